/*
 * A custom View that draws a 5x5 grid over the array given by setCells. It reads values by
 * position 0 to 24, row by row, and turns ACTION_DOWN into a CellListener call with the touched
 * value. Per-position arrays hold each cell's state, label scale and hue, and shuffle() refills
 * them after each reorder of the cells. setNext gives the correct value, so the touched cell is
 * painted correct or incorrect until the finger lifts. Both cells and the listener must be set
 * before the view is drawn or touched.
 */
package com.dordarex.android.shultztables.tables;

import java.util.Arrays;
import java.util.Random;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dordarex.android.shultztables.Res;

/**
 * The 5x5 table. It shows the values of the game activity's array, position by position, row by
 * row, and reports the value of each touched cell to the cell listener.
 */
public class ShultzTablesView extends View {

	public static final int COLOR_BLACK_ON_WHITE = 0;
	public static final int COLOR_WHITE_ON_BLACK = 1;

	public static final int TYPE_NUMERIC = 0;
	public static final int TYPE_ENGLISH = 1;
	public static final int TYPE_RUSSIAN = 2;

	/**
	 * The grid's side, so each per-position array holds 25 entries.
	 */
	private static final int SIZE = 5;

	// A resized label is drawn at 0.6 to 1.4 times the normal size.
	private static final float MIN_SCALE = 0.6f;
	/**
	 * The scale is MIN_SCALE + r * SCALE_RANGE for r in [0, 1), so r = 0.5 gives 1.0.
	 */
	private static final float SCALE_RANGE = 0.8f;

	// Values by position: the activity's own array, which it reorders before calling shuffle().
	int[] cells;

	private final CellState[] states = new CellState[SIZE * SIZE];
	private final float[] scales = new float[SIZE * SIZE];
	/**
	 * Hues in degrees, used only in multicolour mode.
	 */
	private final float[] hues = new float[SIZE * SIZE];
	private final Random random = new Random();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private CellListener cellListener;
	private int color = COLOR_BLACK_ON_WHITE;
	private int type = TYPE_NUMERIC;
	private boolean multicolor;
	private boolean resizable;
	/**
	 * The value whose cell counts as correct, compared with cells[position] on touch.
	 */
	private int next;
	// Whether the touched cell held the next value.
	private boolean touchedCorrect;

	public ShultzTablesView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		// Until shuffle() runs, every cell is untouched and unscaled, and its hue stays 0, which
		// is red in multicolour mode.
		Arrays.fill(states, CellState.NONE);
		Arrays.fill(scales, 1f);
		// Centre alignment makes drawText's x the middle of the cell.
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setCells(int[] cells) {
		this.cells = cells;
	}

	public void setCellListener(CellListener cellListener) {
		this.cellListener = cellListener;
	}

	public void setColor(int color) {
		this.color = color;
		invalidate();
	}

	public void setType(int type) {
		this.type = type;
		invalidate();
	}

	public void setMulticolor(boolean multicolor) {
		this.multicolor = multicolor;
		invalidate();
	}

	public void setResizable(boolean resizable) {
		this.resizable = resizable;
		invalidate();
	}

	public void setNext(int value) {
		next = value;
	}

	/**
	 * Takes the new order of the cells; each cell gets its own label size (when resizable) and
	 * colour (when multicolour).
	 */
	public void shuffle() {
		for (int position = 0; position < states.length; ++position) {
			// This also clears any TOUCHED state left from a gesture.
			states[position] = resizable ? CellState.RESIZE : CellState.NONE;
			scales[position] = resizable ? MIN_SCALE + random.nextFloat() * SCALE_RANGE : 1f;
			// Hues are drawn even when multicolour is off, so turning it on later shows colours
			// without a new shuffle.
			hues[position] = random.nextFloat() * 360f;
		}
		invalidate();
	}

