/*
 * Tests the destination field's place suggestions under Robolectric against a local HTTP server on
 * a free port. Before building CameraSpeedActivity, each test points the system property
 * "places.autocomplete.url" at that server, and the property is put back after every test. The
 * first test types into the endingAddress field and polls the adapter's rows. The second calls
 * fetchPlaceSuggestions directly, to check how a malformed prediction list and an unreachable
 * service are handled.
 */
package com.dratara.overspeed.warnings.speedlimit.alert.cameraSpeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DataSetObserver;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import com.dratara.overspeed.warnings.speedlimit.alert.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import places.autocomplete.PlacesAutocompleteServer;

@RunWith(RobolectricTestRunner.class)
public class PlaceSuggestionsTest {
    /**
     * Read when each test instance is built, so restoreUrl can put back whatever the property held
     * before this test redirected it.
     */
    private final String defaultUrl = System.getProperty("places.autocomplete.url");

    @After
    public void restoreUrl() {
        // Without this, later tests in the same JVM would keep sending lookups to a server that
        // this test has already stopped.
        System.setProperty("places.autocomplete.url", defaultUrl);
    }

    private static void pointAt(int port) {
        // Only the port varies; host and path are fixed, so the servers here answer every request
        // on the loopback address.
        System.setProperty("places.autocomplete.url", "http://127.0.0.1:" + port + "/maps/api/place/autocomplete/json");
    }

    /** The filter runs on its own thread and publishes on the main looper. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 100 times, 50 ms apart, so about 5 seconds in all. Each round idles the
        // main looper so that results the filter thread has posted there are delivered before the
        // condition is checked again.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a condition still false after the last round fails
        // the test instead of passing silently.
        assertTrue(condition.getAsBoolean());
    }

    /** Typing shows the service's matching places as the dropdown's rows; a failed lookup hides it. */
    @Test
    public void typingShowsMatchingPlaces() throws Exception {
        // Port 0 lets the system pick a free port, and getPort reports the one actually bound.
        PlacesAutocompleteServer server = new PlacesAutocompleteServer(0, Paths.get("stubs/places/autocomplete/places.txt"));
        server.start();
        // Set before the activity is built, so all of its lookups go to this server.
        pointAt(server.getPort());
        CameraSpeedActivity activity = Robolectric.buildActivity(CameraSpeedActivity.class).setup().get();
        AutoCompleteTextView destination = activity.findViewById(R.id.endingAddress);
        ListAdapter rows = destination.getAdapter();
        AtomicBoolean hidden = new AtomicBoolean();
        // onInvalidated is the adapter's signal that its data is gone. The flag records that the
        // failed lookup at the end invalidated the rows rather than only leaving them empty.
        rows.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onInvalidated() {
                hidden.set(true);
            }
        });

        destination.setText("lyo");
        // With the places file served, "lyo" matches four entries, and the checks below pin the
        // first and last in the service's order.
        await(() -> rows.getCount() == 4);
        assertEquals("Lyon, France", rows.getItem(0));
        assertEquals("Paris Gare de Lyon, Paris, France", rows.getItem(3));

        // With the server gone, the next keystroke's lookup fails, which exercises the hiding
        // path.
        server.stop();
        destination.setText("lyon");
        // Both conditions are needed: the rows must be empty and the observer must have seen an
        // invalidation.
        await(() -> hidden.get() && rows.getCount() == 0);
    }

    @Test
    public void lookupStopsAtFirstPredictionWithoutDescription() throws Exception {
        // Backlog 0 leaves the queue length to the system default.
        HttpServer service = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same body: three predictions, the middle one without a
        // "description".
        service.createContext("/", exchange -> {
            byte[] body = "{\"predictions\":[{\"description\":\"Lyon\"},{\"place_id\":\"x\"},{\"description\":\"Lille\"}]}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        service.start();
        pointAt(service.getAddress().getPort());
        CameraSpeedActivity activity = Robolectric.buildActivity(CameraSpeedActivity.class).setup().get();
        try {
            // Only "Lyon" comes back; "Lille" is dropped because the lookup stops at the
            // prediction that has no description.
            assertEquals(Arrays.asList("Lyon"), activity.fetchPlaceSuggestions("l"));
        } finally {
            // stop(0) shuts the server down without waiting, and the finally block makes sure it
            // is stopped even if the assertion fails.
            service.stop(0);
        }
        // With nothing listening, the failed request yields null, not an empty list.
        assertNull(activity.fetchPlaceSuggestions("l"));
    }
}
