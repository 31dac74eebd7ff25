/*
 * The settings screen. onCreate finds the controls by their Res.Ids numbers and fills them from
 * AppSettings. The OK click writes every control back and leaves through openMainActivity, which
 * starts the edition's game screen and finishes this one. The back key takes the same exit without
 * writing, so changes made on the screen are dropped.
 */
package com.dordarex.android.shultztables;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.dordarex.android.shultztables.tables.ShultzTablesView;

/**
 * Shows the saved settings; OK saves them and opens the game, back opens it without saving.
 */
public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {

	private AppSettings settings;
	private RadioGroup radioColor;
	private RadioGroup radioGroupType;
	private CheckBox chkMulticolor;
	private CheckBox chkResizable;
	private CheckBox chkShuffle;
	private CheckBox chkSound;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		settings = SchultzTablesApplication.getSettings(this);
		radioColor = (RadioGroup) findViewById(Res.Ids.radioColor);
		radioGroupType = (RadioGroup) findViewById(Res.Ids.radioGroupType);
		chkMulticolor = (CheckBox) findViewById(Res.Ids.chkMulticolor);
		chkResizable = (CheckBox) findViewById(Res.Ids.chkResizable);
		chkShuffle = (CheckBox) findViewById(Res.Ids.chkShuffle);
		chkSound = (CheckBox) findViewById(Res.Ids.chkSound);

		// Any stored colour other than white on black checks the black button.
		radioColor.check(settings.getColor() == ShultzTablesView.COLOR_WHITE_ON_BLACK
				? Res.Ids.radioColorWhite : Res.Ids.radioColorBlack);
		int type = settings.getType();
		// Only English and Russian have their own buttons. Every other stored type, numeric
		// included, checks radioNumeric.
		radioGroupType.check(type == ShultzTablesView.TYPE_ENGLISH ? Res.Ids.radioEnglish
				: type == ShultzTablesView.TYPE_RUSSIAN ? Res.Ids.radioRussian : Res.Ids.radioNumeric);
		chkMulticolor.setChecked(settings.isMulticolor());
		chkResizable.setChecked(settings.isResizable());
		chkShuffle.setChecked(settings.shouldShuffle());
		chkSound.setChecked(settings.isSoundOn());
		findViewById(Res.Ids.btnOk).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Any checked id other than radioColorWhite, including -1 when nothing is checked, saves
		// black on white.
		settings.setColor(radioColor.getCheckedRadioButtonId() == Res.Ids.radioColorWhite
				? ShultzTablesView.COLOR_WHITE_ON_BLACK : ShultzTablesView.COLOR_BLACK_ON_WHITE);
		int typeId = radioGroupType.getCheckedRadioButtonId();
		// As with colour, an id that is neither English nor Russian saves numeric.
		settings.setType(typeId == Res.Ids.radioEnglish ? ShultzTablesView.TYPE_ENGLISH
				: typeId == Res.Ids.radioRussian ? ShultzTablesView.TYPE_RUSSIAN : ShultzTablesView.TYPE_NUMERIC);
		settings.setMulticolor(chkMulticolor.isChecked());
		settings.setResizable(chkResizable.isChecked());
		settings.setShuffle(chkShuffle.isChecked());
		settings.setSoundOn(chkSound.isChecked());
		openMainActivity();
	}

	private void openMainActivity() {
		// The cast requires the application to be a SchultzTablesApplication. The free edition
		// yields ShultzTablesAdsActivity here.
		startActivity(new Intent(getApplicationContext(),
				((SchultzTablesApplication) getApplication()).getMainActivityClass()));
		// Finishing removes this screen, so back from the game does not return to it.
		finish();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Returning true without calling super keeps the activity's own back handling from running
		// as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			openMainActivity();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
}
