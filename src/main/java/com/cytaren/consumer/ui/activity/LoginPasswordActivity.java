/*
 * Sets a login password or, when flags is 1, resets a forgotten one for the phone number passed in
 * the intent. The header text comes from the intent's flags value. Input blocks lone spaces and
 * newlines, and a shared watcher limits the text to 16 characters and drives the commit view. An
 * eye icon toggles between masked and plain text. Commits are debounced, and a successful response
 * shows a toast and closes the screen.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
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
import com.cytaren.consumer.presenter.LoginPasswordPresenter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.view.LoginPasswordView;
import com.cytaren.consumer.widget.EditTextLimitTextWatcher;

public class LoginPasswordActivity extends BaseActivity implements LoginPasswordView {
  @BindView(R.id.et_password)
  EditText etPassword;
  @BindView(R.id.iv_show)
  ImageView ivShow;
  @BindView(R.id.tv_commit)
  TextView tvCommit;
  private boolean isChecked = false;
  private LoginPasswordPresenter presenter;
  /**
   * Taken from Intent.getFlags(): 0 means the "login password" header; any other value means
   * "change password", and only 1 selects the forgot-password call.
   */
  private int flags;

  // 设置禁止输入空格和换行符
  private InputFilter filter = new InputFilter() {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      // Blocks an insertion only when it is exactly one space or one newline; pasted text that
      // contains spaces among other characters passes unchanged.
      if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
        return "";
      }
      return null;
    }
  };

  @Override
  protected int getLayoutId() {
    setStatusBar();
    return R.layout.activity_login_password;
  }

  @Override
  protected void initEventAndData(Bundle savedInstanceState) {
    Intent intent = getIntent();
    flags = intent.getFlags();
    if (flags == 0) {
      initHeader("登录密码");
    } else {
      initHeader("修改密码");
    }
    EditTextLimitTextWatcher mTextWatcher = new EditTextLimitTextWatcher(this, etPassword, 16, "字数超出限制了!", tvCommit, 7);
    etPassword.addTextChangedListener(mTextWatcher);
    etPassword.setFilters(new InputFilter[]{filter});
    presenter = new LoginPasswordPresenter(this);
    isShowPassword();
  }

  private void isShowPassword() {
    // isChecked describes the state to apply now and is flipped afterwards. The first call, from
    // initEventAndData, masks the password and sets isChecked to true, so the first tap on the eye
    // shows plain text.
    if (isChecked) {
      etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      ivShow.setImageResource(R.mipmap.eyes);
    } else {
      etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
      ivShow.setImageResource(R.mipmap.login_icon_eyesclose);
    }
    // Changing the transformation method resets the cursor, so it is moved back to the end of the
    // text.
    etPassword.setSelection(etPassword.getText().toString().length());
    isChecked = !isChecked;
  }

  @OnClick({R.id.iv_show, R.id.tv_commit})
  public void onViewClicked(View view) {
    if (!ClickFilterUtils.getInstance().filter(view, 1500)) {
      switch (view.getId()) {
        case R.id.iv_show:
          isShowPassword();
          break;
        case R.id.tv_commit:
          if (flags == 1) {
            // Reads the "phone" extra from the launching intent; other callers use
            // setLoginPassword instead.
            presenter.forgetPassword(getIntent().getStringExtra("phone"), etPassword.getText().toString());
          } else {
            presenter.setLoginPassword(etPassword.getText().toString());
          }
          break;
      }
    }
  }

  @Override
  public void setLoginPasswordSuccess(String data) {
    ToastUtils.ToastMessage("设置成功");
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }
}
