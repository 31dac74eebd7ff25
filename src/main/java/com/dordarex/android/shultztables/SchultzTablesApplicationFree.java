/*
 * The free edition's application. It opens ShultzTablesAdsActivity as the game and counts calls to
 * decide when a full-screen ad is due.
 */
package com.dordarex.android.shultztables;

import com.dordarex.android.shultztables.tables.ShultzTablesAdsActivity;

/**
 * The free edition: the game screen with ads, and a full-screen ad now and then.
 */
public class SchultzTablesApplicationFree extends SchultzTablesApplication {

	private static final int INTERSTITIAL_EVERY = 3;

	/**
	 * Lives as long as the application object, so the count carries across screens and starts
	 * again from 0 with a new process.
	 */
	private int interstitialCalls;

	@Override
	public Class<?> getMainActivityClass() {
		return ShultzTablesAdsActivity.class;
	}

	/**
	 * True on every third call.
	 */
	public boolean shouldShowInterstitial() {
		// With the pre-increment, calls 1, 2 and 3 leave remainders 1, 2 and 0, so only the third
		// call returns true.
		return ++interstitialCalls % INTERSTITIAL_EVERY == 0;
	}
}
