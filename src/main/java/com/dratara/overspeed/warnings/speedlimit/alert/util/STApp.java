/*
 * Initializes the MobileAds SDK once per process, in onCreate, using the app id held in the app_id
 * string resource.
 */
package com.dratara.overspeed.warnings.speedlimit.alert.util;

import android.support.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.dratara.overspeed.warnings.speedlimit.alert.R;

public class STApp extends MultiDexApplication {
    public STApp() {
    }

    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, this.getString(R.string.app_id));

    }
}
