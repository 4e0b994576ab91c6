/*
 * Builds static lookup tables that turn a style key, a major or minor category key and a
 * note-letter name into drawable ids, raw resource ids, mp3 file names or lists of image ids. The
 * constructor fills each table once, guarding every group with its own null check, so later
 * instances leave the shared maps untouched. The static getters only read these maps, walking
 * style, then category, then name. Inside this class only the constructor assigns the maps, so a
 * getter called before any instance exists meets a null map. The tables hold only style 1, and the
 * music tables cover fewer letters than the image tables.
 */
package com.torrovel.acousticblues.utils;

import com.torrovel.acousticblues.R;
import com.torrovel.acousticblues.common.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds all its data in public static fields shared across the process; instances carry no state
 * of their own, so constructing one serves only to populate those fields.
 */
public class DataUtils {
	
	/**
	 * Style key to category map for mp3 file names; declared as a raw Map, so getMusicIdEXP casts
	 * the looked-up value back to HashMap unchecked.
	 */
	public static Map DATA_MUSIC_STYLE_EXP;
	/**
	 * Scratch reference used while building; after construction it is the same category map stored
	 * under style 1 in DATA_MUSIC_STYLE_EXP.
	 */
	public static HashMap<Integer, HashMap<String, String>> DATA_MUSIC_STYLE_CATEGORY_EXP;
	/**
	 * Also reused during building: after construction it points at the minor map (e, f, g), not
	 * the major one.
	 */
	public static HashMap<String, String> DATA_MUSIC_STYLE_FILE_NAME_EXP;
	
	/**
	 * Style to category to name to R.raw id; the raw Map typing again forces an unchecked cast in
	 * getMusicIdRAW.
	 */
	public static Map DATA_MUSIC_STYLE_RAW;
	public static HashMap<Integer, HashMap<String, Integer>> DATA_MUSIC_STYLE_CATEGORY_RAW;
	/**
	 * Ends up referring to the minor raw map for a to d.
	 */
	public static HashMap<String, Integer> DATA_MUSIC_STYLE_FILE_NAME_RAW;
	
	/**
	 * Default scale logo images, read by getImageIdLogoScales when the screen argument differs
	 * from Constants.SCREEN_TYPE_NORMAL.
	 */
	public static Map DATA_SCALES_STYLE;
	public static HashMap<Integer, HashMap<String, Integer>> DATA_SCALES_IMAGE_STYLE_CATEGORY;
	/**
	 * Like the other FILE_NAME fields, left pointing at the last map built, the minor one.
	 */
	public static HashMap<String, Integer> DATA_SCALES_IMAGE_STYLE_FILE_NAME;
	
	/**
	 * Same shape as DATA_SCALES_STYLE, holding the ids whose names end in _n.
	 */
	public static Map DATA_SCALES_STYLE_N;
	public static HashMap<Integer, HashMap<String, Integer>> DATA_SCALES_IMAGE_STYLE_CATEGORY_N;
	public static HashMap<String, Integer> DATA_SCALES_IMAGE_STYLE_FILE_NAME_N;
	
	/**
	 * After construction this is the minor chord map, whose ids use the amin_, bmin_ naming.
	 */
	public static HashMap<String, Integer> DATA_CHORDS_IMAGE_STYLE_FILE_NAME;
	public static HashMap<Integer, HashMap<String, Integer>> DATA_CHORDS_IMAGE_STYLE_CATEGORY;
	/**
	 * Chord images per style and category; every letter a to g is present in both categories of
	 * style 1.
	 */
	public static Map DATA_CHORDS_STYLE;
	
