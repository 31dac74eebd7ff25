/*
 * Click handler that sends the user from the statistics screen back to the main menu through the
 * owning activity.
 */
package com.dordarex.android.shultztables.statistics;

import android.view.View;

class BackToMainClickListener implements View.OnClickListener {
    final StatisticsActivity activity;

    BackToMainClickListener( StatisticsActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View view ) {
        activity.openMainMenu();
    }
}
