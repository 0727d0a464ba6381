/*
 * Stand-in for Google Play services' preconditions: a(x) gives x back, or throws when it is null.
 */
package com.google.android.gms.common.internal;

public final class ae {
    private ae() {
    }

    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
