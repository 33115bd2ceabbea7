/*
 * Runs two verification flows on one layout, chosen by the launching intent's flags. A value of 0
 * means rebinding the phone number; any other value means password retrieval. The code button asks
 * RegisterPresenter to send an SMS, and commit asks it to check the phone and code, after which
 * checkMessageSuccess is called. On the rebind path, that callback calls setLoginNo, and
 * setLoginNoSuccess stores the new number and closes. On the retrieval path, it opens
 * LoginPasswordActivity with the phone number.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.RegisterView;

public class ChangeUsePhoneActivity extends BaseActivity implements TextWatcher, RegisterView {

    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_code)
    TextView btnCode;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private int length;
    private RegisterPresenter presenter;
    private int flags;


    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_retrieve_password;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        // getFlags reads the intent's launch flags, not an extra, so any flag set by the caller
        // selects the retrieval branch.
        flags = getIntent().getFlags();
        if (flags == 0) {
            initHeader("换绑手机");
            etPhoneNum.setHint("请输入新手机号");
        } else {
            initHeader("找回密码");
        }

        // Only the code field is watched, so the commit button's background reflects the code
        // field alone, not the phone field.
        etCode.addTextChangedListener(this);
        presenter = new RegisterPresenter(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace is trimmed first: "  " gives length 0 and the inactive background, while "
        // 12" gives 2 and the active one.
        length = s.toString().trim().length();

        if (length > 0) {
            tvCommit.setBackgroundResource(R.drawable.corners_bg4);
        } else {
            tvCommit.setBackgroundResource(R.drawable.corners_bg6);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @OnClick({R.id.tv_commit, R.id.btn_code})
    public void onViewClicked(View view) {
        if (ClickFilterUtils.getInstance().filter(view, 1500L))
            return;
        switch (view.getId()) {
            case R.id.tv_commit:
                // Commit is not blocked when fields are empty; the presenter receives the raw,
                // untrimmed text.
                presenter.checkMessage(etPhoneNum.getText().toString(), etCode.getText().toString());
                break;
            case R.id.btn_code:
                // The code button view is handed to the presenter together with the number.
                presenter.sendMessage(etPhoneNum.getText().toString(), btnCode);
                break;
        }
    }

    @Override
    public void checkMessageSuccess(String phoneNum, String code) {
        if (flags == 0) {
            presenter.setLoginNo(phoneNum);
        } else {
            // Passes the verified number as "phone" and adds flag value 1 to the intent before
            // finishing this screen.
            startActivity(new Intent(this, LoginPasswordActivity.class).putExtra("phone", phoneNum).addFlags(1));
            finish();
        }
    }

    @Override
    public void setLoginNoSuccess(String data) {
        // Saves the field's current text, not the number passed to checkMessageSuccess, so editing
        // the field in between would store the edited value.
        SpfsUtils.write(UIUtils.getContext(), "phoneNum", etPhoneNum.getText().toString());
        ToastUtils.ToastMessage("修改成功");
        finish();
    }
}
