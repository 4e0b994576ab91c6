package com.torrovel.acousticblues.common;

import java.io.File;

/**
 * Shared keys and codes. Preference keys must stay unchanged, or values stored under the old names
 * are no longer found.
 */
public interface Constants {

	public static final  String OFF ="OFF";
	public static final  String ON="ON";
	/**The key for settings of the User.*/
	public static final String PREFS_STYLE = "styles";
	/**The key for the Style of the User select.*/
	public static final String KEY_STYLE = "KEY_STYLE";
	public static final String KEY_NULL = "NULL";
	/**The key for displaying the pop up window.*/
	public static final String KEY_SHOW_POP_UP="KEY_SHOW_POP_UP";
	/** The Style of the User that show demo */
	public static final String KEY_STYLE_SHOW = "KEY_STYLE_SHOW";
	public static final String KEY_MS_NAME = "KEY_MS_NAME";
	public static final String KEY_CATEGORY_NAME = "KEY_CATEGORY_NAME";
	
	/**
	 * Screen classes returned by getScreenType. The numbers do not follow width: TABLET_10 (5) is
	 * wider than TABLET_7 (6).
	 */
	public static final int SCREEN_TYPE_SMALL = 1;
	public static final int SCREEN_TYPE_NORMAL = 2;
	public static final int SCREEN_TYPE_LAGE = 3;
	public static final int SCREEN_TYPE_XLAGE = 4;
	public static final int SCREEN_TYPE_TABLET_10 = 5;
	public static final int SCREEN_TYPE_TABLET_7 = 6;

	/**
	 * Both paths start and end with the platform separator, so they can be appended to a storage
	 * root and followed by a file name.
	 */
	public static final String EXTRACT_PATH = File.separator + "Android"+ File.separator;
	public static final String DOWNLOAD_PATH = File.separator + "Android"+ File.separator +"obb" + File.separator;

	/**The key for check if start first time*/
	public static final String KEY_FIRST_START_COUNT = "KEY_FIRST_START_COUNT";
	/**The key for check the count application start*/
	public static final String KEY_START_COUNT = "KEY_START_COUNT";
	
	public static final String KEY_IS_PLAY="KEY_IS_PLAY";
	public static final String IS_PLAY = "IS_PLAY";
	
	
	
}
