package com.prilevel.activity;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

public class SoundManager {

	static SoundPool soundPool;
	private static final SparseIntArray sounds = new SparseIntArray();

	/** Loads the game's sounds under the indexes that playSound takes; the shot is index 10. */
	public static void init(Context context) {
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		sounds.put(10, soundPool.load(context, R.raw.shot, 1));
	}

	public static void playSound(int index) {
		soundPool.play(sounds.get(index), 1, 1, 1, 0, 1);
	}
}
