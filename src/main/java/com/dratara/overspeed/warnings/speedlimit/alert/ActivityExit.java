/*
 * Exit screen reached from MainActivity's back key. One onClick handles the yes, no and rate-us
 * rows and four promoted-app images. Yes closes the task's activities. No and the back key go back
 * to a new MainActivity and finish this screen. Each image opens a store listing through an
 * ACTION_VIEW intent. onCreate must set the layout before it looks up the views, wires every
 * handled view to this listener and starts a zoom animation on the four images.
 */
package com.dratara.overspeed.warnings.speedlimit.alert;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ActivityExit extends BaseAdActivity implements View.OnClickListener{
    /**
     * Filled in onCreate and used only there, to attach the listener and the animations; onClick
     * tells views apart by id, not by these fields.
     */
    ImageView qiblaAd, speedcameraAd, gpsSpeedometerAd, highwayAd;
    LinearLayout yesLayout, noLayout,rateUsLayout;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_exit;
    }

    /**
     * Overrides back without calling super, so the default back step never runs. The user lands on
     * a fresh MainActivity instead, as with the no row.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {

        // Stays null for the yes, no and rate-us cases; only the store-link cases assign and start
        // it.
        Intent intent = null;
        switch (v.getId()) {

            // Matched against the ids wired in onCreate; a view id not listed here falls through
            // the switch and the click does nothing.
            case R.id.qibla_ad:
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.qibla.compass.maps.routes.gps.islamic.voice.direction"));
                startActivity(intent);
                break;

            case R.id.layout_yes:
               // finishAffinity finishes this activity and every activity below it in the task
               // with the same affinity, so the app closes rather than going back.
               android.support.v4.app.ActivityCompat.finishAffinity(this);
                break;
            case R.id.layoutrateus:
                // Delegates to the inherited openAppStorePage; this screen stays open behind it.
                openAppStorePage();
                break;
            case R.id.speedcamera_detector_ad:
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.dratara.routes.speedcameradetector.overspeed"));
                startActivity(intent);
                break;

            case R.id.gps_speedometer_ad:
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.dratara.speedtest.speedometer.accurate.odometer"));
                startActivity(intent);
                break;
            case R.id.highway_ad:
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.highway.travel.direction.maps.routefinder.reittihaku"));
                startActivity(intent);
                break;
            case R.id.layout_no:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which would otherwise return null and fail
        // at setOnClickListener.
        setContentView(getLayoutResId());
        loadBannerAd();
        qiblaAd = (ImageView) findViewById(R.id.qibla_ad);
        speedcameraAd = (ImageView) findViewById(R.id.speedcamera_detector_ad);
        gpsSpeedometerAd = (ImageView) findViewById(R.id.gps_speedometer_ad);
        highwayAd = (ImageView) findViewById(R.id.highway_ad);
        yesLayout = (LinearLayout) findViewById(R.id.layout_yes);
        noLayout=(LinearLayout)findViewById(R.id.layout_no);
        rateUsLayout=(LinearLayout)findViewById(R.id.layoutrateus);
        // Every view that onClick switches on is registered here; a view left out would never
        // reach the switch.
        qiblaAd.setOnClickListener(this);
        speedcameraAd.setOnClickListener(this);
        gpsSpeedometerAd.setOnClickListener(this);
        rateUsLayout.setOnClickListener(this);
        yesLayout.setOnClickListener(this);
        noLayout.setOnClickListener(this);
        highwayAd.setOnClickListener(this);
        // loadAnimation is called once per image, so each view gets its own Animation instance
        // rather than sharing one.
        qiblaAd.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom));
        speedcameraAd.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom));
        gpsSpeedometerAd.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom));
        highwayAd.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom));




    }
}
