/*
 * Bound service that subscribes to fused location updates and publishes the device speed in km/h
 * through the static currentSpeed field and the activity's static speed label. Binding builds and
 * connects a GoogleApiClient, and onConnected then requests high-accuracy updates; unbinding
 * removes the updates and disconnects. Nothing is published while
 * CameraSpeedActivity.warningEnabled is false.
 */
package com.dratara.overspeed.warnings.speedlimit.alert.cameraSpeed;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class LocationService extends Service implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    String logTag = "LocationService___";

    private final IBinder binder = new LocationBinder();
    LocationRequest locationRequest;

    CameraSpeedPreferences speedStore;

    GoogleApiClient apiClient;

    /**
     * Static so CameraSpeedActivity's check loop can read the latest speed without a reference to
     * the service.
     */
    static double lastSpeed, currentSpeed;

    protected void createLocationRequest() {
        locationRequest = new LocationRequest();
        // Updates are requested every 2 seconds but accepted as often as once per second.
        locationRequest.setInterval(2000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d(logTag, "onLocationChanged: ============" );

        if (CameraSpeedActivity.warningEnabled) {
            // m/s to km/h
            currentSpeed = location.getSpeed() * 18 / 5;
            String speedText = String.format("%.0f", currentSpeed);

            if (CameraSpeedActivity.speedText != null) {
                CameraSpeedActivity.speedText.setText(speedText);
                Log.d(logTag, "onLocationChanged: ============ speed  " + currentSpeed );
            }
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        try {
            // Without location permission this throws SecurityException, which is ignored, so no
            // updates arrive.
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
        } catch (SecurityException ignored) {

        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    protected void stopLocationUpdates() {
        LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
        lastSpeed = 0;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind builds a new request and client; updates start only after connect succeeds and
        // onConnected runs.
        createLocationRequest();

        apiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        apiClient.connect();
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        speedStore = new CameraSpeedPreferences(LocationService.this.getApplicationContext());
        Log.d(logTag, "onCreate: servise create" );

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding removes the updates and disconnects the client, so a later bind builds a new
        // client. Before the client has connected there are no updates to remove.
        if (apiClient.isConnected())
            stopLocationUpdates();

        Log.d(logTag, "onUnbind:  services" );
        if (apiClient.isConnected())
            apiClient.disconnect();

        lastSpeed = 0;
        return super.onUnbind(intent);
    }

    public class LocationBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }
}
