// Stand-in for Tencent MTA analytics (not served here): custom events are accepted and sent nowhere.
package com.tencent.stat;

import android.content.Context;

import java.util.Properties;

public class StatService {

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
    }
}
