/*
 * Exercises the settings screen under Robolectric, borrowing the game test's helpers to start
 * games and read what they show. Choices made on the radio buttons and check boxes reach
 * AppSettings when OK is pressed, and a game launched afterwards reflects them. Back leaves the
 * stored values as they were. Both paths start ShultzTablesAdsActivity.
 */
package com.dordarex.android.shultztables.tables;

import static com.dordarex.android.shultztables.tables.ShultzTablesGameActivityTest.launch;
import static com.dordarex.android.shultztables.tables.ShultzTablesGameActivityTest.nextStarted;
import static com.dordarex.android.shultztables.tables.ShultzTablesGameActivityTest.table;
import static com.dordarex.android.shultztables.tables.ShultzTablesGameActivityTest.text;
import static com.dordarex.android.shultztables.tables.ShultzTablesGameActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.dordarex.android.shultztables.AppSettings;
import com.dordarex.android.shultztables.Res;
import com.dordarex.android.shultztables.SchultzTablesApplication;
import com.dordarex.android.shultztables.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	/**
	 * JUnit builds a new test object for each test, so each test fetches the settings again from
	 * the application of that run.
	 */
	private final AppSettings settings = SchultzTablesApplication.getSettings(RuntimeEnvironment.getApplication());

	@Test
	public void okSavesTheChoicesAndTheNextGameShowsThem() throws Exception {
		Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		activity.findViewById(Res.Ids.radioEnglish).performClick();
		activity.findViewById(Res.Ids.chkShuffle).performClick();
		activity.findViewById(Res.Ids.radioColorWhite).performClick();
		activity.findViewById(Res.Ids.btnOk).performClick();
		// OK both starts the game screen and finishes the settings screen.
		assertEquals(ShultzTablesAdsActivity.class, nextStarted(activity));
		assertTrue(activity.isFinishing());
		assertEquals(ShultzTablesView.COLOR_WHITE_ON_BLACK, settings.getColor());

		// The game is built only after OK, so it reads the type and shuffle choices that were just
		// stored.
		Activity game = launch().get();
		assertEquals("A", text(game, Res.Ids.lblNext));
		// The cells are cloned because table(game).cells is the view's live array, which would
		// change along with the table and always equal itself.
		int[] before = table(game).cells.clone();
		touch(game, 0);
		assertEquals("B", text(game, Res.Ids.lblNext));
		// With shuffle checked, a right touch is expected to reorder the cells. So the grid after
		// touching value 0 must differ from the clone.
		assertFalse(java.util.Arrays.equals(before, table(game).cells));
	}

	@Test
	public void showsTheSavedSettingsAndBackLeavesThemUnsaved() throws Exception {
		// The values are stored before the screen is built, so its controls are set from them on
		// creation. No color is stored here, and Robolectric gives each test a fresh application,
		// so the white picked in the other test does not carry over and black is expected.
		settings.setType(ShultzTablesView.TYPE_RUSSIAN);
		settings.setResizable(true);
		settings.setSoundOn(false);
		Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		assertTrue(((RadioButton) activity.findViewById(Res.Ids.radioRussian)).isChecked());
		assertTrue(((RadioButton) activity.findViewById(Res.Ids.radioColorBlack)).isChecked());
		assertTrue(((CheckBox) activity.findViewById(Res.Ids.chkResizable)).isChecked());
		assertFalse(((CheckBox) activity.findViewById(Res.Ids.chkMulticolor)).isChecked());
		assertFalse(((CheckBox) activity.findViewById(Res.Ids.chkSound)).isChecked());
		// Numeric is picked but never confirmed. After Back the stored type must still be Russian,
		// although the game screen is started anyway.
		activity.findViewById(Res.Ids.radioNumeric).performClick();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(ShultzTablesAdsActivity.class, nextStarted(activity));
		assertEquals(ShultzTablesView.TYPE_RUSSIAN, settings.getType());
	}
}
