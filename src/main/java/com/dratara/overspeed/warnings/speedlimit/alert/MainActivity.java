/*
 * Home screen. The speed-camera and route-finder tiles start their screens and show an
 * interstitial ad; the other tiles hand off to inherited store, feedback, share, developer-page
 * and purchase helpers. Startup asks for the two location permissions. Once they are held, either
 * at once or in onRequestPermissionsResult, showCurrentCity reverse-geocodes the tracker's
 * coordinates into a city name. Back opens ActivityExit. onCreate also builds an untitled exit
 * dialog and keeps its ad container.
 */
package com.dratara.overspeed.warnings.speedlimit.alert;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.dratara.overspeed.warnings.speedlimit.alert.cameraSpeed.CameraSpeedActivity;
import com.dratara.overspeed.warnings.speedlimit.alert.util.PermissionHelper;
import gps.location.tracker.core.LocationTracker;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class MainActivity extends BaseAdActivity implements View.OnClickListener {

    /**
     * One interstitial per navigation: each tile tap that shows it also replaces it with a fresh
     * load.
     */
    InterstitialAd interstitialAd;
    TextView  locationText;
    PermissionHelper permissionHelper;
    Dialog exitDialog;
    LinearLayout adContainer;
    /**
     * Passed to PermissionHelper with request code 101; the same helper checks that code when the
     * result comes back.
     */
    private String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    private int permissionRequestCode = 101;
    LocationTracker locationTracker;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    /**
     * Opens ActivityExit without finishing this activity or calling super, so the default back
     * step is skipped.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, ActivityExit.class));
    }


    @Override
    public void onClick(View v) {

        // Any id not listed leaves the click unhandled.
        switch (v.getId()) {

            case R.id.speed_camera:
                startActivity(new Intent(this, CameraSpeedActivity.class));
                // The interstitial is shown only when isLoaded() is true, and only after the target
                // activity has been started. interstitialAd is then replaced, so the next tap
                // checks a newly loaded object.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                interstitialAd = loadInterstitialAd();
                break;
            // Same pattern as speed_camera: start the screen, show the interstitial only if
            // loaded, then load a new one.
            case R.id.route_finder:
                startActivity(new Intent(this, RouteFindActivity.class));
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                interstitialAd = loadInterstitialAd();
                break;
            case R.id.like:
                openAppStorePage();
                break;
            case R.id.dislike:
                sendFeedback();
                break;
            case R.id.share:
                shareApp();
                break;
            case R.id.more:
                openDeveloperPage();
                break;
            case R.id.remove_ads:
                purchaseProduct();
                break;

        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        loadBannerAd();
        // Loaded before the listeners are set, so onClick never reads a null interstitialAd.
        interstitialAd = loadInterstitialAd();
        findViewById(R.id.speed_camera).setOnClickListener(this);
        findViewById(R.id.route_finder).setOnClickListener(this);
        findViewById(R.id.like).setOnClickListener(this);
        findViewById(R.id.dislike).setOnClickListener(this);
        findViewById(R.id.share).setOnClickListener(this);
        findViewById(R.id.more).setOnClickListener(this);
        findViewById(R.id.remove_ads).setOnClickListener(this);

        locationText = (TextView) findViewById(R.id.current_loc);
        permissionHelper = new PermissionHelper(this, permissions, permissionRequestCode);
        // Without both permissions the city lookup is deferred to onRequestPermissionsResult
        // instead of running here.
        if (!permissionHelper.hasPermissions()) {

            permissionHelper.requestPermissions();
        } else {
            // Exceptions other than IOException, such as get(0) on an empty address list, are
            // dropped here and locationText keeps its layout text.
            try {
                showCurrentCity();
            } catch (Exception e) {
            }


        }

        exitDialog = new Dialog(this);
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.exit_dialog);

        // Set after the content view, so the dialog spans the screen width and sizes its height to
        // the layout.
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Looked up through the dialog, not the activity, because the view lives in the dialog's
        // layout.
        adContainer = (LinearLayout) exitDialog.findViewById(R.id.Ladview);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The city is shown only when the helper accepts this request code and grant results; a
        // refusal leaves the text unchanged.
        if (permissionHelper.isPermissionResult(requestCode, grantResults)) {
            try {
                showCurrentCity();
            } catch (Exception e) {
            }

        }
    }


    /**
     * Builds a new LocationTracker on each call and reads its coordinates. It then asks Geocoder
     * for at most one address and shows that address's locality. An IOException from the geocoder
     * is printed, and the label keeps its old text.
     */
    public void showCurrentCity() {
        Double latitude;
        Double longitude;

        try {
            locationTracker = new LocationTracker(MainActivity.this);
            latitude = locationTracker.getLatitude();
            longitude = locationTracker.getLongitude();
            Geocoder geocoder;
            List<Address> addresses;
            geocoder = new Geocoder(this, Locale.getDefault());
            addresses = geocoder.getFromLocation(latitude, longitude, 1); // at most one result
            String city = addresses.get(0).getLocality();

            locationText.setText(city);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
