// Stand-in for the imitation-Alipay password keypad (com.mock.alipay, not served here): a DialogFragment that collects digits from a 0-9 keypad.
package com.mock.alipay;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PasswordKeypad extends DialogFragment implements View.OnClickListener {
    private int passwordCount = 6;
    private Callback callback;
    private final StringBuilder password = new StringBuilder();
    private TextView[] cells;
    private TextView message;

    public void setPasswordCount(int passwordCount) {
        this.passwordCount = passwordCount;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** ok reports the password as accepted; otherwise the message is shown and the digits are cleared. */
    public void setPasswordState(boolean ok, String msg) {
        if (ok) {
            callback.onPasswordCorrectly();
            return;
        }
        message.setText(msg);
        password.setLength(0);
        showCells();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView back = new TextView(getContext());
        back.setText("×");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onBack();
                dismiss();
            }
        });
        root.addView(back);
        message = new TextView(getContext());
        message.setGravity(Gravity.CENTER);
        root.addView(message);
        LinearLayout row = new LinearLayout(getContext());
        cells = new TextView[passwordCount];
        for (int i = 0; i < passwordCount; i++) {
            cells[i] = new TextView(getContext());
            cells[i].setGravity(Gravity.CENTER);
            row.addView(cells[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        TextView forget = new TextView(getContext());
        forget.setText("忘记密码?");
        forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onForgetPassword();
            }
        });
        root.addView(forget);
        GridLayout keys = new GridLayout(getContext());
        keys.setColumnCount(3);
        for (String key : new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"}) {
            Button button = new Button(getContext());
            button.setText(key);
            button.setEnabled(!key.isEmpty());
            button.setOnClickListener(this);
            keys.addView(button);
        }
        root.addView(keys);
        return root;
    }

    @Override
    public void onClick(View v) {
        String key = ((Button) v).getText().toString();
        if (key.equals("删除")) {
            if (password.length() > 0) password.setLength(password.length() - 1);
        } else if (password.length() < passwordCount) {
            password.append(key);
            message.setText("");
        } else {
            return;
        }
        showCells();
        if (password.length() == passwordCount) callback.onInputCompleted(password.toString());
    }

    private void showCells() {
        for (int i = 0; i < passwordCount; i++) cells[i].setText(i < password.length() ? "●" : "");
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        callback.onCancel();
    }
}
