/*
 * Measures and empties the app's internal and external cache folders: getTotalCacheSize sums both
 * trees recursively and formats the byte count, while clearAllCache deletes everything inside both
 * folders but keeps the folders.
 */
package com.cytaren.consumer.utils;

import android.content.Context;

import java.io.File;

public class CacheUtil {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can be null when external storage is unavailable; getFolderSize
        // counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        if (size < 1024) {
            return size + "B";
        }
        // Example: 1,572,864 bytes gives 1536 KB, one more division gives 1.5, shown as "1.5MB";
        // the loop stops at GB, so larger sizes stay in GB.
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return StateUtils.formatDouble(value) + units[unit];
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first because File.delete fails on a non-empty directory;
                // for a plain file listFiles returns null and the recursion stops.
                deleteContents(child);
                child.delete();
            }
        }
    }
}
