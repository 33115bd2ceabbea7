// Stand-in for the WeChat OpenSDK (billing, not served here): WeChat's answer; errCode 0 ok, -1 failed, -2 cancelled.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
}
