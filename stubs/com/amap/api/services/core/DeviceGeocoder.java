// Stand-in for the AMap search SDK (not served here; no such class upstream): asks android.location.Geocoder
// (its listener form from API 33, which Robolectric shadows) and hands the answer, or null when there is
// none, to the main looper.
package com.amap.api.services.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class DeviceGeocoder {
    public interface Answer {
        void onAnswer(List<Address> found);
    }

    /** Reverse geocoding when name is null, else a search by name. */
    public static void ask(Context context, double latitude, double longitude, String name, int max, final Answer answer) {
        Geocoder geocoder = new Geocoder(context);
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                Geocoder.GeocodeListener listener = new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> found) {
                        deliver(found, answer);
                    }

                    @Override
                    public void onError(String message) {
                        deliver(null, answer);
                    }
                };
                if (name == null) geocoder.getFromLocation(latitude, longitude, max, listener);
                else geocoder.getFromLocationName(name, max, listener);
            } else {
                deliver(name == null ? geocoder.getFromLocation(latitude, longitude, max) : geocoder.getFromLocationName(name, max), answer);
            }
        } catch (IOException | IllegalArgumentException e) {
            deliver(null, answer);
        }
    }

    private static void deliver(final List<Address> found, final Answer answer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                answer.onAnswer(found);
            }
        });
    }
}
