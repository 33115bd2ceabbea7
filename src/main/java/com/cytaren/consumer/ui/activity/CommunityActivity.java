/*
 * Shows a static community page with a back button that closes the screen, subject to a 1500 ms
 * click filter. A long press on the qr view opens a PhotoPopup.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.dialog.PhotoPopup;
import com.cytaren.consumer.utils.ClickFilterUtils;

public class CommunityActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_community;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // One popup instance is created per screen and reused by every long press.
        final PhotoPopup popup = new PhotoPopup(this);

        findViewById(R.id.on_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilterUtils.getInstance().filter(v,1500L))
                    return;
                finish();
            }
        });
        findViewById(R.id.qr).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                popup.showPopupWindow();
                // Returning false leaves the long press unconsumed, so the view may still go on to
                // handle a normal click.
                return false;
            }
        });
    }
}
