/*
 * A help page on points questions that only sets the status bar, inflates its layout and sets the
 * header text.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;

public class QuestionIntegralActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_question_integral;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("积分问题");
    }
}
