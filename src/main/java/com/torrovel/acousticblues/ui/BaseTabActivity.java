/*
 * Hosts four child screens as tabs and draws a custom bar that switches between them. Each tab has
 * a container, an icon button and a label. The static CURRENT_TAB remembers the chosen tab across
 * instances, so a recreated host reopens it; onCreate restores it, and onClick and initLayout both
 * repaint the bar from it. The static tabHost lets child screens reach the host and is cleared in
 * onDestroy. Icon variants depend on getScreenType, which buckets the display width.
 */
package com.torrovel.acousticblues.ui;

import android.annotation.SuppressLint;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.ijsbrandslob.appirater.Appirater;
import com.torrovel.acousticblues.R;
import com.torrovel.acousticblues.common.Constants;

@SuppressLint("NewApi")
public class BaseTabActivity extends TabActivity implements View.OnClickListener {

	/**
	 * Each tab has a container, a button and a label; the container id and the button id lead to
	 * the same branch in onClick, so tapping either selects the tab.
	 */
	private LinearLayout lnPlayer, lnChords, lnScales, lnStyle;
	private Button btnPlayer, btnChords, btnScales, btnStyle;
	private TextView tvPlayer, tvChords, tvScales, tvStyle;
	public Context context;
	/**
	 * Static so child screens such as ChordsActivity can read it without a reference to this
	 * activity; it holds null once the owning host is destroyed.
	 */
	public static TabHost tabHost;
	/**
	 * Static, so the value outlives this activity instance within the process; 0 to 3 match the
	 * order in which the tabs are added below.
	 */
	public static int CURRENT_TAB = 0;// 0: Player; 1:Chords; 2:Scale;3:Style
	private Appirater appirater;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws, so this call
		// has to stay ahead of the content being set.
		initWindowParameters();

		// StrictMode exists from API 9; this runs only above API 9 and allows every operation,
		// disk and network included, on the main thread.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		// Kept as a public field so other code can use this activity as a Context.
		context = this;
		
		setContentView(R.layout.tab);
		tabHost=getTabHost();
		// Tags must differ per tab; the indicator text and icon below are used where the default
		// tab widget is shown.
		TabSpec playerTabSpec=tabHost.newTabSpec("player");
		TabSpec chordsTabSpec=tabHost.newTabSpec("chords");
		TabSpec scalesTabSpec=tabHost.newTabSpec("scales");
		TabSpec styleTabSpec=tabHost.newTabSpec("style");
		playerTabSpec.setIndicator("Player",getResources().getDrawable(R.drawable.icon_player_tab));
		chordsTabSpec.setIndicator("Chords",getResources().getDrawable(R.drawable.icon_chords_tab));
		scalesTabSpec.setIndicator("Scales",getResources().getDrawable(R.drawable.icon_scales_tab));
		styleTabSpec.setIndicator("Style",getResources().getDrawable(R.drawable.icon_style_tab));
		// Each tab's content is a separate activity started through an Intent.
		playerTabSpec.setContent(new Intent(this,PlayerActivity.class));
		chordsTabSpec.setContent(new Intent(this,ChordsActivity.class));
		scalesTabSpec.setContent(new Intent(this,ScalesActivity.class));
		styleTabSpec.setContent(new Intent(this,StyleActivity.class));
		// The order of these addTab calls fixes the indexes 0 to 3 that CURRENT_TAB and
		// setCurrentTab use.
		tabHost.addTab(playerTabSpec);
		tabHost.addTab(chordsTabSpec);
		tabHost.addTab(scalesTabSpec);
		tabHost.addTab(styleTabSpec);
		// Reopens the last tab chosen in this process; on a first launch CURRENT_TAB is 0, so
		// Player opens.
		getTabHost().setCurrentTab(CURRENT_TAB);
		// Must come after setContentView, which inflates the views it looks up, and after the tab
		// is restored, because it paints the bar from CURRENT_TAB.
		initLayout();
		
		// The library is given this activity and told of the launch with the flag true.
		appirater = new Appirater(this);
		// App has been launched one time
		appirater.appLaunched(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The shared handle lets go of this screen, unless a newer tab screen already holds it.
		if (tabHost == getTabHost()) {
			tabHost = null;
		}
	}

