// Stand-in for UMeng Share (not served here): a sign-in service whose every platform is installed and signs in a stand-in user of that platform.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    /** Completes on the main looper with the user {"uid": "<platform>-uid", "name": "<platform> user"}. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String name = platform.name().toLowerCase();
                Map<String, String> data = new HashMap<>();
                data.put("uid", name + "-uid");
                data.put("name", name + " user");
                listener.onComplete(platform, 2, data);
            }
        });
    }
}
