/*
 * Plays app audio from extracted files or bundled resources through two static MediaPlayer slots,
 * a main track and a sample, and keeps one shared TextView showing elapsed and total time. The
 * load methods fill a slot, playAudio or playSample start it, and pauseMusic, release and
 * releaseSample stop it. setTvDuration must be called before any main-track load or release, since
 * each of them writes to the label. While the main track plays, a Handler task rewrites the label
 * every 100 ms until pauseMusic or release removes it.
 */
package com.torrovel.acousticblues.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

public class AudioUtils {
	/**
	 * The no-argument Handler binds to the looper of the thread that first loads this class, and
	 * the timer task that touches tvDuration runs there.
	 */
	private static Handler mHandler = new Handler();
	private static MediaPlayer mBackground, mBackgroundSample;
	private static SoundPool soundPool;
	private static TextView tvDuration;

	public static void load(Context context, String fileName, boolean isLooping, boolean isRelease) {

		mBackground = new MediaPlayer();
		
		try {
			// The name is resolved against the same folder that CommonUtils.extractAllFile unpacks
			// tracks into.
			fileName = CommonUtils.getSaveFilePath(context) + File.separator + fileName;
			
			mBackground.setDataSource(fileName);
			mBackground.prepare();
			
			if (mBackground != null) {
				mBackground.setVolume(500, 500);
				mBackground.setLooping(isLooping);
				tvDuration.setText("00:00 / " + milliSecondsToTimer(mBackground.getDuration()));
			}
			
			// With isRelease the player is dropped right after preparing, so the call only sets
			// the label to zero elapsed over the track's length.
			if (isRelease) {
				mBackground.stop();
				mBackground.release();
				mBackground = null;
			}
			
		} catch (IOException e) {
			e.printStackTrace();
			// An unreadable file leaves no unprepared player behind, so playAudio does nothing.
			mBackground.release();
			mBackground = null;
		}
	}
	
	/**
	 * Works like the file-based load but for the sample slot, with no label update and no release
	 * option.
	 */
	public static void loadSample(Context context, String fileName, boolean isLooping) {

		mBackgroundSample = new MediaPlayer();
		
		try {
			fileName = CommonUtils.getSaveFilePath(context) + File.separator + fileName;
			
			mBackgroundSample.setDataSource(fileName);
			mBackgroundSample.prepare();
			
			if (mBackgroundSample != null) {
				mBackgroundSample.setVolume(500, 500);
				mBackgroundSample.setLooping(isLooping);
			}
			
		} catch (IOException e) {
			e.printStackTrace();
			mBackgroundSample.release();
			mBackgroundSample = null;
		}
	}
	
	public static void load(Context context, int resId, boolean isLooping, boolean isRelease) {
		
		try {
			// MediaPlayer.create hands back a player that is already prepared, so no prepare call
			// is needed on this path.
			mBackground = MediaPlayer.create(context, resId);
			
			if (mBackground != null) {
				mBackground.setVolume(500, 500);
				mBackground.setLooping(isLooping);
				tvDuration.setText("00:00 / " + milliSecondsToTimer(mBackground.getDuration()));
			}
			
			if (isRelease) {
				mBackground.stop();
				mBackground.release();
				mBackground = null;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void playAudio() {
		if (mBackground != null && !mBackground.isPlaying()) {
			mBackground.start();
			// The first label refresh runs 100 ms after start, and the task then reschedules
			// itself.
			mHandler.postDelayed(mUpdateTimeTask, 100);
		}
	}
	
	public static void playSample() {
		if (mBackgroundSample != null && !mBackgroundSample.isPlaying()) {
			mBackgroundSample.start();			
		}
	}

	public static void pauseMusic() {
		if (mBackground != null && mBackground.isPlaying()) {
			mBackground.pause();
		}
		// Callbacks are removed even when nothing was playing, so any pending refresh stops.
		mHandler.removeCallbacks(mUpdateTimeTask);
	}
	
	public static void release() {	
		if (mBackground != null) {
			// The elapsed part is reset to 00:00 while getDuration can still be read, before the
			// player is discarded.
			tvDuration.setText("00:00 / " + milliSecondsToTimer(mBackground.getDuration()));
			
			mBackground.stop();
			mBackground.release();
			mBackground = null;
			
			mHandler.removeCallbacks(mUpdateTimeTask);
		}
	}
	
	public static void releaseSample() {	
		if (mBackgroundSample != null) {
			mBackgroundSample.stop();
			mBackgroundSample.release();
			mBackgroundSample = null;
		}
	}
	
	/**
	 * Splits the time into whole hours, minutes within the hour and seconds within the minute.
	 * Hours appear only when nonzero, and only seconds are zero-padded: 65000 ms gives 1:05, and
	 * 3725000 ms gives 1:2:05.
	 */
	public static String milliSecondsToTimer(long milliseconds){
		String finalTimerString = "";
        String secondsString = "";
 
        // Convert total duration into time
           int hours = (int)( milliseconds / (1000*60*60));
           int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
           int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
           // Add hours if there
           if(hours > 0){
               finalTimerString = hours + ":";
           }
 
           // Prepending 0 to seconds if it is one digit
           if(seconds < 10){
               secondsString = "0" + seconds;
           }else{
               secondsString = "" + seconds;}
 
           finalTimerString = finalTimerString + minutes + ":" + secondsString;
        return finalTimerString;
    }
	
	/**
	 * Refreshes the duration label every 100 ms while the player exists.
	 */
	private static Runnable mUpdateTimeTask = new Runnable() {
		public void run() {
			if (mBackground != null) {
				long currentDuration = mBackground.getCurrentPosition();
				
				tvDuration.setText(milliSecondsToTimer(currentDuration) + " / " + milliSecondsToTimer(mBackground.getDuration()));
				
				// Reposting itself keeps the refresh going until removeCallbacks in pauseMusic or
				// release cancels it.
				mHandler.postDelayed(this, 100);			
			}
		}
	};


	public static MediaPlayer getmBackground() {
		return mBackground;
	}


	public static void setmBackground(MediaPlayer mBackground) {
		AudioUtils.mBackground = mBackground;
	}

	public static TextView getTvDuration() {
		return tvDuration;
	}


	public static void setTvDuration(TextView tvDuration) {
		AudioUtils.tvDuration = tvDuration;
	}
	
}
