/*
 * Locates the expansion archive and the folder its music is unpacked to, both under external
 * storage. Each listed track is copied out of the archive when it is missing or has the wrong
 * size. Free space is checked before each copy, and a shortage or error shows a blocking dialog
 * that closes the activity. Small helpers for blank-string checks and random picks sit alongside.
 */
package com.torrovel.acousticblues.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.StatFs;

import com.android.vending.expansion.zipfile.ZipResourceFile;
import com.torrovel.acousticblues.common.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

public class CommonUtils {
	
	public static String getSaveFilePath(Context c) {
		File root = Environment.getExternalStorageDirectory();
		// The folder path ends in the package name with no trailing separator, so callers add
		// File.separator before a file name.
		String path = root.toString() + Constants.EXTRACT_PATH + c.getPackageName();  
		return path;
	}
	
	public static String getFileRootDownload(Context c) {
		File root = Environment.getExternalStorageDirectory();
		String path = root.toString() + Constants.DOWNLOAD_PATH + c.getPackageName() + File.separator + "main.1.com.torrovel.acousticblues.obb";  
		return path;
	}
	
	public static boolean isFileExist(Context context, long fileZie) {
		File file = new File(CommonUtils.getFileRootDownload(context));
		boolean isExist = false;
		// A file whose length differs from the expected size, such as a partial download, counts
		// as absent.
		if (file.exists() && file.length() ==  fileZie) {
			isExist = true;
		}
		return isExist;
	}
	
	public static boolean extractAllFile(Context context) {	
		for(String fileName : DataUtils.FILE_MUSIC_LIST) {
			String dirPath = CommonUtils.getSaveFilePath(context) + File.separator;
			File f = new File(dirPath);
			f.mkdirs();
			
			String saveFilePath = dirPath + fileName;
			File file;
			try {
				file = new File(saveFilePath);
				// A track already on disk at its listed size is kept, so repeated runs copy only
				// missing or truncated files.
				if (!file.exists() || file.length() != DataUtils.FILE_MUSIC_SIZE_MAP.get(fileName)) {
				
					// Free space is read anew for every file that needs copying, and a failed
					// reading of -1 also takes the storage-full branch.
					if( getExternalAvailableSpaceInBytes() > 6306441) {
					ZipResourceFile expansionFile = new ZipResourceFile(getFileRootDownload(context));
					OutputStream output = new FileOutputStream(saveFilePath);
					InputStream input = expansionFile.getInputStream(fileName);
					try {
					int read;
	                byte[] bytes = new byte[8192];
	                // Copies in 8 KB chunks until read returns -1 at the end of the entry.
	                while ((read = input.read(bytes)) != -1)
	                    output.write(bytes, 0, read);
	                output.flush();
					} finally {
	                output.close();
	                input.close();
					}
					}
					else {
						showDialogStorageFull(context);
						return false;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				// A track that could not be unpacked stops the run like a full card does.
				showDialogStorageFull(context);
				return false;
			}
		}
		
		// Reached only when every listed track was either already present at its expected size or
		// copied without an exception.
		return true;
	}
	
	public static long getExternalAvailableSpaceInBytes() {
	    long availableSpace = -1L;
	    try {
	        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
	        // Both factors are widened to long before multiplying, so 1,000,000 blocks of 4096
	        // bytes gives 4,096,000,000 instead of overflowing int.
	        availableSpace = (long) stat.getAvailableBlocks() *(long) stat.getBlockSize();  
	     
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }    
	    return availableSpace;
	}
	
	
	static public void showDialogStorageFull(final Context context) {

		final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.setTitle("Storage Full");
		alertDialog.setCancelable(false);
		alertDialog.setMessage("Please clean your SD card and launch the app again to continue.");
		// The context must be an Activity, or the cast in the button handler throws when OK is
		// pressed.
		alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				((Activity) context).finish();
			}
		});
		alertDialog.show();

	}
	
	/**
	 * Null, empty and whitespace-only text all count as blank, so three spaces is blank but " a "
	 * is not.
	 */
	public static boolean isBlank(String str) {
		if (str == null || str.length() == 0) {
			return true;
		}
		
		int strLen = str.length();
		for (int i = 0; i < strLen; i++) {
			if (!Character.isWhitespace(str.charAt(i))) {
				return false;
			}
		}
		
		return true;
	}
	
	public static int randomNumber() {
		// Returns 0, 1 or 2, using a new Random on each call.
		return new Random().nextInt(3);
	}
}
