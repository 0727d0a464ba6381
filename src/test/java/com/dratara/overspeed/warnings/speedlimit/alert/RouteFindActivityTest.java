/*
 * Exercises the route finder. The place picker fills whichever field opened it and hides the
 * banner while it is open. Current location fills the origin from the geocoded fix, and location
 * being off sends the user to settings. Find route opens a maps directions link with both fields
 * URL-encoded.
 */
package com.dratara.overspeed.warnings.speedlimit.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.location.places.ui.PlaceAutocomplete;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderAnswers.class)
public class RouteFindActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Clears intents started during setup, such as a location settings request, so each test reads
     * only what its own actions start.
     */
    private static RouteFindActivity start() {
        RouteFindActivity activity = Robolectric.buildActivity(RouteFindActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    private static EditText field(Activity activity, int id) {
        return (EditText) activity.findViewById(id);
    }

    /**
     * Opens the picker from a field and answers it with a fixed address and name; only the address
     * ends up in the field.
     */
    private static void pick(RouteFindActivity activity, int fieldId) {
        activity.findViewById(fieldId).performClick();
        // The banner is hidden as soon as the picker opens and must be visible again once a result
        // comes back.
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 1 is also the code the error test feeds to onActivityResult directly.
        assertEquals(1, picker.requestCode);
        assertEquals(PlaceAutocomplete.ACTION_PICK_PLACE, picker.intent.getAction());
        // receiveResult routes the OK result through onActivityResult with the matching request
        // code.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PlaceAutocomplete.EXTRA_ADDRESS, "12 Rue Victor Hugo, Lyon").putExtra(PlaceAutocomplete.EXTRA_NAME, "Home"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    /** The picked place fills the field that opened the picker. */
    @Test
    public void pickedPlaceFillsTheFieldThatOpenedThePicker() {
        RouteFindActivity activity = start();
        pick(activity, R.id.editText_originLocation);
        assertEquals("12 Rue Victor Hugo, Lyon", field(activity, R.id.editText_originLocation).getText().toString());
        // Only the field that opened the picker changes; the other stays empty.
        assertEquals("", field(activity, R.id.editText_destinationLocation).getText().toString());

        pick(activity, R.id.editText_destinationLocation);
        assertEquals("12 Rue Victor Hugo, Lyon", field(activity, R.id.editText_destinationLocation).getText().toString());
    }

    @Test
    public void pickerErrorToastsItsStatus() {
        RouteFindActivity activity = start();
        activity.onActivityResult(1, PlaceAutocomplete.RESULT_ERROR, new Intent().putExtra(PlaceAutocomplete.EXTRA_STATUS, "Places API unavailable"));
        assertEquals("Places API unavailable", ShadowToast.getTextOfLatestToast());
        // Without a status extra, the fallback text is shown instead.
        activity.onActivityResult(1, PlaceAutocomplete.RESULT_ERROR, new Intent());
        assertEquals("Could not pick a place", ShadowToast.getTextOfLatestToast());
    }

    /** The first address line of the last fix becomes the origin, also of a fix that came after the start. */
    @Test
    public void currentLocationFillsOrigin() {
        RouteFindActivity activity = start();
        // Permission is granted after setup, so the click itself must read the permission and the
        // fix rather than values cached at start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Address address = new Address(Locale.FRANCE);
        address.setAddressLine(0, "12 Rue Victor Hugo, 69002 Lyon");
        GeocoderAnswers.locate(app, Collections.singletonList(address));

        activity.findViewById(R.id.current_location).performClick();
        assertEquals("12 Rue Victor Hugo, 69002 Lyon", field(activity, R.id.editText_originLocation).getText().toString());

        // An empty geocoder answer must leave the typed origin as it is rather than clearing it.
        GeocoderAnswers.addresses = new ArrayList<>();
        field(activity, R.id.editText_originLocation).setText("Lyon");
        activity.findViewById(R.id.current_location).performClick();
        assertEquals("Lyon", field(activity, R.id.editText_originLocation).getText().toString());
    }

    @Test
    public void locationOffOpensSettings() {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Built directly instead of through start, since start would clear the settings intent
        // this test looks for.
        RouteFindActivity activity = Robolectric.buildActivity(RouteFindActivity.class).setup().get();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    private static Intent findRoute(String origin, String destination) {
        RouteFindActivity activity = start();
        field(activity, R.id.editText_originLocation).setText(origin);
        field(activity, R.id.editText_destinationLocation).setText(destination);
        activity.findViewById(R.id.find_rout).performClick();
        // Null when the button started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The directions link, both values encoded, opens in the maps app. */
    @Test
    public void findRouteOpensDirectionsInMaps() {
        // The destination's spaces become %20 and & becomes %26, so the ampersand cannot split the
        // query; plain Lyon stays as it is.
        Intent intent = findRoute("Lyon", "Paris & Co");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=Lyon&destination=Paris%20%26%20Co&travelmode=driving&dir_action=navigate",
                intent.getDataString());
        assertEquals("com.google.android.maps.MapsActivity", intent.getComponent().getClassName());

        // An empty origin still opens directions, with origin= left blank.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=&destination=Paris&travelmode=driving&dir_action=navigate",
                findRoute("", "Paris").getDataString());
    }

    @Test
    public void findRouteWithBothFieldsEmptyToasts() {
        // With both fields empty nothing is started, and a toast is shown instead.
        assertNull(findRoute("", ""));
        assertEquals("Enter the destination and origin", ShadowToast.getTextOfLatestToast());
    }
}
