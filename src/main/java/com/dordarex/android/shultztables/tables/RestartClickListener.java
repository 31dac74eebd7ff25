/*
 * Click handler that calls the activity's restart, which reshuffles the cells, resets the next
 * index and restarts the timer.
 */
package com.dordarex.android.shultztables.tables;

import android.view.View;

class RestartClickListener implements View.OnClickListener {

	final ShultzTablesGameActivity activity;

	RestartClickListener(ShultzTablesGameActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.restart();
	}
}
