/*
 * Stand-in for the measurement service, started with the given settings; i() gives its
 * AppMeasurement, enabled unless "dataCollectionDefaultEnabled" says false.
 */
package com.google.android.gms.measurement.a;

import android.content.Context;

import com.google.android.gms.measurement.AppMeasurement;

public final class av {
    private final AppMeasurement measurement;

    private av(l settings) {
        measurement = new AppMeasurement(settings.params.getBoolean("dataCollectionDefaultEnabled", true));
    }

    public static av a(Context context, l settings) {
        return new av(settings);
    }

    public AppMeasurement i() {
        return measurement;
    }
}
