/*
 * Shows the pickup status of one order and keeps it current by polling. The order and machine ids
 * come from intent extras, and the first request goes out at once. After that, a daemon Timer
 * posts a message that the main-thread handler turns into the same presenter request. The
 * presenter answers through showTakeDetail, which updates the status views and lists the staple
 * products. Any click that passes the filter stops polling, and onDestroy also stops it, clears
 * the handler queue and detaches the presenter.
 */
package com.cytaren.consumer.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.entity.TakeMealDetailBean;
import com.cytaren.consumer.event.MessageEvent;
import com.cytaren.consumer.presenter.WaitTakeFoodPresenter;
import com.cytaren.consumer.ui.adapter.WaitTakeFoodAdapter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.WaitTakeFoodView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class WaitToTakeFoodActivity extends BaseActivity implements WaitTakeFoodView {


    @BindView(R.id.tv_take_food_number)
    TextView tvTakeFoodNumber;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.rv_staple_food)
    RecyclerView rvStapleFood;
    @BindView(R.id.tv_table_ware_num)
    TextView tvTableWareNum;
    @BindView(R.id.rl_evaluate)
    RelativeLayout rlEvaluate;
    @BindView(R.id.ll_refund)
    LinearLayout llRefund;
    @BindView(R.id.on_title)
    TextView onTitle;


    private WaitTakeFoodPresenter presenter;
    private String userOrderId;
    /**
     * Daemon timer, so its thread does not keep the process alive. A cancelled Timer cannot be
     * scheduled again, so once polling stops it never resumes in this instance.
     */
    private Timer timer = new Timer(true);
    private String machineId;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 triggers a refresh; the timer task posts exactly that value. A message
            // that slips in as the screen is destroyed finds the presenter detached and is dropped.
            if (msg.what == 1 && presenter.isViewAttach()){
                presenter.getUserOrderTakeDetail(userOrderId,machineId);
            }
        }
    };
    // Polls the order's take-meal detail through the handler on the main thread
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // The timer thread only posts a message; the request itself is issued from the
            // handler. onDestroy may null the handler while this runs, so it is read once.
            Handler handler = WaitToTakeFoodActivity.this.handler;
            Message message = new Message();
            message.what = 1;
            if (handler != null) handler.sendMessage(message);
        }
    };

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_wait_to_take_food;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        onTitle.setText("等待取餐");
        presenter = new WaitTakeFoodPresenter(this);
        Intent intent = getIntent();
        machineId = intent.getStringExtra("machineId");
        userOrderId = intent.getStringExtra("userOrderId");
        presenter.getUserOrderTakeDetail(userOrderId, machineId);
        // First tick 5000 ms after this call, then every 5000 ms, so requests go out at about 0 s,
        // 5 s, 10 s and so on.
        timer.schedule(task,5000,5000);
    }


    @OnClick({R.id.on_back, R.id.on_iv, R.id.rl_evaluate, R.id.tv_title})
    public void onViewClicked(View view) {
        if (ClickFilterUtils.getInstance().filter(view, 1500)) {
            return;
        }
        // Polling stops before the switch. Every click that passes the filter ends updates,
        // including tv_title, which has no case below, and the evaluate tap, so the screen no
        // longer refreshes after returning from AppraiseActivity.
        timer.cancel();
        task.cancel();
        switch (view.getId()) {
            case R.id.on_back:
            case R.id.on_iv:
                finish();
                break;
            case R.id.rl_evaluate:
                Intent intent = new Intent(UIUtils.getContext(), AppraiseActivity.class);
                // Appending "" turns a null id into the text "null" rather than a missing extra.
                intent.putExtra("userOrderId", userOrderId + "");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showTakeDetail(TakeMealDetailBean takeMealDetailBean) {
        tvTakeFoodNumber.setText(takeMealDetailBean.takeNo);
        // Status 4 shows the in-production state with evaluate and refund hidden, and 5 or 6 shows
        // the finished state. Any other status leaves the previous texts, image and visibility
        // untouched.
        if (takeMealDetailBean.userOrderStatus == 4) {
            tvState.setText("正在制作中，请稍微等待下");
            rlEvaluate.setVisibility(View.GONE);
            llRefund.setVisibility(View.GONE);
            onTitle.setText("等待取餐");
            ivState.setImageResource(R.mipmap.inproduction);
        } else if (takeMealDetailBean.userOrderStatus == 5 || takeMealDetailBean.userOrderStatus == 6) {
            // Nothing stops polling here. Every poll that still returns 5 or 6 posts another
            // MessageEvent(2) on the default EventBus.
            EventBus.getDefault().post(new MessageEvent(2));
            rlEvaluate.setVisibility(View.VISIBLE);
            llRefund.setVisibility(View.GONE);
            tvState.setText("请享受您的美食");
            onTitle.setText("出餐完毕");
            ivState.setImageResource(R.mipmap.complete);
        }
        // Only lines with isStaple are listed and counted: 3 product lines with 2 staples give
        // "x2". productLines must be non-null or the loop throws.
        List<TakeMealDetailBean.ProductLinesBean> newTakeMealDetailList = new ArrayList<>();
        for (int i = 0; i < takeMealDetailBean.productLines.size(); i++) {
            TakeMealDetailBean.ProductLinesBean productLinesBean = takeMealDetailBean.productLines.get(i);
            if (productLinesBean.isStaple) {

                newTakeMealDetailList.add(productLinesBean);
            }
        }
        tvTableWareNum.setText("x" + newTakeMealDetailList.size());
        // Each poll installs a fresh layout manager and adapter, replacing the whole list rather
        // than updating it.
        rvStapleFood.setLayoutManager(new LinearLayoutManager(UIUtils.getContext(), LinearLayoutManager.VERTICAL, false));
        rvStapleFood.setAdapter(new WaitTakeFoodAdapter(newTakeMealDetailList));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The task and timer are stopped first so no new messages arrive, then queued ones are
        // removed before the fields are cleared.
        task.cancel();
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        handler = null;
        task = null;
        timer = null;
        presenter.detachView();
    }
}
