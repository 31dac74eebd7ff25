/*
 * Stand-in for the ad service's full-screen ad callbacks (the service is not rebuilt here).
 */
package com.ivengo.ads;

import java.net.URL;

public interface InterstitialListener {

	void onInterstitialReceiveAd(Interstitial interstitial);

	void onInterstitialShowAd(Interstitial interstitial);

	void onInterstitialSkipAd(Interstitial interstitial);

	void onInterstitialWillLeaveApplicationWithUrl(Interstitial interstitial, URL url);

	void onInterstitialDidFinishAd(Interstitial interstitial);

	void onInterstitialWillReturnToApplication(Interstitial interstitial);

	void onInterstitialFailWithError(Interstitial interstitial, Error error);
}
