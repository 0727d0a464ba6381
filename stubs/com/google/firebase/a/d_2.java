/*
 * Stand-in for the Firebase event subscriber, which the host SDK hands in: a handler subscribed to
 * a type of event is run on the given executor for each event of that type.
 */
package com.google.firebase.a;

import java.util.concurrent.Executor;

public interface d_2 {
    <T> void a(Class<T> type, Executor executor, b<? super T> handler);
}
