/*
 * Stand-in for the measurement service: one per process, started with the first settings it is
 * given; i() gives its AppMeasurement, enabled unless "dataCollectionDefaultEnabled" says false.
 */
package com.google.android.gms.measurement.a;

import android.content.Context;

import com.google.android.gms.measurement.AppMeasurement;

public final class av {
    private static av instance;
    private final AppMeasurement measurement;

    private av(l settings) {
        measurement = new AppMeasurement(settings.params.getBoolean("dataCollectionDefaultEnabled", true));
    }

    public static synchronized av a(Context context, l settings) {
        if (instance == null) {
            instance = new av(settings);
        }
        return instance;
    }

    public AppMeasurement i() {
        return measurement;
    }
}
