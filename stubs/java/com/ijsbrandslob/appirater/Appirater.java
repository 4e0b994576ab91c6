/*
 * Stand-in for the Appirater rating prompt library, which no package registry serves. It counts
 * launches in its own preferences and, from LAUNCHES_UNTIL_PROMPT on, asks for a rating with a
 * plain AlertDialog: Rate opens this package's store page and never asks again, Later asks again
 * after as many launches more, No never asks again.
 */
package com.ijsbrandslob.appirater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class Appirater {
	public static final String PREFS = "appirater";
	public static final String KEY_LAUNCHES = "launches";
	public static final String KEY_DECLINED = "declined";
	public static final int LAUNCHES_UNTIL_PROMPT = 10;

	private final Context context;
	private final SharedPreferences prefs;

	public Appirater(Context context) {
		this.context = context;
		prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public void appLaunched(boolean canPromptForRating) {
		if (prefs.getBoolean(KEY_DECLINED, false)) {
			return;
		}
		int launches = prefs.getInt(KEY_LAUNCHES, 0) + 1;
		prefs.edit().putInt(KEY_LAUNCHES, launches).commit();
		if (canPromptForRating && launches >= LAUNCHES_UNTIL_PROMPT) {
			showRateDialog();
		}
	}

	private void showRateDialog() {
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					context.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + context.getPackageName())));
				}
				if (which == DialogInterface.BUTTON_NEUTRAL) {
					prefs.edit().putInt(KEY_LAUNCHES, 0).commit();
				} else {
					prefs.edit().putBoolean(KEY_DECLINED, true).commit();
				}
			}
		};
		new AlertDialog.Builder(context)
				.setTitle("Rate this app")
				.setMessage("If you enjoy this app, would you mind taking a moment to rate it?")
				.setPositiveButton("Rate", listener)
				.setNeutralButton("Later", listener)
				.setNegativeButton("No, thanks", listener)
				.show();
	}
}