	/**
	 * Style key to display name; only style 1 is filled.
	 */
	public static Map DATA_STYLE_NAME;
	/**
	 * Style key to a background drawable id; only style 1 is filled.
	 */
	public static Map DATA_BACKGROUD_STYPE;
	
	
	/**
	 * A Long per mp3 file name for the nine files also listed in FILE_MUSIC_LIST; this class does
	 * not fix the unit of the value.
	 */
	public static HashMap<String, Long> FILE_MUSIC_SIZE_MAP;
	/**
	 * The same nine names in the same order they are inserted into FILE_MUSIC_SIZE_MAP, giving a
	 * fixed iteration order that the HashMap does not.
	 */
	public static List<String> FILE_MUSIC_LIST;
		
	// key is style
	public static Integer KEY_STYLE_1 = 1;
	
	// key is category
	public static Integer KEY_MAJOR = 1;
	/**
	 * Every category map built here uses exactly KEY_MAJOR and KEY_MINOR as keys, so callers must
	 * pass these Integer values; HashMap compares them by value.
	 */
	public static Integer KEY_MINOR = 2;
	
	// key is name
	public static String KEY_MS_NAME_A = "a";
	/**
	 * Letter keys are lower case and lookups are case-sensitive, so "A" finds nothing in any
	 * table.
	 */
	public static String KEY_MS_NAME_B = "b";
	public static String KEY_MS_NAME_C = "c";
	public static String KEY_MS_NAME_D = "d";
	public static String KEY_MS_NAME_E = "e";
	public static String KEY_MS_NAME_F = "f";
	public static String KEY_MS_NAME_G = "g";
	
	// sample audio files
	public static String AUDIO_REGGAE_SAMPLE = "g_major_4.mp3";
	/**
	 * All three sample names also appear in FILE_MUSIC_LIST and FILE_MUSIC_SIZE_MAP, so their
	 * sizes can be looked up there.
	 */
	public static String AUDIO_ROCK_SAMPLE = "g_minor_5.mp3";
	public static String AUDIO_JAZZ_SAMPLE = "g_major_3.mp3";
	
	/**
	 * Name to category to five image ids; unlike the other tables it has no style level.
	 */
	public static HashMap<String, HashMap<Integer, ArrayList<Integer>>> DATA_SCALES_IMAGE_CONTENT_NAME_MAP;
	/**
	 * Scratch during building, left as g's category map.
	 */
	public static HashMap<Integer, ArrayList<Integer>> DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP;
	/**
	 * Scratch list, left as the g minor list after construction.
	 */
	public static ArrayList<Integer> DATA_IMAGE_CONTENT_LIST;
	
