package com.dordarex.android.shultztables.tables;

import java.util.Locale;

import com.dordarex.android.shultztables.Res;

/**
 * Elapsed time is accumulatedMillis plus the current running interval. Only time spent running
 * counts.
 */
class StopwatchTimer {

	// Parent activity.
	final ShultzTablesGameActivity activity;
	
	// Accumulated milliseconds.
	private long accumulatedMillis;
	
	// Start milliseconds.
	private long startMillis;
	
	// States of the timer: running or stopped.
	private boolean running; 

	// Ticker to update labels using the timer.
	Runnable ticker;

	StopwatchTimer(ShultzTablesGameActivity activity) {
		super();
		this.activity = activity;
		accumulatedMillis = 0;
		startMillis = 0;
		running = false;
		ticker = new TickRunnable(this);
	}
	
	/**
	 * Examples: 3725 gives "01:02:05", 125 gives "02:05", 5 gives the seconds plural string, and 0
	 * gives the started string.
	 */
	public String formatElapsed(long seconds) {
	    int s = (int) (seconds % 60);
	    int m = (int) ((seconds / 60) % 60);
	    int h = (int) (seconds / 60 / 60);
	    if (h > 0) {
	    	return String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
	    }
	    if (m > 0) {
	    	return String.format(Locale.US, "%02d:%02d", m, s);
	    }
	    return s > 0 ? activity.getResources().getQuantityString(
				Res.Plurals.seconds_format, s, s) : activity.getResources().getString(
				Res.Strings.started);
	}

	public boolean isRunning() {
		return running;
	}
	
	/**
	 * Reset the clock, then start counting from zero.
	 * 
	 * @return true if the timer was not running before call; false otherwise.
	 */
	public boolean start() {
		// The total is reset even while the timer runs. A new ticker is posted only when the timer
		// was stopped, so one tick chain exists at a time.
		accumulatedMillis = 0;
		startMillis = System.currentTimeMillis();
		if (!running) {
			running = true;
			activity.timeLabel.postDelayed(ticker, 100);
			return true;
		}
		return false;
	}

	/**
	 * Mark the time of pausing.
	 */
	public void stop() {
		// A second stop does nothing, so the interval is never added twice.
		if (running) {
			// Stop the timer if it was running before.
			running = false;
			accumulatedMillis += (System.currentTimeMillis() - startMillis);
		}
	}

	/**
	 * Restore the time from a paused state.
	 */
	public boolean resume() {
		if (!running) {
			running = true;
			startMillis = System.currentTimeMillis();
			activity.timeLabel.postDelayed(ticker, 100);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Get total time measured since start().
	 * @return the elapsed time.
	 */
	public long getElapsedMillis() {
		if (running) {
			return accumulatedMillis + System.currentTimeMillis() - startMillis;
		} else {
			return accumulatedMillis;
		}
	}

	/**
	 * Get total time measured since start(), in seconds.
	 * @return the elapsed time in seconds.
	 */
	public int getElapsedSeconds() {
		// Truncates toward zero, so 1999 ms gives 1 second.
		return (int) (getElapsedMillis() / 1000);
	}
	
}
