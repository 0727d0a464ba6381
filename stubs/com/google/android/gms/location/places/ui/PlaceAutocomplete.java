/*
 * Stand-in for the place picker, a screen of Google Play services (not on these machines):
 * IntentBuilder builds the Intent that starts it; getPlace() and getStatus() read the picked place
 * and the status from the result Intent, which carries them as the extras named below.
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;

public final class PlaceAutocomplete {
    public static final int MODE_FULLSCREEN = 1;
    public static final int RESULT_ERROR = 2;
    public static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";
    public static final String EXTRA_ADDRESS = "address";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_STATUS = "status";

    private PlaceAutocomplete() {
    }

    public static Place getPlace(Context context, Intent data) {
        return new Place(
                data.getStringExtra(EXTRA_ADDRESS), data.getStringExtra(EXTRA_NAME));
    }

    public static Status getStatus(Context context, Intent data) {
        // The code is always ERROR, whatever result the Intent held; the real call reads the
        // picker's status.
        return new Status(CommonStatusCodes.ERROR, data.getStringExtra(EXTRA_STATUS));
    }

    /** Builds the Intent that starts the picker in the given mode. */
    public static final class IntentBuilder {
        private final int mode;

        public IntentBuilder(int mode) {
            this.mode = mode;
        }

        /**
         * Ignores the activity and never throws; the real builder throws these when Play services
         * are missing or need repair.
         */
        public Intent build(Activity activity) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(ACTION_PICK_PLACE).setPackage("com.google.android.gms").putExtra("mode", mode);
        }
    }
}
