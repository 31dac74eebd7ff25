/*
 * Stand-in for the ad service's full-screen ad (the service is not rebuilt here): a request hands
 * the ad straight to the listener, and showing it only logs that it showed.
 */
package com.ivengo.ads;

import android.app.Activity;
import android.util.Log;

public class Interstitial {

	private final AdType adType;
	private InterstitialListener listener;

	public Interstitial(AdType adType) {
		this.adType = adType;
	}

	public void setInterstitialListener(InterstitialListener listener) {
		this.listener = listener;
	}

	public void loadRequest(Request request) {
		if (listener != null) listener.onInterstitialReceiveAd(this);
	}

	public void showFromActivity(Activity activity) {
		Log.i("Interstitial", adType + " ad shown from " + activity.getClass().getSimpleName());
	}
}
