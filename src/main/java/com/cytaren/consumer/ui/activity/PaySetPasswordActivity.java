/*
 * First step of setting the pay password. The finished entry is rejected when all six characters
 * are the same, or when its digits run up or down by exactly one at each step. Otherwise it is
 * passed as the "password" extra to PaySetPassword2Activity and this screen finishes.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.widget.PayPwdEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PaySetPasswordActivity extends BaseActivity {
    @BindView(R.id.ppe_pwd)
    PayPwdEditText ppePwd;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_pay_set_password;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("支付密码");
        ppePwd.initStyle(R.drawable.edit_num_bg, 6, 1f, R.color.color999999, R.color.color999999, 20);
        ppePwd.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                // The named group k1 captures the first character, and \k<k1>{5} requires it five
                // more times, so 111111 matches but 111112 does not.
                String regEx = "^(?<k1>[0-9a-zA-Z])\\k<k1>{5}$";//密码都相同
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(str);
                boolean allSame = m.matches();
                // Each character is parsed as one digit for the run check; for 123456 this gives
                // a1 through a6 equal to 1 through 6.
                int a1 = Integer.parseInt(str.substring(0, 1));
                int a2 = Integer.parseInt(str.substring(1, 2));
                int a3 = Integer.parseInt(str.substring(2, 3));
                int a4 = Integer.parseInt(str.substring(3, 4));
                int a5 = Integer.parseInt(str.substring(4, 5));
                int a6 = Integer.parseInt(str.substring(5, 6));
                boolean sequential = isSequential(a1, a2, a3, a4, a5, a6);
                // The non-short-circuit | evaluates both flags, and either one blocks the
                // password.
                if (allSame | sequential) {
                    ToastUtils.ToastMessage("不能设置重复连续的密码");
                } else {
                    // Finishing after starting step two removes this screen, so going back from
                    // step two does not return here.
                    Intent intent = new Intent(UIUtils.getContext(), PaySetPassword2Activity.class);
                    intent.putExtra("password", str);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * 判断六位数字是否连续递减或连续递增
     */
    private boolean isSequential(int a1, int a2, int a3, int a4, int a5, int a6) {
        // Descending needs each digit to be one more than the next, as in 654321, and ascending
        // needs the reverse, as in 123456. 135791 fails both checks and is accepted. 890123 is
        // also accepted, because 9 followed by 0 breaks the plus-one chain.
        boolean descending = a1 == a2 + 1 & a2 == a3 + 1 & a3 == a4 + 1 & a4 == a5 + 1 & a5 == a6 + 1;
        boolean ascending = a2 == a1 + 1 & a3 == a2 + 1 & a4 == a3 + 1 & a5 == a4 + 1 & a6 == a5 + 1;
        return descending | ascending;
    }
}
