// Stand-in for the AMap search SDK (not served here; its client only talks to AMap's servers): reverse
// geocoding through android.location.Geocoder, answered on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.DeviceGeocoder;

import java.util.List;

/**
 * Sends each reverse query to DeviceGeocoder for one address, then tells the listener the first
 * match or a null result with an error code.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        DeviceGeocoder.ask(context, query.point.getLatitude(), query.point.getLongitude(), null, 1, new DeviceGeocoder.Answer() {
            @Override
            public void onAnswer(List<Address> found) {
                if (found == null || found.isEmpty()) {
                    listener.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR);
                } else {
                    listener.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(found.get(0))), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
