// Stand-in for AMap Location (not served here): reports the newest last fix of Android's
// LocationManager (GPS or network), with city and street from android.location.Geocoder.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {

    /** AMap's code for a failed location. */
    private static final int ERROR_NO_FIX = 6;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    /** The fix is delivered later on the main thread, as the SDK does. */
    public void startLocation() {
        // Reports one fix per call, whereas AMap's client keeps reporting unless set to locate
        // once.
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (fix == null || last.getTime() > fix.getTime())) {
                    fix = last;
                }
            }
        } catch (SecurityException e) {
            // no location permission: reported as no fix
            fix = null;
        }
        if (fix == null) {
            return new AMapLocation(ERROR_NO_FIX);
        }
        AMapLocation location = new AMapLocation(fix);
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                location.city = address.getLocality();
                location.street = address.getThoroughfare();
                location.streetNum = address.getSubThoroughfare();
            }
        } catch (IOException e) {
            // no geocoder service: the fix goes without an address
        }
        return location;
    }
}
