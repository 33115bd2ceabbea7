// Stand-in for UMeng Share (not served here): share settings; the stand-in's sign-in always completes, so it keeps none.
package com.umeng.socialize;

public class UMShareConfig {
    public void isNeedAuthOnGetUserInfo(boolean needAuth) {
    }
}
