/*
 * Builds the scales tab from three saved values: the style, the category and the note name, each
 * defaulted and written back when unset. Category and note pick the five position images and, with
 * style and screen type, the logo; the style alone picks the background. All of this is redone on
 * each resume, so a choice made on another tab shows when this tab returns. Tapping a position
 * copies its image into the zoom overlay, and tapping the overlay hides it.
 */
package com.torrovel.acousticblues.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torrovel.acousticblues.R;
import com.torrovel.acousticblues.utils.AudioUtils;
import com.torrovel.acousticblues.utils.DataUtils;

import java.util.ArrayList;

/**
 * Scales screen: the scale logo of the saved note and category with its five position images. A
 * tapped position is shown large in the zoom view, and tapping that hides it again.
 */
public class ScalesActivity extends BaseActivity {
	private int style;
	private int keyCategory;
	private String keyMSName;
	private LinearLayout background, zoomView;
	private ImageView image0, image1, image2, image3, image4, image6, iamgeZoom;
	/**
	 * Position image ids in display order; index 4 backs image6, and onClick relies on the same
	 * order.
	 */
	private ArrayList<Integer> listImageContent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scales);
	}

	@Override
	protected void onResume() {
		super.onResume();
		setTabColor(BaseTabActivity.tabHost);
		initLayout();
	}

	public void initLayout() {
		background = (LinearLayout) findViewById(R.id.background);
		zoomView = (LinearLayout) findViewById(R.id.zoom_view);
		image0 = (ImageView) findViewById(R.id.image0);
		image1 = (ImageView) findViewById(R.id.image1);
		image2 = (ImageView) findViewById(R.id.image2);
		image3 = (ImageView) findViewById(R.id.image3);
		image4 = (ImageView) findViewById(R.id.image4);
		image6 = (ImageView) findViewById(R.id.image6);
		iamgeZoom = (ImageView) findViewById(R.id.iamge_zoom);
		image1.setOnClickListener(this);
		image2.setOnClickListener(this);
		image3.setOnClickListener(this);
		image4.setOnClickListener(this);
		image6.setOnClickListener(this);
		zoomView.setOnClickListener(this);

		// A stored 0 counts as no style: style 1 is used and also saved, so the other tabs read
		// the same value.
		style = sharedPreferencesUitils.getInt("KEY_STYLE");
		if (style == 0) {
			style = DataUtils.KEY_STYLE_1;
			sharedPreferencesUitils.saveInt("KEY_STYLE", DataUtils.KEY_STYLE_1);
		}

		keyMSName = sharedPreferencesUitils.get("KEY_MS_NAME");
		keyCategory = sharedPreferencesUitils.getInt("KEY_CATEGORY_NAME");

		if (keyCategory == 0) {
			sharedPreferencesUitils.saveInt("KEY_CATEGORY_NAME", DataUtils.KEY_MAJOR);
			keyCategory = DataUtils.KEY_MAJOR;
		}
		// The note is compared with the string "NULL", in any case, not with null; the tests store
		// exactly that string to mean nothing chosen, and A is then used and saved.
		if ("NULL".equalsIgnoreCase(keyMSName)) {
			sharedPreferencesUitils.save("KEY_MS_NAME", DataUtils.KEY_MS_NAME_A);
			keyMSName = DataUtils.KEY_MS_NAME_A;
		}

		// Example from the tests: note d with category 1 gives d_maj_1_n at the default width,
		// d_maj_1 on a 480dp-wide screen, and d_maj1 to d_maj5 as the positions.
		image0.setImageResource(DataUtils.getImageIdLogoScales(style, keyCategory, keyMSName, getScreenType()));
		listImageContent = DataUtils.getListIdImageContentScales(keyCategory, keyMSName);
		image1.setImageResource(listImageContent.get(0));
		image2.setImageResource(listImageContent.get(1));
		image3.setImageResource(listImageContent.get(2));
		image4.setImageResource(listImageContent.get(3));
		image6.setImageResource(listImageContent.get(4));
		background.setBackgroundResource((Integer) DataUtils.DATA_BACKGROUD_STYPE.get(style));
		// A track that still exists but was paused, as Back on the player tab leaves it, starts
		// again here; with none, nothing plays.
		if (AudioUtils.getmBackground() != null) {
			AudioUtils.playAudio();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.image1:
			showZoom(listImageContent.get(0));
			break;
		case R.id.image2:
			showZoom(listImageContent.get(1));
			break;
		case R.id.image3:
			showZoom(listImageContent.get(2));
			break;
		case R.id.image4:
			showZoom(listImageContent.get(3));
			break;
		case R.id.image6:
			showZoom(listImageContent.get(4));
			break;
		case R.id.zoom_view:
			zoomView.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	public void showZoom(int imageId) {
		iamgeZoom.setImageResource(imageId);
		zoomView.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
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
