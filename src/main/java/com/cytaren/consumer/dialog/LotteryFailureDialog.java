/*
 * Shows the lottery-failure layout in the same dialog style as the win dialog; it wires no
 * buttons, so closing is left to Dialog's own handling or the caller.
 */
package com.cytaren.consumer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cytaren.consumer.R;

public class LotteryFailureDialog extends Dialog {
    public LotteryFailureDialog(@NonNull Context context) {
        super(context, R.style.LotterySuccessDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_lottery_failure);
    }
}
