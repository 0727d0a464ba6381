/*
 * Stand-in for the measurement service's start-up settings, made from a Bundle.
 */
package com.google.android.gms.measurement.a;

import android.os.Bundle;

public final class l {
    final Bundle params;

    private l(Bundle params) {
        this.params = params;
    }

    public static l a(Bundle params) {
        return new l(params);
    }
}
