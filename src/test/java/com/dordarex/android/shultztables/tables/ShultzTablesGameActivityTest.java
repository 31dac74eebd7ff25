/*
 * Drives the game screen ShultzTablesAdsActivity through Robolectric: a shuffled table, touching
 * cells in order, the timer, sounds, pressed-cell drawing, the three label types, restart,
 * navigation and rotation. The static helpers are package-wide and shared with
 * SettingsActivityTest. touch finds a value's grid position in the view's cells array and sends a
 * finger's events to the centre of that cell. idle advances the paused main looper's clock so
 * timed work runs without real waiting. The tests treat cells as position-to-value for a 5x5 grid
 * holding 0..24, where value 0 is the first label to touch.
 */
package com.dordarex.android.shultztables.tables;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.dordarex.android.shultztables.AppSettings;
import com.dordarex.android.shultztables.Res;
import com.dordarex.android.shultztables.SchultzTablesApplication;
import com.dordarex.android.shultztables.SettingsActivity;
import com.dordarex.android.shultztables.statistics.StatisticsActivity;

@RunWith(RobolectricTestRunner.class)
public class ShultzTablesGameActivityTest {

	private AppSettings settings;

	@Before
	public void setUp() {
		settings = SchultzTablesApplication.getSettings(RuntimeEnvironment.getApplication());
	}

	/**
	 * setup() takes the activity through create, start and resume. The controller is returned
	 * rather than the activity so tests can also pause, resume or rotate it.
	 */
	static ActivityController<ShultzTablesAdsActivity> launch() {
		return Robolectric.buildActivity(ShultzTablesAdsActivity.class).setup();
	}

	static ShultzTablesView table(Activity activity) {
		return activity.findViewById(Res.Ids.tableView);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Touches the cell that holds value, as a finger does. */
	static void touch(Activity activity, int value) {
		// A down alone only marks the cell as pressed, as
		// aPressedCellShowsWhetherItWasNextUntilLifted shows. The following up ends the press.
		press(table(activity), value, MotionEvent.ACTION_DOWN);
		press(table(activity), value, MotionEvent.ACTION_UP);
	}

	private static void press(ShultzTablesView table, int value, int action) {
		// The scan has no bound, so a value missing from cells runs off the array and throws
		// ArrayIndexOutOfBoundsException.
		int position = 0;
		while (table.cells[position] != value) ++position;
		// This is the centre of the cell, assuming five equal columns and rows filling the view.
		// For position 7 in a 500x500 view, the column is 7 % 5 = 2 and the row is 7 / 5 = 1,
		// giving x = 2.5 * 100 = 250 and y = 1.5 * 100 = 150.
		float x = (position % 5 + 0.5f) * table.getWidth() / 5;
		float y = (position / 5 + 0.5f) * table.getHeight() / 5;
		table.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/**
	 * The view is drawn into a fresh Canvas and its shadow is returned, so a test can read the
	 * rectangles and paints drawn. These are recorded only under LEGACY graphics mode.
	 */
	private static ShadowCanvas drawn(ShultzTablesView table) {
		Canvas canvas = new Canvas();
		table.draw(canvas);
		return shadowOf(canvas);
	}

	/** The pool of the screen's sound player, null while it has none. */
	public static SoundPool pool(Activity activity) {
		// The private fields soundPlayer and pool are read by reflection, so these strings must
		// match the field names in the game screen.
		return ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "soundPlayer"), "pool");
	}

	static ShadowSoundPool sounds(Activity activity) {
		return shadowOf(pool(activity));
	}

