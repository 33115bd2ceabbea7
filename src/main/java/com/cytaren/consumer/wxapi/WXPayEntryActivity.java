package com.cytaren.consumer.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.cytaren.consumer.event.WxPayResultEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the WeChat pay result and posts it for the screen that paid (PayUtils sends its class
 * name as extData): place 1 is APayActivity, 2 RechargeActivity. Then it closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent hands a pay result carried by the intent to onResp on this same object.
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any extData other than "APayActivity", null included, is taken as place 2. The cast
        // assumes every response is a PayResp.
        int place = "APayActivity".equals(((PayResp) resp).extData) ? 1 : 2;
        EventBus.getDefault().post(new WxPayResultEvent(place, resp.errCode));
        finish();
    }
}