	@Override
	public void onClick(View v) {
		// Each branch sets CURRENT_TAB, switches the host to that index and repaints the bar. The
		// chosen container gets #7F7F7F and the rest go transparent. The chosen button gets a gray
		// icon and the rest white ones. The chosen label turns #FFFFFF and the rest #8e9497. For
		// example, tapping btn_scales sets CURRENT_TAB to 2, shows the third tab, grays only the
		// scales icon and whitens only the Scales label.
		switch (v.getId()) {
		case R.id.ln_player:
			CURRENT_TAB = 0;
			getTabHost().setCurrentTab(CURRENT_TAB);

			lnPlayer.setBackgroundColor(Color.parseColor("#7F7F7F"));
			lnChords.setBackgroundColor(Color.TRANSPARENT);
			lnScales.setBackgroundColor(Color.TRANSPARENT);
			lnStyle.setBackgroundColor(Color.TRANSPARENT);

			// Only the normal bucket, a width of 241 to 320 pixels, uses the "_n" icons; every
			// other bucket, small and tablet included, uses the plain ones.
			if (Constants.SCREEN_TYPE_NORMAL == getScreenType()) {
				btnPlayer.setBackgroundResource(R.drawable.home_gray_n);
				btnChords.setBackgroundResource(R.drawable.chords_white_n);
				btnScales.setBackgroundResource(R.drawable.scales_white_n);
				btnStyle.setBackgroundResource(R.drawable.styles_white_n);
			} else {
				btnPlayer.setBackgroundResource(R.drawable.home_gray);
				btnChords.setBackgroundResource(R.drawable.chords_white);
				btnScales.setBackgroundResource(R.drawable.scales_white);
				btnStyle.setBackgroundResource(R.drawable.styles_white);
			}
			tvPlayer.setTextColor(Color.parseColor("#FFFFFF"));
			tvChords.setTextColor(Color.parseColor("#8e9497"));
			tvScales.setTextColor(Color.parseColor("#8e9497"));
			tvStyle.setTextColor(Color.parseColor("#8e9497"));
			break;
		// Same result as tapping the player container above.
		case R.id.btn_player:
			CURRENT_TAB = 0;
			getTabHost().setCurrentTab(CURRENT_TAB);
			
			lnPlayer.setBackgroundColor(Color.parseColor("#7F7F7F"));
			lnChords.setBackgroundColor(Color.TRANSPARENT);
			lnScales.setBackgroundColor(Color.TRANSPARENT);
			lnStyle.setBackgroundColor(Color.TRANSPARENT);

			if (Constants.SCREEN_TYPE_NORMAL == getScreenType()) {
				btnPlayer.setBackgroundResource(R.drawable.home_gray_n);
				btnChords.setBackgroundResource(R.drawable.chords_white_n);
				btnScales.setBackgroundResource(R.drawable.scales_white_n);
				btnStyle.setBackgroundResource(R.drawable.styles_white_n);
			} else {
				btnPlayer.setBackgroundResource(R.drawable.home_gray);
				btnChords.setBackgroundResource(R.drawable.chords_white);
				btnScales.setBackgroundResource(R.drawable.scales_white);
				btnStyle.setBackgroundResource(R.drawable.styles_white);
			}
			tvPlayer.setTextColor(Color.parseColor("#FFFFFF"));
			tvChords.setTextColor(Color.parseColor("#8e9497"));
			tvScales.setTextColor(Color.parseColor("#8e9497"));
			tvStyle.setTextColor(Color.parseColor("#8e9497"));
			break;

		// Selects index 1, the chords tab.
		case R.id.ln_chords:
			CURRENT_TAB = 1;
			getTabHost().setCurrentTab(CURRENT_TAB);
			
			lnPlayer.setBackgroundColor(Color.TRANSPARENT);
			lnChords.setBackgroundColor(Color.parseColor("#7F7F7F"));
			lnScales.setBackgroundColor(Color.TRANSPARENT);
			lnStyle.setBackgroundColor(Color.TRANSPARENT);

			if (Constants.SCREEN_TYPE_NORMAL == getScreenType()) {
				btnPlayer.setBackgroundResource(R.drawable.home_white_n);
				btnChords.setBackgroundResource(R.drawable.chords_gray_n);
				btnScales.setBackgroundResource(R.drawable.scales_white_n);
				btnStyle.setBackgroundResource(R.drawable.styles_white_n);
			} else {
				btnPlayer.setBackgroundResource(R.drawable.home_white);
				btnChords.setBackgroundResource(R.drawable.chords_gray);
				btnScales.setBackgroundResource(R.drawable.scales_white);
				btnStyle.setBackgroundResource(R.drawable.styles_white);
			}
			tvPlayer.setTextColor(Color.parseColor("#8e9497"));
			tvChords.setTextColor(Color.parseColor("#FFFFFF"));
			tvScales.setTextColor(Color.parseColor("#8e9497"));
			tvStyle.setTextColor(Color.parseColor("#8e9497"));
			break;

		// Same result as tapping the chords container.
		case R.id.btn_chords:
			CURRENT_TAB = 1;
			getTabHost().setCurrentTab(CURRENT_TAB);
			
			lnPlayer.setBackgroundColor(Color.TRANSPARENT);
			lnChords.setBackgroundColor(Color.parseColor("#7F7F7F"));
			lnScales.setBackgroundColor(Color.TRANSPARENT);
			lnStyle.setBackgroundColor(Color.TRANSPARENT);

			if (Constants.SCREEN_TYPE_NORMAL == getScreenType()) {
				btnPlayer.setBackgroundResource(R.drawable.home_white_n);
				btnChords.setBackgroundResource(R.drawable.chords_gray_n);
				btnScales.setBackgroundResource(R.drawable.scales_white_n);
				btnStyle.setBackgroundResource(R.drawable.styles_white_n);
			} else {
				btnPlayer.setBackgroundResource(R.drawable.home_white);
				btnChords.setBackgroundResource(R.drawable.chords_gray);
				btnScales.setBackgroundResource(R.drawable.scales_white);
				btnStyle.setBackgroundResource(R.drawable.styles_white);
			}
			tvPlayer.setTextColor(Color.parseColor("#8e9497"));
			tvChords.setTextColor(Color.parseColor("#FFFFFF"));
			tvScales.setTextColor(Color.parseColor("#8e9497"));
			tvStyle.setTextColor(Color.parseColor("#8e9497"));
			break;

		// Selects index 2, the scales tab.
		case R.id.ln_scales:
			CURRENT_TAB = 2;
			getTabHost().setCurrentTab(CURRENT_TAB);
			
			lnPlayer.setBackgroundColor(Color.TRANSPARENT);
			lnChords.setBackgroundColor(Color.TRANSPARENT);
			lnScales.setBackgroundColor(Color.parseColor("#7F7F7F"));
			lnStyle.setBackgroundColor(Color.TRANSPARENT);

			if (Constants.SCREEN_TYPE_NORMAL == getScreenType()) {
				btnPlayer.setBackgroundResource(R.drawable.home_white_n);
				btnChords.setBackgroundResource(R.drawable.chords_white_n);
				btnScales.setBackgroundResource(R.drawable.scales_gray_n);
				btnStyle.setBackgroundResource(R.drawable.styles_white_n);
			} else {
				btnPlayer.setBackgroundResource(R.drawable.home_white);
				btnChords.setBackgroundResource(R.drawable.chords_white);
				btnScales.setBackgroundResource(R.drawable.scales_gray);
				btnStyle.setBackgroundResource(R.drawable.styles_white);
			}
			tvPlayer.setTextColor(Color.parseColor("#8e9497"));
			tvChords.setTextColor(Color.parseColor("#8e9497"));
			tvScales.setTextColor(Color.parseColor("#FFFFFF"));
			tvStyle.setTextColor(Color.parseColor("#8e9497"));
			break;

		// Same result as tapping the scales container.
		case R.id.btn_scales:
			CURRENT_TAB = 2;
			getTabHost().setCurrentTab(CURRENT_TAB);
			
			lnPlayer.setBackgroundColor(Color.TRANSPARENT);
			lnChords.setBackgroundColor(Color.TRANSPARENT);
			lnScales.setBackgroundColor(Color.parseColor("#7F7F7F"));
			lnStyle.setBackgroundColor(Color.TRANSPARENT);

			if (Constants.SCREEN_TYPE_NORMAL == getScreenType()) {
				btnPlayer.setBackgroundResource(R.drawable.home_white_n);
				btnChords.setBackgroundResource(R.drawable.chords_white_n);
				btnScales.setBackgroundResource(R.drawable.scales_gray_n);
				btnStyle.setBackgroundResource(R.drawable.styles_white_n);
			} else {
				btnPlayer.setBackgroundResource(R.drawable.home_white);
				btnChords.setBackgroundResource(R.drawable.chords_white);
				btnScales.setBackgroundResource(R.drawable.scales_gray);
				btnStyle.setBackgroundResource(R.drawable.styles_white);
			}
			tvPlayer.setTextColor(Color.parseColor("#8e9497"));
			tvChords.setTextColor(Color.parseColor("#8e9497"));
			tvScales.setTextColor(Color.parseColor("#FFFFFF"));
			tvStyle.setTextColor(Color.parseColor("#8e9497"));
			break;

		// Selects index 3, the style tab.
		case R.id.ln_style:
			CURRENT_TAB = 3;
			getTabHost().setCurrentTab(CURRENT_TAB);
			
			lnPlayer.setBackgroundColor(Color.TRANSPARENT);
			lnChords.setBackgroundColor(Color.TRANSPARENT);
			lnScales.setBackgroundColor(Color.TRANSPARENT);
			lnStyle.setBackgroundColor(Color.parseColor("#7F7F7F"));

			if (Constants.SCREEN_TYPE_NORMAL == getScreenType()) {
				btnPlayer.setBackgroundResource(R.drawable.home_white_n);
				btnChords.setBackgroundResource(R.drawable.chords_white_n);
				btnScales.setBackgroundResource(R.drawable.scales_white_n);
				btnStyle.setBackgroundResource(R.drawable.styles_gray_n);
			} else {
				btnPlayer.setBackgroundResource(R.drawable.home_white);
				btnChords.setBackgroundResource(R.drawable.chords_white);
				btnScales.setBackgroundResource(R.drawable.scales_white);
				btnStyle.setBackgroundResource(R.drawable.styles_gray);
			}
			tvPlayer.setTextColor(Color.parseColor("#8e9497"));
			tvChords.setTextColor(Color.parseColor("#8e9497"));
			tvScales.setTextColor(Color.parseColor("#8e9497"));
			tvStyle.setTextColor(Color.parseColor("#FFFFFF"));
			break;

		// Same result as tapping the style container.
		case R.id.btn_style:
			CURRENT_TAB = 3;
			getTabHost().setCurrentTab(CURRENT_TAB);
			
			lnPlayer.setBackgroundColor(Color.TRANSPARENT);
			lnChords.setBackgroundColor(Color.TRANSPARENT);
			lnScales.setBackgroundColor(Color.TRANSPARENT);
			lnStyle.setBackgroundColor(Color.parseColor("#7F7F7F"));

			if (Constants.SCREEN_TYPE_NORMAL == getScreenType()) {
				btnPlayer.setBackgroundResource(R.drawable.home_white_n);
				btnChords.setBackgroundResource(R.drawable.chords_white_n);
				btnScales.setBackgroundResource(R.drawable.scales_white_n);
				btnStyle.setBackgroundResource(R.drawable.styles_gray_n);
			} else {
				btnPlayer.setBackgroundResource(R.drawable.home_white);
				btnChords.setBackgroundResource(R.drawable.chords_white);
				btnScales.setBackgroundResource(R.drawable.scales_white);
				btnStyle.setBackgroundResource(R.drawable.styles_gray);
			}
			tvPlayer.setTextColor(Color.parseColor("#8e9497"));
			tvChords.setTextColor(Color.parseColor("#8e9497"));
			tvScales.setTextColor(Color.parseColor("#8e9497"));
			tvStyle.setTextColor(Color.parseColor("#FFFFFF"));
			break;

		// Clicks from any other view change neither the tab nor the bar.
		default:
			break;
		}
	}

