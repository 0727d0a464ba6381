/*
 * Drives the speed camera screen with a real LocationService bound through Robolectric and with
 * fixes fed to the location manager. It checks the speed-limit dialog and its stored value, the
 * speed shown in km/h, reset and unbinding, and the overspeed siren dialog. It also covers speech
 * input, the location permission request and the overlay-permission flow behind map view. Tests
 * build the screen through start(), which registers the service's binder before the activity is
 * built. They feed locations through fix(), which moves the clock a second before each one so it
 * passes the update interval.
 */
package com.dratara.overspeed.warnings.speedlimit.alert.cameraSpeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratara.overspeed.warnings.speedlimit.alert.MainActivity;
import com.dratara.overspeed.warnings.speedlimit.alert.R;
import com.dratara.overspeed.warnings.speedlimit.alert.util.ServiceWidget;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CameraSpeedActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every MediaPlayer created during a test, in creation order, collected by the listener set in
     * setUp.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * The service instance bound by the last start(), so tests can compare it with the activity's
     * field or unbind it.
     */
    private LocationService service;

    @Before
    public void setUp() {
        // a new process: the screen's and the service's static state starts empty
        CameraSpeedActivity.serviceBound = false;
        LocationService.currentSpeed = 0;
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Registers the siren resource as 3000 ms long with no preparation delay, so the player
        // can prepare and start instead of failing on an unregistered source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.police_siren),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private ActivityController<CameraSpeedActivity> start() {
        Intent bind = new Intent(app, LocationService.class);
        service = Robolectric.buildService(LocationService.class, bind).create().get();
        // The bind is mapped before the activity is built, so a bind made during setup or after Go
        // connects to this service instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, LocationService.class), service.onBind(bind));
        ActivityController<CameraSpeedActivity> controller = Robolectric.buildActivity(CameraSpeedActivity.class).setup();
        // Clears services started during setup, so getNextStartedService later sees only what the
        // test's own clicks start.
        shadowOf(app).clearStartedServices();
        return controller;
    }

    /** A fix a second after the last one, so that the location updates' interval lets it through. */
    private static void fix(float metresPerSecond) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setSpeed(metresPerSecond);
        // Stamped with the current elapsed-realtime clock, which the earlier idleFor has just
        // advanced by a second.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
        // Delivers the location callback queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void go(CameraSpeedActivity activity, String destination) {
        ((TextView) activity.findViewById(R.id.endingAddress)).setText(destination);
        activity.findViewById(R.id.go).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Dialog enterLimit(Dialog dialog, String limit) {
        ((EditText) dialog.findViewById(R.id.editText)).setText(limit);
        dialog.findViewById(R.id.done).performClick();
        return dialog;
    }

    /** 1..239 is stored and shown; anything else toasts and keeps the dialog open. */
    @Test
    public void speedLimitDialogStoresValidLimits() {
        CameraSpeedActivity activity = start().get();
        activity.findViewById(R.id.speedLimit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        assertTrue(enterLimit(dialog, "").isShowing());
        assertEquals("Please enter speed limit!", ShadowToast.getTextOfLatestToast());
        // 0 and 240 fall just outside 1..239 and abc is not a number; all three give the same
        // toast.
        for (String invalid : new String[]{"0", "240", "abc"}) {
            assertTrue(enterLimit(dialog, invalid).isShowing());
            assertEquals("Please enter Valid speed limit ! ", ShadowToast.getTextOfLatestToast());
        }
        // 239, the top of the range, closes the dialog and is stored.
        assertFalse(enterLimit(dialog, "239").isShowing());
        assertEquals(239, new CameraSpeedPreferences(app).getCameraSpeedLimit());

        // The speed_limit view opens the same dialog, and the value entered is also written to
        // that view.
        activity.findViewById(R.id.speed_limit).performClick();
        enterLimit(ShadowDialog.getLatestDialog(), "90");
        assertEquals("90", text(activity, R.id.speed_limit));
        assertEquals(90, new CameraSpeedPreferences(app).getCameraSpeedLimit());
    }

    /** Go binds the location service, and each fix shows the speed in km/h. */
    @Test
    public void goTracksSpeed() {
        ActivityController<CameraSpeedActivity> controller = start();
        CameraSpeedActivity activity = controller.get();
        go(activity, "Paris");
        assertSame(service, activity.locationService);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.kmh).getVisibility());

        // 25 m/s × 3.6 = 90 km/h, shown without decimals.
        fix(25);
        assertEquals("90", text(activity, R.id.speed));
        // After pause the screen stops updating: a 10 m/s fix, 36 km/h, leaves 90 shown.
        controller.pause();
        fix(10);
        assertEquals("90", text(activity, R.id.speed));
    }

    @Test
    public void goWithoutDestinationToasts() {
        CameraSpeedActivity activity = start().get();
        go(activity, "");
        assertEquals("Please Enter the destination First", ShadowToast.getTextOfLatestToast());
        // No destination means no binding at all: the field stays null and the flag stays false.
        assertNull(activity.locationService);
        assertFalse(CameraSpeedActivity.serviceBound);
    }

    /** Reset clears the screen and unbinds; the unbound service gets no more fixes. */
    @Test
    public void resetClearsAndUnbinds() {
        CameraSpeedActivity activity = start().get();
        // Reset before anything is bound must not throw.
        activity.findViewById(R.id.reset).performClick();
        go(activity, "Paris");
        fix(25);
        ((TextView) activity.findViewById(R.id.speed_limit)).setText("90");

        activity.findViewById(R.id.reset).performClick();
        assertEquals("", text(activity, R.id.endingAddress));
        assertEquals("", text(activity, R.id.speed_limit));
        assertEquals("", text(activity, R.id.speed));
        assertEquals(View.GONE, activity.findViewById(R.id.kmh).getVisibility());
        assertFalse(CameraSpeedActivity.serviceBound);

        // Tells the service its client left; the 30 m/s fix that follows, 108 km/h, must not reach
        // the screen.
        service.onUnbind(new Intent(app, LocationService.class));
        fix(30);
        assertEquals("", text(activity, R.id.speed));
    }

    @Test
    public void unbindingBeforeTheClientConnectsIsQuiet() {
        Intent bind = new Intent(app, LocationService.class);
        // Bound and unbound without any activity ever connecting; the test passes as long as
        // neither call throws.
        LocationService early = Robolectric.buildService(LocationService.class, bind).create().get();
        early.onBind(bind);
        early.onUnbind(bind);
    }

    /** Drives at 90 km/h over a stored limit of 80 until the warning shows. */
    private AlertDialog overspeed() {
        // Stored before start, so the screen reads 80 as the limit.
        new CameraSpeedPreferences(app).setCameraSpeedLimit(80);
        CameraSpeedActivity activity = start().get();
        go(activity, "Paris");
        // 90 km/h is 10 over the 80 limit.
        fix(25);
        // Two seconds of main looper time let the warning's delayed work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Over the stored limit the siren dialog shows once; got it silences it for 10 s. */
    @Test
    public void overspeedWarnsOnceWithSiren() {
        AlertDialog warning = overspeed();
        assertTrue(warning.isShowing());
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
        assertTrue(players.get(0).isLooping());

        // Five more seconds over the limit create no second player, so the siren starts only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, players.size());

        warning.findViewById(R.id.gotIt).performClick();
        assertFalse(warning.isShowing());
        assertFalse(players.get(0).isPlaying());
    }

    @Test
    public void backOnTheWarningSilencesTheSiren() {
        AlertDialog warning = overspeed();
        // Back on the dialog must also stop the player, not just dismiss the dialog.
        warning.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(warning.isShowing());
        assertFalse(players.get(0).isPlaying());
    }

    @Test
    public void withoutStoredLimitAPresetIsTheLimit() {
        CameraSpeedActivity activity = start().get();
        go(activity, "Paris");
        // 50 × 5 / 18 ≈ 13.9 m/s, which is 50 km/h; no warning follows.
        fix(50 * 5f / 18);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowDialog.getLatestDialog());

        // 130 km/h brings up the warning, so with no stored limit the preset in use is at least 50
        // and below 130 km/h.
        fix(130 * 5f / 18);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The first recognised phrase becomes the destination. */
    @Test
    public void speechResultSetsDestination() {
        CameraSpeedActivity activity = start().get();
        // 1234 is the speech request code; only the first of the results, Lyon, is used.
        activity.onActivityResult(1234, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("Lyon", "Lille"))));
        assertEquals("Lyon", text(activity, R.id.endingAddress));
    }

    /** Without location permission the screen asks for it; a denial toasts. Back goes home. */
    @Test
    public void asksForLocationPermissionOnResume() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CameraSpeedActivity activity = start().get();
        // With permissions denied, the screen requests location with code 112 during setup.
        assertEquals(112, shadowOf(activity).getLastRequestedPermission().requestCode);
        // -1 is PERMISSION_DENIED, which gives the toast checked next.
        activity.onRequestPermissionsResult(112, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1});
        assertEquals("Deny causes some function cannot work!", ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void press(AlertDialog dialog, int button) {
        // Idles afterwards so work the button posts, such as a new dialog or a started activity,
        // runs before the next check.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** With the overlay permission, map_view floats the widget and opens navigation. */
    @Test
    public void mapViewStartsWidgetAndNavigation() {
        ShadowSettings.setCanDrawOverlays(true);
        CameraSpeedActivity activity = start().get();
        ((TextView) activity.findViewById(R.id.endingAddress)).setText("Lyon");
        activity.findViewById(R.id.map_view).performClick();
        // Both the widget service and a navigation intent limited to the maps app are started.
        assertEquals(ServiceWidget.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        assertEquals("google.navigation:q=Lyon", navigation.getDataString());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
    }

    @Test
    public void mapViewWithoutOverlayPermissionAsksForIt() {
        ShadowSettings.setCanDrawOverlays(false);
        CameraSpeedActivity activity = start().get();
        activity.findViewById(R.id.map_view).performClick();
        // Without a destination the destination check comes first, before any overlay question.
        assertEquals("Please Enter the destination First", ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.endingAddress)).setText("Lyon");
        activity.findViewById(R.id.map_view).performClick();
        // Lacking the overlay permission, nothing is started; a dialog asks first.
        assertNull(shadowOf(app).getNextStartedService());
        // The positive button opens the overlay settings for a result, with request code 108.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(108, settings.requestCode);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.getAction());

        // Returning canceled from settings brings up a new dialog that offers to try again.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        AlertDialog declined = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Try Again", declined.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        press(declined, DialogInterface.BUTTON_POSITIVE);
        // Try Again shows another dialog rather than reusing the declined one.
        assertNotSame(declined, ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        // After a second canceled return, the negative button starts CameraSpeedActivity again.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(CameraSpeedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
