/*
 * Gives callers one shared AppMeasurement. getInstance builds the connector once, starting the
 * measurement service with settings from a Bundle that carries the default app's data-collection
 * flag. The two logging methods run AnalyticsChecks on their arguments and then forward to the
 * measurement's internal calls. For the default app, getInstance also subscribes to
 * data-collection changes and pushes each new value into the shared instance's measurement under
 * the class monitor. The constructor is private, so every path to logEvent or setUserProperty goes
 * through getInstance first.
 */
package com.google.firebase.analytics.connector;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.measurement.internal.MeasurementService;
import com.google.android.gms.measurement.internal.MeasurementSettings;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.internal.AnalyticsChecks;
import com.google.firebase.events.Subscriber;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds one process-wide instance in the static field instance, created lazily by the static
 * factory below and shared by every caller.
 */
public class AnalyticsConnectorImpl implements AnalyticsConnector {
    /**
     * volatile so that the unlocked first read of instance sees a fully constructed instance, not a
     * partly initialised one.
     */
    private static volatile AnalyticsConnector instance;
    /**
     * Never null, because the constructor checks it; every accepted event and user property is
     * forwarded here.
     */
    private final AppMeasurement measurement;
    final Map<String, Object> a;

    private AnalyticsConnectorImpl(AppMeasurement measurement) {
        Preconditions.checkNotNull(measurement);
        this.measurement = measurement;
        // A concurrent map, so threads sharing the process-wide instance can use it without
        // outside locking.
        this.a = new ConcurrentHashMap();
    }

    public static AnalyticsConnector getInstance(FirebaseApp firebaseApp, Context context, Subscriber subscriber) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(subscriber);
        // Fails fast with a NullPointerException if the context has no application context, before
        // any subscription or service start happens.
        Preconditions.checkNotNull(context.getApplicationContext());
        // Double-checked locking: the outer test skips the monitor once instance is set, and the
        // inner test stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    // Capacity 1 matches the single flag that may be put in below.
                    Bundle params = new Bundle(1);
                    if (firebaseApp.isDefaultApp()) {
                        // The listener casts instance and takes the same class monitor as the
                        // factory, so it relies on instance being assigned before any event arrives.
                        subscriber.subscribe(DataCollectionDefaultChange.class, Runnable::run, event -> {
                            // The Runnable::run executor passed above runs this handler on
                            // whichever thread hands it the event.
                            boolean enabled = event.getPayload().enabled;
                            synchronized (AnalyticsConnectorImpl.class) {
                                ((AnalyticsConnectorImpl) instance).measurement.setMeasurementEnabled(enabled);
                            }
                        });
                        // The flag goes into params only when isDefaultApp() is true; otherwise the
                        // Bundle passed on stays empty.
                        params.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
                    }
                    // The volatile write comes last, after the service has started, so a thread
                    // passing the outer null test only ever sees the finished connector.
                    instance = new AnalyticsConnectorImpl(MeasurementService.start(context, MeasurementSettings.fromBundle(params)).getAppMeasurement());
                }
            }
        }
        return instance;
    }

    @Override
    public void logEvent(String origin, String name, Bundle extras) {
        // A null extras becomes an empty Bundle, so the checks and logEventInternal never receive
        // null.
        if (extras == null) {
            extras = new Bundle();
        }
        // All three checks must pass. && stops at the first failure, and a rejected event is
        // dropped without any signal.
        if (AnalyticsChecks.isOriginGiven(origin)
                && AnalyticsChecks.isEventGiven(name, extras)
                && AnalyticsChecks.isEventNameWellFormed(origin, name, extras)) {
            this.measurement.logEventInternal(origin, name, extras);
        }
    }

    @Override
    public void setUserProperty(String origin, String name, Object value) {
        // Unlike logEvent, the value gets no null replacement and no check; only origin and name
        // are validated.
        if (AnalyticsChecks.isOriginGiven(origin)
                && AnalyticsChecks.isUserPropertyNameWellFormed(origin, name)) {
            this.measurement.setUserPropertyInternal(origin, name, value);
        }
    }
}
