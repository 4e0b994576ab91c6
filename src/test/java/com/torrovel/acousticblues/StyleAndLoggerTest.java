/*
 * Checks that a tapped style is saved and then read by the player and chords tabs, and pins down
 * Logger's tags, levels and null handling, and what CommonUtils.isBlank counts as blank.
 */
package com.torrovel.acousticblues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrovel.acousticblues.ui.BaseTabActivity;
import com.torrovel.acousticblues.utils.CommonUtils;
import com.torrovel.acousticblues.utils.Logger;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class StyleAndLoggerTest extends AppTestBase {

	@Test
	public void tappingAStyleSavesAndMarksIt() {
		BaseTabActivity tabs = startTabs();
		// KEY_STYLE is removed after the tabs start and before the style tab opens, so that tab
		// reads no saved style and leaves its mark hidden.
		prefs.edit().remove("KEY_STYLE").commit();
		click(tabs, R.id.ln_style);
		Activity style = tab(tabs, "style");
		assertEquals("Acoustic Blues", ((TextView) style.findViewById(R.id.tv_name)).getText().toString());
		assertEquals(R.drawable.style_1,
				shadowOf(((ImageView) style.findViewById(R.id.item_image)).getDrawable()).getCreatedFromResId());
		assertEquals(View.INVISIBLE, style.findViewById(R.id.is_selected1).getVisibility());
		click(style, R.id.ll_item);
		assertEquals(1, prefs.getInt("KEY_STYLE", 0));
		assertEquals(View.VISIBLE, style.findViewById(R.id.is_selected1).getVisibility());
		// The player and chords tabs rebuild on resume, so they show the style just saved: its
		// name and the ab background.
		click(tabs, R.id.ln_player);
		assertEquals("Acoustic Blues", ((TextView) tab(tabs, "player").findViewById(R.id.style_name)).getText().toString());
		click(tabs, R.id.ln_chords);
		assertEquals(R.drawable.ab,
				shadowOf(tab(tabs, "chords").findViewById(R.id.background).getBackground()).getCreatedFromResId());
	}

	@Test
	public void loggerUsesTheDefaultTagAndWritesNullForNull() {
		Logger.debug("one");
		// A blank tag falls back to JamTracks, a class argument prefixes the message with the
		// class name and a colon, and null is logged as the text null; error with a null Throwable
		// adds nothing under JamTracks, so eight calls leave six entries.
		Logger.debug(" ", "two");
		Logger.debug("Tag", "three");
		Logger.debug(Logger.class, "four");
		Logger.info(null);
		Logger.warn("six");
		Logger.error("seven");
		Logger.error((Throwable) null);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("JamTracks");
		String[] messages = { "one", "two", "com.torrovel.acousticblues.utils.Logger:four", "null", "six", "seven" };
		int[] levels = { Log.DEBUG, Log.DEBUG, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR };
		assertEquals(messages.length, logs.size());
		for (int i = 0; i < messages.length; i++) {
			assertEquals(messages[i], logs.get(i).msg);
			assertEquals(levels[i], logs.get(i).type);
		}
		assertEquals("three", ShadowLog.getLogsForTag("Tag").get(0).msg);
	}

	@Test
	public void blankMeansNullEmptyOrOnlyWhitespace() {
		assertTrue(CommonUtils.isBlank(null));
		assertTrue(CommonUtils.isBlank(""));
		assertTrue(CommonUtils.isBlank(" \t\n"));
		assertFalse(CommonUtils.isBlank(" a "));
	}
}
