/*
 * Shows the meal-pickup help page: after setting the header title, it fills two TextViews with
 * fixed numbered instructions.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;

public class QuestionTakeMealActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_question_take_meal;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("取餐问题");
        TextView text2 = (TextView) findViewById(R.id.text2);
        TextView text3 = (TextView) findViewById(R.id.text3);
        // Steps for when a meal cannot be picked up: check that the device is the one the order
        // was placed for, then call the support line.
        text2.setText("1）若用户在取餐过程中出现无法取餐的情况，请先核实取餐设备是否为下单所对应设备。\n" +
                "2）若检查无误后仍无法完成取餐请拨打客服热线申请帮助。");
        // Device-fault rules: faulty devices are marked as under repair, refunds are requested
        // from the order details page and are returned within 1-3 working days.
        text3.setText("1）设备故障时，伍饭宝平台根据情况会对设备进行“维修中”处理，“维修中”的设备将无法进行购买及取餐。\n" +
                "2）若用户发现因为设备故障导致自己无法取餐，可在订单详情页主动发起退款申请（设备故障时会出现该入口）。\n" +
                "3）实际支付金额与所用优惠券将在1-3个工作日内退回至原支付账户，请注意查收。\n" +
                "4）若在订单有效期内用户不主动进行退款，订单依然会失效，用户将无法再次申请退还或取餐。");
    }
}
