/*
 * Each static method forwards one message to android.util.Log at a fixed level, so callers need no
 * instance even though a public constructor exists.
 */
package com.torrovel.acousticblues.utils;

import android.util.Log;

/**
 * Simple wrapper over {@link android.util.Log} that falls back to a default
 * tag and replaces null messages.
 * 
 */
public class Logger {
	/**
	 * String tag by default for logger.
	 */
	private static final String TAG = "JamTracks";

	/**
	 * Default string for null values.
	 */
	private static final String DEFAULT_STRING_NULL = "null";

	public Logger() {
	}

	public static void debug(String msg) {
		if (msg == null) {
			msg = DEFAULT_STRING_NULL;
		}
		
		Log.d(TAG, msg);
	}

	public static void debug(String tag, String msg) {
		if (msg == null) {
			msg = DEFAULT_STRING_NULL;
		}
		
		// A null, empty or whitespace-only tag falls back to the default tag, as judged by
		// CommonUtils.isBlank.
		Log.d(CommonUtils.isBlank(tag) ? TAG : tag, msg);
	}

	public static void debug(Class className, String msg) {
		if (msg == null) {
			msg = DEFAULT_STRING_NULL;
		}
		
		// Keeps the default tag and puts the class's full name before the message, e.g.
		// com.torrovel.acousticblues.utils.AudioUtils:loaded.
		Log.d(
				TAG,
				className != null ? className.getName() + ":" + msg
						: msg);
	}
	
	public static void info(String msg) {
		if (msg == null) {
			msg = DEFAULT_STRING_NULL;
		}
		Log.i(TAG, msg);
	}

	public static void warn(String msg) {
		if (msg == null) {
			msg = DEFAULT_STRING_NULL;
		}
		Log.w(TAG, msg);
	}

	public static void warn(String tag, String msg) {
		if (msg == null) {
			msg = DEFAULT_STRING_NULL;
		}
		Log.w(CommonUtils.isBlank(tag) ? TAG : tag, msg);
	}

	public static void error(String msg) {
		if (msg == null) {
			msg = DEFAULT_STRING_NULL;
		}
		Log.e(TAG, msg);
	}

	/**
	 * A null throwable logs nothing; otherwise the full stack trace goes to Log and also to
	 * standard error.
	 */
	public static void error(Throwable ex) {
		if (ex != null) {
			String msg = Log.getStackTraceString(ex);
			if (msg != null) {
				Log.e(TAG, msg);
			}

			ex.printStackTrace();

		}
	}
}
