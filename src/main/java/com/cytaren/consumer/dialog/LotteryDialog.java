/*
 * Prize dialog whose number text, tail text and see-button listener are stored by setters and
 * applied once in onCreate, so they must be set before the dialog is first shown. The see button
 * only calls the listener and leaves closing to the caller, while the close icon dismisses.
 */
package com.cytaren.consumer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytaren.consumer.R;

public class LotteryDialog extends Dialog {

    private onYesOnclickListener yesOnclickListener;

    private String lotteryNum;

    private String tail;

    public LotteryDialog(@NonNull Context context) {
        super(context, R.style.LotterySuccessDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_dialog);

        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        Button btSee = (Button) findViewById(R.id.bt_see);

        TextView tvLotteryNum = (TextView) findViewById(R.id.tv_lottery_num);
        TextView tvLotteryTail = (TextView) findViewById(R.id.tv_lottery_tail);

        // A null value leaves whatever text the layout defines.
        if (lotteryNum != null) {
            tvLotteryNum.setText(lotteryNum);
        }

        if (tail != null) {
            tvLotteryTail.setText(tail);
        }

        btSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the see button does nothing.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public void setYesOnclickListener(LotteryDialog.onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setLotteryNum(String lotteryNum) {
        this.lotteryNum = lotteryNum;
    }

    public void setLotteryTail(String tail){
        this.tail = tail;
    }

    /**
     * Callback for the see button, invoked from its click handler on the main thread.
     */
    public interface onYesOnclickListener {
        void onYesClick();
    }
}
