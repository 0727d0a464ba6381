/*
 * Stand-in for the Firebase data-collection event: a tells whether data collection is on.
 */
package com.google.firebase;

public class a_2 {
    public final boolean a;

    public a_2(boolean enabled) {
        this.a = enabled;
    }
}
