package com.torrovel.acousticblues.ui;

import com.torrovel.acousticblues.R;
import com.torrovel.acousticblues.utils.DataUtils;

/** Demo pop-up for the Jazz style; behaves as RockSampleActivity with its own layout and sample. */
public class JazzSampleActivity extends RockSampleActivity {

	/**
	 * RockSampleActivity.onCreate sets this layout, so it must hold btn_play, btn_stop and
	 * btn_not_now.
	 */
	@Override
	public int getLayoutId() {
		return R.layout.jazz_sample;
	}

	@Override
	public String getSampleName() {
		return DataUtils.AUDIO_JAZZ_SAMPLE;
	}
}
