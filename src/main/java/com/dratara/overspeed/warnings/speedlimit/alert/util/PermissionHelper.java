/*
 * Keeps one list of runtime permissions with one request code and a context. hasPermissions checks
 * each permission through ContextCompat and stops at the first one not granted; requestPermissions
 * prompts for all of them under the stored code, and isPermissionResult later matches the callback
 * to that request.
 */
package com.dratara.overspeed.warnings.speedlimit.alert.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionHelper {

    private int requestCode;
    private String[] permissions;
    private Context context;

    public PermissionHelper(Context context, String[] permissions, int requestCode) {
        this.context = context;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    private boolean allGranted(int[] grantResults) {
        for (int i : grantResults) {
            if (i != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean hasPermissions() {
        for (String s : permissions) {
            if (ContextCompat.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean isPermissionResult(int requestCode, int[] grantResults) {
        // An empty grantResults, as on a cancelled request, gives false even when the code
        // matches.
        return requestCode == this.requestCode
                && grantResults.length > 0
                && allGranted(grantResults);
    }

    public void requestPermissions() {
        // context must be an Activity here, or the cast throws ClassCastException.
        ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
    }
}
