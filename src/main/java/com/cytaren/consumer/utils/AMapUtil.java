package com.cytaren.consumer.utils;

import java.util.Locale;

/**
 * Distance text for the map screens: metres below 1 km ("350m"), else kilometres with one decimal ("1.2km").
 */
public class AMapUtil {

    /**
     * 999 gives "999m", 1000 gives "1.0km" and 1250 gives "1.3km". Locale.US keeps the decimal
     * point a dot on any device.
     */
    public static String getDistance(int meters) {
        if (meters < 1000) {
            return meters + "m";
        }
        return String.format(Locale.US, "%.1fkm", meters / 1000.0);
    }

    /**
     * Great-circle (haversine) distance between two points given in degrees.
     */
    public static String getDistance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        // 6371000 is the mean Earth radius in metres. The result is rounded to whole metres before
        // formatting.
        return getDistance((int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(a))));
    }
}
