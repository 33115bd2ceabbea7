/*
 * Dialog for the insufficient-points case: it sets a fixed message with its first two characters
 * styled, hands the see button to an optional listener and closes on the close icon.
 */
package com.cytaren.consumer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytaren.consumer.R;

public class LotteryIntegralDialog extends Dialog {

    private onYesOnclickListener yesOnclickListener;

    public LotteryIntegralDialog(@NonNull Context context) {
        super(context, R.style.LotterySuccessDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_integral_dialog);

        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        Button btSee = (Button) findViewById(R.id.bt_see);

        TextView tvLotteryNum = (TextView) findViewById(R.id.tv_lottery_num);

        // Only characters 0 and 1 ("当前") get the spans: opaque white (all four argb channels 0xff)
        // at 0.8 times the view's text size, while the rest keeps the layout's styling.
        SpannableString spannableString = new SpannableString("当前积分不足");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.argb(0xff, 0xff, 0xff, 0xff));
        // The inclusive flags would extend the style to text inserted at the span edges, which
        // does not matter for this fixed string.
        spannableString.setSpan(colorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);
        spannableString.setSpan(sizeSpan, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvLotteryNum.setText(spannableString);

        btSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The see button does not dismiss; the listener decides what happens, and without
                // one the click is ignored.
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

    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }
}
