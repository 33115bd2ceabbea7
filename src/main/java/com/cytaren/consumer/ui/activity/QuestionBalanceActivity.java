/*
 * A help page on balance questions that only sets the status bar, inflates its layout and sets the
 * header text.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;

public class QuestionBalanceActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_question_balance;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("余额问题");
    }
}
