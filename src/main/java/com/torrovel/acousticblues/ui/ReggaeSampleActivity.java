package com.torrovel.acousticblues.ui;

import com.torrovel.acousticblues.R;
import com.torrovel.acousticblues.utils.DataUtils;

/** Demo pop-up for the Reggae style; behaves as RockSampleActivity with its own layout and sample. */
public class ReggaeSampleActivity extends RockSampleActivity {

	/**
	 * RockSampleActivity.onCreate sets this layout, so it must hold btn_play, btn_stop and
	 * btn_not_now.
	 */
	@Override
	public int getLayoutId() {
		return R.layout.reggae_sample;
	}

	@Override
	public String getSampleName() {
		return DataUtils.AUDIO_REGGAE_SAMPLE;
	}
}
