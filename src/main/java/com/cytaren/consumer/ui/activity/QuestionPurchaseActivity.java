/*
 * Shows the purchase help page: after setting the header title, it fills two TextViews with fixed
 * numbered instructions.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;

public class QuestionPurchaseActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_question_purchase;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("购买问题");
        TextView text1 = (TextView) findViewById(R.id.text1);
        TextView text2 = (TextView) findViewById(R.id.text2);
        // Explains how to change the location so that the four nearest devices are listed, and how
        // to browse the meals in one of them.
        text1.setText("1）在首页左上角点击地理位置，进入[选择位置] 页面。\n" +
                "2）在该页面可以输入地址或拖动地图选择其他位置，位置更改后将自动显示距离定位位置最近的4台设备。\n" +
                "3）若仍然定位当前位置则不需要修改位置信息。\n" +
                "4）选择设备，点击[查看柜内商品]，查看该设备内在售餐食。");
        // Pickup-time rules: the device starts preparing the meal at the chosen time, and the
        // order stays valid for 90 minutes after that time.
        text2.setText("1）用户在下单的时候，可以选择取餐时间。\n" +
                "2）到用户取餐设定的取餐时间，设备将自动开始制作餐食，等待用户取餐。\n" +
                "3）用户订单有效期为设定取餐时间后的90分钟，有效期内用户均可取餐。\n" +
                "4）超过订单有效期，订单将失效，无法继续取餐。");
    }
}
