/*
 * Verifies the signed-in user by a text-message code sent to the stored phone number, then hands
 * off to one of three follow-up screens. The intent's flags value picks the mode: it sets the
 * header in initEventAndData and picks the target screen in checkMessageSuccess. The code button
 * asks RegisterPresenter to send a code, and the commit button asks it to check the typed code.
 * The presenter reports a passed check through the RegisterView callback checkMessageSuccess.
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
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.RegisterView;

public class TieUpCurrencyActivity extends BaseActivity implements TextWatcher, RegisterView {


    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_code)
    TextView btnCode;
    @BindView(R.id.commit)
    TextView commit;
    /**
     * Trimmed length of the code field, recomputed on every edit; it only drives the commit
     * button's background.
     */
    private int length;
    private String phoneNum;
    /**
     * Mode taken from the launching intent's flags field rather than from an extra: 0, 1, or any
     * other value.
     */
    private int flags;
    private RegisterPresenter presenter;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_tieup_currency;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        flags = getIntent().getFlags();
        if (flags == 0) {
            initHeader("换绑手机");
        } else if (flags == 1) {
            initHeader("支付密码");
        } else {
            initHeader("登录密码");
        }
        // Read from shared preferences under "phoneNum". If it is null, the label keeps its layout
        // text and both presenter calls receive null.
        phoneNum = SpfsUtils.readString(UIUtils.getContext(), "phoneNum");
        if (phoneNum != null) {
            // Masks the middle digits, so 13812345678 shows as 138****5678. The stored value must
            // have at least 11 characters or substring throws.
            phone.setText(phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, 11));
        }
        phone.setEnabled(false);
        etCode.addTextChangedListener(this);
        presenter = new RegisterPresenter(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        length = s.toString().trim().length();
        // Only the look changes; commit stays clickable with fewer characters. Trim removes only
        // outer spaces, so " 1234 " counts as 4 and switches to the active background.
        if (length >= 4) {
            commit.setBackgroundResource(R.drawable.corners_bg4);
        } else {
            commit.setBackgroundResource(R.drawable.corners_bg6);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @OnClick({R.id.btn_code, R.id.commit})
    public void onViewClicked(View view) {
        // Taps that the click filter rejects within its 1500 ms window are ignored.
        if (ClickFilterUtils.getInstance().filter(view, 1500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_code:
                presenter.sendMessage(phoneNum, btnCode);
                break;
            case R.id.commit:
                // Sends the raw, untrimmed text; the four-character check above does not gate this
                // request.
                presenter.checkMessage(phoneNum, etCode.getText().toString());
                break;
        }
    }

    /**
     * Reached after the presenter accepts the code. Only the flags == 1 path forwards the phone
     * number and code, as extras "phoneNum" and "code".
     */
    @Override
    public void checkMessageSuccess(String phoneNum, String code) {
        if (flags == 0) {
            toActivity(ChangeUsePhoneActivity.class);
        } else if (flags == 1) {
            Intent intent = new Intent(UIUtils.getContext(), PaySetPasswordActivity.class);
            intent.putExtra("phoneNum", phoneNum);
            intent.putExtra("code", code);
            startActivity(intent);
            finish();
        } else {
            toActivity(LoginPasswordActivity.class);
        }
    }

    @Override
    public void setLoginNoSuccess(String data) {

    }

    /**
     * Finishes after starting the target, so going back from it skips this verification screen.
     */
    private void toActivity(Class clazz) {
        Intent intent = new Intent(UIUtils.getContext(), clazz);
        intent.addFlags(0);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter created in initEventAndData.
        presenter.detachView();
    }
}
