package com.torrovel.acousticblues.ui;

import android.os.Bundle;

import com.torrovel.acousticblues.R;

/** Info page opened from the Player's info button. */
public class InforActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only a static page is shown; no listeners, state or audio here.
		setContentView(R.layout.infor);
	}
}
