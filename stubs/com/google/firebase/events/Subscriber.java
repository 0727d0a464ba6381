/*
 * Stand-in for the Firebase event subscriber, which the host SDK hands in: a handler subscribed to
 * a type of event is run on the given executor for each event of that type.
 */
package com.google.firebase.events;

import java.util.concurrent.Executor;

public interface Subscriber {
    <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> handler);
}
