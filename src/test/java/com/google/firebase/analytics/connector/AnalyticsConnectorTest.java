/*
 * Tests AnalyticsConnectorImpl.getInstance with a hand-made Subscriber, reading what reaches
 * measurement from the "AppMeasurement" log tag. Before each test the private static "instance" is
 * cleared by reflection and the log is emptied, so every test starts with no connector and no log
 * lines. The subscriber keeps the connector's handler, so a test can later deliver a
 * DataCollectionDefaultChange itself, as the event system would.
 */
package com.google.firebase.analytics.connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Subscriber;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsConnectorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private EventHandler<Object> handler;
    /**
     * Fails unless the subscription is for DataCollectionDefaultChange. It stores a handler that
     * runs the subscribed handler on the executor the connector supplied, and handler stays null
     * if nothing subscribes.
     */
    private final Subscriber subscriber = new Subscriber() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> void subscribe(Class<T> type, java.util.concurrent.Executor executor, EventHandler<? super T> subscribed) {
            assertSame(DataCollectionDefaultChange.class, type);
            handler = event -> executor.execute(() -> ((EventHandler<Object>) subscribed).handle(event));
        }
    };

    @Before
    public void newProcess() throws Exception {
        // Reflection is needed because the field is private. Without this reset, a connector
        // created in an earlier test would be returned and its construction logs would be missing.
        Field instance = AnalyticsConnectorImpl.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ShadowLog.clear();
    }

    private static List<String> measurementLog() {
        return ShadowLog.getLogsForTag("AppMeasurement").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** One shared connector; checked events and user properties reach measurement. */
    @Test
    public void connectorPassesEventsAndDataCollectionSwitch() {
        FirebaseApp app = new FirebaseApp(true, false);
        AnalyticsConnector connector = AnalyticsConnectorImpl.getInstance(app, context, subscriber);
        // A second call with the same arguments returns the very same connector.
        assertSame(connector, AnalyticsConnectorImpl.getInstance(app, context, subscriber));

        Bundle params = new Bundle();
        params.putString("campaign", "spring");
        connector.logEvent("fcm", "campaign_open", params);
        // The log shows Bundle[{}] for this call, so a null parameter bundle reaches measurement
        // as an empty bundle.
        connector.logEvent("fcm", "notification_open", null);
        connector.setUserProperty("fcm", "campaign_id", "42");
        // Delivered through the captured handler, this switches measurement on, giving the last
        // log line.
        handler.handle(new Event<>(new DataCollectionDefaultChange(true)));

        // The order of the log lines pins the order of the calls. The first line comes from
        // creating the connector, and only after the data-collection event does measurement turn
        // on.
        assertEquals(List.of("measurement enabled false",
                "event fcm campaign_open Bundle[{campaign=spring}]",
                "event fcm notification_open Bundle[{}]",
                "user property fcm campaign_id=42",
                "measurement enabled true"), measurementLog());
    }

    @Test
    public void eventsFailingTheChecksAreDropped() {
        AnalyticsConnector connector = AnalyticsConnectorImpl.getInstance(new FirebaseApp(true, true), context, subscriber);
        // An empty origin, an empty name and a name starting with a digit are each rejected, and
        // so are an empty origin or empty name for a user property. Only the construction line
        // remains.
        connector.logEvent("", "campaign_open", new Bundle());
        connector.logEvent("fcm", "", new Bundle());
        connector.logEvent("fcm", "1st_open", new Bundle());
        connector.setUserProperty("", "campaign_id", "42");
        connector.setUserProperty("fcm", "", "42");
        assertEquals(List.of("measurement enabled true"), measurementLog());
    }

    @Test
    public void otherAppsDoNotSubscribe() {
        AnalyticsConnectorImpl.getInstance(new FirebaseApp(false, false), context, subscriber);
        // For this app the connector never subscribes, so the captured handler stays null.
        assertNull(handler);
        assertEquals(List.of("measurement enabled true"), measurementLog());
    }
}
