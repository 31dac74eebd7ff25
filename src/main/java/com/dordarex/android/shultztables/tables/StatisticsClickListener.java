/*
 * Click handler that calls openStatistics, which starts the statistics screen without the result
 * extra and finishes the game activity.
 */
package com.dordarex.android.shultztables.tables;

import android.view.View;

class StatisticsClickListener implements View.OnClickListener {

	final ShultzTablesGameActivity activity;

	StatisticsClickListener(ShultzTablesGameActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openStatistics();
	}
}
