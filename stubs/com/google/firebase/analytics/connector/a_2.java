/*
 * Stand-in for the analytics connector's interface: logs events and sets user properties.
 */
package com.google.firebase.analytics.connector;

import android.os.Bundle;

public interface a_2 {
    void a(String origin, String name, Bundle extras);

    void a(String origin, String name, Object value);
}