	/**
	 * Each group below is built only when its top-level field is still null, so the first
	 * construction fills everything and later ones do nothing; the checks are per group, so if one
	 * top-level field were null again only that group would be rebuilt.
	 */
	public DataUtils() {
		if (FILE_MUSIC_SIZE_MAP == null) {
			FILE_MUSIC_SIZE_MAP = new HashMap<String, Long>();
			FILE_MUSIC_SIZE_MAP.put("f_major_1.mp3", 4393618L);
			FILE_MUSIC_SIZE_MAP.put("g_major_1.mp3", 4789843L);
			FILE_MUSIC_SIZE_MAP.put("f_minor_1.mp3", 4588387L);
			FILE_MUSIC_SIZE_MAP.put("g_minor_1.mp3", 4571250L);
			FILE_MUSIC_SIZE_MAP.put("e_minor_1.mp3", 3124581L);
			FILE_MUSIC_SIZE_MAP.put("e_major_1.mp3", 4603015L);
			FILE_MUSIC_SIZE_MAP.put("g_major_3.mp3", 3581523L);
			FILE_MUSIC_SIZE_MAP.put("g_major_4.mp3", 3367110L);
			FILE_MUSIC_SIZE_MAP.put("g_minor_5.mp3", 3441089L);
		}
		
		if (FILE_MUSIC_LIST == null) {
			FILE_MUSIC_LIST = new ArrayList<String>();
			FILE_MUSIC_LIST.add("f_major_1.mp3");
			FILE_MUSIC_LIST.add("g_major_1.mp3");
			FILE_MUSIC_LIST.add("f_minor_1.mp3");
			FILE_MUSIC_LIST.add("g_minor_1.mp3");
			FILE_MUSIC_LIST.add("e_minor_1.mp3");
			FILE_MUSIC_LIST.add("e_major_1.mp3");
			FILE_MUSIC_LIST.add("g_major_3.mp3");
			FILE_MUSIC_LIST.add("g_major_4.mp3");
			FILE_MUSIC_LIST.add("g_minor_5.mp3");
		}
		
		if (DATA_STYLE_NAME == null) {
			DATA_STYLE_NAME = new HashMap<Integer, String>();
			DATA_STYLE_NAME.put(KEY_STYLE_1, "Acoustic Blues");
		}
		
		if (DATA_BACKGROUD_STYPE == null) {
			DATA_BACKGROUD_STYPE = new HashMap<Integer, Integer>();
			DATA_BACKGROUD_STYPE.put(KEY_STYLE_1, R.drawable.ab);
		}
		
		// This guard alone decides whether the three content fields are rebuilt, since the
		// category map and list are created inside it.
		if (DATA_SCALES_IMAGE_CONTENT_NAME_MAP == null) {
			DATA_SCALES_IMAGE_CONTENT_NAME_MAP = new HashMap<String, HashMap<Integer, ArrayList<Integer>>>();
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP = new HashMap<Integer, ArrayList<Integer>>();
			DATA_IMAGE_CONTENT_LIST = new ArrayList<Integer>();
			
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.a_maj1);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.a_maj2);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.a_maj3);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.a_maj4);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.a_maj5);
			// The category map is shared by both puts for a letter, so storing it under the name
			// once is enough for the minor list added later to be visible too.
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP.put(KEY_MAJOR, DATA_IMAGE_CONTENT_LIST);
			
			DATA_SCALES_IMAGE_CONTENT_NAME_MAP.put(KEY_MS_NAME_A, DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP);
			
			// A new list before each minor block keeps the major list already stored from being
			// appended to.
			DATA_IMAGE_CONTENT_LIST = new ArrayList<Integer>();	
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.a_min1);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.a_min2);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.a_min3);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.a_min4);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.a_min5);
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP.put(KEY_MINOR, DATA_IMAGE_CONTENT_LIST);
			
			// Puts the same category map object under a again; the minor list is already reachable
			// through the first put, so this changes nothing.
			DATA_SCALES_IMAGE_CONTENT_NAME_MAP.put(KEY_MS_NAME_A, DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP);
			
			// A fresh category map is needed per letter: the name map holds a reference, not a
			// copy, so reusing a's map would overwrite a's lists with b's.
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP = new HashMap<Integer, ArrayList<Integer>>();
			DATA_IMAGE_CONTENT_LIST = new ArrayList<Integer>();
		
			
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.b_maj1);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.b_maj2);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.b_maj3);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.b_maj4);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.b_maj5);
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP.put(KEY_MAJOR, DATA_IMAGE_CONTENT_LIST);
			
			DATA_SCALES_IMAGE_CONTENT_NAME_MAP.put(KEY_MS_NAME_B, DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP);
			
			DATA_IMAGE_CONTENT_LIST = new ArrayList<Integer>();	
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.b_min1);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.b_min2);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.b_min3);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.b_min4);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.b_min5);
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP.put(KEY_MINOR, DATA_IMAGE_CONTENT_LIST);
			
			DATA_SCALES_IMAGE_CONTENT_NAME_MAP.put(KEY_MS_NAME_B, DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP);
			
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP = new HashMap<Integer, ArrayList<Integer>>();
			DATA_IMAGE_CONTENT_LIST = new ArrayList<Integer>();
			
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.c_maj1);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.c_maj2);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.c_maj3);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.c_maj4);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.c_maj5);
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP.put(KEY_MAJOR, DATA_IMAGE_CONTENT_LIST);
			
			DATA_SCALES_IMAGE_CONTENT_NAME_MAP.put(KEY_MS_NAME_C, DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP);
			
			DATA_IMAGE_CONTENT_LIST = new ArrayList<Integer>();	
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.c_min1);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.c_min2);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.c_min3);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.c_min4);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.c_min5);
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP.put(KEY_MINOR, DATA_IMAGE_CONTENT_LIST);
			
			DATA_SCALES_IMAGE_CONTENT_NAME_MAP.put(KEY_MS_NAME_C, DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP);
			
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP = new HashMap<Integer, ArrayList<Integer>>();
			DATA_IMAGE_CONTENT_LIST = new ArrayList<Integer>();
			
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.d_maj1);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.d_maj2);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.d_maj3);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.d_maj4);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.d_maj5);
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP.put(KEY_MAJOR, DATA_IMAGE_CONTENT_LIST);
			
			DATA_SCALES_IMAGE_CONTENT_NAME_MAP.put(KEY_MS_NAME_D, DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP);
			
			DATA_IMAGE_CONTENT_LIST = new ArrayList<Integer>();	
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.d_min1);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.d_min2);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.d_min3);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.d_min4);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.d_min5);
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP.put(KEY_MINOR, DATA_IMAGE_CONTENT_LIST);
			
			DATA_SCALES_IMAGE_CONTENT_NAME_MAP.put(KEY_MS_NAME_D, DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP);
			
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP = new HashMap<Integer, ArrayList<Integer>>();
			DATA_IMAGE_CONTENT_LIST = new ArrayList<Integer>();
			
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.e_maj1);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.e_maj2);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.e_maj3);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.e_maj4);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.e_maj5);
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP.put(KEY_MAJOR, DATA_IMAGE_CONTENT_LIST);
			
			DATA_SCALES_IMAGE_CONTENT_NAME_MAP.put(KEY_MS_NAME_E, DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP);
			
			DATA_IMAGE_CONTENT_LIST = new ArrayList<Integer>();	
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.e_min1);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.e_min2);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.e_min3);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.e_min4);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.e_min5);
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP.put(KEY_MINOR, DATA_IMAGE_CONTENT_LIST);
			
			DATA_SCALES_IMAGE_CONTENT_NAME_MAP.put(KEY_MS_NAME_E, DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP);
			
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP = new HashMap<Integer, ArrayList<Integer>>();
			DATA_IMAGE_CONTENT_LIST = new ArrayList<Integer>();
				
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.f_maj1);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.f_maj2);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.f_maj3);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.f_maj4);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.f_maj5);
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP.put(KEY_MAJOR, DATA_IMAGE_CONTENT_LIST);
			
			DATA_SCALES_IMAGE_CONTENT_NAME_MAP.put(KEY_MS_NAME_F, DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP);
			
			DATA_IMAGE_CONTENT_LIST = new ArrayList<Integer>();	
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.f_min1);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.f_min2);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.f_min3);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.f_min4);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.f_min5);
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP.put(KEY_MINOR, DATA_IMAGE_CONTENT_LIST);
			
			DATA_SCALES_IMAGE_CONTENT_NAME_MAP.put(KEY_MS_NAME_F, DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP);
			
			
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP = new HashMap<Integer, ArrayList<Integer>>();
			DATA_IMAGE_CONTENT_LIST = new ArrayList<Integer>();
			
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.g_maj1);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.g_maj2);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.g_maj3);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.g_maj4);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.g_maj5);
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP.put(KEY_MAJOR, DATA_IMAGE_CONTENT_LIST);
			
			DATA_SCALES_IMAGE_CONTENT_NAME_MAP.put(KEY_MS_NAME_G, DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP);
			
			DATA_IMAGE_CONTENT_LIST = new ArrayList<Integer>();	
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.g_min1);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.g_min2);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.g_min3);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.g_min4);
			DATA_IMAGE_CONTENT_LIST.add(R.drawable.g_min5);
			DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP.put(KEY_MINOR, DATA_IMAGE_CONTENT_LIST);
			
			DATA_SCALES_IMAGE_CONTENT_NAME_MAP.put(KEY_MS_NAME_G, DATA_SCALES_IMAGE_CONTENT_CATEGORY_MAP);		
		}
		
		// Builds style 1 to major/minor to letter to id; FILE_NAME is replaced before the minor
		// block so the major map already stored stays intact.
		if (DATA_SCALES_STYLE == null) {
			DATA_SCALES_STYLE = new HashMap<Integer, HashMap<Integer, HashMap<String, Integer>>>();
			
			DATA_SCALES_IMAGE_STYLE_CATEGORY = new HashMap<Integer, HashMap<String, Integer>>();
			DATA_SCALES_IMAGE_STYLE_FILE_NAME = new HashMap<String, Integer>();
			
			// for major
			DATA_SCALES_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_A, R.drawable.a_maj_1);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_B, R.drawable.b_maj_1);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_C, R.drawable.c_maj_1);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_D, R.drawable.d_maj_1);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_E, R.drawable.e_maj_1);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_F, R.drawable.f_maj_1);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_G, R.drawable.g_maj_1);
			DATA_SCALES_IMAGE_STYLE_CATEGORY.put(KEY_MAJOR, DATA_SCALES_IMAGE_STYLE_FILE_NAME);
			
			// for minor
			DATA_SCALES_IMAGE_STYLE_FILE_NAME = new HashMap<String, Integer>();
			DATA_SCALES_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_A, R.drawable.a_min_1);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_B, R.drawable.b_min_1);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_C, R.drawable.c_min_1);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_D, R.drawable.d_min_1);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_E, R.drawable.e_min_1);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_F, R.drawable.f_min_1);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_G, R.drawable.g_min_1);
			DATA_SCALES_IMAGE_STYLE_CATEGORY.put(KEY_MINOR, DATA_SCALES_IMAGE_STYLE_FILE_NAME);
			
			// Only KEY_STYLE_1 is added, so any other style makes getImageIdLogoScales fail on the
			// null category map.
			DATA_SCALES_STYLE.put(KEY_STYLE_1, DATA_SCALES_IMAGE_STYLE_CATEGORY);
		}
		
		// "_n" variants, used for screen type 2
		if (DATA_SCALES_STYLE_N == null) {
			DATA_SCALES_STYLE_N = new HashMap<Integer, HashMap<Integer, HashMap<String, Integer>>>();
			
			DATA_SCALES_IMAGE_STYLE_CATEGORY_N = new HashMap<Integer, HashMap<String, Integer>>();
			DATA_SCALES_IMAGE_STYLE_FILE_NAME_N = new HashMap<String, Integer>();
			
			// for major
			DATA_SCALES_IMAGE_STYLE_FILE_NAME_N.put(KEY_MS_NAME_A, R.drawable.a_maj_1_n);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME_N.put(KEY_MS_NAME_B, R.drawable.b_maj_1_n);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME_N.put(KEY_MS_NAME_C, R.drawable.c_maj_1_n);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME_N.put(KEY_MS_NAME_D, R.drawable.d_maj_1_n);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME_N.put(KEY_MS_NAME_E, R.drawable.e_maj_1_n);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME_N.put(KEY_MS_NAME_F, R.drawable.f_maj_1_n);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME_N.put(KEY_MS_NAME_G, R.drawable.g_maj_1_n);
			DATA_SCALES_IMAGE_STYLE_CATEGORY_N.put(KEY_MAJOR, DATA_SCALES_IMAGE_STYLE_FILE_NAME_N);
			
			// for minor
			DATA_SCALES_IMAGE_STYLE_FILE_NAME_N = new HashMap<String, Integer>();
			DATA_SCALES_IMAGE_STYLE_FILE_NAME_N.put(KEY_MS_NAME_A, R.drawable.a_min_1_n);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME_N.put(KEY_MS_NAME_B, R.drawable.b_min_1_n);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME_N.put(KEY_MS_NAME_C, R.drawable.c_min_1_n);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME_N.put(KEY_MS_NAME_D, R.drawable.d_min_1_n);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME_N.put(KEY_MS_NAME_E, R.drawable.e_min_1_n);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME_N.put(KEY_MS_NAME_F, R.drawable.f_min_1_n);
			DATA_SCALES_IMAGE_STYLE_FILE_NAME_N.put(KEY_MS_NAME_G, R.drawable.g_min_1_n);
			DATA_SCALES_IMAGE_STYLE_CATEGORY_N.put(KEY_MINOR, DATA_SCALES_IMAGE_STYLE_FILE_NAME_N);
			
			DATA_SCALES_STYLE_N.put(KEY_STYLE_1, DATA_SCALES_IMAGE_STYLE_CATEGORY_N);
		}
		
		
		// init chords
		if (DATA_CHORDS_STYLE == null) {
			DATA_CHORDS_STYLE = new HashMap<Integer, HashMap<Integer, HashMap<String, Integer>>>();
			
			DATA_CHORDS_IMAGE_STYLE_CATEGORY = new HashMap<Integer, HashMap<String, Integer>>();
			DATA_CHORDS_IMAGE_STYLE_FILE_NAME = new HashMap<String, Integer>();
			
			// for major
			DATA_CHORDS_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_A, R.drawable.a_chords_1);
			DATA_CHORDS_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_B, R.drawable.b_chords_1);
			DATA_CHORDS_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_C, R.drawable.c_chords_1);
			DATA_CHORDS_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_D, R.drawable.d_chords_1);
			DATA_CHORDS_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_E, R.drawable.e_chords_1);
			DATA_CHORDS_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_F, R.drawable.f_chords_1);
			DATA_CHORDS_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_G, R.drawable.g_chords_1);
			DATA_CHORDS_IMAGE_STYLE_CATEGORY.put(KEY_MAJOR, DATA_CHORDS_IMAGE_STYLE_FILE_NAME);
			
			// for minor
			DATA_CHORDS_IMAGE_STYLE_FILE_NAME = new HashMap<String, Integer>();
			// Minor chord ids follow an amin_ style naming rather than the a_min_ used for scales.
			DATA_CHORDS_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_A, R.drawable.amin_chords_1);
			DATA_CHORDS_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_B, R.drawable.bmin_chords_1);
			DATA_CHORDS_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_C, R.drawable.cmin_chords_1);
			DATA_CHORDS_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_D, R.drawable.dmin_chords_1);
			DATA_CHORDS_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_E, R.drawable.emin_chords_1);
			DATA_CHORDS_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_F, R.drawable.fmin_chords_1);
			DATA_CHORDS_IMAGE_STYLE_FILE_NAME.put(KEY_MS_NAME_G, R.drawable.gmin_chords_1);
			DATA_CHORDS_IMAGE_STYLE_CATEGORY.put(KEY_MINOR, DATA_CHORDS_IMAGE_STYLE_FILE_NAME);
			
			// As with scales, style 1 is the only style key stored.
			DATA_CHORDS_STYLE.put(KEY_STYLE_1, DATA_CHORDS_IMAGE_STYLE_CATEGORY);
		}
				
		// init music file names (EXP)
		if (DATA_MUSIC_STYLE_EXP == null) {
			DATA_MUSIC_STYLE_EXP = new HashMap<Integer, HashMap<String, String>>();
			DATA_MUSIC_STYLE_CATEGORY_EXP = new HashMap<Integer, HashMap<String, String>>();
			DATA_MUSIC_STYLE_FILE_NAME_EXP = new HashMap<String, String>();
			
			// for major
			DATA_MUSIC_STYLE_FILE_NAME_EXP.put(KEY_MS_NAME_F, "f_major_1.mp3");
			DATA_MUSIC_STYLE_FILE_NAME_EXP.put(KEY_MS_NAME_G, "g_major_1.mp3");
			DATA_MUSIC_STYLE_FILE_NAME_EXP.put(KEY_MS_NAME_E, "e_major_1.mp3");
			
			
			DATA_MUSIC_STYLE_CATEGORY_EXP.put(KEY_MAJOR, DATA_MUSIC_STYLE_FILE_NAME_EXP);
			
			
			// for minor
			DATA_MUSIC_STYLE_FILE_NAME_EXP = new HashMap<String, String>();
			DATA_MUSIC_STYLE_FILE_NAME_EXP.put(KEY_MS_NAME_E, "e_minor_1.mp3");
			DATA_MUSIC_STYLE_FILE_NAME_EXP.put(KEY_MS_NAME_F, "f_minor_1.mp3");
			DATA_MUSIC_STYLE_FILE_NAME_EXP.put(KEY_MS_NAME_G, "g_minor_1.mp3");
			
			
			DATA_MUSIC_STYLE_CATEGORY_EXP.put(KEY_MINOR, DATA_MUSIC_STYLE_FILE_NAME_EXP);
			
			DATA_MUSIC_STYLE_EXP.put(KEY_STYLE_1, DATA_MUSIC_STYLE_CATEGORY_EXP);
		}
		
		
		// init music raw resources
		if (DATA_MUSIC_STYLE_RAW == null) {
			DATA_MUSIC_STYLE_RAW = new HashMap<Integer, HashMap<Integer, Integer>>();
			DATA_MUSIC_STYLE_CATEGORY_RAW = new HashMap<Integer, HashMap<String, Integer>>();
			DATA_MUSIC_STYLE_FILE_NAME_RAW = new HashMap<String, Integer>();
			
			// for major
			DATA_MUSIC_STYLE_FILE_NAME_RAW.put(KEY_MS_NAME_A, R.raw.a_major_1);
			DATA_MUSIC_STYLE_FILE_NAME_RAW.put(KEY_MS_NAME_B, R.raw.b_major_1);
			DATA_MUSIC_STYLE_FILE_NAME_RAW.put(KEY_MS_NAME_C, R.raw.c_major_1);
			DATA_MUSIC_STYLE_FILE_NAME_RAW.put(KEY_MS_NAME_D, R.raw.d_major_1);
			DATA_MUSIC_STYLE_CATEGORY_RAW.put(KEY_MAJOR, DATA_MUSIC_STYLE_FILE_NAME_RAW);
			
			
			// for minor
			DATA_MUSIC_STYLE_FILE_NAME_RAW = new HashMap<String, Integer>();
			DATA_MUSIC_STYLE_FILE_NAME_RAW.put(KEY_MS_NAME_A, R.raw.a_minor_1);
			DATA_MUSIC_STYLE_FILE_NAME_RAW.put(KEY_MS_NAME_B, R.raw.b_minor_1);
			DATA_MUSIC_STYLE_FILE_NAME_RAW.put(KEY_MS_NAME_C, R.raw.c_minor_1);
			DATA_MUSIC_STYLE_FILE_NAME_RAW.put(KEY_MS_NAME_D, R.raw.d_minor_1);
			DATA_MUSIC_STYLE_CATEGORY_RAW.put(KEY_MINOR, DATA_MUSIC_STYLE_FILE_NAME_RAW);
			
			// Style 1 is the only key, matching the other tables.
			DATA_MUSIC_STYLE_RAW.put(KEY_STYLE_1, DATA_MUSIC_STYLE_CATEGORY_RAW);
		}
	}
	
	/**
	 * Walks style, category, name. Example: getImageIdChords(1, 2, "a") takes style 1's category
	 * map, its minor entry, then returns R.drawable.amin_chords_1. An unknown style or category
	 * makes the next get run on null, and an unknown name makes unboxing to int throw
	 * NullPointerException.
	 */
	public static int getImageIdChords(Integer style, Integer category, String name) {
		HashMap<Integer, HashMap<String, Integer>> imageChordsStyleCategMap = (HashMap) DATA_CHORDS_STYLE.get(style);
		HashMap<String, Integer> imageChordsFileNameMap = imageChordsStyleCategMap.get(category);
		
		return imageChordsFileNameMap.get(name);
	}
		
	/**
	 * Same walk over the mp3 name table; (1, 1, "g") gives "g_major_1.mp3". Because the result
	 * stays a String, a missing name returns null rather than throwing, while a missing style or
	 * category still throws.
	 */
	public static String getMusicIdEXP(Integer style, Integer category, String name) {
		HashMap<Integer, HashMap<String, String>> musicStyleCategoryMap = (HashMap) DATA_MUSIC_STYLE_EXP.get(style);
		HashMap<String, String> musicStyleNameMap = musicStyleCategoryMap.get(category);
		
		return musicStyleNameMap.get(name);
	}
	
	/**
	 * Same walk over raw ids: (1, 2, "c") returns R.raw.c_minor_1; a missing key at any level ends
	 * in a NullPointerException.
	 */
	public static int getMusicIdRAW(Integer style, Integer category, String name) {
		HashMap<Integer, HashMap<String, Integer>> musicStyleCategoryMap = (HashMap) DATA_MUSIC_STYLE_RAW.get(style);
		HashMap<String, Integer> musicStyleNameMap = musicStyleCategoryMap.get(category);
		
		return musicStyleNameMap.get(name);
	}
	
	/**
	 * Picks the table by screen: a value equal to Constants.SCREEN_TYPE_NORMAL reads
	 * DATA_SCALES_STYLE_N, any other value reads DATA_SCALES_STYLE. For example (1, 1, "d",
	 * SCREEN_TYPE_NORMAL) yields R.drawable.d_maj_1_n, while any other screen value yields
	 * R.drawable.d_maj_1.
	 */
	public static int getImageIdLogoScales(Integer style, Integer category, String name, int screen) {
		// Both branches overwrite this; a missing key throws before returning rather than leaving
		// -1.
		int imageResourceId = -1;
		
		if (Constants.SCREEN_TYPE_NORMAL == screen) {
			// "_n" images
			HashMap<Integer, HashMap<String, Integer>> imageLogoScalesStyleCategMap = (HashMap) DATA_SCALES_STYLE_N.get(style);
			HashMap<String, Integer> imageLogoScalesFileNameMap = imageLogoScalesStyleCategMap.get(category);
			
			imageResourceId = imageLogoScalesFileNameMap.get(name);
		} else {
			// default images
			HashMap<Integer, HashMap<String, Integer>> imageLogoScalesStyleCategMap = (HashMap) DATA_SCALES_STYLE.get(style);
			HashMap<String, Integer> imageLogoScalesFileNameMap = imageLogoScalesStyleCategMap.get(category);
			
			imageResourceId = imageLogoScalesFileNameMap.get(name);
		}
		
		return imageResourceId;
	}
	
	/**
	 * Takes category before name and has no style argument. (2, "c") returns the list c_min1
	 * through c_min5; an unknown name throws, an unknown category returns null. The returned list
	 * is the stored one, so a caller that changes it alters the shared table.
	 */
	public static ArrayList<Integer> getListIdImageContentScales(Integer category, String name) {
		HashMap<Integer, ArrayList<Integer>> imageContentMap = DATA_SCALES_IMAGE_CONTENT_NAME_MAP.get(name);
		return imageContentMap.get(category);
	}
}
