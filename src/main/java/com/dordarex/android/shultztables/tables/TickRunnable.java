/*
 * Repeating tick posted on the time label that refreshes the elapsed-time label every 100 ms while
 * the timer runs.
 */
package com.dordarex.android.shultztables.tables;

class TickRunnable implements Runnable {

	final StopwatchTimer timer;
	
	TickRunnable(StopwatchTimer timer) {
		super();
		this.timer = timer;
	}
	
	@Override
	public void run() {
		// Once the timer stops, the chain ends; start or resume posts a new tick.
		if (timer.activity.timer.isRunning()) {
			timer.activity.updateTimeLabel();
			timer.activity.timeLabel.postDelayed(timer.ticker, 100);
		}
	}
}
