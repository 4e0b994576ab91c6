/*
 * Tests the tab bar, the player tab, the screen-type rule and the timer format. The player checks
 * follow one session: choose note and category, play, switch note, stop, set volume, pause with
 * Back and open the info page. Playback runs on ShadowMediaPlayer, whose 65 s duration from
 * AppTestBase yields the 1:05 totals.
 */
package com.torrovel.acousticblues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ijsbrandslob.appirater.Appirater;
import com.torrovel.acousticblues.ui.BaseTabActivity;
import com.torrovel.acousticblues.ui.InforActivity;
import com.torrovel.acousticblues.ui.PlayerActivity;
import com.torrovel.acousticblues.utils.AudioUtils;
import com.torrovel.acousticblues.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

public class TabsAndPlayerTest extends AppTestBase {
	/**
	 * Text color of each tab that is not selected; the selected one turns white.
	 */
	private static final int GRAY_TEXT = Color.parseColor("#8e9497");

	@Test
	public void tappingTheBarSwitchesAndHighlightsTheTab() {
		BaseTabActivity tabs = startTabs();
		// Tabs are indexed player 0, chords 1, scales 2, style 3, and the bar reacts to both the
		// ln_ container and the btn_ button.
		click(tabs, R.id.ln_chords);
		assertTab(tabs, 1, R.id.tv_chords, R.id.btn_chords, R.drawable.chords_gray_n);
		assertEquals(GRAY_TEXT, text(tabs, R.id.tv_player).getCurrentTextColor());
		assertEquals(R.drawable.home_white_n, shadowOf(tabs.findViewById(R.id.btn_player).getBackground()).getCreatedFromResId());
		click(tabs, R.id.btn_style);
		assertTab(tabs, 3, R.id.tv_style, R.id.btn_style, R.drawable.styles_gray_n);
		assertEquals(GRAY_TEXT, text(tabs, R.id.tv_chords).getCurrentTextColor());
		// Starting the tabs once counts as one launch in Appirater's preferences.
		assertEquals(1, context.getSharedPreferences(Appirater.PREFS, 0).getInt(Appirater.KEY_LAUNCHES, 0));
	}

	private static void assertTab(BaseTabActivity tabs, int index, int textId, int buttonId, int drawableId) {
		// The TabHost and the static CURRENT_TAB must agree on the selected index.
		assertEquals(index, BaseTabActivity.tabHost.getCurrentTab());
		assertEquals(index, BaseTabActivity.CURRENT_TAB);
		assertEquals(Color.WHITE, text(tabs, textId).getCurrentTextColor());
		assertEquals(drawableId, shadowOf(tabs.findViewById(buttonId).getBackground()).getCreatedFromResId());
	}

	@Test
	public void playerPlaysSwitchesAndStopsTracks() {
		PlayerActivity player = tab(startTabs(), "player");
		assertEquals("Acoustic Blues", text(player, R.id.style_name).getText().toString());
		click(player, R.id.btn_c);
		click(player, R.id.btn_minor);
		assertEquals("c", prefs.getString("KEY_MS_NAME", null));
		// Minor is saved as category 2, and each choice is written at once, before any Play.
		assertEquals(2, prefs.getInt("KEY_CATEGORY_NAME", 0));
		assertEquals(Color.WHITE, text(player, R.id.btn_c).getCurrentTextColor());
		assertEquals(Color.WHITE, text(player, R.id.btn_minor).getCurrentTextColor());
		assertEquals(R.drawable.btn_on_n, shadowOf(player.findViewById(R.id.btn_minor).getBackground()).getCreatedFromResId());

		click(player, R.id.btn_play);
		MediaPlayer track = AudioUtils.getmBackground();
		// This track comes from a raw resource, while e minor below is read from the save
		// directory.
		assertEquals(DataSource.toDataSource("android.resource://" + player.getPackageName() + "/" + R.raw.c_minor_1),
				shadowOf(track).getDataSource());
		assertTrue(track.isPlaying() && track.isLooping());
		assertEquals(View.VISIBLE, player.findViewById(R.id.btn_stop).getVisibility());
		// Before any progress tick the elapsed part reads 00:00; later ticks use
		// milliSecondsToTimer's form, as 0:02 after 2050 ms of looper time.
		assertEquals("00:00 / 1:05", text(player, R.id.audio_duration).getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2050));
		assertTrue(text(player, R.id.audio_duration).getText().toString().startsWith("0:02 / 1:05"));

