/*
 * Drives a countdown on a verification-code TextView; call the inherited start() to begin. While
 * ticking, the view shows the seconds left over a fixed background and cannot be clicked. On
 * finish it shows retry text, becomes clickable again and takes the background passed to the
 * constructor.
 */
package com.cytaren.consumer.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.cytaren.consumer.R;

/**
 * 验证码倒计时
 */
public class TimeCountUtils extends CountDownTimer {


        private TextView btn_code;
        private int finishDrawable;
        private int tickDrawable;

    public TimeCountUtils(long millisInFuture, long countDownInterval, TextView btn_code, int finishDrawable) {
            super(millisInFuture, countDownInterval);
            this.btn_code = btn_code;
            this.finishDrawable = finishDrawable;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_code.setBackgroundResource(R.drawable.corners_bg6);
            btn_code.setClickable(false);
            // Integer division drops the fraction, so 59500 ms shows 59.
            btn_code.setText(millisUntilFinished / 1000 + "秒后可重新发送");
        }

        @Override
        public void onFinish() {
            btn_code.setText("重新获取验证码");
            btn_code.setClickable(true);
            btn_code.setBackgroundResource(finishDrawable);
        }
    }
