// Stand-in for the places and geocoding servers the app calls (Pelias at geocode.earth, Foursquare
// places, Google Maps web API, GraphHopper geocoding), served by the backend stand-in under /geo/
// (the app's pelias_url, foursquare_url, google_maps_url and graphhopper_url strings point there).
// Each answer is computed from the query over the small place list in stubs/backend/places.tsv:
// text searches match names and streets, nearest first; reverse lookups give the nearest addresses.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers geocoding and place-search requests from the place list in stubs/backend/places.tsv.
 * handle routes each path to one endpoint method, which reads coordinates with point and sizes
 * with count. It then selects places with matching (text matches, nearest first) or nearest
 * (addresses within REVERSE_RADIUS_METERS) and writes JSON through send. The list is read on first
 * use under a lock and then shared by every request.
 */
final class PlacesServer {
    /** How far from a point an address still answers a reverse lookup. */
    static final double REVERSE_RADIUS_METERS = 150;

    private record Place(String kind, String name, String street, String house, double lat, double lon) {
        String id() {
            return kind.charAt(0) + "-" + Math.abs(name.hashCode());
        }
    }

    private static List<Place> places;

    private PlacesServer() {
    }

    private static synchronized List<Place> places() throws IOException {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            for (String line : Files.readAllLines(Path.of("stubs/backend/places.tsv"), StandardCharsets.UTF_8)) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split("\t", -1);
                list.add(new Place(f[0], f[1], f[2], f[3], Double.parseDouble(f[4]), Double.parseDouble(f[5])));
            }
            places = list;
        }
        return places;
    }

    /** Dispatches a /geo/... request (path without the /geo prefix); returns the HTTP status. */
    static int handle(HttpExchange ex, String path, Map<String, String> params) throws IOException {
        switch (path) {
            case "/pelias/v1/search":
                return peliasSearch(ex, params);
            case "/pelias/v1/reverse":
                return peliasReverse(ex, params);
            case "/foursquare/v3/places/search":
                return foursquareSearch(ex, params);
            case "/google/maps/api/place/autocomplete/json":
                return googleAutocomplete(ex, params);
            case "/google/maps/api/place/details/json":
                return googleDetails(ex, params);
            case "/google/maps/api/geocode/json":
                return googleGeocode(ex, params);
            case "/graphhopper/api/1/geocode":
                return graphHopperGeocode(ex, params);
            default:
                return send(ex, 404, error("no endpoint " + path));
        }
    }

    // GET pelias/v1/search (text, size, layers, focus.point.lat/lon): addresses whose name or
    // street holds the text, nearest the focus point first.
    private static int peliasSearch(HttpExchange ex, Map<String, String> params) throws IOException {
        String text = params.get("text");
        double[] focus = point(params.get("focus.point.lat"), params.get("focus.point.lon"));
        // Without focus.point the search is refused with 400 here, while Pelias needs only text.
        // The layers parameter is not read, so only the address kind is searched whatever layers
        // asks.
        if (text == null || text.isBlank() || focus == null) {
            return send(ex, 400, error("text and focus.point are required"));
        }
        return send(ex, 200, features(matching("address", text, focus, count(params.get("size"), 10))));
    }

    // GET pelias/v1/reverse (point.lat, point.lon, size, layers): the addresses within 150 m of
    // the point, nearest first (none where the point is away from every address).
    private static int peliasReverse(HttpExchange ex, Map<String, String> params) throws IOException {
        double[] at = point(params.get("point.lat"), params.get("point.lon"));
        if (at == null) {
            return send(ex, 400, error("point.lat and point.lon are required"));
        }
        return send(ex, 200, features(nearest(at, count(params.get("size"), 10))));
    }

    // GET foursquare/v3/places/search (query, ll "lat,lon", limit): venues whose name holds the
    // query, nearest first.
    private static int foursquareSearch(HttpExchange ex, Map<String, String> params) throws IOException {
        String query = params.get("query");
        String[] ll = params.getOrDefault("ll", "").split(",");
        double[] at = ll.length == 2 ? point(ll[0], ll[1]) : null;
        // Foursquare's place search treats query and ll as optional filters, but here a request
        // missing either gets 400.
        if (query == null || query.isBlank() || at == null) {
            return send(ex, 400, error("query and ll are required"));
        }
        JsonArray results = new JsonArray();
        for (Place p : matching("venue", query, at, count(params.get("limit"), 10))) {
            JsonObject main = new JsonObject();
            main.addProperty("latitude", p.lat);
            main.addProperty("longitude", p.lon);
            JsonObject geocodes = new JsonObject();
            geocodes.add("main", main);
            JsonObject venue = new JsonObject();
            venue.addProperty("fsq_id", p.id());
            venue.addProperty("name", p.name);
            venue.add("geocodes", geocodes);
            results.add(venue);
        }
        JsonObject body = new JsonObject();
        body.add("results", results);
        return send(ex, 200, body);
    }

    // GET google/maps/api/place/autocomplete/json (input, location "lat,lng", radius): every place
    // whose name holds the input, nearest first, as predictions with their distance.
    private static int googleAutocomplete(HttpExchange ex, Map<String, String> params) throws IOException {
        String input = params.get("input");
        String[] ll = params.getOrDefault("location", params.getOrDefault("origin", "")).split(",");
        double[] at = ll.length == 2 ? point(ll[0], ll[1]) : null;
        // Google autocomplete takes location as an optional bias, but here a request without
        // location or origin answers INVALID_REQUEST. The radius parameter is not read.
        if (input == null || input.isBlank() || at == null) {
            return send(ex, 200, status("INVALID_REQUEST"));
        }
        JsonArray predictions = new JsonArray();
        for (Place p : matching(null, input, at, 5)) {
            JsonObject formatting = new JsonObject();
            formatting.addProperty("main_text", p.name);
            formatting.addProperty("secondary_text", p.street.isEmpty() ? "Ljubljana" : p.street);
            JsonObject prediction = new JsonObject();
            prediction.addProperty("description", p.name);
            prediction.addProperty("place_id", p.id());
            prediction.add("structured_formatting", formatting);
            prediction.addProperty("distance_meters", Math.round(meters(at, p)));
            predictions.add(prediction);
        }
        JsonObject body = status(predictions.isEmpty() ? "ZERO_RESULTS" : "OK");
        body.add("predictions", predictions);
        return send(ex, 200, body);
    }

    // GET google/maps/api/place/details/json (place_id): the place's location.
    private static int googleDetails(HttpExchange ex, Map<String, String> params) throws IOException {
        for (Place p : places()) {
            if (p.id().equals(params.get("place_id"))) {
                JsonObject location = new JsonObject();
                location.addProperty("lat", p.lat);
                location.addProperty("lng", p.lon);
                JsonObject geometry = new JsonObject();
                geometry.add("location", location);
                JsonObject result = new JsonObject();
                result.add("geometry", geometry);
                result.addProperty("name", p.name);
                JsonObject body = status("OK");
                body.add("result", result);
                return send(ex, 200, body);
            }
        }
        return send(ex, 200, status("NOT_FOUND"));
    }

    // GET google/maps/api/geocode/json (latlng "lat,lng"): the nearest addresses as results with
    // their street number and route components.
    private static int googleGeocode(HttpExchange ex, Map<String, String> params) throws IOException {
        String[] ll = params.getOrDefault("latlng", "").split(",");
        double[] at = ll.length == 2 ? point(ll[0], ll[1]) : null;
        // Google's geocoding also accepts an address parameter for forward lookups, but only
        // latlng is read here, so an address-only request answers INVALID_REQUEST. Each result
        // carries only address_components.
        if (at == null) {
            return send(ex, 200, status("INVALID_REQUEST"));
        }
        JsonArray results = new JsonArray();
        for (Place p : nearest(at, 3)) {
            JsonArray components = new JsonArray();
            components.add(component(p.house, "street_number"));
            components.add(component(p.street, "route"));
            components.add(component("Ljubljana", "locality"));
            JsonObject result = new JsonObject();
            result.add("address_components", components);
            results.add(result);
        }
        JsonObject body = status(results.isEmpty() ? "ZERO_RESULTS" : "OK");
        body.add("results", results);
        return send(ex, 200, body);
    }

    // GET graphhopper/api/1/geocode (point "lat,lon", reverse=true): the nearest addresses as hits.
    private static int graphHopperGeocode(HttpExchange ex, Map<String, String> params) throws IOException {
        String[] ll = params.getOrDefault("point", "").split(",");
        double[] at = ll.length == 2 ? point(ll[0], ll[1]) : null;
        // GraphHopper geocoding searches by q unless reverse=true, but here the reverse parameter
        // is not read and every request is a reverse lookup by point.
        if (at == null) {
            return send(ex, 400, error("point is required"));
        }
        JsonArray hits = new JsonArray();
        for (Place p : nearest(at, 3)) {
            JsonObject point = new JsonObject();
            point.addProperty("lat", p.lat);
            point.addProperty("lng", p.lon);
            JsonObject hit = new JsonObject();
            hit.addProperty("name", p.name);
            hit.addProperty("street", p.street);
            hit.addProperty("housenumber", p.house);
            hit.add("point", point);
            hits.add(hit);
        }
        JsonObject body = new JsonObject();
        body.add("hits", hits);
        return send(ex, 200, body);
    }

    /** Places of the kind (any kind when null) whose name or street holds the text, nearest first. */
    private static List<Place> matching(String kind, String text, double[] at, int limit) throws IOException {
        String needle = text.trim().toLowerCase(Locale.ROOT);
        List<Place> found = new ArrayList<>();
        for (Place p : places()) {
            if ((kind == null || kind.equals(p.kind))
                    && (p.name.toLowerCase(Locale.ROOT).contains(needle) || p.street.toLowerCase(Locale.ROOT).contains(needle))) {
                found.add(p);
            }
        }
        found.sort(Comparator.comparingDouble(p -> meters(at, p)));
        return found.subList(0, Math.min(limit, found.size()));
    }

    /** The addresses within REVERSE_RADIUS_METERS of the point, nearest first. */
    private static List<Place> nearest(double[] at, int limit) throws IOException {
        List<Place> found = new ArrayList<>();
        for (Place p : places()) {
            if (p.kind.equals("address") && meters(at, p) <= REVERSE_RADIUS_METERS) found.add(p);
        }
        found.sort(Comparator.comparingDouble(p -> meters(at, p)));
        return found.subList(0, Math.min(limit, found.size()));
    }

    private static JsonObject features(List<Place> list) {
        JsonArray features = new JsonArray();
        for (Place p : list) {
            JsonArray coordinates = new JsonArray();
            coordinates.add(p.lon);
            coordinates.add(p.lat);
            JsonObject geometry = new JsonObject();
            geometry.addProperty("type", "Point");
            geometry.add("coordinates", coordinates);
            JsonObject properties = new JsonObject();
            properties.addProperty("id", p.id());
            properties.addProperty("name", p.name);
            properties.addProperty("street", p.street);
            properties.addProperty("housenumber", p.house);
            JsonObject feature = new JsonObject();
            feature.addProperty("type", "Feature");
            feature.add("geometry", geometry);
            feature.add("properties", properties);
            features.add(feature);
        }
        JsonObject body = new JsonObject();
        body.addProperty("type", "FeatureCollection");
        body.add("features", features);
        return body;
    }

    private static JsonObject component(String name, String type) {
        JsonArray types = new JsonArray();
        types.add(type);
        JsonObject component = new JsonObject();
        component.addProperty("long_name", name);
        component.add("types", types);
        return component;
    }

    private static double[] point(String lat, String lon) {
        try {
            return new double[]{Double.parseDouble(lat.trim()), Double.parseDouble(lon.trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int count(String value, int fallback) {
        try {
            return Math.max(1, Integer.parseInt(value.trim()));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static double meters(double[] at, Place p) {
        double dLat = Math.toRadians(p.lat - at[0]);
        double dLon = Math.toRadians(p.lon - at[1]) * Math.cos(Math.toRadians((p.lat + at[0]) / 2));
        return 6_371_000 * Math.hypot(dLat, dLon);
    }

    private static JsonObject status(String status) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        return body;
    }

    private static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return body;
    }

    private static int send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        return status;
    }
}
