/*
 * Drives the home screen under Robolectric with the GeocoderAnswers shadow. Location permission
 * and the planted fix decide the city label, and each home button's started intent is checked. A
 * dynamic proxy stands in for the billing service, so the remove-ads purchase call can be
 * recorded.
 */
package com.dratara.overspeed.warnings.speedlimit.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Address;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.dratara.overspeed.warnings.speedlimit.alert.cameraSpeed.CameraSpeedActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderAnswers.class)
public class MainActivityTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * The same application instance the activities use, so granting permissions on it affects the
     * screens built afterwards.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static List<Address> lyon() {
        Address address = new Address(Locale.FRANCE);
        address.setLocality("Lyon");
        return Collections.singletonList(address);
    }

    private static String cityOf(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.current_loc)).getText().toString();
    }

    /**
     * Returns null when the click started nothing, which makes the callers' getters throw.
     */
    private Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** With location granted, the Geocoder's locality for the fix is shown. */
    @Test
    public void showsCurrentCityWhenGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        GeocoderAnswers.locate(app, lyon());
        assertEquals("Lyon", cityOf(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    @Test
    public void asksForLocationAndShowsCityOnlyAfterGrant() {
        GeocoderAnswers.locate(app, lyon());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No permission was granted, so the activity asks for location on its own during setup,
        // with request code 101.
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        String[] permissions = shadowOf(activity).getLastRequestedPermission().requestedPermissions;

        // Granting on the application first means any permission check the activity makes inside
        // the result callback succeeds.
        shadowOf(app).grantPermissions(permissions);
        // -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED: with one denial the city stays
        // empty, and only the all-granted result below fills it.
        activity.onRequestPermissionsResult(101, permissions, new int[]{-1, 0});
        assertEquals("", cityOf(activity));
        activity.onRequestPermissionsResult(101, permissions, new int[]{0, 0});
        assertEquals("Lyon", cityOf(activity));
    }

    @Test
    public void emptyGeocoderAnswerLeavesText() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        GeocoderAnswers.locate(app, new ArrayList<>());
        // An empty geocoder list leaves the label at its empty text instead of failing.
        assertEquals("", cityOf(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    /** The screens and the store, feedback, share and developer pages. */
    @Test
    public void homeButtonsOpenTheirTargets() {
        // No permission is granted in this test, so the buttons are checked without a location.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(CameraSpeedActivity.class.getName(), click(activity, R.id.speed_camera).getComponent().getClassName());
        assertEquals(RouteFindActivity.class.getName(), click(activity, R.id.route_finder).getComponent().getClassName());
        assertEquals(STORE + app.getPackageName(), click(activity, R.id.like).getDataString());

        // The dislike click starts a wrapping intent, such as a chooser, and the mail intent sits
        // inside it under EXTRA_INTENT.
        Intent mail = click(activity, R.id.dislike).getParcelableExtra(Intent.EXTRA_INTENT);
        // The scheme-specific part of the mail intent's data is the recipient address.
        assertEquals("feedback@mail.example", mail.getData().getSchemeSpecificPart());
        assertEquals(app.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent share = click(activity, R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                click(activity, R.id.more).getDataString());
    }

    /** While unpaid the ads load, and remove_ads asks the billing service to buy the product. */
    @Test
    public void removeAdsBuysProductWhileAdsShow() {
        // Each recorded entry is the method name followed by the argument list, so the check below
        // can match both the name and the product id.
        List<String> calls = new ArrayList<>();
        IInterface billing = (IInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IInAppBillingService.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.asList(args)));
                    // Returns zero for int results, an empty Bundle for Bundle results and null
                    // otherwise, so the billing code never gets a null where it expects a Bundle.
                    return method.getReturnType() == int.class ? 0 : method.getReturnType() == Bundle.class ? new Bundle() : null;
                });
        Binder binder = new Binder() {
            // The generated AIDL stub's asInterface returns the local interface when
            // queryLocalInterface finds one, so the app talks to the proxy directly without any
            // transaction.
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return billing;
            }
        };
        // Ties the explicit billing bind intent to this binder, so bindService connects the
        // activity to the proxy.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "Billing"), binder);

        // The library reads owned purchases in an AsyncTask before onBillingInitialized: run it in place.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted to the main looper, including the service connection callback, before
        // the ad and billing checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.startsWith("interstitial load")));
        assertTrue(ShadowLog.getLogsForTag("BillingInitializing").stream().anyMatch(log -> log.msg.equals("Please Perchase RemoveAds")));

        activity.findViewById(R.id.remove_ads).performClick();
        String productId = app.getString(R.string.product_id);
        // The call list is the failure message, so a failing run shows what the billing service
        // was asked.
        assertTrue(calls.toString(), calls.stream().anyMatch(call -> call.startsWith("getBuyIntent") && call.contains(productId)));
    }
}
