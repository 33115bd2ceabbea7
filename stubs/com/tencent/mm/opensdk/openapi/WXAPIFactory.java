// Stand-in for the WeChat OpenSDK (billing, not served here): WeChat answers every payment cancelled (errCode -2) unless a test calls answerPaid(true);
// the answer goes to <package>.wxapi.WXPayEntryActivity, as WeChat does.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {
    private static final String ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String ERR_STR = "_wxapi_baseresp_errstr";
    private static final String EXT_DATA = "_wxapi_payresp_extdata";
    private static volatile boolean paid;

    /** Test-only: makes the following payments answer paid (true) or cancelled (false, the default). */
    public static void answerPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof PayReq)) return false;
                Intent intent = new Intent().setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(ERR_CODE, paid ? 0 : -2)
                        .putExtra(ERR_STR, paid ? "" : "用户取消")
                        .putExtra(EXT_DATA, ((PayReq) req).extData);
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(ERR_CODE)) return false;
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(ERR_CODE, -1);
                resp.errStr = intent.getStringExtra(ERR_STR);
                resp.extData = intent.getStringExtra(EXT_DATA);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
