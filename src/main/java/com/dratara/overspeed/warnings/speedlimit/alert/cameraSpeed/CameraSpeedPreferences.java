/*
 * Stores the camera speed limit in the SpeedoMeterPro preferences file and reads it back together
 * with past coordinates, while the chosen language comes from a second file,
 * myFriendLocationPreferences.
 */
package com.dratara.overspeed.warnings.speedlimit.alert.cameraSpeed;

import android.content.Context;
import android.content.SharedPreferences;

class CameraSpeedPreferences {

    private SharedPreferences speedoMeterPrefs;
    private SharedPreferences.Editor editor;
    private SharedPreferences friendPrefs;
    private final String cameraSpeedLimitKey = "cameraspeedlimit";
    private final String pastLatitudeKey = "pastLatitude";
    private final String pastLongitudeKey = "pastLongitude";
    private final String pastDestinationKey = "pastDestation";
    private final String friendPrefsName = "myFriendLocationPreferences";


    public CameraSpeedPreferences(Context context) {
        friendPrefs = context.getSharedPreferences(friendPrefsName, Context.MODE_PRIVATE);
        editor = friendPrefs.edit();
        speedoMeterPrefs = context.getSharedPreferences("SpeedoMeterPro", Context.MODE_PRIVATE);
        // Replaces the editor taken from friendPrefs, so setCameraSpeedLimit writes into
        // SpeedoMeterPro, the file getCameraSpeedLimit reads.
        editor = speedoMeterPrefs.edit();
    }

    public String getSelectedLanguage() {
        return friendPrefs.getString("selectedLangage", "en");
    }

    public void setCameraSpeedLimit(int speedLimit) {
        // commit writes synchronously, so the next read already sees the value.
        editor.putInt(cameraSpeedLimitKey, speedLimit).commit();
    }

    public int getCameraSpeedLimit() {
        // Returns -1 until a limit has been stored.
        return speedoMeterPrefs.getInt(cameraSpeedLimitKey, -1);
    }

    public long getPastLatitude() {
        return speedoMeterPrefs.getLong(pastLatitudeKey, 0);
    }

    public long getPastLongitude() {
        return speedoMeterPrefs.getLong(pastLongitudeKey, 0);
    }
}
