/*
 * Splash screen that requests location and storage permissions through the base-class helper. When
 * they are granted, it waits 1.5 s and opens the guide on first launch or the main screen
 * otherwise, finishing itself either way. When they are refused, it opens this app's system
 * settings page and repeats the check on the next onResume.
 */
package com.cytaren.consumer.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.UIUtils;

public class WelcomeActivity extends BaseActivity {
    private Handler handler = new Handler();
    /**
     * Set once the user has been sent to system settings. It makes onResume repeat the permission
     * check on return.
     */
    private boolean returnFromSettings;

    @Override
    protected int getLayoutId() {
        // The window background is set before the layout is inflated, so the guide image shows
        // behind the layout from the start.
        getWindow().setBackgroundDrawableResource(R.drawable.guide_figure);
        setStatusBar();
        return R.layout.activity_welcome;
    }


    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        performCodeWithPermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume after creation the flag is still false, so the check started in
        // initEventAndData is not repeated.
        if (returnFromSettings) {
            performCodeWithPermission();
        }
    }

    private void performCodeWithPermission() {
        performCodeWithPermission("伍饭宝请求定位权限", new PermissionCallback() {
            @Override
            public void hasPermission() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    // The "first_open" key defaults to true, so a missing key leads to the guide
                    // screen.
                    if (SpfsUtils.getBoolean(WelcomeActivity.this, "first_open", true)) {
                        startActivity(new Intent(UIUtils.getContext(), WelcomeGuideActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(UIUtils.getContext(), MainActivity.class));
                        finish();
                    }
                    }
                }, 1500);
            }

            @Override
            public void noPermission() {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                returnFromSettings = true;
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // The back key is swallowed on the splash screen
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending 1500 ms navigation so it cannot start another screen after this one is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }
}
