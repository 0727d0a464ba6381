/*
 * Stand-in for the measurement service's start-up settings, made from a Bundle.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class MeasurementSettings {
    final Bundle params;

    private MeasurementSettings(Bundle params) {
        this.params = params;
    }

    public static MeasurementSettings fromBundle(Bundle params) {
        return new MeasurementSettings(params);
    }
}
