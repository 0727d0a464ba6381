/*
 * Stand-in for the analytics connector's checks: an origin, an event and a user property are
 * passed on only when they are well formed. Event names have at most 40 characters, user property
 * names at most 24, and both start with a letter and hold only letters, digits and '_'.
 */
package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;
import android.text.TextUtils;

public final class AnalyticsChecks {
    private AnalyticsChecks() {
    }

    /** The origin is given. */
    public static boolean isOriginGiven(String origin) {
        return !TextUtils.isEmpty(origin);
    }

    /** The event has a name and parameters. */
    public static boolean isEventGiven(String name, Bundle params) {
        return !TextUtils.isEmpty(name) && params != null;
    }

    /** The event name is well formed. */
    public static boolean isEventNameWellFormed(String origin, String name, Bundle params) {
        return isWellFormed(name, 40);
    }

    /** The user property name is well formed. */
    public static boolean isUserPropertyNameWellFormed(String origin, String name) {
        return isWellFormed(name, 24);
    }

    private static boolean isWellFormed(String name, int maxLength) {
        if (TextUtils.isEmpty(name) || name.length() > maxLength || !Character.isLetter(name.charAt(0))) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '_') {
                return false;
            }
        }
        return true;
    }
}
