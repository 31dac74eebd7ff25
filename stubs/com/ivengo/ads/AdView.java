/*
 * Stand-in for the ad service's banner (the service is not rebuilt here): once a request is
 * loaded it shows a plain grey bar with the word "Ad".
 */
package com.ivengo.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private AdType adType;

	public AdView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setAdType(AdType adType) {
		this.adType = adType;
	}

	public void loadRequest(Request request) {
		setBackgroundColor(Color.LTGRAY);
		invalidate();
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
		setBackground(null);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (adType == null || getBackground() == null) return;
		paint.setColor(Color.DKGRAY);
		paint.setTextSize(getHeight() / 2f);
		canvas.drawText("Ad", getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
	}
}
