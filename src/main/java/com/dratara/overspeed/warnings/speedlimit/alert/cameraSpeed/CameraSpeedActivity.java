/*
 * Screen that watches the driver's speed against a limit and sounds a looping siren alert when the
 * limit is passed. It also has a destination field that offers place suggestions and can hand off
 * to map navigation. A one-second task compares LocationService.currentSpeed, a static field the
 * bound service updates, against the stored limit or a randomly picked default. The go button
 * binds LocationService (mode 2), while the map button starts ServiceWidget (mode 1) and opens
 * turn-by-turn navigation; the static serviceBound flag gates both. onResume starts the check loop
 * and stops the widget service, and onPause stops the loop and turns warnings off.
 */
package com.dratara.overspeed.warnings.speedlimit.alert.cameraSpeed;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.support.v4.app.ActivityCompat;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.dratara.overspeed.warnings.speedlimit.alert.BaseAdActivity;
import com.dratara.overspeed.warnings.speedlimit.alert.MainActivity;
import com.dratara.overspeed.warnings.speedlimit.alert.R;
import com.dratara.overspeed.warnings.speedlimit.alert.util.ServiceWidget;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CameraSpeedActivity extends BaseAdActivity implements View.OnClickListener {
    /**
     * Static so LocationService can read it: while false, the service skips updating currentSpeed
     * and the speed label, and the check loop shows no warning. It is cleared in onPause and set
     * in onResume, startRoute and the go button.
     */
    public static boolean warningEnabled = true;
    /**
     * Static flag recording a binding; startTracking returns early while it is true. It is set as
     * soon as bindService is called, before the connection arrives, and cleared by
     * unbindLocationService and onServiceDisconnected.
     */
    static boolean serviceBound;
    /**
     * Static so LocationService can write the current speed straight into it from
     * onLocationChanged; the service checks it for null first.
     */
    static TextView speedText;
    LocationService locationService;
    ServiceWidget widget;
    EditText speedLimitInput;
    ImageView mapViewButton;
    AutoCompleteTextView destinationInput;
    ImageView goButton;
    ImageView resetButton;
    TextView kmhLabel;
    /**
     * Start point for startRoute and pollTask, where zero means no known location: startRoute
     * needs both coordinates to be non-zero, while pollTask fires when either one is.
     */
    private static double pastLatitude;
    private static double pastLongitude;
    int mode = 0; // 1 widget service | 2 bound location service
    int mapOpened = 0;
    private boolean gpsReady = false; // do we have GPS lock?
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The same binder is cast to both binder types; if a cast throws, the exception is
            // only printed and serviceBound keeps whatever startTracking set.
            try {
                LocationService.LocationBinder binder = (LocationService.LocationBinder) iBinder;
                locationService = binder.getService();

                ServiceWidget.LocalBinder widgetBinder = (ServiceWidget.LocalBinder) iBinder;
                widget = widgetBinder.getService();

                serviceBound = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared here; locationService and widget keep their last
            // references.
            serviceBound = false;
        }
    };
    /**
     * Index from 0 to 3 into speedLimits, chosen once in onCreate; it selects the fallback limit
     * used when no camera speed limit is stored.
     */
    private int randomIndex;
    private List<Integer> speedLimits = new ArrayList<>();
    private CameraSpeedPreferences speedStore;
    /**
     * Set when the warning dialog is shown and never reset in this class, so the check loop shows
     * the speed warning at most once per activity instance.
     */
    private boolean warningShown = false;
    private Handler handler = new Handler();
    private Runnable speedCheckTask = new Runnable() {
        @Override
        public void run() {
            // A stored limit above zero wins; otherwise a default from speedLimits is used.
            // Example: nothing stored and randomIndex 2 gives 100, so a currentSpeed of 104.3 km/h
            // triggers the warning, while exactly 100 does not because the test is strict.
            int limit = speedStore.getCameraSpeedLimit() > 0
                    ? speedStore.getCameraSpeedLimit()
                    : speedLimits.get(randomIndex);

            if (!warningPaused
                    && warningEnabled
                    && !warningShown
                    && LocationService.currentSpeed > limit) {
                showSpeedWarning();
                warningShown = true;
            }

            // The task reposts itself every second until onPause removes it. It keeps running
            // after the warning has been shown, but shows no more warnings.
            handler.postDelayed(speedCheckTask, 1000);
        }
    };
    boolean pending = false;
    private Resources customResources;
    private Dialog dialog;
    boolean routeActive = false;
    private boolean exitPending = false;
    /**
     * Set for 10 seconds after the user silences the siren; resumeWarning clears it.
     */
    private boolean warningPaused = false;
    Handler pauseHandler = new Handler();
    Runnable resumeWarning = () ->{
        clearPause();
    };
    Handler pollHandler = new Handler();
    Runnable pollTask = new Runnable(){

        @Override
        public void run() {
                    // Until a position is known the task retries every second. Once it calls
                    // startRoute it does not post itself again.
                    if (pastLatitude != 0 || pastLongitude != 0) {
                        startRoute("past");
                    }
                    else {
                        pollHandler.postDelayed(pollTask,1000);
                    }
                }
    };

    private void requestLocationPermission() {
        // Asks only when neither fine nor coarse location is granted; request code 112 is matched
        // in onRequestPermissionsResult.
        if (
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                ) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    112);
        }
    }

    private void showGpsDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final String openNavSettings = "Enable GPS or internet to use the application!";
        builder.setMessage(openNavSettings)
                .setCancelable(false)
                .setPositiveButton("Enable", (di, i) ->
                        openLocationSettings(di, i));
        builder.setNegativeButton("Cancel", (di, i) ->
                cancelDialog(di, i));
        final AlertDialog alert = builder.create();
        alert.show();
    }

    private void openNavigation() {
        String s = destinationInput.getText().toString();
        // The typed text is appended to the navigation URI as it stands. setPackage limits the
        // intent to the Google Maps app, so no chooser is shown.
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + s);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    private void clearPause() {
        warningPaused = false;
    }

    private static void cancelDialog(DialogInterface di, int i) {
        di.cancel();
    }

    /**
     * Called from both the gotIt button and the cancel listener. dismiss() does not fire the
     * OnCancelListener, so each path stops and releases the player once. Warnings then pause for
     * 10000 ms until resumeWarning clears the pause.
     */
    private void silenceSiren(MediaPlayer mp, AlertDialog alert, View v) {
        mp.stop();
        mp.release();
        alert.dismiss();
        pauseHandler.postDelayed(resumeWarning, 10000);
        warningPaused = true;
    }

    private void focusAddressField(View view) {
        // Restores a text input type first, since hideKeyboard leaves the same field at TYPE_NULL
        // after the go button.
        showKeyboard(destinationInput);
        destinationInput.setFocusableInTouchMode(true);
        destinationInput.requestFocus();
    }

    /**
     * Take the user-entered speed limit as the authoritative limit
     */
    private void onSpeedLimitDone(EditText editText, android.support.v7.app.AlertDialog dialog, View v) {
        // An empty field is rejected with a toast and the dialog stays open.
        if(editText.getText().toString().equals("")){
            Toast.makeText(getApplicationContext(), "Please enter speed limit!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Non-numeric text leaves speed at 0, which the range check below rejects. The main limit
        // field shows the text as soon as it parses, before the range check runs.
        int speed = 0;
        try {
            speed = Integer.valueOf(editText.getText().toString());
            speedLimitInput.setText(editText.getText().toString());
        } catch(NumberFormatException e){
            e.printStackTrace();
        }

        // The accepted range is 1 to 239 km/h: "80" is stored and closes the dialog, while "240"
        // or "0" shows the invalid toast and keeps the dialog open.
        if(speed >= 1 && speed < 240){
        speedStore.setCameraSpeedLimit(speed);
        dialog.dismiss();
        } else{
            Toast.makeText(getApplicationContext(), "Please enter Valid speed limit ! ", Toast.LENGTH_SHORT).show();
        }
    }

    private void openLocationSettings(DialogInterface di, int i) {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    protected void hideKeyboard(AutoCompleteTextView view) {
        // TYPE_NULL stops the field from taking keyboard input until showKeyboard sets a text type
        // again.
        view.setInputType(InputType.TYPE_NULL);
        ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Sets up a route: it marks the route active, requests tracking in the current mode,
     * re-enables warnings and shows the stored dialog if one exists, then resolves the start and
     * end points.
     */
    public void startRoute(String destination) {
        routeActive = true;
        startTracking();
        warningEnabled = true;

        if(dialog != null) {
            dialog.show();
        }

        LatLng startLatLng, endLatLng;
        // Both coordinates must be non-zero; otherwise the user is told to wait and no end point
        // is resolved.
        if (pastLatitude != 0 && pastLongitude != 0) {
            startLatLng = new LatLng(pastLatitude, pastLongitude);
        } else {
            Toast.makeText(this.getApplicationContext(), "Your location not found.\nWait", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // "past" is the value pollTask passes; it takes the end point from the stored past
            // coordinates instead of geocoding.
            if (destination.equals("past")) {
                endLatLng = new LatLng(speedStore.getPastLatitude(), speedStore.getPastLongitude());
            } else {
                Geocoder geocoder = new Geocoder(this);
                // Asks for at most two matches and uses the first. A null list returns without a
                // message, while an empty list or an IOException shows "Address not found."
                List<Address> addressList = geocoder.getFromLocationName(destination, 2);

                if (addressList == null) {
                    return;
                }

                if (addressList.size() <= 0) {
                    Toast.makeText(getApplicationContext(), "Address not found.", Toast.LENGTH_SHORT).show();
                    return;
                }

                Address address = addressList.get(0);
                endLatLng = new LatLng(address.getLatitude(), address.getLongitude());
            }

        } catch (IOException ex) {
            ex.printStackTrace();
            Toast.makeText(this.getApplicationContext(), "Address not found.", Toast.LENGTH_SHORT).show();
            return;
        }
    }




    /**
     * Queries the places autocomplete service for the typed text and returns each prediction's
     * description. The body is read in 1024-character chunks, and the connection is disconnected
     * in finally whenever it was opened. A bad URL or an I/O error returns null, as does a body
     * that is not JSON or has no predictions array. An empty predictions array gives an empty
     * list.
     */
    public ArrayList fetchPlaceSuggestions(String input) {
        HttpURLConnection con = null;
        InputStreamReader in = null;
        StringBuilder jSonResults = new StringBuilder();
        String gKey = "YOUR_API_KEY";
        try {

            // URLEncoder turns spaces into + and escapes reserved characters, so an input of "Main
            // St" becomes &input=Main+St.
            String encodedInput = "&input=" + URLEncoder.encode(input, "utf8");
            // The service address is a setting, read on every call, so that it can point elsewhere.
            String serviceUrl = System.getProperty("places.autocomplete.url", "https://maps.googleapis.com/maps/api/place/autocomplete/json");
            URL googlePlaceUrl = new URL(serviceUrl + "?key=" + gKey + encodedInput);
            con = (HttpURLConnection) googlePlaceUrl.openConnection();
            in = new InputStreamReader(con.getInputStream());

            int read;
            char[] buff = new char[1024];
            while ((read = in.read(buff)) != -1) {
                jSonResults.append(buff, 0, read);
            }
        } catch (MalformedURLException e) {
            return null;
        } catch (IOException e) {
            return null;
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }

        try {

            JSONObject jsonObj = new JSONObject(jSonResults.toString());
            JSONArray predsJsonArray = jsonObj.getJSONArray("predictions");

            ArrayList resultList = new ArrayList(predsJsonArray.length());
            // A prediction without a description ends the loop, so the list keeps only the entries
            // before it.
            for (int i = 0; i < predsJsonArray.length(); i++) {
                try {
                    System.out.println(predsJsonArray.getJSONObject(i).getString("description"));
                    System.out.println("============================================================");
                    resultList.add(predsJsonArray.getJSONObject(i).getString("description"));
                } catch (JSONException e) {
                    break;
                }

            }
            return resultList;
        } catch (JSONException e) {
            return null;
        }
    }



    // show the soft keyboard and set the field to be editable
    protected void showKeyboard(AutoCompleteTextView view) {
        view.setInputType(InputType.TYPE_CLASS_TEXT);
        InputMethodManager keyboard = (InputMethodManager) getBaseContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_speed_camera;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 1234 carries speech recognition results; the first phrase fills the
        // destination field.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> thingsYouSaid = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (!thingsYouSaid.isEmpty()) {
                String speech = thingsYouSaid.get(0);
                destinationInput.setText(speech);
            }
        }else if (requestCode == 108 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                startTracking();
            }else {
                new AlertDialog.Builder(this)
                        .setMessage("The permission we are trying to access is very Necessary for the Seed camera to show while you will reach your destination. Speed camera will warn you when you're vehicle will reach the maximum limit defined by you. If you don't want to give this permission, you cannot use this feature of App.Use one of the Buttons to select actions")
                        .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                requestOverlayPermission();
                            }
                        })
                        .setNegativeButton("I don't want to give Permission", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                // Starts a new instance of this activity on top of the current
                                // one.
                                startActivity(new Intent(CameraSpeedActivity.this, CameraSpeedActivity.class));
                            }
                        })
                        .show();
            }
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // Back opens MainActivity instead of calling super, so this activity is not finished here.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

    }
    @Override
    public void onClick(View v) {
        // Only cases that break reach the toast at the end, which happens for the map and go
        // buttons when the destination is empty; every other path returns before it.
        switch (v.getId()) {
            case R.id.map_view:
                if (!destinationInput.getText().toString().isEmpty()) {
                    // SHOW DIALOG FOR ALLOW OVERLAY
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        // check if received permission
                        if (Settings.canDrawOverlays(this)) {
                            // serviceBound is cleared so startTracking does not return early, and
                            // restored after, as the location service stays bound. mode is 1 only
                            // for this call, so the widget service is started, not bound.
                            boolean bound = serviceBound;
                            mode = 1;
                            serviceBound = false;
                            startTracking();
                            openNavigation();
                            mode = 0;
                            serviceBound = bound;
                            mapOpened = 1;

                        } else {
                            requestOverlayPermission();
                        }
                    } else {
                        // Below API 23 no overlay permission is needed, so the same
                        // start-and-navigate sequence runs directly.
                        boolean bound = serviceBound;
                        mode = 1;
                        serviceBound = false;
                        startTracking();
                        openNavigation();
                        mode = 0;
                        serviceBound = bound;
                        mapOpened = 1;
                    }
                    return;
                }

                break;
            case R.id.go:
                hideKeyboard(destinationInput);

                // show a message if address is empty
                if (destinationInput.getText().toString().isEmpty()) {
                    break;
                }

                // Mode 2 makes startTracking bind LocationService, which then feeds currentSpeed
                // to the check loop and the speed label.
                mode = 2;
                routeActive = true;
                startTracking();
                warningEnabled = true;
                kmhLabel.setVisibility(View.VISIBLE);
                return;
            case R.id.reset:
                destinationInput.setText("");
                // Runs even when nothing is bound; unbindLocationService catches the resulting
                // IllegalArgumentException.
                unbindLocationService();
                speedLimitInput.setText("");
                speedText.setText("");
                kmhLabel.setVisibility(View.GONE);
                return;
            // No break here: a tap on the limit field hides any keyboard, then falls into the next
            // case to open the same limit dialog.
            case R.id.speed_limit:
                ((InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(speedLimitInput.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
            case R.id.speedLimit:
                showSpeedLimitDialog();
                return;
            // double tap to stop
            case R.id.start:
                // gpsReady must be true, or the GPS dialog appears instead of any stop handling.
                if (!gpsReady) {
                    showGpsDialog();
                    return;
                }
                // Stopping needs two taps within one second. The first tap shows a toast and sets
                // exitPending, which a delayed runnable clears after 1000 ms; a second tap in that
                // window clears routeActive.
                if (routeActive) {
                    if (exitPending) {
                        routeActive = false;
                    } else {
                        Toast.makeText(getApplicationContext(), "Press again for stop",
                                Toast.LENGTH_SHORT).show();

                        exitPending = true;
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() { // waits for one second
                            @Override
                            public void run() {
                                exitPending = false;
                            }
                        }, 1000);
                    }
                }

                return;
            default:
                return;
        }
        Toast.makeText(this, "Please Enter the destination First", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and requestFeature come before setContentView, because requestFeature fails
        // once content has been added. The screen is kept on and shown without a title or status
        // bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());

        this.loadBannerAd();

        try {
            speedLimitInput = (EditText) findViewById(R.id.speed_limit);

            (
                    (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)
            ).hideSoftInputFromWindow(speedLimitInput.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);

            destinationInput = (AutoCompleteTextView) findViewById(R.id.endingAddress);

            // Builds a Resources object for the language stored in preferences and keeps it in
            // customResources.
            Configuration conf = getResources().getConfiguration();
            conf.locale = new Locale(new CameraSpeedPreferences(getApplicationContext()).getSelectedLanguage());
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            customResources = new Resources(getAssets(), metrics, conf);

            goButton = (ImageView) findViewById(R.id.go);
            resetButton = (ImageView) findViewById(R.id.reset);
            mapViewButton = (ImageView) findViewById(R.id.map_view);
            kmhLabel = (TextView) findViewById(R.id.kmh);
            goButton.setOnClickListener(this);
            resetButton.setOnClickListener(this);
            mapViewButton.setOnClickListener(this);
            // The limit field routes its taps to onClick, which opens the limit dialog through the
            // speed_limit case.
            speedLimitInput.setOnClickListener(this);
        } catch (Exception e) {
            e.getMessage();
        }

        speedText = (TextView) findViewById(R.id.speed);
        speedStore = new CameraSpeedPreferences(this.getApplicationContext());

        // destination input handler
        destinationInput.setAdapter(
                new PlaceAdapter(this, this, R.layout.auto_complete)
        );
        // Tapping the destination field makes it editable again and shows the keyboard that the go
        // button hid.
        destinationInput.setOnClickListener(view -> focusAddressField(view));

        // Fallback limits in km/h. pickRandomIndex returns 0 to 3 to match these four entries; for
        // example, index 1 gives 80.
        speedLimits.add(60);
        speedLimits.add(80);
        speedLimits.add(100);
        speedLimits.add(120);

        randomIndex = pickRandomIndex();

        findViewById(R.id.speedLimit).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only when a binding is recorded, since unbinding a connection that is not bound
        // throws.
        if (serviceBound) {
            unbindLocationService();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing warningEnabled also stops LocationService from writing speed while this screen
        // is in the background. Both loops are removed so neither posts while paused.
        warningEnabled = false;
        handler.removeCallbacks(speedCheckTask);
        pollHandler.removeCallbacks(pollTask);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 112) {
            // When the first requested permission is granted, requestLocationPermission runs again
            // and asks only if both permissions are still missing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    ) {
                requestLocationPermission();
            } else {
                Toast.makeText(this, "Deny causes some function cannot work!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops the overlay widget service that the map button started, now that this screen is
        // visible again; the check loop restarts after 500 ms.
        stopService(new Intent(getApplication(), ServiceWidget.class));
        warningEnabled = true;
        handler.postDelayed(speedCheckTask, 500);
        requestLocationPermission();
    }

    // track current position while navigating
    void startTracking() {
        // Returns at once while serviceBound is true, so repeated go taps bind only once.
        if (serviceBound) {
            return;
        }

        try {
            if (mode == 1) {
                startService(new Intent(this, ServiceWidget.class));
            } else if (mode == 2) {
                bindService(new Intent(getApplicationContext(), LocationService.class), serviceConnection, Context.BIND_AUTO_CREATE);
                // The flag is set right after bindService, before onServiceConnected runs, so a
                // second call cannot bind again in between.
                serviceBound = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // stop tracking
    void unbindLocationService() {
        try {
            // unbindService throws IllegalArgumentException for a connection that is not bound; it
            // is caught, and serviceBound then keeps its value.
            unbindService(serviceConnection);
            serviceBound = false;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Allows the user to acknowledge the speed violation
     */
    public void showSpeedWarning() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_dialog, null);
        dialogBuilder.setView(dialogView);

        AlertDialog alert = dialogBuilder.create();
        // The siren loops until the gotIt button, or closing the dialog, calls silenceSiren.
        MediaPlayer mp = MediaPlayer.create(this, R.raw.police_siren);
        mp.setLooping(true);
        mp.start();

        dialogView.findViewById(R.id.gotIt).setOnClickListener(
                view -> silenceSiren(mp, alert, view)
        );
        alert.setOnCancelListener(di -> silenceSiren(mp, alert, null));

        alert.show();
    }

    public void showSpeedLimitDialog() {
        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog, null);
        dialogBuilder.setView(dialogView);

        android.support.v7.app.AlertDialog alert = dialogBuilder.create();
        EditText editText = (EditText) dialogView.findViewById(R.id.editText);
        // The done button goes through onSpeedLimitDone, which dismisses the dialog only for an
        // accepted limit.
        dialogView.findViewById(R.id.done).setOnClickListener(
                view -> onSpeedLimitDone(editText, alert, view)
        );

        alert.show();
    }

    public int pickRandomIndex() {
        Random rn = new Random();
        // nextInt(4) gives 0 to 3, the valid indexes of the four speedLimits entries.
        return rn.nextInt(4);
    }

    public void requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Shows the explanation only when the overlay permission is missing. Its button opens
            // this package's overlay settings with request code 108, which onActivityResult
            // handles.
            if (!Settings.canDrawOverlays(this)) {

                new AlertDialog.Builder(this)
                        .setMessage("To use this feature, this App require a Special Permission to show Speed camera while you will drive. This permission will allow Speedometer to show over other apps. It will be easy for you to use the Speed camera feature while using other apps too.")
                        .setPositiveButton("Take me there", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                               startActivityForResult(
                                        new Intent(
                                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())
                                        ), 108);
                            }
                        }).show();
            }
        }
    }

    /**
     * Feeds place suggestions to the destination field. Its filter fetches them off the main
     * thread through fetchPlaceSuggestions and stores the list, and getCount and getItem read that
     * list instead of the base adapter's own items.
     */
    private class PlaceAdapter extends ArrayAdapter implements Filterable {
        private ArrayList suggestions;
        CameraSpeedActivity activity;

        public PlaceAdapter(CameraSpeedActivity activity, Context context, int textViewResourceId) {
            super(context, textViewResourceId);
            this.activity = activity;
        }

        /**
         * Returns the place at the specified position in the ArrayList of place results fetched from the API
         * @param i index of the place result in ArrayList
         * @return Description of the place at the specified index
         */
        public String getPlaceAt(int i) {
            try {
                // An index past the end returns an empty string instead of throwing.
                return suggestions.get(i).toString();
            } catch (IndexOutOfBoundsException iob) {
                return "";
            }
        }


        @Override
        public Filter getFilter() {
            class PlaceFilter extends Filter {
                PlaceAdapter adapter;
                PlaceFilter(PlaceAdapter adapter) {
                    this.adapter = adapter;
                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults filterResults = new FilterResults();
                    // A null constraint leaves the results empty with a count of 0.
                    if (constraint != null) {
                        // Runs on the Filter worker thread; the adapter takes the list in
                        // publishResults, on the main thread.
                        ArrayList suggestions = activity.fetchPlaceSuggestions(constraint.toString());
                        // the lookup yields null when the request or the parsing fails
                        if (suggestions != null) {
                            filterResults.values = suggestions;
                            filterResults.count = suggestions.size();
                        }
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // A failed fetch stores null, which getCount reports as 0. A non-empty list
                    // refreshes the dropdown; otherwise the data is marked invalid.
                    adapter.suggestions = results != null ? (ArrayList) results.values : null;
                    if (results != null && results.count > 0) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyDataSetInvalidated();
                    }
                }
            }
            return new PlaceFilter(this);

        }

        @Override
        public int getCount() {
            if(suggestions != null && suggestions.size() > 0){
            return suggestions.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int pos) {
            return getPlaceAt(pos);
        }
    }
}
