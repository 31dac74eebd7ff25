/*
 * The abstract Application base. onCreate stores the running instance in a static field so the
 * static PluralFormatter can reach resources without a Context. Subclasses name the game screen
 * through getMainActivityClass, and the statistics screen defaults to StatisticsActivity.
 * getSettings makes a new AppSettings on each call, and all of them share one preferences file.
 */
package com.dordarex.android.shultztables;

import android.app.Application;
import android.content.Context;

import com.dordarex.android.shultztables.statistics.StatisticsActivity;

/**
 * The application: gives the screens their settings and the classes of the screens to open.
 */
public abstract class SchultzTablesApplication extends Application {

	private static SchultzTablesApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();
		// PluralFormatter reads this field, so it works only after onCreate has run.
		instance = this;
	}

	public static AppSettings getSettings(Context context) {
		return new AppSettings(context);
	}

	/**
	 * The game screen of this edition.
	 */
	public abstract Class<?> getMainActivityClass();

	public Class<?> getStatisticsActivityClass() {
		return StatisticsActivity.class;
	}

	public static final class PluralFormatter {

		private PluralFormatter() {
		}

		/**
		 * The quantity string of pluralsId for count, with count as its format argument.
		 */
		public static String PluralizePatternWithPluralRules(int pluralsId, int count) {
			// count is passed twice: once to choose the plural form and once as the format
			// argument, so counts 1 and 40 may pick different forms, each filled with its own
			// number.
			return instance.getResources().getQuantityString(pluralsId, count, count);
		}
	}
}
