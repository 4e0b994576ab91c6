/*
 * Provides a base Activity for other screens: it creates shared-preference and data helpers at
 * construction, requests window features in onCreate, and offers helpers for tab colouring, a
 * home-category exit intent, width-based screen classification and launching a sample screen.
 * showPopup launches the chosen sample and then stores the pop-up as off and the next style index
 * to show.
 */
package com.torrovel.acousticblues.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.TabHost;

import com.torrovel.acousticblues.common.Constants;
import com.torrovel.acousticblues.utils.DataUtils;
import com.torrovel.acousticblues.utils.SharedPreferencesUitils;

public class BaseActivity extends Activity implements View.OnClickListener {

	public SharedPreferencesUitils sharedPreferencesUitils;

	public DataUtils dataUtils;

	public BaseActivity() {
		super();
		sharedPreferencesUitils = new SharedPreferencesUitils(BaseActivity.this);
		dataUtils = new DataUtils();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before any content is set, so subclasses have to call
		// super.onCreate before setContentView.
		initWindowParameters();


	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public void initWindowParameters() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);// no title bar
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
	}

	@Override
	public void onClick(View v) {
	}

	public void setTabColor(TabHost tabhost) {
		// Every tab is painted dark first, so only the current tab, repainted after the loop, ends
		// up with the lighter colour.
		for (int i = 0; i < tabhost.getTabWidget().getChildCount(); i++) {
			tabhost.getTabWidget().getChildAt(i).setBackgroundColor(Color.parseColor("#0E0E0E")); // unselected
		}
		tabhost.getTabWidget().getChildAt(tabhost.getCurrentTab())
					.setBackgroundColor(Color.parseColor("#7F7F7F")); // selected
	}

	public Intent getExitIntentApplication()
	{
		Intent startMain = new Intent(BaseActivity.this,BaseTabActivity.class);
        startMain.addCategory(Intent.CATEGORY_HOME);
        // With CLEAR_TOP, if BaseTabActivity is already in the task, the activities above it are
        // finished and it is brought forward.
        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startMain.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return startMain;
	}
	/** Classifies the device by the display width in pixels. */
	public int getScreenType()
	{
		Display display = getWindowManager().getDefaultDisplay();

	    // Width is in pixels for the current orientation, so rotating can change the result; for
	    // example 480 gives SCREEN_TYPE_LAGE, 700 gives SCREEN_TYPE_TABLET_7 and 800 gives
	    // SCREEN_TYPE_TABLET_10.
	    int width = display.getWidth();

	    if(width <= 240){
	    	return Constants.SCREEN_TYPE_SMALL;
	    }else if(width > 240 && width <= 320){
	    	return Constants.SCREEN_TYPE_NORMAL;
	    }else if(width > 320 && width <= 480){
	    	return Constants.SCREEN_TYPE_LAGE;
	    }else if(width > 480 && width <= 600){
	    	return Constants.SCREEN_TYPE_XLAGE;
	    }
	    else if(width > 600 && width <= 720){
	    	return Constants.SCREEN_TYPE_TABLET_7;
	    }
	    else
	    {
	    	return Constants.SCREEN_TYPE_TABLET_10;
	    }
	}
	public void showPopup(int styleShow)
	{
		// Each case saves the next index (0 to 1, 1 to 2, 2 to 0), so feeding the stored value
		// back cycles Rock, Jazz, Reggae; any other value falls back to Rock and stores 1.
		switch (styleShow)
		{
		case 0:
			startActivity(new Intent(BaseActivity.this,RockSampleActivity.class));
			sharedPreferencesUitils.save(Constants.KEY_SHOW_POP_UP,Constants.OFF);
			sharedPreferencesUitils.saveInt(Constants.KEY_STYLE_SHOW,1);
			break;
		case 1:
			startActivity(new Intent(BaseActivity.this,JazzSampleActivity.class));
			sharedPreferencesUitils.save(Constants.KEY_SHOW_POP_UP,Constants.OFF);
			sharedPreferencesUitils.saveInt(Constants.KEY_STYLE_SHOW,2);
			break;
		case 2:
			startActivity(new Intent(BaseActivity.this,ReggaeSampleActivity.class));
			sharedPreferencesUitils.save(Constants.KEY_SHOW_POP_UP,Constants.OFF);
			sharedPreferencesUitils.saveInt(Constants.KEY_STYLE_SHOW,0);
			break;
			default:
				startActivity(new Intent(BaseActivity.this,RockSampleActivity.class));
				sharedPreferencesUitils.save(Constants.KEY_SHOW_POP_UP,Constants.OFF);
				sharedPreferencesUitils.saveInt(Constants.KEY_STYLE_SHOW,1);
				break;
		}
	}
}
