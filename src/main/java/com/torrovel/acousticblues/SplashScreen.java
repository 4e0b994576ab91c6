/*
 * Shows a splash screen, counts app starts in shared preferences to decide when to switch the
 * pop-up flag on, and after a one-second delay either extracts an existing data file and opens the
 * main tab screen or downloads the file first. The download runs in DownloadFileAsync with a
 * horizontal progress dialog; on success ProcessData extracts it in a second background task with
 * its own dialog, then starts BaseTabActivity and finishes this activity. Any failed download ends
 * in an error dialog whose Ok button closes the activity.
 */
package com.torrovel.acousticblues;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.torrovel.acousticblues.ui.BaseActivity;
import com.torrovel.acousticblues.ui.BaseTabActivity;
import com.torrovel.acousticblues.utils.CommonUtils;
import com.torrovel.acousticblues.utils.DataUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class SplashScreen extends BaseActivity{
	
	private static final long SPLASHTIME=1000;
	private static final int STOPSPLASH=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 new DataUtils();
         setContentView(R.layout.splash_screen);
         // The delayed STOPSPLASH message makes splashHandler decide, SPLASHTIME (1000 ms) later,
         // whether to download or extract.
         Message 	msg = new Message();
         msg.what = STOPSPLASH;
         splashHandler.sendMessageDelayed(msg, SPLASHTIME);
         
         // The pop-up is turned on at the third start, then on every other start after that
         int count = sharedPreferencesUitils.getInt("KEY_FIRST_START_COUNT");
         	count++;
         	sharedPreferencesUitils.saveInt("KEY_FIRST_START_COUNT", count);
         	if(count == 3){
         		sharedPreferencesUitils.save("KEY_SHOW_POP_UP", "ON");
         	} else {
         		// KEY_START_COUNT is not raised on the third start, so it runs one behind: starts
         		// 1, 2, 4, 5 give 1, 2, 3, 4, and start 5 (value 4, even) turns the pop-up on
         		// again.
         		int startCount = sharedPreferencesUitils.getInt("KEY_START_COUNT");
         		startCount++;
         		sharedPreferencesUitils.saveInt("KEY_START_COUNT", startCount);
         		if(startCount > 2){
         			if(startCount % 2 == 0){
         				sharedPreferencesUitils.save("KEY_SHOW_POP_UP", "ON");
         			}
         		}
         	}
	}	
	
	/**
	 * Created on the main thread during construction, so handleMessage runs on the UI thread and
	 * can show dialogs and start activities.
	 */
	private Handler splashHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
                switch(msg.what){
		                case STOPSPLASH:
		                		// If extraction returns false nothing happens here, so the splash
		                		// screen stays open.
		                		if(CommonUtils.isFileExist(SplashScreen.this, 36092587L)){
		                			if(CommonUtils.extractAllFile(SplashScreen.this)){
		                			Intent mainIntent = new Intent(SplashScreen.this,
											BaseTabActivity.class);
		                				startActivity(mainIntent);
		                				finish();
		                			}
		                		} else {
		                			checkAndCreateDirectory();
		                			new DownloadFileAsync().execute("http://cdn.example/main-2.1.com.torrovel.acousticblues.obb","Downloading data");
		                		}
		                        break;
                }
                super.handleMessage(msg);
        }
};
	
	public void showDialogDownloaded(String message,final String title){
		AlertDialog alertDialog = new AlertDialog.Builder(SplashScreen.this).create();
		alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int which) {
        		dialog.dismiss();
        			finish();
        	} });
        alertDialog.show();
	}
	
	public void checkAndCreateDirectory(){
		// Removing the file name from the download path leaves its folder, which must exist before
		// the FileOutputStream in doInBackground can open the file.
		String dir = CommonUtils.getFileRootDownload(SplashScreen.this).replace("main.1.com.torrovel.acousticblues.obb", "");
		File new_dir = new File(dir);
		if(!new_dir.exists()){
			new_dir.mkdirs();
		}
	}
	/**
	 * Shared with DownloadFileAsync; it is built in onPreExecute, so it exists before any progress
	 * update or onPostExecute uses it.
	 */
	private ProgressDialog mProgressDialog;
	public void showDialogProgress(){
		mProgressDialog = new ProgressDialog(SplashScreen.this);
        mProgressDialog.setMessage("Downloading resource");
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(100);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
	}
	
	private class DownloadFileAsync extends AsyncTask<String, String, String> {
		 
	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	        showDialogProgress();
	    }
 
	    @Override
	    protected String doInBackground(String... aurl) {
	        int count;
	        try {
	        	Log.d("LOGGERR",aurl[0]);
	        	
	        	URL url = new URL(aurl[0]);
            	URLConnection conection = url.openConnection();
            	conection.setConnectTimeout(30000);
		        conection.setReadTimeout(30000);
            	int lenghtOfFile = conection.getContentLength();
            	// getContentLength returns -1 when the server sends no length, so an unknown or
            	// tiny body returns "NO" and leads to the connection error dialog.
            	if(lenghtOfFile >= 100){
            	FileOutputStream output = new FileOutputStream(new File(CommonUtils.getFileRootDownload(SplashScreen.this)));
            	InputStream input = conection.getInputStream();
            	try {
            	byte data[] = new byte[8192];
            	long total = 0;
            	// Stops once read returns -1 at end of stream.
            	while ((count = input.read(data)) > 0) {
            		total += count;
            		// The long product avoids int overflow on large files; for example 4096 of
            		// 8192 bytes gives 409600 / 8192 = 50 percent.
            		publishProgress(""+(int)((total*100)/lenghtOfFile),aurl[1]);
					output.write(data, 0, count);
            	}
            	} finally {
            	output.close();	
            	input.close();
            	}
	        	
				return "YES";
	        	}
	        	else {
	        		return "NO";
	        	}
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
	        return "NO";
	    }
	 
	    protected void onProgressUpdate(String... progress) {
	         // progress[0] is the percentage string and progress[1] the message ("Downloading
	         // data") passed from doInBackground.
	         mProgressDialog.setProgress(Integer.parseInt(progress[0]));
	         mProgressDialog.setMessage(""+progress[1]);
	    }
	 
	    @Override
	    protected void onPostExecute(String result) {
	    	if(result.equalsIgnoreCase("YES")){
	    		mProgressDialog.dismiss();
	    		new ProcessData(SplashScreen.this).execute();
	    		
	    	} else {
	    		mProgressDialog.dismiss();
	    		// The dialog's Ok button finishes the activity, so the user must restart the app
	    		// to retry.
	    		showDialogDownloaded("Please check your connection","Connection Error");
	    	}
	    }
	}
	
	/**
	 * Holds the context and the extraction dialog that ShowItems creates in onPreExecute and
	 * dismisses in onPostExecute.
	 */
	private class ProcessData {
		 
	    private Context context;
	    private ProgressDialog dialog;
	 
	    public ProcessData (Context context){
	    	this.context = context;
	    }
	 
	    private void execute(){
	        new ShowItems().execute();
	    }
	 
	    public class ShowItems extends AsyncTask<Void, Void, Boolean>{
	         
	        @Override
	        protected Boolean doInBackground(Void... params) {
	            boolean result = true;
	            try {
	            	// Any exception from extraction counts as failure, the same as a false result.
	            	result = CommonUtils.extractAllFile(context);
	            }catch (Exception e) {
	                result = false;
	            }
	            return result;
	        }
	 
	        @Override
	        protected void onPreExecute() {
	            dialog = new ProgressDialog(context);
	            dialog.setCancelable(false);
	            dialog.setMessage("Extracting data...");
	            dialog.show();
	        }
	 
	        @Override
	        protected void onPostExecute(Boolean success) {
	            // Moves on only when extraction succeeded and the dialog is still showing; a
	            // failure leads to the storage-full dialog and the activity stays open.
	            if (dialog.isShowing() && success) {
	            	Intent mainIntent = new Intent(SplashScreen.this,
							BaseTabActivity.class);
	                startActivity(mainIntent);
	            	finish();
	            } else if (!success) {
	            	// Shown here, on the main thread, as the background task cannot raise a dialog
	            	CommonUtils.showDialogStorageFull(context);
	            }
	            dialog.dismiss();
	        }
	    }
	 
	}
}
