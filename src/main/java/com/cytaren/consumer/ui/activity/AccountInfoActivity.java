/*
 * Links a phone number to an account for a user arriving with a uid and login type from the launch
 * page. The user requests a code, which RegisterPresenter sends to the entered number while
 * updating btGetCode. Saving checks the code, and a passing check comes back in
 * checkMessageSuccess, which binds the phone to uid and type. setLoginNoSuccess then stores the
 * login flag, the returned token and the trimmed phone number in preferences and opens
 * MainActivity.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.presenter.RegisterPresenter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.RegisterView;

public class AccountInfoActivity extends BaseActivity implements RegisterView{
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bt_get_code)
    TextView btGetCode;
    private RegisterPresenter presenter;
    //从启动页面传递过来的uid
    private String uid;
    //登录类型
    private int type;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_account_info;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("账户信息");
        register.setVisibility(View.GONE);
        Intent intent = getIntent();
        uid = intent.getStringExtra("uid");
        // Defaults to 1 when the extra is absent; the value is passed unchanged to bingLoginNo.
        type = intent.getIntExtra("type", 1);
        presenter = new RegisterPresenter(this);
    }
    @OnClick({R.id.bt_get_code, R.id.bt_save, R.id.tv_user_protocol})
    public void onViewClicked(View view) {
        // When ClickFilterUtils reports a repeat tap within the 1500 ms window, it is ignored,
        // guarding against duplicate code or save requests.
        if (ClickFilterUtils.getInstance().filter(view, 1500L)) return;
        switch (view.getId()) {
            case R.id.bt_get_code:
                presenter.sendMessage(etPhoneNum.getText().toString(),btGetCode);
                break;
            case R.id.bt_save:
                presenter.checkMessage(etPhoneNum.getText().toString(),etCode.getText().toString());
                break;
            case R.id.tv_user_protocol:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
        }
    }

    /**
     * 校验验证码回调
     */
    @Override
    public void checkMessageSuccess(String phoneNum, String code) {
        // Binds the number the presenter checked, together with the uid and type read from the
        // intent.
        presenter.bingLoginNo(phoneNum,uid,type);
    }

    @Override
    public void setLoginNoSuccess(String data) {
        SpfsUtils.write(UIUtils.getContext(),"IS_LOGIN",true);
        SpfsUtils.write(UIUtils.getContext(),"TOKEN",data);
        SpfsUtils.write(UIUtils.getContext(),"phoneNum",etPhoneNum.getText().toString().trim());
        // This page is not finished after MainActivity opens.
        startActivity(new Intent(UIUtils.getContext(), MainActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
