/*
 * Runs the launcher screen. On start, the app class and the ad and messaging set-up are checked
 * through their log lines. After a 6 s delay the home screen opens, unless the splash was left
 * first.
 */
package com.dratara.overspeed.warnings.speedlimit.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dratara.overspeed.warnings.speedlimit.alert.util.STApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The launcher starts, subscribes to its topic and opens the home screen after 6 s. */
    @Test
    public void startReachesHomeScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric created STApp as the application, as the app declares it.
        assertTrue(RuntimeEnvironment.getApplication() instanceof STApp);
        assertTrue(ShadowLog.getLogsForTag("Ads").stream()
                .anyMatch(log -> log.msg.equals("initialize " + splash.getString(R.string.app_id))));
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("banner load")));
        assertTrue(ShadowLog.getLogsForTag("Ads").stream()
                .anyMatch(log -> log.msg.equals("interstitial load " + splash.getString(R.string.interstitial_ad))));
        assertTrue(ShadowLog.getLogsForTag("Messaging").stream()
                .anyMatch(log -> log.msg.equals("subscribe " + splash.getString(R.string.topic))));

        // Nothing is started before the delay has passed.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // Advances the paused main looper's clock by 6 s, which runs the delayed start of the home
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building home from the started intent checks that it sets up without error.
        Robolectric.buildActivity(MainActivity.class, started).setup();
    }

    @Test
    public void leavingBeforeSixSecondsOpensNothing() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.get().onBackPressed();
        // The splash is taken down fully before the delay runs out, so the pending start must not
        // fire afterwards.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
