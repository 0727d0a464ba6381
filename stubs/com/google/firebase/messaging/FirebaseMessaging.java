/*
 * Stand-in for the cloud messaging client (its server is not on these machines): getInstance()
 * gives the one instance, subscribeToTopic(topic) subscribes to a topic, which is only logged.
 */
package com.google.firebase.messaging;

import android.util.Log;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Only logs here and returns nothing, while Firebase's call returns a Task and registers the
     * topic with its server.
     */
    public void subscribeToTopic(String topic) {
        Log.d("Messaging", "subscribe " + topic);
    }
}
