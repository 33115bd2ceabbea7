/*
 * Lists the orders waiting to be collected at one meal machine. initEventAndData asks
 * TakeMealOrderPresenter for that machine's orders. On success the list and machine details are
 * shown, or an empty-state panel if there are none. The adapter receives the same presenter, so
 * taking a meal from a row reports back through takeProductSuccess or takeProductFailure. A
 * successful take opens the share page for a result, and when that page closes the list is
 * reloaded. Error code 1006 on either request sends the user to the scan page. The place-order
 * button empties the shared cart and goes back to MainActivity.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.entity.TakeMealOrderBean;
import com.cytaren.consumer.event.MessageEvent;
import com.cytaren.consumer.presenter.TakeMealOrderPresenter;
import com.cytaren.consumer.ui.adapter.HomeGoodsAdapter;
import com.cytaren.consumer.ui.adapter.TakeMealOrderAdapter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.TakeMealOrderView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Describe : 待取餐订单页面
 */
public class TakeMealOrderActivity extends BaseActivity implements TakeMealOrderView {

    @BindView(R.id.on_title)
    TextView onTitle;
    @BindView(R.id.tv_machine_name)
    TextView tvMachineName;
    @BindView(R.id.tv_machine_address)
    TextView tvMachineAddress;
    @BindView(R.id.rv_take_meal_order)
    RecyclerView rvTakeMealOrder;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.tv_machine_address1)
    TextView tvMachineAddress1;
    @BindView(R.id.rl_no_order)
    RelativeLayout rlNoOrder;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    private TakeMealOrderPresenter presenter;
    private String machineId;
    /**
     * Both fields are replaced by each successful load. userOrders is read by takenDescription to
     * find an order's description.
     */
    private TakeMealOrderBean.MachineBean machine;
    private List<TakeMealOrderBean.UserOrdersBean> userOrders;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_take_meal_order;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("待取餐订单");
        // machineId stays a string for the presenter and is parsed to a long only when going back
        // to MainActivity.
        machineId = getIntent().getStringExtra("machineId");
        presenter = new TakeMealOrderPresenter(this);//创建p层对象
        presenter.getMachineTakeUserOrder(machineId);//通过机器id获取一台机器下的取餐信息
    }

    @OnClick({R.id.on_iv, R.id.bt_place_order})
    public void onViewClicked(View view) {
        if (!ClickFilterUtils.getInstance().filter(view, 1500)) {
            switch (view.getId()) {
                case R.id.on_iv:
                    finish();
                    break;
                case R.id.bt_place_order://返回主页面点餐
                    // carProducts is a static list shared with HomeGoodsAdapter. It is cleared
                    // before being posted, so subscribers receive an empty cart.
                    HomeGoodsAdapter.carProducts.clear();
                    EventBus.getDefault().post(HomeGoodsAdapter.carProducts);
                    Intent intent = new Intent(UIUtils.getContext(), MainActivity.class);
                    // Long.parseLong throws on a null or non-numeric id, so the extra that opened
                    // this page must hold digits.
                    intent.putExtra("machineId", Long.parseLong(machineId));
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public void takeProductSuccess(String data, String userOrderId, String machineId) {//取餐成功
        EventBus.getDefault().post(new MessageEvent(2));
        Intent intent = new Intent(UIUtils.getContext(), TakeFoodToShareActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("productName", takenDescription(userOrderId));
        intent.putExtra("userOrderId", userOrderId);
        intent.putExtra("machineId", machineId);
        // onActivityResult checks request code 1 to reload the list once the share page closes,
        // whatever result that page sets.
        startActivityForResult(intent, 1);
    }

    @Override
    public void takeProductFailure(DataBean dataBean, String userOrderId, String machineId) {//取餐失败
        // Only code 1006 is acted on; any other failure code leaves the page as it was.
        if (dataBean.code == 1006) {//取餐失败跳转至扫码页面
            Intent intent = new Intent(UIUtils.getContext(), ScanActivity.class);
            intent.putExtra("productName", takenDescription(userOrderId));
            intent.putExtra("userOrderId", userOrderId);
            intent.addFlags(1);
            startActivity(intent);
        }
    }

    /**
     * Returns the description of the order whose id, converted with String.valueOf, equals
     * userOrderId, or null if none matches. For example, id 42 matches only the text "42". It
     * iterates userOrders, so it relies on a successful load having run first.
     */
    private String takenDescription(String userOrderId) {
        for (TakeMealOrderBean.UserOrdersBean order : userOrders) {
            if (String.valueOf(order.userOrderId).equals(userOrderId)) {
                return order.description;
            }
        }
        return null;
    }

    //分享页返回的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            presenter.getMachineTakeUserOrder(machineId);//重新刷新取餐信息
        }
    }

    @Override
    public void getMachineTakeUserOrderSuccess(TakeMealOrderBean takeMealOrderBean) {//得到某台机器下待取餐的信息成功

        machine = takeMealOrderBean.machine;
        userOrders = takeMealOrderBean.userOrders;

        // Keeps the text after the first 市. When that character is absent, indexOf gives -1, so
        // substring(0) keeps the whole address.
        int indexOf = machine.address.indexOf("市");
        String address = machine.address.substring(indexOf + 1);

        // A null list and an empty list both take the empty-state branch, where the machine name
        // moves into the title and the address gets a prefix.
        if (userOrders != null && userOrders.size() > 0) {

            rlOrder.setVisibility(View.VISIBLE);
            rlNoOrder.setVisibility(View.GONE);
            // The list's nested scrolling is turned off so it scrolls together with the outer
            // NestedScrollView.
            rvTakeMealOrder.setNestedScrollingEnabled(false);
            onTitle.setText("待取餐订单");//设置标题
            tvMachineName.setText(machine.putMachineName);//设置售饭机名称
            tvMachineAddress.setText(address);//设置售饭机地址
            rvTakeMealOrder.setLayoutManager(new LinearLayoutManager(UIUtils.getContext(), LinearLayoutManager.VERTICAL, false));
            // The adapter gets the whole bean and the presenter, so row actions go through the
            // same presenter and end in takeProductSuccess or takeProductFailure.
            rvTakeMealOrder.setAdapter(new TakeMealOrderAdapter(takeMealOrderBean, presenter));
        } else {

            rlOrder.setVisibility(View.GONE);
            rlNoOrder.setVisibility(View.VISIBLE);
            onTitle.setText(machine.putMachineName);//售饭机名称
            tvMachineAddress1.setText("机器地址： " + address);//售饭机地址
        }
    }

    @Override
    public void getMachineTakeUserOrderFailure(DataBean dataBean) {

        // As with a failed take, only code 1006 leads anywhere; other codes leave the screen
        // unchanged.
        if (dataBean.code == 1006) {
            //跳转到扫码页面
            Intent intent = new Intent(UIUtils.getContext(), ScanActivity.class);
            intent.addFlags(0);
            startActivity(intent);
        }
    }
}
