/*
 * Static screen that shows the service agreement layout under a fixed header title, with no other
 * behavior.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;

public class UserAgreementActivity extends BaseActivity  {

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("服务协议");
    }
}
