/*
 * Asks for the pay password to confirm binding the phone number chosen in AddSubAccountActivity,
 * shown as a full-width sheet docked at the bottom. On each resume the user is reloaded, and
 * UserSuccess enables the password field only if a pay password is set; otherwise it shows a
 * button to set one. Entering the sixth character sends bindUser with the phone extra and the
 * entry. Success closes this sheet and the add screen, while failure code 1003 turns the button
 * into a forgot-password link.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.event.MessageEvent;
import com.cytaren.consumer.presenter.AuthenticatePayPasswordPresenter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.view.AuthenticatePayPasswordView;

import org.greenrobot.eventbus.EventBus;

public class AuthenticatePayPasswordActivity extends BaseActivity implements AuthenticatePayPasswordView {
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.bt_set_pay_pwd)
    Button btSetPayPwd;
    private AuthenticatePayPasswordPresenter presenter;
    private UserBean userBean;
    private boolean isSetPayPassword;
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_pay_pwd;
    }

    @Override
    protected void onResume() {
        // Refetches the user on each resume, so returning from TieUpCurrencyActivity after setting
        // a password re-enables the field. This relies on the presenter having been created in
        // initEventAndData.
        presenter.getUser();
        super.onResume();
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String phone = intent.getStringExtra("phone");
        presenter = new AuthenticatePayPasswordPresenter(this);
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires each time the length becomes exactly 6, for example on typing the sixth
                // digit, or on deleting one and retyping it. A 7-character paste sends nothing.
                if (s.toString().length() == 6) {
                    presenter.bindUser(phone, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Dock the window at the bottom, full width
        View decorView = getWindow().getDecorView();
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) decorView.getLayoutParams();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // The window is already attached, so the changed attributes take effect only through
        // updateViewLayout; WRAP_CONTENT keeps the sheet only as tall as its content.
        getWindowManager().updateViewLayout(decorView, lp);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.out);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that no child view consumes closes the sheet on the first event of the
        // gesture.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.out);
        return true;
    }

    @OnClick({R.id.iv_close, R.id.bt_set_pay_pwd})
    public void onViewClicked(View view) {
        if (!ClickFilterUtils.getInstance().filter(view, 1500)) {
            switch (view.getId()) {
                case R.id.iv_close:
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.out);
                    break;
                // Opens TieUpCurrencyActivity whether the label reads set password or forgot
                // password.
                case R.id.bt_set_pay_pwd:
                    Intent intent = new Intent(this, TieUpCurrencyActivity.class);
                    intent.addFlags(1);
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public void bindUserSuccess() {
        EventBus.getDefault().post(new MessageEvent(1));
        showToast("绑定成功");
        finish();
        // Closes the add-account screen too, through the static instance it stored in
        // initEventAndData.
        AddSubAccountActivity.addSubaccountActivity.finish();
    }

    @Override
    public void bindUserFailure(DataBean dataBean) {
        // Code 1003 relabels the button as forgot password; every other failure shows the server
        // message.
        if (dataBean.code == 1003) {
            btSetPayPwd.setVisibility(View.VISIBLE);
            btSetPayPwd.setText("忘记密码");
        } else {
            showToast(dataBean.message);
        }
    }

    @Override
    public void UserSuccess(UserBean userBean) {
        isSetPayPassword = userBean.getIsSetPayPassword();
        if (isSetPayPassword) {
            // INVISIBLE keeps the button's space, and resetting the label stops an earlier
            // forgot-password label from lingering.
            btSetPayPwd.setVisibility(View.INVISIBLE);
            btSetPayPwd.setText("设置支付密码");
            etPassword.setEnabled(true);
        } else {
            etPassword.setEnabled(false);
            btSetPayPwd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
