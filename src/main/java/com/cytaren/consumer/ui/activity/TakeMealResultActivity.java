/*
 * Shows a take-meal result page whose only setup beyond its layout and status bar is the header
 * titled 取餐结果.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;

/**
 * @Describe : 取餐结果页
 */

public class TakeMealResultActivity extends BaseActivity {
	@Override
	protected int getLayoutId() {
		setStatusBar();
		return R.layout.activity_take_meal_result;
	}

	@Override
	protected void initEventAndData(Bundle savedInstanceState) {
		initHeader("取餐结果");
	}
}
