/*
 * Collects a review for one order and submits it. On start, the order detail is fetched with the
 * userOrderId extra, and showAppraiseDetail keeps only the staple lines and builds the adapter.
 * The submit and close checks read the adapter's rating-bar groups 0 and 1 and its text boxes.
 * Submit sends the adapter's parameter list as JSON through AppraisePresenter. appraiseSuccess
 * then broadcasts the result and opens AppraiseSuccessActivity with the share and order data kept
 * from the detail. Back and the on_iv icon both go through displayAppraiseWindow, so typed or
 * rated input is never dropped without a prompt.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.willy.ratingbar.ScaleRatingBar;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.dialog.SwitchDeviceDialog;
import com.cytaren.consumer.entity.AppraiseDetailBean;
import com.cytaren.consumer.event.MessageEvent;
import com.cytaren.consumer.presenter.AppraisePresenter;
import com.cytaren.consumer.ui.adapter.AppraiseAdapter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.view.AppraiseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AppraiseActivity extends BaseActivity implements AppraiseView {

    @BindView(R.id.rv_appraise)
    RecyclerView rvAppraise;
    private AppraisePresenter presenter;
    private AppraiseAdapter appraiseAdapter;
    private String userOrderId;
    /**
     * Kept from showAppraiseDetail so that appraiseSuccess can forward its share images and order.
     */
    private AppraiseDetailBean appraiseDetailBean;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_appraise;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        userOrderId = getIntent().getStringExtra("userOrderId");
        presenter = new AppraisePresenter(this);
        presenter.getAssessUserOrderDetail(userOrderId);
    }

    @OnClick({R.id.on_iv, R.id.tv_title})
    public void onViewClicked(View view) {
        if (!ClickFilterUtils.getInstance().filter(view, 1500)) {
            switch (view.getId()) {
                case R.id.on_iv:
                    displayAppraiseWindow();
                    break;
                case R.id.tv_title:
                    // Nothing is rated before the order detail has loaded.
                    if (appraiseAdapter == null) break;
                    // Submits only when every bar in both groups is rated. Otherwise a toast names
                    // what is missing: group 1 unrated gives the like-an-item message, and group 1
                    // rated with group 0 unrated gives the pickup-point message. With both
                    // unrated, the like-an-item message is shown.
                    if (isStar() && islikeStar()) {
                        presenter.assessUserOrder(userOrderId, JsonUtils.GsonString(appraiseAdapter.getAppraiseParamsList()));
                    } else if (!islikeStar() && isStar()) {
                        ToastUtils.ToastMessage("商品至少点赞一个！");
                    } else if (islikeStar() && !isStar()) {
                        ToastUtils.ToastMessage("请选择取餐点是否好找！");
                    } else {
                        ToastUtils.ToastMessage("商品至少点赞一个！");
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        displayAppraiseWindow();
    }

    /**
     * Shows the discard dialog if any text box holds text or all group 0 bars are rated; otherwise,
     * or before the order detail has loaded, finishes at once.
     */
    public void displayAppraiseWindow() {
        if (appraiseAdapter == null) {
            finish();
            return;
        }
        boolean hasInput = false;
        Map<Integer, EditText> etMap = appraiseAdapter.getEtMap();
        // Any box holding at least one character sets hasInput; empty boxes are skipped.
        for (Integer position : etMap.keySet()) {
            EditText editText = etMap.get(position);
            String content = editText.getText().toString();
            if (TextUtils.isEmpty(content)) {
                if (content.equals("")) {
                    continue;
                } else {
                    hasInput = true;
                }
            } else {
                hasInput = true;
            }
        }
        boolean isStar = isStar();
        if (hasInput || isStar) {
            SwitchDeviceDialog switchDeviceDialog = new SwitchDeviceDialog(this);
            switchDeviceDialog.setAddress("确认关闭评价？");
            switchDeviceDialog.setDes("关闭后当前评价信息不会保留");
            // Confirm dismisses the dialog and finishes; cancel only dismisses, keeping the screen
            // and its input.
            switchDeviceDialog.setYesOnclickListener("确定", new SwitchDeviceDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    switchDeviceDialog.dismiss();
                    finish();
                }
            });
            switchDeviceDialog.setNoOnclickListener("取消", new SwitchDeviceDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    switchDeviceDialog.dismiss();
                }
            });
            switchDeviceDialog.show();
        } else {
            finish();
        }
    }

    /**
     * Returns true only when every bar in group 1 has a nonzero rating. An empty group counts as
     * fully rated, so a list with no group 1 bars passes this check.
     */
    private boolean islikeStar() {
        boolean isStar = true;
        Map<Integer, ScaleRatingBar> rbMap = appraiseAdapter.getRbMap(1);
        for (Integer position : rbMap.keySet()) {
            ScaleRatingBar rbStar = rbMap.get(position);
            if (rbStar.getRating() == 0) {
                isStar = false;
            }
        }
        return isStar;
    }

    /**
     * Same test as islikeStar but for group 0; for example, ratings 3 and 0 give false, while
     * ratings 3 and 5 give true.
     */
    private boolean isStar() {
        boolean isStar = true;
        Map<Integer, ScaleRatingBar> rbMap = appraiseAdapter.getRbMap(0);
        for (Integer position : rbMap.keySet()) {
            ScaleRatingBar rbStar = rbMap.get(position);
            if (rbStar.getRating() == 0) {
                isStar = false;
            }
        }
        return isStar;
    }

    @Override
    public void showAppraiseDetail(AppraiseDetailBean appraiseDetailBean) {
        this.appraiseDetailBean = appraiseDetailBean;
        List<AppraiseDetailBean.UserOrderLinesBean> newAppraiseDetailList = new ArrayList<>();
        for (int i = 0; i < appraiseDetailBean.userOrderLines.size(); i++) {
            AppraiseDetailBean.UserOrderLinesBean userOrderLinesBean = appraiseDetailBean.userOrderLines.get(i);
            boolean isStaple = userOrderLinesBean.isStaple;
            // Only staple lines are listed and rated; the order's other lines are left out.
            if (isStaple) {
                newAppraiseDetailList.add(userOrderLinesBean);
            }
        }
        rvAppraise.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is created only here; until then displayAppraiseWindow just finishes and
        // the submit tap does nothing.
        appraiseAdapter = new AppraiseAdapter(newAppraiseDetailList, this);
        rvAppraise.setAdapter(appraiseAdapter);
    }

    @Override
    public void appraiseSuccess(String data) {
        //发送一个标记
        EventBus.getDefault().post(new MessageEvent(2));
        Intent intent = new Intent(this, AppraiseSuccessActivity.class);
        // Both extras are read back with getSerializableExtra and a cast, so these beans must stay
        // Serializable.
        intent.putExtra("imagesShare", appraiseDetailBean.imagesShare);
        intent.putExtra("userOrder", appraiseDetailBean.userOrder);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
