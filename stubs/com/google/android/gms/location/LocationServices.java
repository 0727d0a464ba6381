/*
 * Stand-in for the fused location provider, which lives in Google Play services (not on these
 * machines): it hands each request on to the platform's LocationManager, GPS for high accuracy and
 * the network provider otherwise, and passes each fix on to the listener on the main looper. As in
 * Play services, both calls need a connected client.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class LocationServices {
    public static final Object API = new Object();
    public static final FusedLocationProvider FusedLocationApi = new FusedLocationProvider();

    private LocationServices() {
    }

    public static final class FusedLocationProvider {
        private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();

        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            String provider = request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            android.location.LocationListener platformListener = listener::onLocationChanged;
            // Only the fastest interval becomes the platform's minimum time, and the request's
            // interval is ignored, unlike the real fused provider, which aims to deliver updates
            // at about that interval.
            locationManager(client).requestLocationUpdates(provider, request.fastestInterval, 0,
                    platformListener, Looper.getMainLooper());
            listeners.put(listener, platformListener);
        }

        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            LocationManager manager = locationManager(client);
            android.location.LocationListener platformListener = listeners.remove(listener);
            if (platformListener != null) {
                manager.removeUpdates(platformListener);
            }
        }

        private static LocationManager locationManager(GoogleApiClient client) {
            if (!client.isConnected()) {
                throw new IllegalStateException("GoogleApiClient is not connected yet.");
            }
            return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        }
    }
}
