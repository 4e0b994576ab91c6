package com.torrovel.acousticblues;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.torrovel.acousticblues.ui.BaseTabActivity;
import com.torrovel.acousticblues.utils.AudioUtils;
import com.torrovel.acousticblues.utils.DataUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The device's parts for the app's tests: free space on the SD card, a decoder that knows every
 * track (65 s long), and the app's statics reset as on a fresh start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected Context context;
	protected SharedPreferences prefs;

	@Before
	public void setUpDevice() {
		context = RuntimeEnvironment.getApplication();
		prefs = context.getSharedPreferences("styles", Context.MODE_PRIVATE);
		// Large free and available block counts, so space checks pass unless a test registers
		// less.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
		// Every data source decodes as a 65000 ms track, shown as 1:05, with no prepare delay.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(65000, 0));
		// App statics outlive a test, so the player, sample, tab host and current tab start
		// cleared.
		AudioUtils.setmBackground(null);
		AudioUtils.releaseSample();
		BaseTabActivity.tabHost = null;
		BaseTabActivity.CURRENT_TAB = 0;
		new DataUtils();
	}

	protected BaseTabActivity startTabs() {
		return Robolectric.buildActivity(BaseTabActivity.class).setup().get();
	}

	protected <T extends android.app.Activity> T tab(BaseTabActivity tabs, String tag) {
		return (T) tabs.getLocalActivityManager().getActivity(tag);
	}

	/** The class name of the next screen the app started, or null. */
	protected static String nextStarted() {
		android.content.Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	protected static void click(android.app.Activity activity, int id) {
		View view = activity.findViewById(id);
		view.performClick();
		// Runs posted work so a click takes effect before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper, its clock and the app's background tasks until done holds. */
	protected static void runUntil(BooleanSupplier done) throws InterruptedException {
		// At most 600 rounds of 100 ms looper time; the real sleep lets background threads
		// progress. Returns quietly if done never holds.
		for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
	}
}