	static void idle(int seconds) {
		// idleFor moves the main looper's clock forward and runs every task due within that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	public static Class<?> nextStarted(Activity activity) throws ClassNotFoundException {
		// Robolectric's getNextStartedActivity removes the intent it returns, so successive calls
		// check successive starts. If nothing was started, the chained calls fail with a
		// NullPointerException.
		return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void launcherShowsAShuffledTableWaitingForTheFirstLabel() {
		// The launcher intent must resolve to the game screen, so the manifest declares it as the
		// app's entry point.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertEquals(ShultzTablesAdsActivity.class.getName(), RuntimeEnvironment.getApplication()
				.getPackageManager().resolveActivity(main, 0).activityInfo.name);
		Activity activity = launch().get();
		// The array is cloned before sorting, since sorting the live array would rearrange the
		// table itself. The sorted copy proves every value 0..24 appears exactly once.
		int[] cells = table(activity).cells.clone();
		Arrays.sort(cells);
		assertArrayEquals(new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24}, cells);
		assertEquals("1", text(activity, Res.Ids.lblNext));
		assertEquals("Started", text(activity, Res.Ids.lblTime));
		assertTrue(activity.findViewById(Res.Ids.lblAbout).isShown());
		assertTrue(activity.findViewById(com.dordarex.android.shultztables.R.id.adView).isShown());
	}

	@Test
	public void touchingTheLabelsInOrderSavesTheTimeAndOpensTheResults() throws Exception {
		Activity activity = launch().get();
		// Value 1 is touched while 0 is next. It plays the error sound, not the right one, and the
		// next label stays "1".
		touch(activity, 1);
		assertTrue(sounds(activity).wasResourcePlayed(Res.raws.error));
		assertFalse(sounds(activity).wasResourcePlayed(Res.raws.right));
		assertEquals("1", text(activity, Res.Ids.lblNext));
		// Values 0..23 are touched in order, leaving value 24, labelled "25", as the last one.
		for (int value = 0; value < 24; ++value) {
			touch(activity, value);
		}
		assertTrue(sounds(activity).wasResourcePlayed(Res.raws.right));
		assertEquals("25", text(activity, Res.Ids.lblNext));
		// Three seconds pass before the final touch, so the result stored in settings is 3.
		idle(3);
		touch(activity, 24);
		assertTrue(activity.isFinishing());
		Intent results = shadowOf(activity).getNextStartedActivity();
		assertEquals(StatisticsActivity.class.getName(), results.getComponent().getClassName());
		assertTrue(results.getBooleanExtra("com.dordarex.shultztables.statistics.result", false));
		assertEquals(3, settings.getLastResult());
	}

	@Test
	public void withSoundOffNoSoundIsLoaded() {
		settings.setSoundOn(false);
		Activity activity = launch().get();
		// Value 0 is a right touch and 5 a wrong one, so both sounds would be wanted, yet no pool
		// must exist with sound off.
		touch(activity, 0);
		touch(activity, 5);
		assertNull(pool(activity));
	}

	@Test
	public void timeLabelCountsOnlyWhileRunningAndTheScreenClosesAt59Minutes() {
		ActivityController<ShultzTablesAdsActivity> controller = launch();
		ShultzTablesAdsActivity activity = controller.get();
		assertEquals("Started", activity.timer.formatElapsed(0));
		// Under a minute the time is written in seconds, singular only for 1. 125 s is 2 min 5 s,
		// giving "02:05", and 3725 s is 1 h 2 min 5 s, giving "01:02:05".
		assertEquals("1 second", activity.timer.formatElapsed(1));
		assertEquals("59 seconds", activity.timer.formatElapsed(59));
		assertEquals("02:05", activity.timer.formatElapsed(125));
		assertEquals("01:02:05", activity.timer.formatElapsed(3725));
		idle(2);
		assertEquals("2 seconds", text(activity, Res.Ids.lblTime));
		// The 10 seconds spent paused are not counted: 2 seconds before plus 1 after makes "3
		// seconds".
		controller.pause();
		idle(10);
		controller.resume();
		idle(1);
		assertEquals("3 seconds", text(activity, Res.Ids.lblTime));
		// The sounds released on pause are loaded again on resume.
		touch(activity, 0);
		assertTrue(sounds(activity).wasResourcePlayed(Res.raws.right));
		assertFalse(activity.isFinishing());
		// 3540 s is 59 minutes. Added to the 3 seconds already run, the running time reaches 3543
		// s, and by then the screen has finished.
		idle(3540);
		assertTrue(activity.isFinishing());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.LEGACY)
	public void aPressedCellShowsWhetherItWasNextUntilLifted() {
		Activity activity = launch().get();
		ShultzTablesView table = table(activity);
		// Value 3 is pressed while 0 is next, so the first rectangle drawn has the incorrect
		// background.
		press(table, 3, MotionEvent.ACTION_DOWN);
		assertEquals(activity.getColor(Res.Colors.incorrectBack), drawn(table).getDrawnRect(0).paint.getColor());
		press(table, 3, MotionEvent.ACTION_UP);
		// After the lift no rectangle is drawn at all. The wrong press did not advance the game,
		// since value 0 then shows the correct background.
		assertEquals(0, drawn(table).getRectPaintHistoryCount());
		press(table, 0, MotionEvent.ACTION_DOWN);
		assertEquals(activity.getColor(Res.Colors.correctBack), drawn(table).getDrawnRect(0).paint.getColor());
	}

	@Test
	public void labelsOfTheThreeTypes() {
		ShultzTablesView table = table(launch().get());
		// Value v shows v + 1 in the numeric type. The English type uses letters from A for 0 up
		// to Y for 24. The Russian type uses Cyrillic letters, written here as escapes.
		assertEquals("1", table.getCellLabel(0));
		assertEquals("25", table.getCellLabel(24));
		table.setType(ShultzTablesView.TYPE_ENGLISH);
		assertEquals("A", table.getCellLabel(0));
		assertEquals("Y", table.getCellLabel(24));
		table.setType(ShultzTablesView.TYPE_RUSSIAN);
		assertEquals("\u0410", table.getCellLabel(0));
		assertEquals("\u0428", table.getCellLabel(24));
	}

	@Test
	public void restartButtonAndMenuItemStartAgain() {
		Activity activity = launch().get();
		touch(activity, 0);
		touch(activity, 1);
		// Two seconds pass, so the restart must also put the time label back to "Started", not
		// only the next label.
		idle(2);
		assertEquals("3", text(activity, Res.Ids.lblNext));
		activity.findViewById(Res.Ids.btnRestart).performClick();
		assertEquals("1", text(activity, Res.Ids.lblNext));
		assertEquals("Started", text(activity, Res.Ids.lblTime));
		touch(activity, 0);
		idle(2);
		shadowOf(activity).clickMenuItem(Res.Ids.action_restart);
		assertEquals("1", text(activity, Res.Ids.lblNext));
		assertEquals("Started", text(activity, Res.Ids.lblTime));
	}

	@Test
	public void buttonsAndMenuItemsOpenTheOtherScreensAndBackCloses() throws Exception {
		Activity activity = launch().get();
		activity.findViewById(Res.Ids.btnStatistics).performClick();
		assertEquals(StatisticsActivity.class, nextStarted(activity));
		activity.findViewById(Res.Ids.btnSettings).performClick();
		assertEquals(SettingsActivity.class, nextStarted(activity));
		shadowOf(Looper.getMainLooper()).idle();
		// clickMenuItem returns true only when the item was found and handled.
		assertTrue(shadowOf(activity).clickMenuItem(Res.Ids.action_statistics));
		assertEquals(StatisticsActivity.class, nextStarted(activity));
		assertTrue(shadowOf(activity).clickMenuItem(Res.Ids.action_settings));
		assertEquals(SettingsActivity.class, nextStarted(activity));

		// Back is tried on a freshly launched game screen, which it must finish.
		activity = launch().get();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aboutLabelOpensTheAuthorsPage() {
		Activity activity = launch().get();
		activity.findViewById(Res.Ids.lblAbout).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The about label opens a VIEW intent whose data is the author_url string resource, parsed
		// as a Uri.
		assertEquals(Uri.parse(activity.getString(Res.Strings.author_url)), intent.getData());
	}

	@Test
	public void landscapeKeepsTheGameAndHidesTheActionBar() {
		ActivityController<ShultzTablesAdsActivity> controller = launch();
		ShultzTablesAdsActivity activity = controller.get();
		touch(activity, 0);
		touch(activity, 1);
		// The current configuration is copied so only the orientation changes.
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(landscape);
		shadowOf(Looper.getMainLooper()).idle();
		// The test keeps using the same activity object after the change. It expects progress to
		// survive (next is "3", after 0 and 1) and touches to keep working, so touching 2 gives
		// "4".
		assertEquals("3", text(activity, Res.Ids.lblNext));
		assertFalse(activity.getSupportActionBar().isShowing());
		// In landscape the window must carry FLAG_FULLSCREEN as well as hide the action bar.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		touch(activity, 2);
		assertEquals("4", text(activity, Res.Ids.lblNext));
	}
}
