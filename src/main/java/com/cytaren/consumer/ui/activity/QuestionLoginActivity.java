/*
 * Shows a fixed help page for login and registration problems. getLayoutId styles the status bar
 * and returns the layout, and initEventAndData sets the header title and fills one TextView with
 * four numbered troubleshooting steps.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;

public class QuestionLoginActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_question_login;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("登录／注册问题");
        TextView text = (TextView) findViewById(R.id.text);
        text.setText("1） 确认发送验证码的手机号是否输入正确；\n" +
                "2） 根据页面提示再次发送验证码；\n" +
                "3） 确认验证码是否被当作垃圾信息拦截；\n" +
                "4） 如果您是Ios系统手机，可查看下伍饭宝APP是否联网失败：\n" +
                "打开设置-点击蜂窝移动网络-在[使用无线局域网与蜂窝移动的应用]中找到伍饭宝-选择[无线网络局域网与蜂窝移动数据]");
    }
}
