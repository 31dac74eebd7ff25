/*
 * A static helper that measures the text with the given paint, sets the paint's horizontal
 * alignment and moves the baseline down by the glyphs' height above it, so y marks their top.
 */
package com.dordarex.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws a line of text placed by its edges rather than by its baseline.
 */
public final class TextRenderer {

	private TextRenderer() {
	}

	/**
	 * Draws text aligned at x by align; with TOP the top of its glyphs stands at y.
	 */
	public static void draw(Canvas canvas, float x, float y, String text, Paint paint,
			Paint.Align align, VerticalAlignment verticalAlignment) {
		Rect bounds = new Rect();
		paint.getTextBounds(text, 0, text.length(), bounds);
		// The alignment stays set on the caller's paint after the call. With bounds.top at -20 and
		// y at 100, the baseline is drawn at 120.
		paint.setTextAlign(align);
		// bounds.top is the distance from the baseline up to the top of the glyphs (negative).
		canvas.drawText(text, x, y - bounds.top, paint);
	}
}
