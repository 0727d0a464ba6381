package com.google.firebase.analytics.connector;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.ae;
import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.measurement.a.av;
import com.google.android.gms.measurement.a.l;
import com.google.firebase.a.d_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds one process-wide instance in b, created lazily by the static factory below and shared by
 * every caller.
 */
public class b_2 implements a_2 {
    /**
     * volatile so that the unlocked first read of b sees a fully constructed instance, not a
     * partly initialised one.
     */
    private static volatile a_2 b;
    private final AppMeasurement c;
    final Map<String, Object> a;

    private b_2(AppMeasurement measurement) {
        ae.a(measurement);
        this.c = measurement;
        this.a = new ConcurrentHashMap();
    }

    public static a_2 a(com.google.firebase.b_2 firebaseApp, Context context, d_2 subscriber) {
        ae.a(firebaseApp);
        ae.a(context);
        ae.a(subscriber);
        ae.a(context.getApplicationContext());
        // Double-checked locking: the outer test skips the monitor once b is set, and the inner
        // test stops two threads that both saw null from building two instances.
        if (b == null) {
            synchronized (b_2.class) {
                if (b == null) {
                    Bundle params = new Bundle(1);
                    if (firebaseApp.f()) {
                        // The listener casts b and takes the same class monitor as the factory, so
                        // it relies on b being assigned before any event arrives.
                        subscriber.a(com.google.firebase.a_2.class, Runnable::run, event -> {
                            boolean enabled = ((com.google.firebase.a_2) event.b()).a;
                            synchronized (b_2.class) {
                                ((b_2) b).c.a(enabled);
                            }
                        });
                        // The flag goes into params only when f() is true; otherwise the Bundle
                        // passed on stays empty.
                        params.putBoolean("dataCollectionDefaultEnabled", firebaseApp.e());
                    }
                    b = new b_2(av.a(context, l.a(params)).i());
                }
            }
        }
        return b;
    }

    @Override
    public void a(String origin, String name, Bundle extras) {
        // A null extras becomes an empty Bundle, so the checks and logEventInternal never receive
        // null.
        if (extras == null) {
            extras = new Bundle();
        }
        // All three checks must pass. && stops at the first failure, and a rejected event is
        // dropped without any signal.
        if (com.google.firebase.analytics.connector.internal.b_2.a(origin)
                && com.google.firebase.analytics.connector.internal.b_2.a(name, extras)
                && com.google.firebase.analytics.connector.internal.b_2.a(origin, name, extras)) {
            this.c.logEventInternal(origin, name, extras);
        }
    }

    @Override
    public void a(String origin, String name, Object value) {
        if (com.google.firebase.analytics.connector.internal.b_2.a(origin)
                && com.google.firebase.analytics.connector.internal.b_2.a(origin, name)) {
            this.c.a(origin, name, value);
        }
    }
}
