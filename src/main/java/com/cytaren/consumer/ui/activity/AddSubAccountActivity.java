/*
 * Lets the user enter a phone number to add as a linked account, and checks the number as they
 * type. Each edit of the number field toggles the clear icon and stores the text in phone. When
 * YZUtils.isMobileNO accepts the text, AddSubAccountPresenter is asked whether the number can be
 * bound, and it answers through checkBindSuccess or checkBindFailure. checkBindSuccess is the only
 * place that enables the commit button. Commit hands phone to AuthenticatePayPasswordActivity,
 * which later uses the static instance field to close this screen after binding.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.presenter.AddSubAccountPresenter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.utils.YZUtils;
import com.cytaren.consumer.view.AddSubAccountView;

public class AddSubAccountActivity extends BaseActivity implements AddSubAccountView {

    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.bt_commit)
    Button btCommit;
    /**
     * Latest text of the number field, rewritten on every edit and sent as the "phone" extra on
     * commit.
     */
    private String phone;
    private AddSubAccountPresenter presenter;
    /**
     * Static handle to the live instance so AuthenticatePayPasswordActivity can finish this screen
     * after a successful bind; it is set in initEventAndData and cleared when the screen finishes.
     */
    public static AddSubAccountActivity addSubaccountActivity;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_add_subaccount;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        addSubaccountActivity = this;
        initHeader("添加亲密账号");
        ivAdd.setVisibility(View.GONE);
        // Commit stays disabled until a bind check succeeds for the entered number.
        btCommit.setEnabled(false);
        presenter = new AddSubAccountPresenter(this);
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    close.setVisibility(View.VISIBLE);
                } else {
                    close.setVisibility(View.GONE);
                }
                phone = s.toString();
                // A valid number starts a server check on every edit that keeps it valid; the
                // answer arrives later through checkBindSuccess or checkBindFailure.
                if (YZUtils.isMobileNO(phone)) {
                    presenter.checkBindUser(phone);
                } else {
                    // An 11-character entry that the validator rejects gets the correct-number
                    // prompt. Shorter or longer invalid entries just hide both labels, and either
                    // way the button returns to its grey disabled look.
                    if (phone.length() == 11) {
                        name.setText("请输入正确的手机号");
                        name.setVisibility(View.VISIBLE);
                        state.setVisibility(View.INVISIBLE);
                    } else {
                        name.setVisibility(View.INVISIBLE);
                        state.setVisibility(View.INVISIBLE);
                    }
                    btCommit.setBackgroundResource(R.drawable.anniu);
                    btCommit.setTextColor(UIUtils.getResources().getColor(R.color.colorgg));
                    btCommit.setEnabled(false);
                }
            }
        });

    }

    @OnClick({R.id.close, R.id.bt_commit})
    public void onViewClicked(View view) {
        if (!ClickFilterUtils.getInstance().filter(view, 1500)) {
            switch (view.getId()) {
                case R.id.close:
                    // Clearing the field fires afterTextChanged with empty text, which hides the
                    // clear icon and disables commit.
                    etNum.setText("");
                    break;
                case R.id.bt_commit:
                    Intent intent = new Intent(this, AuthenticatePayPasswordActivity.class);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public void checkBindSuccess() {
        name.setVisibility(View.VISIBLE);
        name.setText("该账号可绑定");
        state.setVisibility(View.INVISIBLE);
        btCommit.setBackgroundResource(R.drawable.anniuxuanzhong);
        btCommit.setTextColor(Color.WHITE);
        btCommit.setEnabled(true);
    }

    @Override
    public void checkBindFailure(String message) {
        name.setText(message);
        name.setVisibility(View.VISIBLE);
        state.setVisibility(View.INVISIBLE);
        btCommit.setBackgroundResource(R.drawable.anniu);
        btCommit.setTextColor(UIUtils.getResources().getColor(R.color.colorgg));
        btCommit.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // The static field is cleared only when the screen is really closing, not when it is
        // destroyed to be recreated.
        if (isFinishing()) addSubaccountActivity = null;
    }
}
