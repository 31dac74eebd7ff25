/*
 * Click handler that calls openSettings, which starts the settings screen and finishes the game
 * activity, dropping the current round.
 */
package com.dordarex.android.shultztables.tables;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {

	final ShultzTablesGameActivity activity;

	SettingsClickListener(ShultzTablesGameActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openSettings();
	}
}
