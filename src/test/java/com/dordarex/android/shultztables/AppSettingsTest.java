/*
 * Robolectric tests of AppSettings on the test application's preferences. One checks the result
 * history after a series of saves, the other each setting's default and its persistence across
 * instances. Both rely on each test starting with empty preferences.
 */
package com.dordarex.android.shultztables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.dordarex.android.shultztables.tables.ShultzTablesView;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

	/**
	 * A new instance is made for each test, over the same preferences file as any other.
	 */
	private final AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());

	private void assertResults(int last, int previous, boolean newBest) {
		assertEquals(last, settings.getLastResult());
		assertEquals(previous, settings.getPreviousResult());
		assertEquals(newBest, settings.isNewBest());
	}

	@Test
	public void saveResultMovesTheLastToPreviousAndKeepsTheBest() {
		// Trace: 40 with no best sets the best to 40 but is not a new best. 30 beats 40. 50 does
		// not beat 30.
		assertResults(0, 0, false);
		settings.saveResult(40);
		assertResults(40, 0, false);
		settings.saveResult(30);
		assertResults(30, 40, true);
		settings.saveResult(50);
		assertResults(50, 30, false);
		// Better than the last one, not than the best.
		settings.saveResult(35);
		assertResults(35, 50, false);
	}

	@Test
	public void settingsHaveTheirDefaultsAndSurviveANewInstance() {
		assertEquals(ShultzTablesView.COLOR_BLACK_ON_WHITE, settings.getColor());
		assertEquals(ShultzTablesView.TYPE_NUMERIC, settings.getType());
		assertTrue(settings.isSoundOn());
		assertFalse(settings.isMulticolor() || settings.isResizable() || settings.shouldShuffle());
		settings.setColor(ShultzTablesView.COLOR_WHITE_ON_BLACK);
		settings.setType(ShultzTablesView.TYPE_ENGLISH);
		settings.setMulticolor(true);
		settings.setResizable(true);
		settings.setShuffle(true);
		settings.setSoundOn(false);
		// A second instance reads the same file, and apply() has already updated the values in
		// memory.
		AppSettings again = new AppSettings(RuntimeEnvironment.getApplication());
		assertEquals(ShultzTablesView.COLOR_WHITE_ON_BLACK, again.getColor());
		assertEquals(ShultzTablesView.TYPE_ENGLISH, again.getType());
		assertTrue(again.isMulticolor() && again.isResizable() && again.shouldShuffle());
		assertFalse(again.isSoundOn());
	}
}
