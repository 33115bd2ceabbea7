// Stand-in for the WeChat OpenSDK (billing, not served here): a request sent to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
