/*
 * Shows the customer service centre: a vertical list whose rows come entirely from
 * CenterServiceAdapter, under a header titled customer service centre.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.ui.adapter.CenterServiceAdapter;
import com.cytaren.consumer.utils.UIUtils;

public class CenterServiceActivity extends BaseActivity {

    @BindView(R.id.rv_center_service)
    RecyclerView rvCenterService;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_center_service;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("客服中心");
        // The adapter receives this activity, while the layout manager uses the app-wide context
        // from UIUtils.
        rvCenterService.setLayoutManager(new LinearLayoutManager(UIUtils.getContext(), RecyclerView.VERTICAL, false));
        rvCenterService.setAdapter(new CenterServiceAdapter(this));
    }

}
