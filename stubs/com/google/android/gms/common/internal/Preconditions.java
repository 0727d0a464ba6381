/*
 * Stand-in for Google Play services' preconditions: checkNotNull(x) gives x back, or throws when
 * it is null.
 */
package com.google.android.gms.common.internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
