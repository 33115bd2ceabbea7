/*
 * First registration step: the user enters a phone number and an SMS code. Clicks pass a 1500 ms
 * click filter and are then routed: get-code sends the number to the presenter's existUser
 * together with the get-code view, and next-step sends the number and code to checkMessage. When
 * the check succeeds, checkMessageSuccess forwards both values to RegisterPasswordActivity and
 * closes this screen. The header's right-hand text is set to "登录", and tapping it closes the
 * screen like the back icon.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.presenter.RegisterPresenter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.RegisterView;

/**
 * 注册
 **/
public class RegisterActivity extends BaseActivity implements RegisterView {
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    private RegisterPresenter presenter;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_register;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("注册");
        register.setText("登录");
        // Restricts what can be typed into the code field through the filter defined below.
        etCode.setFilters(new InputFilter[]{filter});
        presenter=new RegisterPresenter(this);

    }
    /**
     * Returning "" drops the incoming text and returning null accepts it. Text that is exactly a
     * space or a newline is dropped, and so is any input once the field already holds more than 3
     * characters. Typing one character at a time therefore stops at 4 characters, while a
     * multi-character paste is checked only against the length before it is inserted.
     */
    private InputFilter filter=new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return source.equals(" ")||source.toString().contentEquals("\n")||(etCode.getText().length()>3)
                    ?"":null;
        }
    };

    @Override
    public void setLoginNoSuccess(String data) {

    }

    @OnClick({R.id.on_iv, R.id.tv_next_step, R.id.tv_get_code, R.id.tv_agreement, R.id.register})
    public void onViewClicked(View view) {
        // A click is handled only when ClickFilterUtils reports it as not filtered within the 1500
        // ms window.
        if (!ClickFilterUtils.getInstance().filter(view,1500)) {
            switch (view.getId()) {
                // The "登录" header text and the back icon share the same action of closing this
                // screen.
                case R.id.register:
                case R.id.on_iv:
                    finish();
                    break;
                case R.id.tv_get_code:
                    // The number goes to the presenter exactly as typed, with no local check of
                    // its format.
                    presenter.existUser(etPhoneNum.getText().toString(),tvGetCode);
                    break;
                case R.id.tv_next_step:
                    presenter.checkMessage(etPhoneNum.getText().toString(),etCode.getText().toString());
                    break;
                case R.id.tv_agreement:
                    startActivity(new Intent(UIUtils.getContext(),UserAgreementActivity.class));
                    break;
            }
        }
    }

    @Override
    public void checkMessageSuccess(String phoneNum, String code) {
        Intent intent=new Intent(UIUtils.getContext(),RegisterPasswordActivity.class);
        // These extra keys must match the ones RegisterPasswordActivity reads.
        intent.putExtra("phoneNum",phoneNum);
        intent.putExtra("code",code);
        startActivity(intent);
        // Finishing here means Back from the password screen does not return to this step.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
