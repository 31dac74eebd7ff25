/*
 * Keeps one lazily made SoundPool and maps each resource id to the pool's sound id in sounds.
 * load() builds the pool on first use and queues decoding, and play() looks up the id and plays
 * it. play(resId, true) instead records the id in playWhenLoaded, and onLoadComplete plays it once
 * the background load finishes. When soundOn is false no pool is ever made, so pause, resume and
 * release find it null and do nothing. release() drops the pool and the map, and a later load()
 * builds both again.
 */
package com.dordarex.android;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Plays short sounds from raw resources through a SoundPool; plays nothing when sound is off.
 */
public class SoundPlayer implements SoundPool.OnLoadCompleteListener {

	/**
	 * The pool plays at most this many streams at the same time.
	 */
	private static final int MAX_STREAMS = 4;

	private final Context context;
	private final boolean soundOn;
	private SoundPool pool;
	// Resource id -> sound id in the pool.
	private final SparseIntArray sounds = new SparseIntArray();
	// The sound id to play as soon as it is loaded, 0 for none.
	private int playWhenLoaded;

	public SoundPlayer(Context context, boolean soundOn) {
		this.context = context;
		this.soundOn = soundOn;
	}

	/**
	 * Loads the sounds, making the pool again after release().
	 */
	public void load(int[] resIds) {
		if (!soundOn) return;
		if (pool == null) {
			pool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
			// Set once, when the pool is created, so a pool made again after release() gets the
			// listener too.
			pool.setOnLoadCompleteListener(this);
		}
		for (int resId : resIds) {
			// pool.load returns the pool's id at once while decoding goes on in the background;
			// loading the same resource again replaces its map entry with the new id.
			sounds.put(resId, pool.load(context, resId, 1));
		}
	}

	public void play(int resId) {
		play(resId, false);
	}

	/**
	 * @param loadFirst true: load the sound first and play it once it is loaded.
	 */
	public void play(int resId, boolean loadFirst) {
		if (!soundOn) return;
		if (loadFirst) {
			load(new int[]{resId});
			// Set after load() has stored the id, so onLoadComplete can compare against it. Only
			// one sound can wait at a time, and a second call replaces the first.
			playWhenLoaded = sounds.get(resId);
		} else if (pool != null && sounds.get(resId) != 0) {
			// An unknown or released sound gives id 0 and is skipped. The arguments are volume 1
			// for left and right, priority 1, no loop and normal rate.
			pool.play(sounds.get(resId), 1, 1, 1, 0, 1);
		}
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		// Status 0 is a successful load. Other sounds that finish loading are only stored, not
		// played.
		if (status == 0 && sampleId == playWhenLoaded) {
			// Cleared before playing, so the same sample is not played again by a later callback.
			playWhenLoaded = 0;
			soundPool.play(sampleId, 1, 1, 1, 0, 1);
		}
	}

	public void pause() {
		if (pool != null) pool.autoPause();
	}

	public void resume() {
		if (pool != null) pool.autoResume();
	}

	public void release() {
		if (pool != null) {
			pool.release();
			pool = null;
			sounds.clear();
		}
	}
}
