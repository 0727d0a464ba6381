/*
 * Stand-in for the ad service's full-screen ad (the ad network is not on these machines).
 * a() tells whether an ad has loaded, b() shows it.
 */
package com.google.android.gms.ads;

public abstract class g {
    public abstract boolean a();

    public abstract void b();
}
