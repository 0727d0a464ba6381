/*
 * A Robolectric shadow that replaces Geocoder.getFromLocation for tests listing it in their
 * Config. locate plants a last-known GPS fix and the answer list, and the shadow returns that list
 * only for the fix's exact coordinates.
 */
package com.dratara.overspeed.warnings.speedlimit.alert;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The host's Geocoder: every instance that the app creates answers with the addresses set here for the host's fix. */
@Implements(Geocoder.class)
public class GeocoderAnswers {
    private static final double LATITUDE = 45.76;
    private static final double LONGITUDE = 4.84;
    /**
     * Static, so it outlives a single test; each test sets it through locate or by assigning it
     * directly.
     */
    static List<Address> addresses = new ArrayList<>();

    /** The host's location: a last-known GPS fix in Lyon, and the Geocoder's answer for it. */
    static void locate(Context context, List<Address> answer) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LATITUDE);
        fix.setLongitude(LONGITUDE);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        addresses = answer;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        if (latitude != LATITUDE || longitude != LONGITUDE) {
            return new ArrayList<>(); // no address at other places, such as 0,0 without a fix
        }
        // Truncated to maxResults: with three addresses and maxResults 1, only the first is
        // returned.
        return addresses.subList(0, Math.min(maxResults, addresses.size()));
    }
}
