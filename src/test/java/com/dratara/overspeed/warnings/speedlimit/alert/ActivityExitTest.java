/*
 * Checks the exit screen reached by pressing back on the home screen: each promotion and rate us
 * opens its store page, yes finishes the screen, and no or back return to home.
 */
package com.dratara.overspeed.warnings.speedlimit.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityExitTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * Goes through the real back press on home rather than building ActivityExit directly, so each
     * test also checks that home starts the exit screen.
     */
    private static ActivityExit openFromHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onBackPressed();
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityExit.class.getName(), exit.getComponent().getClassName());
        // The exit intent is passed on so the screen sees the same extras that home sent.
        return Robolectric.buildActivity(ActivityExit.class, exit).setup().get();
    }

    private static String clickedLink(ActivityExit exit, int id) {
        exit.findViewById(id).performClick();
        // Fails with a NullPointerException if the click started nothing.
        return shadowOf(exit).getNextStartedActivity().getDataString();
    }

    /** Back on home opens the exit screen; its promotions and rate us open store pages. */
    @Test
    public void promotionsOpenTheirStorePages() {
        ActivityExit exit = openFromHome();
        assertEquals(STORE + "com.qibla.compass.maps.routes.gps.islamic.voice.direction", clickedLink(exit, R.id.qibla_ad));
        assertEquals(STORE + "com.dratara.routes.speedcameradetector.overspeed", clickedLink(exit, R.id.speedcamera_detector_ad));
        assertEquals(STORE + "com.dratara.speedtest.speedometer.accurate.odometer", clickedLink(exit, R.id.gps_speedometer_ad));
        assertEquals(STORE + "com.highway.travel.direction.maps.routefinder.reittihaku", clickedLink(exit, R.id.highway_ad));
        // Rate us points at this app's own package, not a fixed id.
        assertEquals(STORE + exit.getPackageName(), clickedLink(exit, R.id.layoutrateus));
    }

    @Test
    public void yesClosesTheApp() {
        ActivityExit exit = openFromHome();
        exit.findViewById(R.id.layout_yes).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void noAndBackReturnHome() {
        ActivityExit exit = openFromHome();
        exit.findViewById(R.id.layout_no).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());

        // Builds a fresh exit screen, since the previous one is already finishing.
        exit = openFromHome();
        exit.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }
}
