/*
 * Bottom popup for an order being eaten: constructing it builds the views and at once asks a
 * presenter for the order's take-meal detail by order and machine id. The presenter reports back
 * through the view callbacks. showTakeDetail keeps only the staple product lines, shows their
 * count and lists them. Dismissing the popup detaches the presenter.
 */
package com.cytaren.consumer.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.TakeMealDetailBean;
import com.cytaren.consumer.presenter.WaitTakeFoodPresenter;
import com.cytaren.consumer.ui.adapter.WaitTakeFoodAdapter;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.view.WaitTakeFoodView;
import com.cytaren.consumer.widget.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 正在吃饭弹出
 */

public class EatingStatePop extends BasePopupWindow implements View.OnClickListener, WaitTakeFoodView {
    /**
     * Set by onCreatePopupView while the super constructor runs; it must keep no field
     * initializer, or Java would reset it to null after super() returns.
     */
    private View popupView;
    private TextView tvOrderId;
    private MaxRecyclerView rvStapleFood;
    private String machineId;
    private String userOrderId;
    private ProgressDialogHandler handler;
    private WaitTakeFoodPresenter presenter;
    private TextView tvTableWareNum;
    /**
     * Assigned only after super(context), so code called from the super constructor uses
     * getContext() instead.
     */
    private Context context;

    public EatingStatePop(Activity context, String machineId, String userOrderId) {
        super(context);
        this.machineId = machineId;
        this.userOrderId = userOrderId;
        this.context = context;
        initView();
    }

    private void initView() {
        // Relies on onCreatePopupView having already run during super(context); popupView is null
        // otherwise.
        popupView.findViewById(R.id.rl_close).setOnClickListener(this);
        tvOrderId = (TextView) popupView.findViewById(R.id.tv_order_id);
        //餐具个数
        tvTableWareNum = (TextView) findViewById(R.id.tv_table_ware_num);
        rvStapleFood = (MaxRecyclerView) findViewById(R.id.rv_stable_food);

        presenter = new WaitTakeFoodPresenter(this);
        rvStapleFood.setRecyclerViewHeight(500);
        tvOrderId.setText("订单号 "+userOrderId);
        // The request starts from the constructor, so the detail arrives through showTakeDetail
        // without any further call.
        presenter.getUserOrderTakeDetail(userOrderId, machineId);
    }

    @Override
    protected Animation initShowAnimation() {
        return getTranslateAnimation(500, 0, 300);
    }

    @Override
    public View getClickToDismissView() {
        //指定触发消失的view
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_eating_state_popup, null);
        return popupView;
    }

    @Override
    public View initAnimaView() {
        //这句就是你想让以什么view或者控件做出动画效果
        return popupView.findViewById(R.id.ll_popup_anim);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        presenter.detachView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // A new handler per loading phase; hideLoading disables the latest one and expects this
        // method to have run first.
        handler = new ProgressDialogHandler(getContext());
    }

    @Override
    public void hideLoading() {
        handler.setEnable(false);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.ToastMessage(msg);
    }

    @Override
    public void showTakeDetail(TakeMealDetailBean takeMealDetailBean) {

        List<TakeMealDetailBean.ProductLinesBean> newTakeMealDetailList = new ArrayList<>();

        // Keeps only lines flagged isStaple, in their original order. For example, five lines of
        // which two are staple give a list of two and the label "x2"; with no staple lines the
        // label reads "x0" and the list is empty.
        for (int i = 0; i < takeMealDetailBean.productLines.size(); i++) {
            TakeMealDetailBean.ProductLinesBean productLinesBean = takeMealDetailBean.productLines.get(i);
            if (productLinesBean.isStaple){
                newTakeMealDetailList.add(productLinesBean);
            }
        }

        tvTableWareNum.setText("x" + newTakeMealDetailList.size());
        // Layout manager and adapter are replaced on every call, so a repeated detail response
        // redraws the list from scratch.
        rvStapleFood.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        WaitTakeFoodAdapter adapter = new WaitTakeFoodAdapter(newTakeMealDetailList);
        rvStapleFood.setAdapter(adapter);
    }
}
