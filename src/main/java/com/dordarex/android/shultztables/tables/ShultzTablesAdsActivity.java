/*
 * Adds a banner ad to the game activity: once the parent has built the layout, it finds the ad
 * view, requests a standard banner, and forwards destroy, pause and resume to it.
 */
package com.dordarex.android.shultztables.tables;

import android.os.Bundle;

import com.ivengo.ads.AdType;
import com.ivengo.ads.AdView;
import com.ivengo.ads.Request;
import com.dordarex.android.shultztables.R;

public class ShultzTablesAdsActivity extends ShultzTablesGameActivity {

	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The parent's onCreate sets the content view, so the ad view can only be found after this
		// call.
		super.onCreate(savedInstanceState);
		adView = (AdView)findViewById(R.id.adView);
		// A layout without the ad view gives null, so each hook checks first.
		if (adView != null) {
			adView.setAdType(AdType.BANNER_STANDART);
			adView.loadRequest(new Request());
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adView != null) adView.onDestroy();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (adView != null) adView.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) adView.onResume();
	}

}
