/*
 * Stores and reads string and boolean settings in the app's private preferences file "config";
 * every method opens that file through sp(), so all share the same keys.
 */
package com.cytaren.consumer.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpfsUtils {

    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void write(Context context, String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static void write(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static String readString(Context context, String key) {
        // A missing key reads as an empty string here and as false in readBoolean(Context,
        // String).
        return readString(context, key, "");
    }

    public static String readString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static boolean readBoolean(Context context, String key) {
        return readBoolean(context, key, false);
    }

    public static boolean readBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return readBoolean(context, key, defValue);
    }

    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
