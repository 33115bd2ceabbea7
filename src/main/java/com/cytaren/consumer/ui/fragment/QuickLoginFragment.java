/*
 * Logs the user in with a phone number and a texted code. Taps are debounced and sent to
 * LoginPresenter, which either sends the code for the typed number or tries the login; on success
 * it calls loginSuccess, which stores the login flag, token and phone number in preferences and
 * opens MainActivity. The IS_LOGIN flag written here is the one MyFragment checks to decide
 * whether to load the user.
 */
package com.cytaren.consumer.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseFragment;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.presenter.LoginPresenter;
import com.cytaren.consumer.ui.activity.LoginActivity;
import com.cytaren.consumer.ui.activity.MainActivity;
import com.cytaren.consumer.ui.activity.UserAgreementActivity;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.LoginView;

public class QuickLoginFragment extends BaseFragment implements LoginView {


    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    private LoginPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_right;
    }

    @Override
    protected void initEventAndData(View view, Bundle savedInstanceState) {
        presenter = new LoginPresenter(this);
    }

    @OnClick({R.id.tv_get_code, R.id.send, R.id.agreement})
    public void onViewClicked(View view) {
        // Taps repeated within the 1500 ms window are dropped, so one press cannot request two
        // codes or two logins.
        if (!ClickFilterUtils.getInstance().filter(view, 1500)) {
            switch (view.getId()) {
                case R.id.tv_get_code:
                    // The code button itself is handed to the presenter along with the phone
                    // number typed so far.
                    presenter.sendMessage(etPhone.getText().toString(), tvGetCode);
                    break;
                case R.id.send:
                    presenter.messageLogin(etPhone.getText().toString(), etCode.getText().toString());
                    break;
                case R.id.agreement:
                    startActivity(new Intent(UIUtils.getContext(),UserAgreementActivity.class));
                    break;
            }
        }
    }

    @Override
    public void loginSuccess(String token) {
        SpfsUtils.write(UIUtils.getContext(), "IS_LOGIN", true);
        SpfsUtils.write(UIUtils.getContext(), "TOKEN", token);
        // The number saved here is the trimmed field text, while the presenter received the
        // untrimmed text.
        String phoneNum = etPhone.getText().toString().trim();
        SpfsUtils.write(UIUtils.getContext(),"phoneNum",phoneNum);
        Intent intent = new Intent(UIUtils.getContext(), MainActivity.class);
        // The cast means this fragment must be hosted in LoginActivity; any other host throws a
        // ClassCastException here.
        intent.putExtra("logon", ((LoginActivity) getActivity()).getLogon());
        startActivity(intent);
    }

    @Override
    public void loginFailure(DataBean dataBean) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching keeps the presenter from calling back into this fragment after its views are
        // gone.
        presenter.detachView();
    }
}
