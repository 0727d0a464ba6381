/*
 * Stand-in for a place picked in the place picker: a() is its address, b() its name.
 */
package com.google.android.gms.location.places;

public final class a_2 {
    private final String address;
    private final String name;

    public a_2(String address, String name) {
        this.address = address;
        this.name = name;
    }

    public String a() {
        return address;
    }

    public String b() {
        return name;
    }
}
