/*
 * Final registration step: the user sets a password for the phone number and code passed in from
 * RegisterActivity. Commit sends all three to the presenter's register. On success,
 * registerSuccess writes a logged-in flag, the returned data as the token, and the phone number to
 * shared preferences, then opens MainActivity. The eye icon switches the password field between
 * masked and visible, tracked by isChecked.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.presenter.RegisterPasswordPresenter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.RegisterPasswordView;

/**
 * 注册 设置密码
 **/
public class RegisterPasswordActivity extends BaseActivity implements RegisterPasswordView {
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_isShow)
    ImageView ivIsShow;

    private String phoneNum;
    private String code;
    /**
     * Flipped on every eye tap. Starting from false, the first tap applies the masking
     * transformation and the closed-eye icon and sets isChecked to true; the second tap shows the
     * text and the open-eye icon.
     */
    private boolean isChecked=false;

    private RegisterPasswordPresenter presenter;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_register_pass_word;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("注册");
        register.setText("登录");

        Intent intent=getIntent();
        // Both values are null if the activity was started without these extras.
        phoneNum=intent.getStringExtra("phoneNum");
        code=intent.getStringExtra("code");

        presenter=new RegisterPasswordPresenter(this);
    }

    @OnClick({R.id.iv_isShow, R.id.tv_commit,R.id.register})
    public void onViewClicked(View view) {
        if (!ClickFilterUtils.getInstance().filter(view,1500)) {
            switch (view.getId()) {
                case R.id.tv_commit:
                    // The password is sent exactly as typed; any length or content rules are left
                    // to the presenter.
                    presenter.register(phoneNum,code,etPassword.getText().toString());
                    break;
                case R.id.iv_isShow:
                    hidePassword();
                    break;
                case R.id.register:
                    // Here the "登录" header text opens the login screen and closes this one.
                    startActivity(new Intent(UIUtils.getContext(),LoginActivity.class));
                    finish();
                    break;
            }
        }
    }


    public void hidePassword() {
        if (isChecked) {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivIsShow.setImageResource(R.mipmap.eyes);
        } else {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivIsShow.setImageResource(R.mipmap.login_icon_eyesclose);
        }

        // Places the cursor after the last character once the transformation has been swapped.
        etPassword.setSelection(etPassword.getText().toString().length());
        isChecked=!isChecked;
    }

    @Override
    public void registerSuccess(String data) {
        //登录信息写入sp
        SpfsUtils.write(UIUtils.getContext(), "IS_LOGIN", true);//如果true，表示已经登录过了
        // The string returned by a successful registration is stored under the TOKEN key.
        SpfsUtils.write(UIUtils.getContext(), "TOKEN",data);
        SpfsUtils.write(UIUtils.getContext(), "phoneNum",phoneNum);
        startActivity(new Intent(UIUtils.getContext(), MainActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
