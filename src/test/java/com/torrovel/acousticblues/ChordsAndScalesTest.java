/*
 * Checks the chords and scales tabs against saved preferences, and the DataUtils image tables they
 * read. Screen tests seed KEY_MS_NAME and KEY_CATEGORY_NAME before the tabs start, because the
 * tabs read them on resume, then compare drawable resource ids through Robolectric's shadows.
 */
package com.torrovel.acousticblues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.torrovel.acousticblues.ui.BaseTabActivity;
import com.torrovel.acousticblues.ui.PlayerActivity;
import com.torrovel.acousticblues.utils.AudioUtils;
import com.torrovel.acousticblues.utils.DataUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChordsAndScalesTest extends AppTestBase {

	@Test
	public void chordsShowTheSavedChartAndResumeAPausedTrack() {
		prefs.edit().putString("KEY_MS_NAME", "g").putInt("KEY_CATEGORY_NAME", 2).commit();
		BaseTabActivity tabs = startTabs();
		PlayerActivity player = tab(tabs, "player");
		click(player, R.id.btn_play);
		// Back on the player pauses the track instead of releasing it, so a player remains for the
		// chords tab to resume.
		player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(!AudioUtils.getmBackground().isPlaying());
		click(tabs, R.id.ln_chords);
		Activity chords = tab(tabs, "chords");
		assertEquals(R.drawable.gmin_chords_1, imageId(chords, R.id.image));
		// No style was stored, and the background is ab, the one the default style 1 uses.
		assertEquals(R.drawable.ab, shadowOf(chords.findViewById(R.id.background).getBackground()).getCreatedFromResId());
		assertTrue(AudioUtils.getmBackground().isPlaying());
	}

	@Test
	public void chordsWithNothingSavedSaveAndShowAMajor() {
		// Setting CURRENT_TAB before startTabs opens the host on chords, index 1, so no tab tap is
		// needed.
		BaseTabActivity.CURRENT_TAB = 1;
		Activity chords = tab(startTabs(), "chords");
		assertEquals(R.drawable.a_chords_1, imageId(chords, R.id.image));
		assertEquals("a", prefs.getString("KEY_MS_NAME", null));
		// The chords tab writes its defaults back, so the other tabs then read a, category 1 and
		// style 1.
		assertEquals(1, prefs.getInt("KEY_CATEGORY_NAME", 0));
		assertEquals(1, prefs.getInt("KEY_STYLE", 0));
	}

	@Test
	public void scalesShowLogoAndPositionsAndZoomATappedOne() {
		prefs.edit().putString("KEY_MS_NAME", "d").putInt("KEY_CATEGORY_NAME", 1).commit();
		BaseTabActivity tabs = startTabs();
		click(tabs, R.id.ln_scales);
		Activity scales = tab(tabs, "scales");
		assertEquals(R.drawable.d_maj_1_n, imageId(scales, R.id.image0));
		int[] views = { R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image6 };
		int[] positions = { R.drawable.d_maj1, R.drawable.d_maj2, R.drawable.d_maj3, R.drawable.d_maj4, R.drawable.d_maj5 };
		for (int i = 0; i < views.length; i++) {
			assertEquals(positions[i], imageId(scales, views[i]));
		}
		click(scales, R.id.image3);
		assertEquals(R.drawable.d_maj3, imageId(scales, R.id.iamge_zoom));
		// The overlay shows the tapped position's own image: image3 holds index 2 of the list,
		// d_maj3.
		assertEquals(View.VISIBLE, scales.findViewById(R.id.zoom_view).getVisibility());
		click(scales, R.id.zoom_view);
		assertEquals(View.GONE, scales.findViewById(R.id.zoom_view).getVisibility());
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-mdpi")
	public void scalesOnAWiderScreenShowTheFullSizeLogo() {
		prefs.edit().putString("KEY_MS_NAME", "d").putInt("KEY_CATEGORY_NAME", 1).commit();
		BaseTabActivity.CURRENT_TAB = 2;
		assertEquals(R.drawable.d_maj_1, imageId(tab(startTabs(), "scales"), R.id.image0));
	}

	@Test
	public void everyNoteAndCategoryHasItsShippedImages() {
		for (String name : new String[] { "a", "b", "c", "d", "e", "f", "g" }) {
			for (int category : new int[] { DataUtils.KEY_MAJOR, DataUtils.KEY_MINOR }) {
				Set<Integer> ids = new HashSet<>();
				ids.add(DataUtils.getImageIdChords(1, category, name));
				// Screen types 1 and 2 give the two logo sizes. For each of the 14 note and
				// category pairs, 1 chord chart plus 2 logos plus 5 positions must make 8 distinct
				// ids, so the set catches any shared image, and each resource name must begin with
				// the note letter.
				ids.add(DataUtils.getImageIdLogoScales(1, category, name, 1));
				ids.add(DataUtils.getImageIdLogoScales(1, category, name, 2));
				List<Integer> positions = DataUtils.getListIdImageContentScales(category, name);
				assertEquals(5, positions.size());
				ids.addAll(positions);
				assertEquals(name + category, 8, ids.size());
				for (int id : ids) {
					assertTrue(context.getResources().getResourceEntryName(id).startsWith(name));
				}
			}
		}
	}

	@Test
	public void unknownNamesFailAndAnUnknownCategoryHasNoPositions() {
		// Category 3 is neither major nor minor and yields null, while an unknown note ends in a
		// NullPointerException from both lookups.
		assertNull(DataUtils.getListIdImageContentScales(3, "a"));
		try {
			DataUtils.getImageIdChords(1, 1, "h");
			fail();
		} catch (NullPointerException expected) {
		}
		try {
			DataUtils.getListIdImageContentScales(1, "h");
			fail();
		} catch (NullPointerException expected) {
		}
	}

	private static int imageId(Activity activity, int id) {
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}
}
