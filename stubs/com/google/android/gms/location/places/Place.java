/*
 * Stand-in for a place picked in the place picker: getAddress() is its address, getName() its name.
 */
package com.google.android.gms.location.places;

public final class Place {
    private final String address;
    private final String name;

    public Place(String address, String name) {
        this.address = address;
        this.name = name;
    }

    /**
     * Returns String; the real Place returns CharSequence.
     */
    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }
}
