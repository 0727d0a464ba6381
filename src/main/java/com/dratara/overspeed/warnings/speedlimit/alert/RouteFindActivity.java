/*
 * Route screen with origin and destination fields. Either field can be filled from the full-screen
 * place autocomplete, and the origin field also from the reverse-geocoded current fix. The find
 * button passes both to the maps app as a driving-directions URL. originClicked and
 * destinationClicked record which field opened the picker, so onActivityResult knows where to
 * write the chosen address. Every view lookup goes through getCachedView, which stores each
 * findViewById result by id.
 */
package com.dratara.overspeed.warnings.speedlimit.alert;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.dratara.overspeed.warnings.speedlimit.alert.util.PermissionHelper;
import gps.location.tracker.core.LocationTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class RouteFindActivity extends BaseAdActivity {
  /**
   * Lets onActivityResult tell picker results from any other request; only code 1 is handled.
   */
  private final int placePickerRequestCode = 1;
  private final String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
  private InterstitialAd interstitialAd;
  private double latitude;
  private double longitude;
  /**
   * The two flags exclude each other: each field's click sets its own flag and clears the other,
   * and both start false.
   */
  private boolean originClicked;
  private boolean destinationClicked;
  private PermissionHelper permissionHelper;
  private LocationTracker locationTracker;
  /**
   * Last first address line found by fillCurrentLocation; stays empty until a lookup succeeds.
   */
  private String currentAddress = "";
  private final int permissionRequestCode = 101;

  /**
   * Created lazily by getCachedView on first use.
   */
  private HashMap<Integer, View> viewCache;

  protected int getLayoutResId() {
    return R.layout.activity_find_route;
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(this.getLayoutResId());
    this.loadBannerAd();
    this.interstitialAd = this.loadInterstitialAd();
    this.setupListeners();
    this.permissionHelper = new PermissionHelper(this, this.permissions, this.permissionRequestCode);
    // The permission request does not block: onCreate goes on to create the tracker and read
    // coordinates whether or not the grant has arrived.
    if (!this.permissionHelper.hasPermissions()) {
      this.permissionHelper.requestPermissions();
    }
    this.locationTracker = new LocationTracker(this);
    // When location is off the settings screen is offered; onCreate continues either way and reads
    // whatever coordinates the tracker has.
    if (!this.locationTracker.isLocationEnabled()) {
       LocationTracker.showLocationSettings(this);
    }
    // The coordinates are read here and again by fillCurrentLocation, so a fix or a grant that
    // comes later is used.
    this.latitude = this.locationTracker.getLatitude();
    this.longitude = this.locationTracker.getLongitude();

    this.getCachedView(ResourceIds.Ids.current_location).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        RouteFindActivity.this.fillCurrentLocation();
      }
    });
  }

  private void setupListeners() {
    this.getCachedView(ResourceIds.Ids.editText_originLocation).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        // The banner is hidden while the picker is open. onActivityResult shows it again for
        // every result of the picker.
        RouteFindActivity.this.getCachedView(ResourceIds.Ids.adView).setVisibility(View.GONE);
        RouteFindActivity.this.originClicked = true;
        RouteFindActivity.this.destinationClicked = false;
        RouteFindActivity.this.launchPlacePicker();
      }
    });
    this.getCachedView(ResourceIds.Ids.editText_destinationLocation).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        RouteFindActivity.this.getCachedView(ResourceIds.Ids.adView).setVisibility(View.GONE);
        RouteFindActivity.this.destinationClicked = true;
        RouteFindActivity.this.originClicked = false;
        RouteFindActivity.this.launchPlacePicker();
      }
    });
    this.getCachedView(ResourceIds.Ids.find_rout).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        // Runs on every tap before the fields are checked, so the ad can appear even when the
        // empty-fields toast follows.
        if(RouteFindActivity.this.interstitialAd.isLoaded()) {
            RouteFindActivity.this.interstitialAd.show();
        }

        Editable destinationText = ((EditText)RouteFindActivity.this.getCachedView(ResourceIds.Ids.editText_destinationLocation)).getText();
        // The toast fires only when both fields are empty. With one empty, for example origin
        // blank and destination "Paris", the URL is built with an empty origin value.
        if (destinationText.length() == 0) {

          Editable originText = ((EditText)RouteFindActivity.this.getCachedView(ResourceIds.Ids.editText_originLocation)).getText();
          if (originText.length() == 0) {
            Toast.makeText(RouteFindActivity.this, "Enter the destination and origin", Toast.LENGTH_LONG).show();
            return;
          }
        }

          // For a destination such as "A & B", Uri.encode yields A%20%26%20B, so the '&' is not
          // read as a new query parameter.
          String destination = ((EditText)RouteFindActivity.this.getCachedView(ResourceIds.Ids.editText_destinationLocation)).getText().toString();
          // query values are encoded so that characters such as '&' or '#' stay part of the address
          String url = "https://www.google.com/maps/dir/?api=1&origin=" + Uri.encode(((EditText)RouteFindActivity.this.getCachedView(ResourceIds.Ids.editText_originLocation)).getText().toString()) + "&destination=" + Uri.encode(destination) + "&travelmode=driving&dir_action=navigate";

          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
          // The explicit component sends the directions URL to that maps activity only, rather
          // than letting the system offer other apps that handle the link.
          intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        RouteFindActivity.this.startActivity(intent);
      }
    });
  }

  /**
   * Opens the full-screen autocomplete with request code 1. If Play services is missing or needs
   * repair, the exception is only logged and no picker opens.
   */
  private void launchPlacePicker() {
    try {
       this.startActivityForResult(new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN).build(this), this.placePickerRequestCode);
    } catch (GooglePlayServicesRepairableException e) {
      Log.d("check", "Google Play Services Repairable Exception " + e.toString());
    } catch (GooglePlayServicesNotAvailableException e) {
      Log.d("check", "Google Play Services Not Available Exception " + e.toString());
    }

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Any other request code is ignored, and the banner is left as it is.
    if (requestCode == this.placePickerRequestCode) {
      // Restored for every picker result, including cancel and error, since both field clicks hide
      // it before launching.
      this.getCachedView(ResourceIds.Ids.adView).setVisibility(View.VISIBLE);
      if (resultCode == Activity.RESULT_OK) {
        Place place = PlaceAutocomplete.getPlace(this, data);
        Log.i("NearbyPlaces", "NearbyPlaces: " + place.getName());
        int viewId;
        // The field is chosen from the flags; if neither is set, the picked place is dropped.
        if (this.originClicked) {
          viewId = ResourceIds.Ids.editText_originLocation;
        } else {
          if (!this.destinationClicked) {
            return;
          }

          viewId = ResourceIds.Ids.editText_destinationLocation;
        }

        ((EditText)this.getCachedView(viewId)).setText(place.getAddress());
      } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
        // On RESULT_ERROR the status carries the reason; a cancel matches neither branch and only
        // restores the banner.
        Status status = PlaceAutocomplete.getStatus(this, data);
        String message = status.getStatusMessage();
        // A status without message text gets a plain one.
        if (message == null) {
          message = "Could not pick a place";
        }
        Log.i("NearbyPlaces", message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
      }
    }

  }

  /**
   * Puts the first address line for the last known fix into the origin field. Any failure is
   * swallowed and leaves the field as it was, including no network or an empty result at get(0).
   */
  public final void fillCurrentLocation() {
    // Read again here, so a fix or a permission grant that arrived after onCreate is used.
    this.latitude = this.locationTracker.getLatitude();
    this.longitude = this.locationTracker.getLongitude();
    try {
      Geocoder geocoder = new Geocoder(this, Locale.getDefault());
      List<Address> addresses = geocoder.getFromLocation(this.latitude, this.longitude, 1);
      this.currentAddress = addresses.get(0).getAddressLine(0);
      ((EditText)this.getCachedView(ResourceIds.Ids.editText_originLocation)).setText(this.currentAddress);
    } catch (Exception e) {
    }

  }

  /**
   * The helper's return value is ignored; fillCurrentLocation reads the coordinates when it runs.
   */
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    this.permissionHelper.isPermissionResult(requestCode, grantResults);
  }

  /**
   * Looks up each id with findViewById once and serves later calls from the map. For example, the
   * first adView call searches the layout and stores the view, and every later call returns the
   * stored one. An id that is not found stores null, so it is searched again on the next call.
   */
  public View getCachedView(int viewId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = this.viewCache.get(viewId);
    if (view == null) {
      view = this.findViewById(viewId);
      this.viewCache.put(viewId, view);
    }

    return view;
  }
}
