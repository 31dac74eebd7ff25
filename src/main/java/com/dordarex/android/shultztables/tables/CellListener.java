/*
 * Receives the index of a touched cell; the game activity implements it to check touch order.
 */
package com.dordarex.android.shultztables.tables;

public interface CellListener {

	public void onCellTouched(int index);

}
