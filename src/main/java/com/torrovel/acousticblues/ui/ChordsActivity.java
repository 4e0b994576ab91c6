/*
 * Shows a chord chart picked from the saved style, key category and key name, over a background
 * that depends on the style. The whole view is rebuilt in onResume, so choices saved on other tabs
 * appear when the user comes back. Missing settings fall back to defaults, which are also written
 * back. The back key pauses or releases the shared audio player.
 */
package com.torrovel.acousticblues.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torrovel.acousticblues.R;
import com.torrovel.acousticblues.common.Constants;
import com.torrovel.acousticblues.utils.AudioUtils;
import com.torrovel.acousticblues.utils.DataUtils;

public class ChordsActivity extends BaseActivity {
	private int style;
	private int keyCategory;
	private String keyMSName;
	private LinearLayout background;
	private ImageView image;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chords);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume and reads the host's static tabHost.
		setTabColor(BaseTabActivity.tabHost);
		initLayout();
	}

	public void initLayout() {
		background = (LinearLayout) findViewById(R.id.background);
		image = (ImageView) findViewById(R.id.image);
		// Only the normal width bucket gets full-size image params with 10-pixel side margins,
		// centered.
		if (Constants.SCREEN_TYPE_NORMAL == getScreenType()) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			params.setMargins(10, 0, 10, 0);
			params.gravity = Gravity.CENTER;
			image.setLayoutParams(params);
		}

		style = sharedPreferencesUitils.getInt("KEY_STYLE");
		// A stored 0 counts as unset, so style 1 is used and saved.
		if (style == 0) {
			style = DataUtils.KEY_STYLE_1;
			sharedPreferencesUitils.saveInt("KEY_STYLE", DataUtils.KEY_STYLE_1);
		}

		keyMSName = sharedPreferencesUitils.get("KEY_MS_NAME");
		keyCategory = sharedPreferencesUitils.getInt("KEY_CATEGORY_NAME");

		// A stored 0 likewise falls back to the major category and is saved.
		if (keyCategory == 0) {
			sharedPreferencesUitils.saveInt("KEY_CATEGORY_NAME", DataUtils.KEY_MAJOR);
			keyCategory = DataUtils.KEY_MAJOR;
		}
		// A stored value equal to "NULL", in any case, counts as absent and becomes key A.
		if ("NULL".equalsIgnoreCase(keyMSName)) {
			sharedPreferencesUitils.save("KEY_MS_NAME", DataUtils.KEY_MS_NAME_A);
			keyMSName = DataUtils.KEY_MS_NAME_A;
		}

		int imageId = DataUtils.getImageIdChords(style, keyCategory, keyMSName);
		image.setImageResource(imageId);
		// The background list is indexed by style, and its Integer entry is unboxed into a
		// resource id.
		background.setBackgroundResource((Integer) DataUtils.DATA_BACKGROUD_STYPE.get(style));
		// Audio resumes only when a background player already exists.
		if (AudioUtils.getmBackground() != null) {
			AudioUtils.playAudio();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Pauses if the player is playing and releases it otherwise. super still handles the key,
		// so Back keeps its default behavior.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (AudioUtils.getmBackground() != null && AudioUtils.getmBackground().isPlaying()) {
				AudioUtils.pauseMusic();
			} else {
				AudioUtils.release();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
