/*
 * Stand-in for the place picker, a screen of Google Play services (not on these machines): a_3
 * builds the Intent that starts it; a() and b() read the picked place and the status from the
 * result Intent, which carries them as the extras named below.
 */
package com.google.android.gms.location.places.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.l;
import com.google.android.gms.common.m;

public final class a_2 {
    public static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";
    public static final String EXTRA_ADDRESS = "address";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_STATUS = "status";

    private a_2() {
    }

    public static com.google.android.gms.location.places.a_2 a(Context context, Intent data) {
        return new com.google.android.gms.location.places.a_2(
                data.getStringExtra(EXTRA_ADDRESS), data.getStringExtra(EXTRA_NAME));
    }

    public static Status b(Context context, Intent data) {
        return new Status(data.getStringExtra(EXTRA_STATUS));
    }

    /** Builds the Intent that starts the picker in the given mode. */
    public static final class a_3 {
        private final int mode;

        public a_3(int mode) {
            this.mode = mode;
        }

        public Intent a(Activity activity) throws m, l {
            return new Intent(ACTION_PICK_PLACE).setPackage("com.google.android.gms").putExtra("mode", mode);
        }
    }
}
