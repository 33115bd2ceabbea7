/*
 * Shows the platform activities help page; all of its content comes from the layout, and the code
 * only styles the status bar and sets the header title.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;

public class QuestionPlatformActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_question_platform;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("平台活动");
    }
}
