/*
 * Base for screens. onCreate sets the layout from getLayoutId, binds ButterKnife views and then
 * calls initEventAndData, so subclasses can use their bound views there. It offers a
 * runtime-permission helper whose callback is held in a field until onRequestPermissionsResult
 * answers. It also sets up the status bar and header and shows toasts. A single
 * ProgressDialogHandler field backs the loading indicator: showLoading replaces it and hideLoading
 * clears it.
 */
package com.cytaren.consumer.base;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.dialog.ProgressDialogHandler;
import com.cytaren.consumer.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    private static final int PERMISSION_REQUEST_CODE = 0x100;

    /**
     * Callback of the pending request. It is cleared before it is invoked, so a repeated result
     * cannot fire it twice. A second request made before the first is answered overwrites it.
     */
    private PermissionCallback permissionCallback;
    private ProgressDialogHandler progressDialogHandler;

    public interface PermissionCallback {
        void hasPermission();

        void noPermission();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout comes before bind because ButterKnife looks views up in the content view, and
        // initEventAndData runs after both.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initEventAndData(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData(Bundle savedInstanceState);

    /**
     * A white status bar with dark icons (where the system allows them).
     */
    protected void setStatusBar() {
        // Below API 23 the status bar is left unchanged, because the light status-bar flag exists
        // only from M.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Sets the title of layout_header; its back arrow finishes the screen unless the screen bound
     * its own click on it.
     */
    protected void initHeader(String title) {
        ((TextView) findViewById(R.id.on_title)).setText(title);
        View back = findViewById(R.id.on_iv);
        if (!back.hasOnClickListeners()) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Runs callback.hasPermission() once every permission is granted, asking for the missing ones
     * first (showing rationale when the system says to); noPermission() if any is refused.
     */
    public void performCodeWithPermission(String rationale, PermissionCallback callback, String... permissions) {
        // Collects only the permissions not yet granted; with an empty permissions array the list
        // stays empty and hasPermission runs at once.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                // The rationale toast appears once for each permission that needs it, so two such
                // permissions show it twice.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    showToast(rationale);
                }
            }
        }
        if (missing.isEmpty()) {
            callback.hasPermission();
        } else {
            permissionCallback = callback;
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE || permissionCallback == null) {
            return;
        }
        PermissionCallback callback = permissionCallback;
        permissionCallback = null;
        // Starting from length > 0 treats an empty result, which is what an interrupted request
        // returns, as a refusal. Every result must then be granted, e.g. [GRANTED, DENIED] gives
        // false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.hasPermission();
        } else {
            callback.noPermission();
        }
    }

    public void showToast(String msg) {
        ToastUtils.ToastMessage(msg);
    }

    public void showLoading() {
        // Any earlier handler gets setEnable(false) before it is replaced, so repeated calls keep
        // only the newest one referenced.
        if (progressDialogHandler != null) {
            progressDialogHandler.setEnable(false);
        }
        progressDialogHandler = new ProgressDialogHandler(this);
    }

    public void hideLoading() {
        if (progressDialogHandler != null) {
            progressDialogHandler.setEnable(false);
            progressDialogHandler = null;
        }
    }
}
