/*
 * Tests ServiceWidget's floating overlay under Robolectric by reading the views the shadowed
 * window manager holds. They cover adding, dragging and removing the overlay, a repeated start, a
 * window manager that refuses the window, and the back button, which stops the service and reopens
 * CameraSpeedActivity. Each test builds the service with Robolectric's ServiceController and
 * drives create, startCommand and destroy in that order.
 */
package com.dratara.overspeed.warnings.speedlimit.alert.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dratara.overspeed.warnings.speedlimit.alert.R;
import com.dratara.overspeed.warnings.speedlimit.alert.cameraSpeed.CameraSpeedActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class ServiceWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The list reflects the views currently added to the application's window manager, and
     * removing a view takes it out again, so an empty list means no overlay is left.
     */
    private List<View> overlays() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    /**
     * Down time and event time are both now. The event carries no offset, so the given coordinates
     * also serve as its raw screen position. Meta state 0 means no modifier keys.
     */
    private static void touch(View view, int action, float rawX, float rawY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, rawX, rawY, 0));
    }

    /** The started service floats its overlay, which follows a drag and goes on destroy. */
    @Test
    public void overlayIsAddedDraggedAndRemoved() {
        // startCommand(0, 1) passes flags 0 and start id 1.
        ServiceController<ServiceWidget> controller = Robolectric.buildService(ServiceWidget.class).create().startCommand(0, 1);
        assertEquals(1, overlays().size());
        View overlay = overlays().get(0);
        assertTrue(overlay.findViewById(R.id.imageView) != null);

        // The drag moves by (+60, +40). The asserts below expect the window at (60, 140), which
        // holds when it started at (0, 100).
        touch(overlay, MotionEvent.ACTION_DOWN, 200, 300);
        touch(overlay, MotionEvent.ACTION_MOVE, 260, 340);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.getLayoutParams();
        assertEquals(60, params.x);
        assertEquals(140, params.y);

        // Clicking the image asks the service to stop itself, which shows up as the next stopped
        // service.
        overlay.findViewById(R.id.imageView).performClick();
        assertEquals(ServiceWidget.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Destroying the service must take its window out of the window manager.
        controller.destroy();
        assertTrue(overlays().isEmpty());
    }

    @Test
    public void secondStartKeepsOneOverlay() {
        // A second start command, with start id 2, must not add a second window.
        ServiceController<ServiceWidget> controller = Robolectric.buildService(ServiceWidget.class).create().startCommand(0, 1).startCommand(0, 2);
        assertEquals(1, overlays().size());
        controller.destroy();
        assertTrue(overlays().isEmpty());
    }

    /** The host without the overlay permission: it refuses the window. */
    @Implements(className = "android.view.WindowManagerImpl", isInAndroidSdk = false)
    public static class RefusingWindowManager extends ShadowWindowManagerImpl {
        @Implementation
        @Override
        public void addView(View view, ViewGroup.LayoutParams params) {
            // Every addView fails here, so the service never gets a window and must cope with the
            // exception.
            throw new WindowManager.BadTokenException("permission denied for window type");
        }
    }

    @Test
    @Config(shadows = RefusingWindowManager.class)
    public void refusedOverlayLetsServiceStop() {
        // Destroying after the refused add must not throw, and no overlay may be recorded.
        Robolectric.buildService(ServiceWidget.class).create().startCommand(0, 1).destroy();
        assertTrue(overlays().isEmpty());
    }

    @Test
    public void backStopsWidgetAndReopensSpeedCamera() {
        ServiceWidget widget = Robolectric.buildService(ServiceWidget.class).create().startCommand(0, 1).get();
        overlays().get(0).findViewById(R.id.back_main).performClick();
        assertEquals(ServiceWidget.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The activity is started from the service's context, not from an activity, which is why
        // it must carry FLAG_ACTIVITY_NEW_TASK.
        Intent reopened = shadowOf(widget).getNextStartedActivity();
        assertEquals(CameraSpeedActivity.class.getName(), reopened.getComponent().getClassName());
        assertTrue((reopened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Setting up CameraSpeedActivity again also stops the widget service, so opening the
        // camera screen never leaves the overlay running.
        Robolectric.buildActivity(CameraSpeedActivity.class).setup();
        assertEquals(ServiceWidget.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
