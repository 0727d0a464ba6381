package com.google.firebase.analytics.connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.a.d_2;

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
    private com.google.firebase.a.b<Object> handler;
    private final d_2 subscriber = new d_2() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> void a(Class<T> type, java.util.concurrent.Executor executor, com.google.firebase.a.b<? super T> subscribed) {
            assertSame(com.google.firebase.a_2.class, type);
            handler = event -> executor.execute(() -> ((com.google.firebase.a.b<Object>) subscribed).a(event));
        }
    };

    @Before
    public void newProcess() throws Exception {
        Field instance = b_2.class.getDeclaredField("b");
        instance.setAccessible(true);
        instance.set(null, null);
        ShadowLog.clear();
    }

    private static List<String> measurementLog() {
        return ShadowLog.getLogsForTag("AppMeasurement").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** Job 19: one shared connector; checked events and user properties reach measurement. */
    @Test
    public void connectorPassesEventsAndDataCollectionSwitch() {
        com.google.firebase.b_2 app = new com.google.firebase.b_2(true, false);
        a_2 connector = b_2.a(app, context, subscriber);
        assertSame(connector, b_2.a(app, context, subscriber));

        Bundle params = new Bundle();
        params.putString("campaign", "spring");
        connector.a("fcm", "campaign_open", params);
        connector.a("fcm", "notification_open", (Bundle) null);
        connector.a("fcm", "campaign_id", (Object) "42");
        handler.a(new com.google.firebase.a.a<>(new com.google.firebase.a_2(true)));

        assertEquals(List.of("measurement enabled false",
                "event fcm campaign_open Bundle[{campaign=spring}]",
                "event fcm notification_open Bundle[{}]",
                "user property fcm campaign_id=42",
                "measurement enabled true"), measurementLog());
    }

    @Test
    public void eventsFailingTheChecksAreDropped() {
        a_2 connector = b_2.a(new com.google.firebase.b_2(true, true), context, subscriber);
        connector.a("", "campaign_open", new Bundle());
        connector.a("fcm", "", new Bundle());
        connector.a("fcm", "1st_open", new Bundle());
        connector.a("", "campaign_id", (Object) "42");
        connector.a("fcm", "", (Object) "42");
        assertEquals(List.of("measurement enabled true"), measurementLog());
    }

    @Test
    public void otherAppsDoNotSubscribe() {
        b_2.a(new com.google.firebase.b_2(false, false), context, subscriber);
        assertNull(handler);
        assertEquals(List.of("measurement enabled true"), measurementLog());
    }
}
