package com.dordarex.android.shultztables.statistics;

import com.ivengo.ads.Interstitial;
import com.ivengo.ads.InterstitialListener;

import java.net.URL;

/**
 * Only the receive callback acts, and it shows the ad as soon as it arrives. All other callbacks
 * are ignored, so a load error simply shows nothing.
 */
class InterstitialAdListener implements InterstitialListener {
    final StatisticsActivity activity;

    InterstitialAdListener( StatisticsActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialReceiveAd( Interstitial interstitial ) { // show the ad as soon as it is received
        interstitial.showFromActivity( this.activity ); // shown from the activity that requested it
    }

    @Override
    public void onInterstitialShowAd( Interstitial interstitial ) { // called when the ad is shown
    }

    @Override
    public void onInterstitialSkipAd( Interstitial interstitial ) { // called when the ad is rolled up by user
    }

    @Override
    public void onInterstitialWillLeaveApplicationWithUrl( Interstitial interstitial, URL url ) { // called when the ad called the browser after click
    }

    @Override
    public void onInterstitialDidFinishAd( Interstitial interstitial ) { // called after the full-screen ad is closed
    }

    @Override
    public void onInterstitialWillReturnToApplication( Interstitial interstitial ) { // called after the browser is closed
    }

    @Override
    public void onInterstitialFailWithError( Interstitial interstitial, com.ivengo.ads.Error error ) { // error loading full-screen ad
    }
}
