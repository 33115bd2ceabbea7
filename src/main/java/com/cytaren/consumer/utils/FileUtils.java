/*
 * Reads the app's own version name from the package manager.
 */
package com.cytaren.consumer.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class FileUtils {

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Only reached if the package manager cannot find this package; callers then get an
            // empty string.
            return "";
        }
    }
}
