/*
 * Shows the paid amount from the "money" int extra, which is 0 when the extra is absent, and
 * closes on any touch with a custom slide transition.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;

public class PayForSuccessActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_for_success;
    }
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        int money = getIntent().getIntExtra("money", 0);
        TextView tv = (TextView) findViewById(R.id.money);
        tv.setText(money+"");
    }

    /**
     * Any touch reaching the activity finishes it, and returning true consumes the event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.out);
        return true;
    }
}
