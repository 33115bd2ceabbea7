/*
 * Dialog with an address line, a description and two buttons whose labels and click callbacks come
 * from the caller. Values are copied into the views only in onCreate, so they must be set before
 * the dialog is first shown; later setter calls do not change what is displayed.
 */
package com.cytaren.consumer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cytaren.consumer.R;

public class SwitchDeviceDialog extends Dialog {

    private TextView tvAddress;
    private TextView tvDes;
    private String address;
    private String des;
    private String navigationStr;//导航
    private String positionStr;//定位

    public SwitchDeviceDialog(@NonNull Context context) {
        super(context, R.style.SwitchDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_switch_device_dialog);
        tvAddress = findViewById(R.id.tv_address);
        tvDes = findViewById(R.id.tv_des);
        Button btNo = findViewById(R.id.bt_no);
        Button btYes = findViewById(R.id.bt_yes);
        tvAddress.setText(address);
        tvDes.setText(des);
        // The no button shows navigationStr and the yes button positionStr, matching the two
        // listener setters.
        btNo.setText(navigationStr);
        btYes.setText(positionStr);
        btNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are optional; with none set a tap does nothing, and the dialog never
                // dismisses itself on either button.
                if (noOnclickListener!=null)
                    noOnclickListener.onNoClick();
            }
        });
        btYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener!=null)
                    yesOnclickListener.onYesClick();
            }
        });
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setPositionStr(String positionStr) {
        this.positionStr = positionStr;
    }

    public void setNavigationStr(String navigationStr) {
        this.navigationStr = navigationStr;
    }


    //取消按钮被点击了的监听器
    private onNoOnclickListener noOnclickListener;
    //确定按钮被点击了的监听器
    private onYesOnclickListener yesOnclickListener;

    /**
     * 设置确定按钮的显示内容和监听
     */
    public void setYesOnclickListener(String positionStr, onYesOnclickListener onYesOnclickListener) {
        // Also overwrites any label from setPositionStr; whichever call comes last before onCreate
        // wins.
        this.positionStr = positionStr;
        this.yesOnclickListener = onYesOnclickListener;
    }

    /**
     * 设置取消按钮的显示内容和监听
     */
    public void setNoOnclickListener(String navigationStr, onNoOnclickListener onNoOnclickListener) {
        // Overwrites any label from setNavigationStr in the same way.
        this.navigationStr = navigationStr;
        this.noOnclickListener = onNoOnclickListener;
    }


    /**
     * 取消按钮被点击了的监听器
     */
    public interface onNoOnclickListener {
        /**
         * Called from the no button's click listener, on the main thread, once the dialog is
         * showing.
         */
        void onNoClick();
    }

    /**
     * 确定按钮被点击了的监听器
     */
    public interface onYesOnclickListener {
        void onYesClick();
    }
}
