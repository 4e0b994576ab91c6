/*
 * Tests the splash screen's start-up paths: counting starts to turn the pop-up on, downloading and
 * unpacking the track archive, reporting a failed download or a full card, and skipping the
 * download when the archive is already on disk. Download cases serve files from a local HttpServer
 * and wait with runUntil, since the work ends on background tasks and the main looper.
 */
package com.torrovel.acousticblues;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Environment;

import archive.ArchiveServer;
import com.sun.net.httpserver.HttpServer;
import com.torrovel.acousticblues.ui.BaseTabActivity;
import com.torrovel.acousticblues.utils.CommonUtils;
import com.torrovel.acousticblues.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class SplashScreenTest extends AppTestBase {

	@Test
	public void popUpTurnsOnAtThirdStartThenEveryOtherStart() {
		String[] seen = new String[5];
		for (int start = 0; start < 5; start++) {
			// Only create runs, which is enough to update the flag; resetting it to OFF after each
			// read makes every entry reflect that single start, and starts three and five turn it
			// on.
			Robolectric.buildActivity(SplashScreen.class).create();
			seen[start] = prefs.getString("KEY_SHOW_POP_UP", "OFF");
			prefs.edit().putString("KEY_SHOW_POP_UP", "OFF").commit();
		}
		assertArrayEquals(new String[] { "OFF", "OFF", "ON", "OFF", "ON" }, seen);
	}

	@Test
	public void firstStartDownloadsUnpacksAndOpensTabs() throws Exception {
		HttpServer server = ArchiveServer.start(new File("stubs/server/archive"));
		try {
			SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
			runUntil(splash::isFinishing);
			// The first dialog shown is a progress dialog, so the download path was taken.
			assertTrue(ShadowDialog.getShownDialogs().get(0) instanceof ProgressDialog);
			for (String track : DataUtils.FILE_MUSIC_LIST) {
				assertTrue(track, new File(CommonUtils.getSaveFilePath(splash), track).length() > 1000);
			}
			assertEquals(BaseTabActivity.class.getName(), nextStarted());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void failedDownloadShowsConnectionErrorWhoseOkFinishes() throws Exception {
		// An empty directory leaves the server with no archive to return, and the splash must then
		// show Connection Error.
		HttpServer server = ArchiveServer.start(Files.createTempDirectory("empty").toFile());
		try {
			SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
			runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Connection Error", shadowOf(dialog).getTitle());
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			runUntil(splash::isFinishing);
			assertTrue(splash.isFinishing());
			assertNull(nextStarted());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void laterStartUnpacksMissingTracksWithoutDownloading() throws Exception {
		// Only create is run; the archive and one track are then written before runUntil lets the
		// splash's background work go on.
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
		File kept = writeArchiveAndOneTrack(splash);
		long keptModified = kept.lastModified();
		runUntil(splash::isFinishing);
		// No dialog at all means no download and no error; the kept track keeps its timestamp, so
		// it was not unpacked again.
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(keptModified, kept.lastModified());
		for (String track : DataUtils.FILE_MUSIC_LIST) {
			assertTrue(track, new File(CommonUtils.getSaveFilePath(splash), track).exists());
		}
		assertEquals(BaseTabActivity.class.getName(), nextStarted());
	}

	@Test
	public void tooLittleFreeSpaceShowsStorageFull() throws Exception {
		// Ten available blocks, against 100000 in the base setup, leaves too little room for the
		// tracks.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 10);
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
		writeArchiveAndOneTrack(splash);
		runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("Storage Full", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertNull(nextStarted());
	}

	/** The archive as a zip of the tracks padded in front to its expected size, and one track already unpacked. */
	private static File writeArchiveAndOneTrack(SplashScreen splash) throws Exception {
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		try (ZipOutputStream out = new ZipOutputStream(zip)) {
			for (String track : DataUtils.FILE_MUSIC_LIST) {
				out.putNextEntry(new ZipEntry(track));
				// Each entry's content is only its own file name, so the unpacked tracks are tiny
				// but present.
				out.write(track.getBytes());
			}
		}
		File archive = new File(CommonUtils.getFileRootDownload(splash));
		archive.getParentFile().mkdirs();
		try (RandomAccessFile file = new RandomAccessFile(archive, "rw")) {
			// Writing the zip at 36092587 minus its length makes the file exactly 36092587 bytes
			// with zeros ahead; a 2000-byte zip would start at offset 36090587.
			file.seek(36092587L - zip.size());
			file.write(zip.toByteArray());
		}
		File kept = new File(CommonUtils.getSaveFilePath(splash), "f_major_1.mp3");
		kept.getParentFile().mkdirs();
		try (RandomAccessFile file = new RandomAccessFile(kept, "rw")) {
			// The kept track gets the size FILE_MUSIC_SIZE_MAP lists for it, which the later-start
			// test requires to be left untouched.
			file.setLength(DataUtils.FILE_MUSIC_SIZE_MAP.get("f_major_1.mp3"));
		}
		// A fixed modification time lets the caller detect any rewrite of this file.
		kept.setLastModified(1000000000000L);
		return kept;
	}
}
