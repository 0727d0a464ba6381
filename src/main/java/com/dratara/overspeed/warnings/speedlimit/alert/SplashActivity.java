/*
 * Splash screen. It loads a banner and an interstitial, subscribes to the messaging topic named by
 * R.string.topic, and after 6000 ms opens MainActivity and finishes itself. The interstitial is
 * shown at that moment if it has loaded.
 */
package com.dratara.overspeed.warnings.speedlimit.alert;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.messaging.FirebaseMessaging;

public final class SplashActivity extends BaseAdActivity {
  private InterstitialAd interstitialAd;
  private final Handler handler = new Handler();

  protected int getLayoutResId() {
    return R.layout.activity_splash;
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(this.getLayoutResId());
    this.loadBannerAd();
    this.interstitialAd = this.loadInterstitialAd();
    FirebaseMessaging.getInstance().subscribeToTopic(this.getString(R.string.topic));

    // The Handler is created with the activity on the main thread. onDestroy removes the runnable,
    // so leaving within the 6 s opens nothing.
    try {
      this.handler.postDelayed(new Runnable() {
        public final void run() {
          SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
          SplashActivity.this.finish();
          // Checked once, at the 6 s mark; an interstitial that has not finished loading by then
          // is never shown from here.
          if(SplashActivity.this.interstitialAd.isLoaded()) {
            SplashActivity.this.interstitialAd.show();
          }
        }
      }, 6000);
    } catch (Exception e) {
    }

  }

  protected void onDestroy() {
    super.onDestroy();
    // A null token removes every pending callback and message on this handler, including the
    // delayed navigation.
    this.handler.removeCallbacksAndMessages(null);
  }
}