	/**
	 * The label of a value from 0 to 24: "1".."25", "A".."Y", or the Russian capitals from А in
	 * alphabet order (Ё stands outside that block of Unicode).
	 */
	public String getCellLabel(int value) {
		switch (type) {
		case TYPE_ENGLISH:
			// For example, value 2 gives "C". Values past 24 run beyond "Y".
			return String.valueOf((char) ('A' + value));
		case TYPE_RUSSIAN:
			// The block is contiguous, so value 5 gives U+0415.
			return String.valueOf((char) ('\u0410' + value));
		default:
			// Value 0 gives "1" and value 24 gives "25".
			return Integer.toString(value + 1);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		boolean whiteOnBlack = color == COLOR_WHITE_ON_BLACK;
		canvas.drawColor(getResources().getColor(whiteOnBlack ? Res.Colors.back2 : Res.Colors.back));
		float cellWidth = getWidth() / (float) SIZE;
		float cellHeight = getHeight() / (float) SIZE;
		// The base text size is half the smaller cell side: a 1080x1080 view has 216-pixel cells
		// and 108-pixel text.
		float textSize = Math.min(cellWidth, cellHeight) / 2;
		for (int position = 0; position < states.length; ++position) {
			float left = (position % SIZE) * cellWidth;
			// For example, position 7 is column 2, row 1.
			float top = (position / SIZE) * cellHeight;
			if (states[position] == CellState.TOUCHED) {
				// One flag serves the touched cell, since only the first pointer's ACTION_DOWN
				// marks one.
				paint.setColor(getResources().getColor(touchedCorrect ? Res.Colors.correctBack : Res.Colors.incorrectBack));
				canvas.drawRect(left, top, left + cellWidth, top + cellHeight, paint);
			}
			// Saturation is 1. Brightness is 1 on the dark background and 0.7 on the light one.
			paint.setColor(multicolor ? Color.HSVToColor(new float[]{hues[position], 1f, whiteOnBlack ? 1f : 0.7f})
					: getResources().getColor(whiteOnBlack ? Res.Colors.text2 : Res.Colors.text));
			paint.setTextSize(textSize * scales[position]);
			// Ascent is negative and descent positive, so this centres the text. With a cell 216
			// high, ascent -80 and descent 20, the baseline sits 138 down and the glyphs span 58
			// to 158, around 108.
			canvas.drawText(getCellLabel(cells[position]), left + cellWidth / 2,
					top + (cellHeight - paint.ascent() - paint.descent()) / 2, paint);
		}
		// Drawn last so the lines lie over the touched backgrounds. Only the four inner lines each
		// way are drawn, with no outer border.
		paint.setColor(getResources().getColor(Res.Colors.line));
		for (int i = 1; i < SIZE; ++i) {
			canvas.drawLine(i * cellWidth, 0, i * cellWidth, getHeight(), paint);
			canvas.drawLine(0, i * cellHeight, getWidth(), i * cellHeight, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// x = 500 on a 1000-wide view gives column 2. x equal to the width gives 5, which the
			// check below rejects.
			int column = (int) (event.getX() * SIZE / getWidth());
			int row = (int) (event.getY() * SIZE / getHeight());
			if (column < 0 || column >= SIZE || row < 0 || row >= SIZE) {
				// Returning false on ACTION_DOWN declines the gesture, so its later events do not
				// come here.
				return false;
			}
			int position = row * SIZE + column;
			// Set before the listener runs, so it uses next as it stood when the cell was touched.
			touchedCorrect = cells[position] == next;
			states[position] = CellState.TOUCHED;
			invalidate();
			cellListener.onCellTouched(cells[position]);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// The touched cell shows as it did before the finger came down.
			for (int i = 0; i < states.length; ++i) {
				if (states[i] == CellState.TOUCHED) {
					// The cell returns to RESIZE or NONE according to the current resizable flag.
					// Its scale was never changed.
					states[i] = resizable ? CellState.RESIZE : CellState.NONE;
				}
			}
			invalidate();
			return true;
		default:
			// Moves and other actions are consumed without any change.
			return true;
		}
	}
}
