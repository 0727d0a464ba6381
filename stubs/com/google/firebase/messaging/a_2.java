/*
 * Stand-in for the cloud messaging client (its server is not on these machines): a() gives the
 * one instance, a(topic) subscribes to a topic, which is only logged.
 */
package com.google.firebase.messaging;

import android.util.Log;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 a() {
        return INSTANCE;
    }

    public void a(String topic) {
        Log.d("Messaging", "subscribe " + topic);
    }
}
