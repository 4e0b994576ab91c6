/*
 * Shows a sample pop-up whose layout and track come from getLayoutId and getSampleName, so a
 * subclass that overrides both gets the same buttons and behavior. Play loads and starts the
 * sample and swaps Play for Stop. Stop, Not now and Back each release the sample first, and the
 * last two also close the screen.
 */
package com.torrovel.acousticblues.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.torrovel.acousticblues.R;
import com.torrovel.acousticblues.utils.AudioUtils;
import com.torrovel.acousticblues.utils.DataUtils;

/**
 * Demo pop-up for the Rock style: plays and stops its sample track, and closes with "Not now" or
 * Back. The Jazz and Reggae pop-ups extend it with their own layout and sample.
 */
public class RockSampleActivity extends BaseActivity {
	private Button btnPlay, btnStop, btnNotNow;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		initLayout();
	}

	/**
	 * Read by onCreate before any view exists; the layout it names must hold btn_play, btn_stop
	 * and btn_not_now, or initLayout calls setOnClickListener on null.
	 */
	public int getLayoutId() {
		return R.layout.rock_sample;
	}

	public String getSampleName() {
		return DataUtils.AUDIO_ROCK_SAMPLE;
	}

	public void initLayout() {
		btnPlay = (Button) findViewById(R.id.btn_play);
		btnStop = (Button) findViewById(R.id.btn_stop);
		btnNotNow = (Button) findViewById(R.id.btn_not_now);
		btnPlay.setOnClickListener(this);
		btnStop.setOnClickListener(this);
		btnNotNow.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_play:
			// The sample is loaded afresh on each Play, and true makes it loop, as the tests
			// check; Stop and Not now release it again.
			AudioUtils.loadSample(this, getSampleName(), true);
			AudioUtils.playSample();
			btnPlay.setVisibility(View.GONE);
			btnStop.setVisibility(View.VISIBLE);
			break;
		case R.id.btn_stop:
			AudioUtils.releaseSample();
			btnStop.setVisibility(View.GONE);
			btnPlay.setVisibility(View.VISIBLE);
			break;
		case R.id.btn_not_now:
			AudioUtils.releaseSample();
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AudioUtils.releaseSample();
		}
		return super.onKeyDown(keyCode, event);
	}
}
