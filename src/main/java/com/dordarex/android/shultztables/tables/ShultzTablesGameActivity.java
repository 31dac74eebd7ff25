package com.dordarex.android.shultztables.tables;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dordarex.android.SoundPlayer;
import com.dordarex.android.shultztables.AppSettings;
import com.dordarex.android.shultztables.Res;
import com.dordarex.android.shultztables.SchultzTablesApplication;
import com.dordarex.android.shultztables.SettingsActivity;

import java.util.Random;

/**
 * Game screen: find the numbers in order, against the stopwatch.
 */
public class ShultzTablesGameActivity extends AppCompatActivity implements CellListener {

	// Dimensions of the table.
	private static final int SIZE_COLUMNS = 5;
	private static final int SIZE_ROWS = 5;
	
	// Cells in the table.
	private int[] cells = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24};
	
	// Table view.
	private ShultzTablesView cellView;
	
	// Label for the next cell.
	private TextView nextLabel;
	
	// Label for the time.
	TextView timeLabel;
	
	// Next index to find.
	private int nextIndex;

	// Settings for the application. 
	private AppSettings settings;
	
	// Sound player for the application.
	private SoundPlayer soundPlayer;
	
	// Timer utility for the application.
	StopwatchTimer timer = new StopwatchTimer(this);
	
	/**
	 * Each navigation finishes this screen, so the game is not kept on the back stack.
	 */
	final void openSettings() {
		startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
		finish();
	}

	private void openResults() {
		Intent i = new Intent(getApplicationContext(),
				((SchultzTablesApplication) getApplication())
						.getStatisticsActivityClass());
		// This extra asks the statistics screen to open in result mode after a finished game.
		i.putExtra("com.dordarex.shultztables.statistics.result", true);
		startActivity(i);
		finish();
	}
	
	final void openStatistics() {
		startActivity(new Intent(getApplicationContext(),
				((SchultzTablesApplication)getApplication()).getStatisticsActivityClass()));
		finish();
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupViews() {
		// Called again on every configuration change, so all views and listeners are looked up and
		// bound afresh.
		setContentView(Res.Layouts.main);
		cellView = (ShultzTablesView) findViewById(Res.Ids.tableView);
		cellView.setCells(cells);
		cellView.setCellListener(this);
		nextLabel = (TextView) findViewById(Res.Ids.lblNext);
		timeLabel = (TextView) findViewById(Res.Ids.lblTime);
		cellView.setColor(settings.getColor());
		cellView.setType(settings.getType());
		cellView.setMulticolor(settings.isMulticolor());
		cellView.setResizable(settings.isResizable());
		TextView about = (TextView) findViewById(Res.Ids.lblAbout);
		if (about != null) {
			about.setOnClickListener(new AboutClickListener(this));
		}
		boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		if (isLandscape) {
			// If the orientation is landscape, there isn't enough space to show everything,
			// so hide the status bar and the action bar.
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getSupportActionBar().hide();
		} else {
			// If the orientation is not landscape, remove the flag for the fullscreen,
			// so the status bar and other items will be displayed as expected by default.
			// Show the action bar, as well.
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getSupportActionBar().show();
			// Check if there is additional room for the "about" label.
			// Sometimes there isn't enough space to show all items in the screen,
			// so hide the label if needed. If the screen has a normal size, it's ok.
			DisplayMetrics dm = new DisplayMetrics();
			((WindowManager) getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay().getMetrics(dm);
			// Example: 1280x800 leaves 480 px and keeps the label; 800x720 leaves 80 px and hides
			// it.
			if ((dm.heightPixels - dm.widthPixels) < 100) {
				// Remove the about label.
				findViewById(Res.Ids.lblAbout).setVisibility(View.GONE);
			}
		}

		// Set up the button to restart the game.
		ImageButton btnRestart = (ImageButton) findViewById(Res.Ids.btnRestart);
		if (btnRestart != null) {
			btnRestart.setOnClickListener(new RestartClickListener(this));
		}
		// Set up the button to open statistics.
		ImageButton btnStatistics = (ImageButton) findViewById(Res.Ids.btnStatistics);
		if (btnStatistics != null) {
			btnStatistics.setOnClickListener(new StatisticsClickListener(this));
		}
		// Set up the button to open application settings.
		ImageButton btnSettings = (ImageButton) findViewById(Res.Ids.btnSettings);
		if (btnSettings != null) {
			btnSettings.setOnClickListener(new SettingsClickListener(this));
		}
	}

	/**
	 * Swaps position i % 25 with a random position 1000 times, so each position is swapped 40
	 * times. The array stays a permutation.
	 */
	private void shuffleCells() {
		Random r = new Random();
		for (int i = 0; i < 1000; ++i) {
			int index1 = (i % (SIZE_COLUMNS * SIZE_ROWS));
			int index2 = (r.nextInt(SIZE_COLUMNS * SIZE_ROWS));
			int temp = cells[index1];
			cells[index1] = cells[index2];
			cells[index2] = temp;
		}
	}

	/**
	 * Needs setupViews first, because timer.start posts its ticker on timeLabel.
	 */
	final void restart() {
		shuffleCells();
		cellView.shuffle();
		nextIndex = 0;
		timer.start();
		refreshViews();
	}

	private void refreshViews() {
		updateNextLabel();
		updateTimeLabel();
	}

	private void updateNextLabel() {
		// Once all 25 cells are found, no cell is marked as next.
		if (nextIndex < (SIZE_COLUMNS * SIZE_ROWS)) {
			nextLabel.setText(cellView.getCellLabel(nextIndex));
			cellView.setNext(nextIndex);
		} else {
			nextLabel.setText("Done!");
		}
	}

	final void updateTimeLabel() {
		final long elapsedSeconds = timer.getElapsedSeconds();
		// 3540 seconds is 59 minutes; the game screen closes at that point.
		if (elapsedSeconds >= 3540) {
			finish();
		}
		timeLabel.setText(timer.formatElapsed(elapsedSeconds));
	}

	@Override
	public void onCellTouched(int index) {
		// A wrong cell only plays the error sound; progress and time are unchanged.
		if (nextIndex == index) {
			++nextIndex;
			if (nextIndex >= (SIZE_COLUMNS * SIZE_ROWS)) {
				// The timer stops before it is read, so the saved result is the final time.
				timer.stop();
				soundPlayer.play(Res.raws.right);
				// Saved before the results screen opens, so that screen can include it.
				settings.saveResult(timer.getElapsedSeconds());
				openResults();
			} else {
				soundPlayer.play(Res.raws.right);
				// With the shuffle setting on, the table is reordered after every correct touch.
				if (settings.shouldShuffle()) {
					shuffleCells();
					cellView.shuffle();
				}
				updateNextLabel();
			}
		} else {
			soundPlayer.play(Res.raws.error);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The layout is inflated again, while cells, nextIndex and the timer carry over.
		setupViews();
		cellView.shuffle();
		refreshViews();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		settings = SchultzTablesApplication.getSettings(this);
		// Lets the volume keys control the music stream used for game sounds.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		soundPlayer = new SoundPlayer(this, settings.isSoundOn());
		setupViews();
		// Each creation starts a new shuffled game from zero.
		restart();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(Res.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (Res.Ids.action_restart == id) {
			restart();
		} else if (Res.Ids.action_settings == id) {
			openSettings();
		} else if (Res.Ids.action_statistics == id) {
			openStatistics();
		} else {
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	protected void onPause() {
		// Sounds are released and time stops while paused; onResume reloads the sounds and goes on
		// from the same total.
		soundPlayer.release();
		timer.stop();
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		soundPlayer.load(new int[]{Res.raws.right, Res.raws.error});
		timer.resume();
	}
}
