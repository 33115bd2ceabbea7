/*
 * Settings screen showing the current cache size, a settings list built by SettingAdapter, and a
 * clean-cache row. Tapping that row, after a 1500 ms click filter, opens a confirmation dialog.
 * Confirming clears all cache through CacheUtil and sets the size label to "0B" directly, without
 * measuring the size again.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.ui.adapter.SettingAdapter;
import com.cytaren.consumer.utils.CacheUtil;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.UIUtils;

/**
 * 设置
 **/
public class SettingActivity extends BaseActivity {
    @BindView(R.id.rv_setting)
    RecyclerView rvSetting;
    @BindView(R.id.tv_cache)
    TextView tvCache;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_setting;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("设置");
        // Any exception while measuring the cache is shown as "0B" instead of stopping setup.
        try {
            tvCache.setText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            tvCache.setText("0B");
        }
        rvSetting.setLayoutManager(new LinearLayoutManager(UIUtils.getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is given this activity rather than the application context used for the
        // layout manager.
        rvSetting.setAdapter(new SettingAdapter(this));
    }


    @OnClick(R.id.ll_clean_cache)
    public void onViewClicked(View view) {
        // The dialog's first action only dismisses it; the second clears the cache and then
        // dismisses it.
        if (!ClickFilterUtils.getInstance().filter(view,1500)) {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("提示")
                    .setMessage("是否确认清理缓存？")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // The cache is cleared first, and only then is the label set to "0B".
                            CacheUtil.clearAllCache(SettingActivity.this);
                            tvCache.setText("0B");
                            dialog.dismiss();
                        }
                    })
                    .show();

        }
    }
}
