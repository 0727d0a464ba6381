/*
 * Stand-in for a Firebase event: b() is its payload.
 */
package com.google.firebase.a;

public class a<T> {
    private final T payload;

    public a(T payload) {
        this.payload = payload;
    }

    public T b() {
        return payload;
    }
}
