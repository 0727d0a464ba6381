/*
 * Stand-in for the ad service's interstitial ad: a load request is only logged, nothing is fetched,
 * so no ad is ever loaded or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.d("Ads", "interstitial load " + adUnitId);
    }

    /**
     * Fixed false; the real ad returns true once its load has finished.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
