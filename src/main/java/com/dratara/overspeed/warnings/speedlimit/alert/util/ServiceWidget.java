/*
 * Shows a small draggable view over other apps from a service. Each start command calls showWidget
 * only while widgetLayout is null, so repeated starts keep a single overlay, and onDestroy removes
 * it. The close button stops the service; the back button also stops it and opens
 * CameraSpeedActivity. widgetLayout, windowManager and layoutParams are shared by showWidget, the
 * touch listener and onDestroy, and bound clients reach the instance through LocalBinder.
 */
package com.dratara.overspeed.warnings.speedlimit.alert.util;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dratara.overspeed.warnings.speedlimit.alert.R;
import com.dratara.overspeed.warnings.speedlimit.alert.cameraSpeed.CameraSpeedActivity;

public class ServiceWidget extends Service {

    String TAG = "LocationService___";
    /**
     * Every onBind call hands out this one binder, so all clients get the same service instance.
     */
    private final IBinder binder = new LocalBinder();

    private LinearLayout widgetLayout;
    private WindowManager windowManager;
    LayoutInflater inflater;
    View widgetView;
    ImageView closeImage, backImage;


    /**
     * Builds the overlay and attaches it to the window manager. Runs on a start command while no
     * overlay is showing.
     */
    public void showWidget() {

        try {
            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            widgetLayout = new LinearLayout(this);
            widgetLayout.setOrientation(LinearLayout.VERTICAL);

            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent drops the root's layout_ attributes; the wrapping
            // LinearLayout takes the window's layout parameters instead.
            widgetView = inflater.inflate(R.layout.demo_widgets, null);
            closeImage = (ImageView) widgetView.findViewById(R.id.imageView);
            backImage = (ImageView) widgetView.findViewById(R.id.back_main);
            closeImage.setBackground(getResources().getDrawable(R.drawable.cancel_button_image));


            widgetLayout.addView(widgetView);

            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stopping the service runs onDestroy, which detaches the overlay, once no
                    // client is still bound.
                    stopService(new Intent(getApplication(), ServiceWidget.class));

                }
            });

            backImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stopService(new Intent(getApplication(), ServiceWidget.class));
                    Intent intent = new Intent(getApplication(), CameraSpeedActivity.class);
                    // The activity is started from a Service context, which needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                }
            });


            int LAYOUT_FLAG;
            // From Android O on, windows over other apps must use TYPE_APPLICATION_OVERLAY; older
            // versions take TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
            }

            layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    LAYOUT_FLAG,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );

            // With this gravity, x counts from the left edge and y from the vertical center, so y
            // = 100 places the overlay 100 pixels below center.
            layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

            layoutParams.x = 0;
            layoutParams.y = 100;

            // Lets the overlay be dragged around the screen
            widgetLayout.setOnTouchListener(new View.OnTouchListener() {

                private int startX;
                private int startY;
                private float downRawX;
                private float downRawY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // The window position and raw finger position at touch-down are kept
                            // so each move sets an absolute position, not an accumulated delta;
                            // returning true is what lets later move events arrive.
                            startX = layoutParams.x;
                            startY = layoutParams.y;
                            downRawX = event.getRawX();
                            downRawY = event.getRawY();
                            return true;

                        case MotionEvent.ACTION_UP:
                            return true;

                        case MotionEvent.ACTION_MOVE:
                            // Example: start at x 0, y 100, finger down at raw (50, 400) and moved
                            // to (80, 370) gives x 30, y 70.
                            int left = startX + (int) (event.getRawX() - downRawX);
                            int top = startY + (int) (event.getRawY() - downRawY);

                            layoutParams.x = left;
                            layoutParams.y = top;
                            try {
                                // updateViewLayout throws IllegalArgumentException when the view
                                // is not attached, so a late move event is caught instead of
                                // crashing the service.
                                windowManager.updateViewLayout(widgetLayout, layoutParams);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                            return true;

                    }
                    return false;
                }
            });

            // Attaching comes last, after listeners and params are ready; a refused window throws
            // BadTokenException, handled below.
            windowManager.addView(widgetLayout, layoutParams);


        } catch (WindowManager.BadTokenException e) {
            // Not attached, so there is nothing for onDestroy to remove.
            widgetLayout = null;
            e.printStackTrace();
        }

    }

    /**
     * Set in showWidget before the overlay is attached, then read and changed by the drag
     * listener.
     */
    WindowManager.LayoutParams layoutParams;


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: servise create");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (widgetLayout == null)
            showWidget();

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v("STOP_SERVICE", "DONE");

        // widgetLayout stays null when showWidget never ran or the window manager refused it.
        if (widgetLayout != null)
            windowManager.removeView(widgetLayout);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d(TAG, "onUnbind:  services");
        return super.onUnbind(intent);
    }

    public class LocalBinder extends Binder {
        public ServiceWidget getService() {
            return ServiceWidget.this;
        }
    }


}
