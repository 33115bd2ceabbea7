// Stand-in for NewbieGuide 1.x (not served here): entry point of a guide builder for an activity.
package com.app.hubert.library;

import android.app.Activity;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
