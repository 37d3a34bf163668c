package com.prilevel.data;

import android.content.Context;
import android.content.SharedPreferences;

/*
 * The player's lives and the endless score carried from one endless level to the next.
 */
public class Preferences {

	private static final String LIFE_NUMBER = "lifeNumber";

	public static int lifeNumber = 3;
	public static int oldEndlessScore = 0;

	private static SharedPreferences prefs;

	/** Reads the saved lives back; a new player has 3. */
	public static void load(Context context) {
		prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		lifeNumber = prefs.getInt(LIFE_NUMBER, 3);
	}

	public static void saveLifeNumber() {
		prefs.edit().putInt(LIFE_NUMBER, lifeNumber).apply();
	}
}
