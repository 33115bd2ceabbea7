// Stand-in for the WeChat OpenSDK (billing, not served here): receives the answer WeChat hands to the app's wxapi activity.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onResp(BaseResp resp);
}
