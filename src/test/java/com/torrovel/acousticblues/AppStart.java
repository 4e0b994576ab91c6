/*
 * Drives a launch end to end against a local archive server and prints what the user would see
 * instead of asserting. It finds the launcher activity through the package manager, runs it until
 * it finishes, then prints each dialog it showed and the tracks it unpacked. The activity started
 * next is opened and the four tabs are tapped in turn, printing the visible texts after each tap.
 */
package com.torrovel.acousticblues;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import archive.ArchiveServer;
import com.sun.net.httpserver.HttpServer;
import com.torrovel.acousticblues.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The start: plays the user on a fresh device. The archive server stand-in answers the app's
 * download, the launcher activity runs, and each screen reached is printed with its visible texts.
 * Not part of the test run; the README gives its command.
 */
public class AppStart extends AppTestBase {

	@Test
	public void start() throws Exception {
		// Stopping the server in finally frees its port even when a step throws.
		HttpServer server = ArchiveServer.start(new File("stubs/server/archive"));
		try {
			Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
					.setPackage(context.getPackageName());
			// get(0) takes the first launcher match and throws if the package declares none.
			ResolveInfo launcher = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
			launch.setClassName(context, launcher.activityInfo.name);
			Activity screen = open(launch);
			print(screen);
			runUntil(screen::isFinishing);
			for (Dialog dialog : ShadowDialog.getShownDialogs()) {
				print(dialog);
			}
			String[] tracks = new File(CommonUtils.getSaveFilePath(context)).list();
			System.out.println("== unpacked " + tracks.length + " tracks: " + String.join(" ", tracks));
			Activity tabs = open(shadowOf(screen).getNextStartedActivity());
			print(tabs);
			for (int tab : new int[] { R.id.ln_chords, R.id.ln_scales, R.id.ln_style, R.id.ln_player }) {
				click(tabs, tab);
				print(tabs);
			}
		} finally {
			server.stop(0);
		}
	}

	private static Activity open(Intent intent) throws ClassNotFoundException {
		// asSubclass throws ClassCastException if the named class is not an Activity; setup runs
		// create, start and resume before the activity is returned.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static void print(Activity activity) {
		StringBuilder texts = new StringBuilder();
		collect(activity.getWindow().getDecorView(), texts);
		System.out.println("== " + activity.getClass().getSimpleName() + ":" + texts);
	}

	private static void print(Dialog dialog) {
		// Only progress and alert dialogs are handled; any other kind fails the cast.
		CharSequence text = dialog instanceof ProgressDialog ? shadowOf((ProgressDialog) dialog).getMessage()
				: shadowOf((AlertDialog) dialog).getMessage();
		System.out.println("== dialog: " + shadowOf(dialog).getTitle() + " | " + text);
	}

	private static void collect(View view, StringBuilder texts) {
		// A hidden or gone view is skipped with all its children, so only texts the user can see
		// are printed, in depth-first layout order.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.append(" [").append(((TextView) view).getText()).append(']');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
