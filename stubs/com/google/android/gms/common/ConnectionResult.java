/*
 * Stand-in for Google Play services' connection result (Play services are not on these machines).
 */
package com.google.android.gms.common;

public final class ConnectionResult {
}
