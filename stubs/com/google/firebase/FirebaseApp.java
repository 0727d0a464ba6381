/*
 * Stand-in for the Firebase app (its host SDK is not on these machines): isDefaultApp() tells
 * whether it is the default app, isDataCollectionDefaultEnabled() whether data collection is on by
 * default.
 */
package com.google.firebase;

public class FirebaseApp {
    private final boolean defaultApp;
    private final boolean dataCollectionDefaultEnabled;

    /**
     * Made here directly from two flags, unlike Firebase, where an app instance comes from
     * FirebaseApp.initializeApp.
     */
    public FirebaseApp(boolean defaultApp, boolean dataCollectionDefaultEnabled) {
        this.defaultApp = defaultApp;
        this.dataCollectionDefaultEnabled = dataCollectionDefaultEnabled;
    }

    public boolean isDataCollectionDefaultEnabled() {
        return dataCollectionDefaultEnabled;
    }

    public boolean isDefaultApp() {
        return defaultApp;
    }
}
