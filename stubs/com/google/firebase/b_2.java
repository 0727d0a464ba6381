/*
 * Stand-in for the Firebase app (its host SDK is not on these machines): f() tells whether it is
 * the default app, e() whether data collection is on by default.
 */
package com.google.firebase;

public class b_2 {
    private final boolean defaultApp;
    private final boolean dataCollectionDefaultEnabled;

    public b_2(boolean defaultApp, boolean dataCollectionDefaultEnabled) {
        this.defaultApp = defaultApp;
        this.dataCollectionDefaultEnabled = dataCollectionDefaultEnabled;
    }

    public boolean e() {
        return dataCollectionDefaultEnabled;
    }

    public boolean f() {
        return defaultApp;
    }
}