	/**
	 * Looks up the twelve bar views and sets this activity as the click listener for all eight
	 * clickable ones. It then paints the bar for CURRENT_TAB with the same scheme as onClick, and
	 * finally queues work to make each button square.
	 */
	public void initLayout() {
		
		lnPlayer = (LinearLayout) findViewById(R.id.ln_player);
		lnChords = (LinearLayout) findViewById(R.id.ln_chords);
		lnScales = (LinearLayout) findViewById(R.id.ln_scales);
		lnStyle = (LinearLayout) findViewById(R.id.ln_style);
		btnPlayer = (Button) findViewById(R.id.btn_player);
		btnChords = (Button) findViewById(R.id.btn_chords);
		btnScales = (Button) findViewById(R.id.btn_scales);
		btnStyle = (Button) findViewById(R.id.btn_style);
		tvPlayer = (TextView) findViewById(R.id.tv_player);
		tvChords = (TextView) findViewById(R.id.tv_chords);
		tvScales = (TextView) findViewById(R.id.tv_scales);
		tvStyle = (TextView) findViewById(R.id.tv_style);
		// Buttons and containers share one listener, so both kinds of tap go through onClick.
		btnPlayer.setOnClickListener(this);
		btnChords.setOnClickListener(this);
		btnScales.setOnClickListener(this);
		btnStyle.setOnClickListener(this);
		lnPlayer.setOnClickListener(this);
		lnChords.setOnClickListener(this);
		lnScales.setOnClickListener(this);
		lnStyle.setOnClickListener(this);

		// These are separate ifs rather than else-ifs; at most one matches, and a value outside 0
		// to 3 leaves the bar as the layout file drew it.
		if (CURRENT_TAB == 0) {
			lnPlayer.setBackgroundColor(Color.parseColor("#7F7F7F"));
			lnChords.setBackgroundColor(Color.TRANSPARENT);
			lnScales.setBackgroundColor(Color.TRANSPARENT);
			lnStyle.setBackgroundColor(Color.TRANSPARENT);

			if (Constants.SCREEN_TYPE_NORMAL == getScreenType()) {
				btnPlayer.setBackgroundResource(R.drawable.home_gray_n);
				btnChords.setBackgroundResource(R.drawable.chords_white_n);
				btnScales.setBackgroundResource(R.drawable.scales_white_n);
				btnStyle.setBackgroundResource(R.drawable.styles_white_n);
			} else {
				btnPlayer.setBackgroundResource(R.drawable.home_gray);
				btnChords.setBackgroundResource(R.drawable.chords_white);
				btnScales.setBackgroundResource(R.drawable.scales_white);
				btnStyle.setBackgroundResource(R.drawable.styles_white);
			}
			tvPlayer.setTextColor(Color.parseColor("#FFFFFF"));
			tvChords.setTextColor(Color.parseColor("#8e9497"));
			tvScales.setTextColor(Color.parseColor("#8e9497"));
			tvStyle.setTextColor(Color.parseColor("#8e9497"));
		}
		if (CURRENT_TAB == 1) {
			lnPlayer.setBackgroundColor(Color.TRANSPARENT);
			lnChords.setBackgroundColor(Color.parseColor("#7F7F7F"));
			lnScales.setBackgroundColor(Color.TRANSPARENT);
			lnStyle.setBackgroundColor(Color.TRANSPARENT);

			if (Constants.SCREEN_TYPE_NORMAL == getScreenType()) {
				btnPlayer.setBackgroundResource(R.drawable.home_white_n);
				btnChords.setBackgroundResource(R.drawable.chords_gray_n);
				btnScales.setBackgroundResource(R.drawable.scales_white_n);
				btnStyle.setBackgroundResource(R.drawable.styles_white_n);
			} else {
				btnPlayer.setBackgroundResource(R.drawable.home_white);
				btnChords.setBackgroundResource(R.drawable.chords_gray);
				btnScales.setBackgroundResource(R.drawable.scales_white);
				btnStyle.setBackgroundResource(R.drawable.styles_white);
			}
			tvPlayer.setTextColor(Color.parseColor("#8e9497"));
			tvChords.setTextColor(Color.parseColor("#FFFFFF"));
			tvScales.setTextColor(Color.parseColor("#8e9497"));
			tvStyle.setTextColor(Color.parseColor("#8e9497"));
		}
		if (CURRENT_TAB == 2) {
			lnPlayer.setBackgroundColor(Color.TRANSPARENT);
			lnChords.setBackgroundColor(Color.TRANSPARENT);
			lnScales.setBackgroundColor(Color.parseColor("#7F7F7F"));
			lnStyle.setBackgroundColor(Color.TRANSPARENT);

			if (Constants.SCREEN_TYPE_NORMAL == getScreenType()) {
				btnPlayer.setBackgroundResource(R.drawable.home_white_n);
				btnChords.setBackgroundResource(R.drawable.chords_white_n);
				btnScales.setBackgroundResource(R.drawable.scales_gray_n);
				btnStyle.setBackgroundResource(R.drawable.styles_white_n);
			} else {
				btnPlayer.setBackgroundResource(R.drawable.home_white);
				btnChords.setBackgroundResource(R.drawable.chords_white);
				btnScales.setBackgroundResource(R.drawable.scales_gray);
				btnStyle.setBackgroundResource(R.drawable.styles_white);
			}
			tvPlayer.setTextColor(Color.parseColor("#8e9497"));
			tvChords.setTextColor(Color.parseColor("#8e9497"));
			tvScales.setTextColor(Color.parseColor("#FFFFFF"));
			tvStyle.setTextColor(Color.parseColor("#8e9497"));
		}
		if (CURRENT_TAB == 3) {
			lnPlayer.setBackgroundColor(Color.TRANSPARENT);
			lnChords.setBackgroundColor(Color.TRANSPARENT);
			lnScales.setBackgroundColor(Color.TRANSPARENT);
			lnStyle.setBackgroundColor(Color.parseColor("#7F7F7F"));

			if (Constants.SCREEN_TYPE_NORMAL == getScreenType()) {
				btnPlayer.setBackgroundResource(R.drawable.home_white_n);
				btnChords.setBackgroundResource(R.drawable.chords_white_n);
				btnScales.setBackgroundResource(R.drawable.scales_white_n);
				btnStyle.setBackgroundResource(R.drawable.styles_gray_n);
			} else {
				btnPlayer.setBackgroundResource(R.drawable.home_white);
				btnChords.setBackgroundResource(R.drawable.chords_white);
				btnScales.setBackgroundResource(R.drawable.scales_white);
				btnStyle.setBackgroundResource(R.drawable.styles_gray);
			}
			tvPlayer.setTextColor(Color.parseColor("#8e9497"));
			tvChords.setTextColor(Color.parseColor("#8e9497"));
			tvScales.setTextColor(Color.parseColor("#8e9497"));
			tvStyle.setTextColor(Color.parseColor("#FFFFFF"));
		}

		// post defers the code until after the view is laid out, so getHeight returns the measured
		// height rather than 0. Width is set equal to height, so a 48-pixel-high button becomes 48
		// by 48. New LayoutParams replace the ones from the layout, so margins, weight or gravity
		// set there no longer apply to this button.
		btnStyle.post(new Runnable() {
			@Override
			public void run() {
				int height = btnStyle.getHeight();
				LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(height, height);
				btnStyle.setLayoutParams(paramsText);

			}
		});
		// Same squaring for the player button.
		btnPlayer.post(new Runnable() {
			@Override
			public void run() {
				int height = btnPlayer.getHeight();
				LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(height, height);
				btnPlayer.setLayoutParams(paramsText);

			}
		});

		// Same squaring for the chords button.
		btnChords.post(new Runnable() {

			@Override
			public void run() {
				int height = btnChords.getHeight();
				LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(height, height);
				btnChords.setLayoutParams(paramsText);
			}
		});
		// Same squaring for the scales button.
		btnScales.post(new Runnable() {

			@Override
			public void run() {
				int height = btnScales.getHeight();
				LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(height, height);
				btnScales.setLayoutParams(paramsText);

			}
		});
	}

	/**
	 * Init window parameters
	 * 
	 * @method initWindowParameters
	 */
	public void initWindowParameters() {
		// Hides the title bar and enables both progress indicators; onCreate calls this before
		// super's content is set, as window features require.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
	}

	/**
	 * Buckets the current display width in pixels, which follows the present rotation. Up to 240
	 * is small, 241 to 320 normal, 321 to 480 SCREEN_TYPE_LAGE, 481 to 600 SCREEN_TYPE_XLAGE, and
	 * anything wider tablet. For example, 480 gives SCREEN_TYPE_LAGE and 720 gives
	 * SCREEN_TYPE_TABLET_10.
	 */
	public int getScreenType() {
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		if (width <= 240) {
			return Constants.SCREEN_TYPE_SMALL;
		} else if (width > 240 && width <= 320) {
			return Constants.SCREEN_TYPE_NORMAL;
		} else if (width > 320 && width <= 480) {
			return Constants.SCREEN_TYPE_LAGE;
		} else if (width > 480 && width <= 600) {
			return Constants.SCREEN_TYPE_XLAGE;
		} else {
			return Constants.SCREEN_TYPE_TABLET_10;
		}
	}
}
