/*
 * Stand-in for the places autocomplete web service (not reachable from these machines): an HTTP
 * server on 127.0.0.1 that answers GET .../autocomplete/json?key=…&input=… with the place
 * descriptions of a data file (one a line; places.txt beside this file) that contain the input,
 * ignoring case, as {"status":"OK","predictions":[{"description":…},…]}.
 *
 * Start: java stubs/places/autocomplete/PlacesAutocompleteServer.java PORT [DATA_FILE]
 */
package places.autocomplete;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PlacesAutocompleteServer {
    private final HttpServer server;
    private final List<String> places;

    public PlacesAutocompleteServer(int port, Path dataFile) throws IOException {
        places = Files.readAllLines(dataFile, StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        boolean get = "GET".equals(exchange.getRequestMethod());
        // Any non-null key passes here, whereas the real service answers REQUEST_DENIED for a key
        // it does not accept.
        String body = get && query.get("key") != null && query.get("input") != null
                ? predictions(query.get("input"))
                : "{\"status\":\"INVALID_REQUEST\",\"predictions\":[]}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(get ? 200 : 405, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String predictions(String input) {
        String wanted = input.toLowerCase(Locale.ROOT);
        StringBuilder json = new StringBuilder();
        for (String place : places) {
            if (!place.isEmpty() && place.toLowerCase(Locale.ROOT).contains(wanted)) {
                // Each prediction holds only a description, and every matching line is returned;
                // real predictions also carry place_id and further fields, and the service sends
                // at most five.
                json.append(json.length() == 0 ? "" : ",").append("{\"description\":\"")
                        .append(place.replace("\\", "\\\\").replace("\"", "\\\"")).append("\"}");
            }
        }
        String status = json.length() == 0 ? "ZERO_RESULTS" : "OK";
        return "{\"status\":\"" + status + "\",\"predictions\":[" + json + "]}";
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    public static void main(String[] args) throws IOException {
        Path data = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs/places/autocomplete/places.txt");
        PlacesAutocompleteServer server = new PlacesAutocompleteServer(Integer.parseInt(args[0]), data);
        server.start();
        System.out.println("Places autocomplete stand-in on http://127.0.0.1:" + server.getPort()
                + "/maps/api/place/autocomplete/json");
    }
}
