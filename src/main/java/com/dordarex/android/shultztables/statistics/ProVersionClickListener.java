/*
 * Click handler, shared by the pro button and its image, that asks the statistics activity to open
 * the pro version's store page.
 */
package com.dordarex.android.shultztables.statistics;

import android.view.View;

class ProVersionClickListener implements View.OnClickListener {
    final StatisticsActivity activity;

    ProVersionClickListener( StatisticsActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View view ) {
        activity.openProVersionPage();
    }
}
