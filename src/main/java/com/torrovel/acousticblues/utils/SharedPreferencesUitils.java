/*
 * Stores and reads string and int values in the app-private preference file named styles, opening
 * it again through the saved context on every call.
 */
package com.torrovel.acousticblues.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUitils {
	private Context mContext;

	public SharedPreferencesUitils(Context mContext) {
		this.mContext = mContext;
	}

	public void save(String key, String value) {
		SharedPreferences mShareRefs = mContext.getSharedPreferences("styles",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mShareRefs.edit();
		editor.putString(key, value);
		// commit writes synchronously, and its success result is ignored.
		editor.commit();
	}

	public void saveInt(String key, int value) {
		SharedPreferences mShareRefs = mContext.getSharedPreferences("styles",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mShareRefs.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public String get(String key) {
		SharedPreferences mShareRefs = mContext.getSharedPreferences("styles",
				Context.MODE_PRIVATE);
		// A missing key yields the text NULL rather than a null reference.
		return mShareRefs.getString(key, "NULL");
	}

	public int getInt(String key) {
		SharedPreferences mShareRefs = mContext.getSharedPreferences("styles",
				Context.MODE_PRIVATE);
		// A missing key yields 0 here, so a stored 0 cannot be told apart from an absent key.
		return mShareRefs.getInt(key, 0);
	}

}
