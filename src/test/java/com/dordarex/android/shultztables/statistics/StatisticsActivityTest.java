/*
 * Robolectric tests of StatisticsActivity, opened with a boolean extra that chooses the results
 * screen or plain statistics. They record what the result view draws through ShadowCanvas and read
 * the message panel. They also check the done sound through a shadow SoundPool, the way back to
 * the free game screen and the store button's fallback to the web. Results saved through
 * AppSettings beforehand feed the screen, and pool and nextStarted come from
 * ShultzTablesGameActivityTest.
 */
package com.dordarex.android.shultztables.statistics;

import static com.dordarex.android.shultztables.tables.ShultzTablesGameActivityTest.nextStarted;
import static com.dordarex.android.shultztables.tables.ShultzTablesGameActivityTest.pool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLog;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dordarex.android.shultztables.AppSettings;
import com.dordarex.android.shultztables.R;
import com.dordarex.android.shultztables.SchultzTablesApplication;
import com.dordarex.android.shultztables.tables.ShultzTablesAdsActivity;

/**
 * LEGACY graphics mode keeps the recording ShadowCanvas that drawn() reads its text and path
 * history from.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class StatisticsActivityTest {

	/**
	 * Uses the same preferences the activity reads, so results saved here appear on the screen.
	 */
	private final AppSettings settings = SchultzTablesApplication.getSettings(RuntimeEnvironment.getApplication());

	private static StatisticsActivity open(boolean result) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatisticsActivity.class)
				.putExtra("com.dordarex.shultztables.statistics.result", result);
		// setup() takes the activity through create, start and resume, so its views are laid out
		// before the checks.
		return Robolectric.buildActivity(StatisticsActivity.class, intent).setup().get();
	}

	/** What the result view draws: its texts, then the colour of the trend arrow. */
	private static String drawn(Activity activity) {
		Canvas canvas = new Canvas();
		activity.findViewById(R.id.result).draw(canvas);
		ShadowCanvas shadow = shadowOf(canvas);
		StringBuilder drawn = new StringBuilder();
		// The texts are joined in drawing order, each followed by a space.
		for (int i = 0; i < shadow.getTextHistoryCount(); ++i) {
			drawn.append(shadow.getDrawnTextEvent(i).text).append(' ');
		}
		// The first path drawn is taken as the arrow, and a colour matching neither resultUp nor
		// resultDown yields "?".
		int arrow = shadow.getDrawnPathPaint(0).getColor();
		return drawn + (arrow == activity.getColor(R.color.resultUp) ? "up" : arrow == activity.getColor(R.color.resultDown) ? "down" : "?");
	}

	private static String message(Activity activity) {
		// Returns null while the message panel is gone, otherwise the label's text.
		return activity.findViewById(R.id.message).getVisibility() == View.GONE ? null
				: ((TextView) activity.findViewById(R.id.lblMessage)).getText().toString();
	}

	@Test
	public void resultsShowTheTimeTrendAndMessageAndPlayDone() {
		// The first result saved, so there is no best yet and the first-result message is
		// expected.
		settings.saveResult(40);
		StatisticsActivity activity = open(true);
		assertEquals("Results", activity.getSupportActionBar().getTitle());
		assertEquals("40 seconds up", drawn(activity));
		assertEquals("A good first result!", message(activity));
		SoundPool pool = pool(activity);
		// Reporting done as loaded lets the pool's listener play the sound the activity queued for
		// after loading.
		shadowOf(pool).notifyResourceLoaded(R.raw.done, true);
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.done));

		// 30 beats the best of 40, so the new-best message is expected.
		settings.saveResult(30);
		activity = open(true);
		assertEquals("30 seconds up", drawn(activity));
		assertEquals("Congratulations, a new best time!", message(activity));

		// Clearing the log leaves only what the third results screen logs.
		ShadowLog.clear();
		settings.saveResult(75);
		activity = open(true);
		// 75 seconds is shown as 01:15, and a worse time gives the down arrow and no message.
		assertEquals("01:15 down", drawn(activity));
		assertEquals(null, message(activity));
		// Every third results screen shows the full-screen ad.
		assertEquals(1, ShadowLog.getLogsForTag("Interstitial").size());
	}

	@Test
	public void withNoResultMoreGoesBackToTheGame() throws Exception {
		// Nothing is saved, so the screen opens with no result.
		StatisticsActivity activity = open(false);
		assertEquals("Statistics", activity.getSupportActionBar().getTitle());
		assertNotNull(activity.findViewById(R.id.btnMore));
		activity.findViewById(R.id.btnMore).performClick();
		// The free application names ShultzTablesAdsActivity as the game screen.
		assertEquals(ShultzTablesAdsActivity.class, nextStarted(activity));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAndUpGoToTheGame() throws Exception {
		settings.saveResult(20);
		Activity activity = open(false);
		// A full press is sent, down then up, so a handler on either edge sees it.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(ShultzTablesAdsActivity.class, nextStarted(activity));
		activity = open(false);
		// android.R.id.home is the action bar's up item.
		assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
		assertEquals(ShultzTablesAdsActivity.class, nextStarted(activity));
	}

	@Test
	public void proOpensTheStoreAndTheWebPageWhenNoStoreTakesIt() {
		settings.saveResult(20);
		Activity activity = open(false);
		activity.findViewById(R.id.btnPro).performClick();
		// Without activity checks, the first click's market intent is recorded as started.
		assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());

		// With checks on, starting an intent no activity resolves fails, so the market intent now
		// has no handler.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.exampledev.android.shultztables.pro"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new android.content.pm.ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// A fake browser is registered for exactly this web intent, so only the fallback can
		// start.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
		activity.findViewById(R.id.imgPro).performClick();
		// The click falls back to the web page once the market intent finds no activity.
		assertEquals("http", shadowOf(activity).getNextStartedActivity().getData().getScheme());
	}
}
