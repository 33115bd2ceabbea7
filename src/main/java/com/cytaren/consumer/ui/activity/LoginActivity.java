/*
 * Sets up the login screen. A ViewPager holds two fragment pages, password login first and quick
 * login second, each paired with a TabLayout title, and a register link opens RegisterActivity.
 * initEventAndData finds its views with findViewById, so it depends on the layout from getLayoutId
 * already being in place. getLogon reads the "logon" string extra of the launching intent.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.ui.adapter.FragmentAdapter;
import com.cytaren.consumer.ui.fragment.AccountPasswordLoginFragment;
import com.cytaren.consumer.ui.fragment.QuickLoginFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 登录: password login and SMS login as two tabs, and the way to register.
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        // The status bar is configured as a side effect of supplying the layout id.
        setStatusBar();
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("登录");
        // The fragment order must match the title order below: page 0 is account-password login
        // and page 1 is quick login.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new AccountPasswordLoginFragment());
        fragments.add(new QuickLoginFragment());
        ViewPager vpLogin = (ViewPager) findViewById(R.id.vp_login);
        // The adapter is set before setupWithViewPager so that the TabLayout can build its tabs
        // from the pager's pages.
        vpLogin.setAdapter(new FragmentAdapter(getSupportFragmentManager(),
                new ArrayList<>(Arrays.asList("账号密码登录", "快捷登录")), fragments));
        ((TabLayout) findViewById(R.id.tl_login)).setupWithViewPager(vpLogin);
        // The register link starts RegisterActivity on top of this screen without finishing it.
        findViewById(R.id.register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            }
        });
    }

    /**
     * The "logon" extra this screen was started with, handed on to MainActivity after login.
     */
    public String getLogon() {
        // Returns null when the launching intent carried no "logon" extra.
        return getIntent().getStringExtra("logon");
    }
}
