/*
 * Covers the sample pop-ups and the info page. The pop-up checks rely on nextStarted, which takes
 * each started intent off Robolectric's queue, so every start is judged on its own.
 */
package com.torrovel.acousticblues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.torrovel.acousticblues.ui.InforActivity;
import com.torrovel.acousticblues.ui.JazzSampleActivity;
import com.torrovel.acousticblues.ui.ReggaeSampleActivity;
import com.torrovel.acousticblues.ui.RockSampleActivity;
import com.torrovel.acousticblues.utils.CommonUtils;
import com.torrovel.acousticblues.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PopupAndInfoTest extends AppTestBase {

	@Test
	public void popUpsCycleThroughRockJazzAndReggae() {
		Class<?>[] expected = { RockSampleActivity.class, JazzSampleActivity.class, ReggaeSampleActivity.class,
				RockSampleActivity.class };
		for (int i = 0; i < expected.length; i++) {
			// The flag is set ON before each start because each start that shows a pop-up turns it
			// OFF again.
			prefs.edit().putString("KEY_SHOW_POP_UP", "ON").commit();
			startTabs();
			assertEquals(expected[i].getName(), nextStarted());
			assertEquals("OFF", prefs.getString("KEY_SHOW_POP_UP", null));
			// KEY_STYLE_SHOW holds the next style to show: after Rock, Jazz, Reggae and Rock it
			// reads 1, 2, 0, 1, wrapping after three.
			assertEquals((i + 1) % 3, prefs.getInt("KEY_STYLE_SHOW", -1));
		}
		startTabs();
		assertEquals(null, nextStarted());
	}

	@Test
	public void sampleScreenPlaysStopsAndClosesWithNotNowOrBack() {
		List<MediaPlayer> players = new ArrayList<>();
		// The listener records each MediaPlayer as it is created, so index 0 is the first Play, 1
		// the second and 2 the rock screen's.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		JazzSampleActivity jazz = Robolectric.buildActivity(JazzSampleActivity.class).setup().get();
		click(jazz, R.id.btn_play);
		ShadowMediaPlayer sample = shadowOf(players.get(0));
		// Samples are read from the save directory the splash screen unpacks into, under the
		// sample's file name.
		File track = new File(CommonUtils.getSaveFilePath(jazz), DataUtils.AUDIO_JAZZ_SAMPLE);
		assertEquals(DataSource.toDataSource(track.getPath()), sample.getDataSource());
		assertTrue(players.get(0).isPlaying() && players.get(0).isLooping());
		assertEquals(View.GONE, jazz.findViewById(R.id.btn_play).getVisibility());
		assertEquals(View.VISIBLE, jazz.findViewById(R.id.btn_stop).getVisibility());
		click(jazz, R.id.btn_stop);
		// END is the state after release, so Stop frees the player instead of pausing it.
		assertEquals(ShadowMediaPlayer.State.END, sample.getState());
		assertEquals(View.VISIBLE, jazz.findViewById(R.id.btn_play).getVisibility());
		click(jazz, R.id.btn_play);
		click(jazz, R.id.btn_not_now);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
		assertTrue(jazz.isFinishing());

		RockSampleActivity rock = Robolectric.buildActivity(RockSampleActivity.class).setup().get();
		click(rock, R.id.btn_play);
		// Both events are needed: the down event reaches onKeyDown, which releases the sample, and
		// the activity finishes on the matching up event.
		rock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		rock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(2)).getState());
		assertTrue(rock.isFinishing());
	}

	@Test
	public void infoScreenShowsTheInfoPage() {
		InforActivity info = Robolectric.buildActivity(InforActivity.class).setup().get();
		ImageView page = (ImageView) info.findViewById(R.id.image);
		assertEquals(R.drawable.infor, shadowOf(page.getDrawable()).getCreatedFromResId());
	}
}
