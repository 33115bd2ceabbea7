/*
 * Shows a fixed help page about membership: getLayoutId styles the status bar and returns the
 * layout, then initEventAndData sets the header and fills two TextViews.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;

public class QuestionMembersActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_question_members;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("会员问题");
        TextView text2 = (TextView) findViewById(R.id.text2);
        TextView text1 = (TextView) findViewById(R.id.text1);
        // text1 says the member level rises with points earned and is not lowered by spending
        // them; text2 points to the in-app benefits page.
        text1.setText("1）伍饭宝平台根据用户积分的多少，为用户搭建了一套积分成长体系。\n" +
                "2）累积获得的积分越多，用户对应的会员等级越高。\n" +
                "3）积分的消耗并不会影响用户的会员等级。");
        text2.setText("1）不同等级的用户享受差异化的会员权益。\n" +
                        "2）会员权益详见伍饭宝APP会员页面（我的-点击会员等级-会员权益切换查看）。");

    }
}
