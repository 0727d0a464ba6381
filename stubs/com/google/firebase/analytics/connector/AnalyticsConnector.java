/*
 * Stand-in for the analytics connector's interface: logs events and sets user properties.
 */
package com.google.firebase.analytics.connector;

import android.os.Bundle;

public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle extras);

    void setUserProperty(String origin, String name, Object value);
}
