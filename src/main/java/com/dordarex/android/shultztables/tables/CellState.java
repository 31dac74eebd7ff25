/*
 * Names three cell states; the enum itself holds no data or behavior.
 */
package com.dordarex.android.shultztables.tables;

enum CellState {
	NONE, TOUCHED, RESIZE
}
