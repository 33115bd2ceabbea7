package com.cytaren.consumer;

import android.location.Address;
import android.location.Geocoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Geocoder of a test: every Geocoder, whatever it is asked, answers the one place set in {@link #answer}. */
@Implements(Geocoder.class)
public class TestGeocoder {
    /**
     * Static, so one answer is shared by every Geocoder and every test until place replaces it. An
     * empty list answers "no address found".
     */
    public static List<Address> answer = new ArrayList<>();

    /** A place in the given city, with one address line (the stand-ins read locality, thoroughfare and line 0). */
    public static void place(String name, String city, double latitude, double longitude) {
        Address a = new Address(Locale.CHINA);
        a.setFeatureName(name);
        a.setLocality(city);
        a.setThoroughfare(name);
        a.setAddressLine(0, city + name);
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        // Replaces the answer rather than adding to it.
        answer = new ArrayList<>(List.of(a));
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int max) {
        // The coordinates and max are ignored. The same list object goes to every caller, so a
        // caller that changes it changes later answers.
        return answer;
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int max, Geocoder.GeocodeListener listener) {
        // The listener is called at once, on the calling thread.
        listener.onGeocode(answer);
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int max) {
        return answer;
    }

    @Implementation
    protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
        listener.onGeocode(answer);
    }
}
