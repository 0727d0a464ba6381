/*
 * Stand-in for the measurement service, started with the given settings; getAppMeasurement()
 * gives its AppMeasurement, enabled unless "dataCollectionDefaultEnabled" says false.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;

import com.google.android.gms.measurement.AppMeasurement;

public final class MeasurementService {
    private final AppMeasurement measurement;

    private MeasurementService(MeasurementSettings settings) {
        measurement = new AppMeasurement(settings.params.getBoolean("dataCollectionDefaultEnabled", true));
    }

    public static MeasurementService start(Context context, MeasurementSettings settings) {
        return new MeasurementService(settings);
    }

    public AppMeasurement getAppMeasurement() {
        return measurement;
    }
}
