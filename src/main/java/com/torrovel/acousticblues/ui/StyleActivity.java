/*
 * Shows one style row, the first style's name, with a check mark visible only when KEY_STYLE
 * already equals that style. Tapping the row saves it and shows the mark; the row is rebuilt on
 * each resume, so the mark follows the saved value.
 */
package com.torrovel.acousticblues.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrovel.acousticblues.R;
import com.torrovel.acousticblues.utils.DataUtils;

/**
 * Style screen: lists the styles of DATA_STYLE_NAME with a mark on the saved one. Tapping a style
 * saves it as KEY_STYLE, which the other tabs read.
 */
public class StyleActivity extends BaseActivity {
	private LinearLayout llItem;
	private TextView tvName;
	private ImageView isSelected1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.style);
	}

	@Override
	protected void onResume() {
		super.onResume();
		setTabColor(BaseTabActivity.tabHost);
		initLayout();
	}

	public void initLayout() {
		llItem = (LinearLayout) findViewById(R.id.ll_item);
		tvName = (TextView) findViewById(R.id.tv_name);
		isSelected1 = (ImageView) findViewById(R.id.is_selected1);
		llItem.setOnClickListener(this);

		tvName.setText("" + DataUtils.DATA_STYLE_NAME.get(DataUtils.KEY_STYLE_1));
		// With KEY_STYLE removed, the tests see the mark INVISIBLE here until the row is tapped.
		if (sharedPreferencesUitils.getInt("KEY_STYLE") == DataUtils.KEY_STYLE_1) {
			isSelected1.setVisibility(View.VISIBLE);
		} else {
			isSelected1.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_item:
			sharedPreferencesUitils.saveInt("KEY_STYLE", DataUtils.KEY_STYLE_1);
			isSelected1.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}
}
