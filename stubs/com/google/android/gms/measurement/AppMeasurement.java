/*
 * Stand-in for the measurement service (not on these machines): it logs each call with
 * android.util.Log under the tag "AppMeasurement".
 */
package com.google.android.gms.measurement;

import android.os.Bundle;
import android.util.Log;

public class AppMeasurement {
    private static final String TAG = "AppMeasurement";

    public AppMeasurement(boolean enabled) {
        Log.d(TAG, "measurement enabled " + enabled);
    }

    /** Switches measurement on or off. */
    public void setMeasurementEnabled(boolean enabled) {
        Log.d(TAG, "measurement enabled " + enabled);
    }

    public void logEventInternal(String origin, String name, Bundle params) {
        Log.d(TAG, "event " + origin + " " + name + " " + params);
    }

    /** Sets a user property. */
    public void setUserPropertyInternal(String origin, String name, Object value) {
        Log.d(TAG, "user property " + origin + " " + name + "=" + value);
    }
}
