/*
 * Wraps the private "settings" preferences file. Each getter reads one key with a default and each
 * setter writes it with apply(), which updates memory at once and disk in the background. The
 * defaults are black on white, numeric, sound on and the other switches off. saveResult updates
 * the last, previous and best results and the new-best flag in one edit.
 */
package com.dordarex.android.shultztables;

import android.content.Context;
import android.content.SharedPreferences;

import com.dordarex.android.shultztables.tables.ShultzTablesView;

/**
 * The player's settings and results, kept in SharedPreferences. Results are in seconds, lower is
 * better, 0 for none.
 */
public class AppSettings {

	/**
	 * The file name is shared by every AppSettings instance, so values written through one are
	 * read by another.
	 */
	private static final String PREFERENCES = "settings";
	private static final String COLOR = "color";
	private static final String TYPE = "type";
	private static final String MULTICOLOR = "multicolor";
	private static final String RESIZABLE = "resizable";
	private static final String SHUFFLE = "shuffle";
	private static final String SOUND = "sound";
	private static final String LAST_RESULT = "lastResult";
	private static final String PREVIOUS_RESULT = "previousResult";
	private static final String BEST_RESULT = "bestResult";
	private static final String NEW_BEST = "newBest";

	private final SharedPreferences preferences;

	public AppSettings(Context context) {
		preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	public int getColor() {
		// The defaults come from ShultzTablesView's constants. A stored int is returned as it is,
		// without checking it against them.
		return preferences.getInt(COLOR, ShultzTablesView.COLOR_BLACK_ON_WHITE);
	}

	public void setColor(int color) {
		preferences.edit().putInt(COLOR, color).apply();
	}

	public int getType() {
		return preferences.getInt(TYPE, ShultzTablesView.TYPE_NUMERIC);
	}

	public void setType(int type) {
		preferences.edit().putInt(TYPE, type).apply();
	}

	public boolean isMulticolor() {
		return preferences.getBoolean(MULTICOLOR, false);
	}

	public void setMulticolor(boolean multicolor) {
		preferences.edit().putBoolean(MULTICOLOR, multicolor).apply();
	}

	public boolean isResizable() {
		return preferences.getBoolean(RESIZABLE, false);
	}

	public void setResizable(boolean resizable) {
		preferences.edit().putBoolean(RESIZABLE, resizable).apply();
	}

	public boolean shouldShuffle() {
		return preferences.getBoolean(SHUFFLE, false);
	}

	public void setShuffle(boolean shuffle) {
		preferences.edit().putBoolean(SHUFFLE, shuffle).apply();
	}

	public boolean isSoundOn() {
		return preferences.getBoolean(SOUND, true);
	}

	public void setSoundOn(boolean soundOn) {
		preferences.edit().putBoolean(SOUND, soundOn).apply();
	}

	/**
	 * The last result becomes the previous one; the best is kept, and replaced when beaten.
	 */
	public void saveResult(int seconds) {
		// A best of 0 means none has been saved yet.
		int best = preferences.getInt(BEST_RESULT, 0);
		// A tie is not a new best. With best 30, saving 35 gives false and the best stays 30. With
		// no best, saving 40 also gives false, but 40 becomes the best.
		boolean newBest = best > 0 && seconds < best;
		// getLastResult runs while the editor is built, before apply(), so it still returns the
		// old last result that moves into previous.
		preferences.edit()
				.putInt(PREVIOUS_RESULT, getLastResult())
				.putInt(LAST_RESULT, seconds)
				.putInt(BEST_RESULT, best <= 0 || newBest ? seconds : best)
				.putBoolean(NEW_BEST, newBest)
				.apply();
	}

	public int getLastResult() {
		return preferences.getInt(LAST_RESULT, 0);
	}

	public int getPreviousResult() {
		return preferences.getInt(PREVIOUS_RESULT, 0);
	}

	/**
	 * Whether the last saved result beat the best result before it.
	 */
	public boolean isNewBest() {
		return preferences.getBoolean(NEW_BEST, false);
	}
}
