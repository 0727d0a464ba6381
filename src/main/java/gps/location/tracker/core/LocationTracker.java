/*
 * Gives latitude and longitude from whichever of the GPS and network providers holds the most
 * recent cached fix, without requesting new updates. It also reports whether either provider is
 * switched on and opens the system location settings.
 */
package gps.location.tracker.core;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Reads the newest last-known fix of the GPS or network provider. Without a fix, or without
 * location permission, both coordinates are 0.
 */
public class LocationTracker {
    private final LocationManager locationManager;

    public LocationTracker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public double getLatitude() {
        Location location = getLastLocation();
        // Each getter calls getLastLocation anew, so latitude and longitude may come from two
        // different fixes if one arrives between the calls.
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        Location location = getLastLocation();
        return location == null ? 0 : location.getLongitude();
    }

    public boolean isLocationEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static void showLocationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Needed when context is not an Activity, since starting an activity from another context
        // without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private Location getLastLocation() {
        Location newest = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                // Strict > keeps GPS on a tie: a GPS fix at time 5000 and a network fix at 5000
                // gives the GPS one, while a network fix at 6000 would replace it.
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            } catch (SecurityException e) {
                // no permission yet: no fix
            }
        }
        return newest;
    }
}
