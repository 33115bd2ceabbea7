/*
 * Shows the about page: it sets the header title and fills versionName with the app's version
 * name, read through FileUtils.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.utils.FileUtils;
import com.cytaren.consumer.utils.UIUtils;

/**
* 文件描述： 关于伍饭宝
*/
public class AboutCytaRenActivity extends BaseActivity {
    @BindView(R.id.versionName)
    TextView versionName;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_about_wu_fan_bao;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("关于伍饭宝");
        String appVersionName = FileUtils.getAppVersionName(UIUtils.getContext());
        // The text is the prefix 版本, a space, then the version name.
        versionName.setText("版本 " + appVersionName);
    }
}
