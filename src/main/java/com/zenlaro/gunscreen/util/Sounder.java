package com.zenlaro.gunscreen.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

public class Sounder {
	SoundPool pool;
	Map<Integer, Integer> sounds = new HashMap<Integer, Integer>();  //音效资源id -> SoundPool id

	/**
	 * Loads every gun's sound at once, so that the first round already has its sound.
	 */
	public Sounder(Context context){
		// Up to 10 rounds may sound at once.
		pool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		for(Integer[] row : Config.getData()){
			sounds.put(row[1], pool.load(context, row[1], 1));
		}
	}

	/**
	 * Plays the raw sound resource once; rounds may overlap.
	 */
	public void play(int res){
		// Only sounds from Config.getData() are mapped; any other id gives null, which throws on
		// unboxing.
		pool.play(sounds.get(res), 1, 1, 1, 0, 1);
	}
}