		// Choosing another note while playing swaps the background player to that track and keeps
		// it playing.
		click(player, R.id.btn_e);
		File eMinor = new File(CommonUtils.getSaveFilePath(player), "e_minor_1.mp3");
		assertEquals(DataSource.toDataSource(eMinor.getPath()), shadowOf(AudioUtils.getmBackground()).getDataSource());
		assertTrue(AudioUtils.getmBackground().isPlaying());

		click(player, R.id.btn_stop);
		assertNull(AudioUtils.getmBackground());
		// With nothing playing, choosing a note creates no player.
		click(player, R.id.btn_d);
		assertNull(AudioUtils.getmBackground());

		((SeekBar) player.findViewById(R.id.volume)).setProgress(4);
		AudioManager audio = (AudioManager) player.getSystemService(Activity.AUDIO_SERVICE);
		// The seek bar's progress is set as the music stream volume with no scaling: 4 gives 4.
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		click(player, R.id.btn_play);
		player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back pauses the track and keeps the player, so another tab can resume it.
		assertFalse(AudioUtils.getmBackground().isPlaying());

		click(player, R.id.btn_infor);
		assertEquals(InforActivity.class.getName(), nextStarted());
	}

	@Test
	public void unreadableTrackLeavesNoPlayerToResume() {
		File eMajor = new File(CommonUtils.getSaveFilePath(context), "e_major_1.mp3");
		// Loading e major from the save directory throws IOException, so after E is chosen and the
		// tabs switch away and back, no player exists and Play stays shown.
		ShadowMediaPlayer.addException(DataSource.toDataSource(eMajor.getPath()), new IOException("unreadable"));
		BaseTabActivity tabs = startTabs();
		PlayerActivity player = tab(tabs, "player");
		click(player, R.id.btn_e);
		click(tabs, R.id.ln_chords);
		click(tabs, R.id.ln_player);
		assertNull(AudioUtils.getmBackground());
		assertEquals(View.VISIBLE, player.findViewById(R.id.btn_play).getVisibility());
	}

	@Test
	public void firstRunDefaultsToAMajorAndSavesThem() {
		// NULL and 0 are the values read as unset, as in ScalesActivity; the player replaces them
		// with a and 1 and saves them.
		prefs.edit().putString("KEY_MS_NAME", "NULL").putInt("KEY_CATEGORY_NAME", 0).commit();
		PlayerActivity player = tab(startTabs(), "player");
		assertEquals("a", prefs.getString("KEY_MS_NAME", null));
		assertEquals(1, prefs.getInt("KEY_CATEGORY_NAME", 0));
		assertEquals(Color.WHITE, text(player, R.id.btn_a).getCurrentTextColor());
		assertEquals(Color.WHITE, text(player, R.id.btn_major).getCurrentTextColor());
		click(player, R.id.btn_play);
		assertEquals(DataSource.toDataSource("android.resource://" + player.getPackageName() + "/" + R.raw.a_major_1),
				shadowOf(AudioUtils.getmBackground()).getDataSource());
	}

	@Test
	public void screenTypeFollowsTheDisplayWidth() {
		// Width in dp and the expected screen type: 240 gives 1, 320 gives 2, 700 gives 6.
		int[][] widthAndType = { { 240, 1 }, { 320, 2 }, { 700, 6 } };
		for (int[] c : widthAndType) {
			RuntimeEnvironment.setQualifiers("w" + c[0] + "dp-h900dp-mdpi");
			assertEquals(c[1], Robolectric.buildActivity(InforActivity.class).setup().get().getScreenType());
		}
	}

	@Test
	public void timerShowsHoursOnlyWhenThereAreAny() {
		assertEquals("1:05", AudioUtils.milliSecondsToTimer(65000));
		// 3725000 ms is 1 h 2 min 5 s; hours appear only when nonzero, minutes are not padded and
		// seconds take two digits, as in 1:05 for 65000.
		assertEquals("1:2:05", AudioUtils.milliSecondsToTimer(3725000));
	}

	private static TextView text(Activity activity, int id) {
		return (TextView) activity.findViewById(id);
	}
}
