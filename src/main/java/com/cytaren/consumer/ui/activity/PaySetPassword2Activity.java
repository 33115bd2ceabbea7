/*
 * Second step of setting the pay password. The user re-enters the password, and a match with the
 * "password" extra from the first step is sent to the presenter as a JSON body. The presenter
 * reports back through setPayPasswordSuccess, which shows a toast and closes the screen;
 * hideLoading also closes it. onDestroy detaches the view from the presenter.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.presenter.PaySetPassword2Presenter;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.view.PaySetPassword2View;
import com.cytaren.consumer.widget.PayPwdEditText;

import java.util.HashMap;

public class PaySetPassword2Activity extends BaseActivity implements PaySetPassword2View {
    @BindView(R.id.ppe_pwd)
    PayPwdEditText ppePwd;

    private PaySetPassword2Presenter presenter;
    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_pay_set_password2;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("支付密码");
        presenter=new PaySetPassword2Presenter(this);
        String password = getIntent().getStringExtra("password");
        HashMap<String, String> map = new HashMap<>();
        ppePwd.initStyle(R.drawable.edit_num_bg, 6, 1f, R.color.color999999, R.color.color999999, 20);
        // The listener receives the finished entry and compares it with the password passed from
        // the first step; a mismatch only shows a toast, leaving the screen open for another try.
        ppePwd.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
               if (password.equals(str)){
                   // The map is created once per screen and reused by every attempt; its single
                   // payPassword key is overwritten each time, so the JSON holds only that key.
                   map.put("payPassword",password);
                   presenter.setPayPassword(JsonUtils.GsonString(map));
               }else {
                   ToastUtils.ToastMessage("两次密码不一致");
               }
            }
        });
    }
    @Override
    protected void onDestroy() {
        // The base teardown runs first, then the view is detached from the presenter.
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void setPayPasswordSuccess(String data) {
        ToastUtils.ToastMessage("修改成功");
        finish();
    }

    /**
     * Finishes the activity after the base class hides the loading state.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        finish();
    }
}
