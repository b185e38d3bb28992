// Stand-in for the app's backend (the passenger API behind the api_url / auth_url string resources).
// The real backend dispatches drivers and vehicles and is not rebuilt here: this plain loopback HTTP
// server answers the calls the app makes on start (access tokens, device startup settings) and on
// sign-in (it plays the SMS gateway: the code it "sends" is printed on its output and kept for the
// number) and after it (the account's name and email, checked field by field; the web onboarding
// page, once per account; logout), each reply computed from the request and from the devices,
// codes, accounts and sessions it keeps in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.firebase.firestore.FirebaseFirestore;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class BackendServer {
    /** The app version this server ships as current; older versions are told they are not up to date. */
    public static final String CURRENT_VERSION = "1.11.19";
    /** The oldest app version still accepted. */
    public static final String MIN_VERSION = "1.0.0";
    public static final long TOKEN_TTL_SECONDS = 3600;
    static final int TNC_VERSION = 3;
    static final int PRIVACY_POLICY_VERSION = 2;
    /** How long a sent SMS code is valid, and how long before another may be asked for (ms, as the app counts them). */
    static final long CODE_TTL_MILLIS = 5 * 60 * 1000;
    static final long CODE_RETRY_MILLIS = 30 * 1000;

    /** The last SMS code sent (the SMS gateway's log), for tests that read what the user would get. */
    private static volatile String lastSmsCode;

    public static String lastSmsCode() {
        return lastSmsCode;
    }

    /** An SMS code sent to a number. */
    static final class SmsCode {
        final String code;
        final long sentAt;
        SmsCode(String code, long sentAt) { this.code = code; this.sentAt = sentAt; }
    }

    /** A passenger account, keyed by phone number; made on the first sign-in of a number. */
    static final class Account {
        final String phone;
        String firstName;
        String lastName;
        String email;
        /** Whether the web onboarding page was offered to the account (once, on its first onboarding). */
        boolean webOnboardingOffered;
        /** Places the passenger's rides went to (the app's place objects), the latest last; offered as destination suggestions. */
        final List<JsonObject> destinations = new ArrayList<>();
        Account(String phone) { this.phone = phone; }
    }

    /** A device as the server knows it, keyed by the app's SM-Device-ID header. */
    static final class Device {
        final String id;
        /** The last startup form (fcm_token, system_device_id, app_version, ...), kept for later calls. */
        final Map<String, String> info = new HashMap<>();
        Device(String id) { this.id = id; }
    }

    /** One issued access token; a normal session also has a refresh token and a user token. */
    static final class Session {
        final String deviceId;
        final boolean normal;
        /** The phone number (account) of a normal session; null for an anonymous one. */
        final String phone;
        final String accessToken;
        final String refreshToken;
        final String userToken;
        final long issuedAt;
        Session(String deviceId, String phone, String accessToken, String refreshToken, String userToken, long issuedAt) {
            this.deviceId = deviceId;
            this.normal = phone != null;
            this.phone = phone;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.userToken = userToken;
            this.issuedAt = issuedAt;
        }
        boolean expired(long now) { return now > issuedAt + TOKEN_TTL_SECONDS * 1000; }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    private final Map<String, Session> byAccessToken = new ConcurrentHashMap<>();
    private final Map<String, Session> byRefreshToken = new ConcurrentHashMap<>();
    private final Map<String, SmsCode> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** The MQTT broker and the dispatcher's part on it. */
    private RideDispatcher rides;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            try {
                server.rides = RideDispatcher.start(server);
            } catch (RuntimeException e) {
                server.http.stop(0);
                server.executor.shutdownNow();
                throw e;
            }
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        rides.stop();
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.err.println("backend stand-in listening on http://127.0.0.1:" + server.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        int status;
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
            params.putAll(parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            if (method.equals("POST") && path.equals("/passenger/v2/anon/token")) {
                status = anonymousToken(ex);
            } else if (method.equals("POST") && path.equals("/passenger/v2/normal/token")) {
                status = refreshNormalToken(ex, params);
            } else if (method.equals("DELETE") && path.equals("/passenger/v2/normal/token")) {
                status = logout(ex);
            } else if (method.equals("POST") && path.equals("/passenger/v2/device/validation")) {
                status = sendCode(ex, params);
            } else if (method.equals("GET") && path.equals("/passenger/v2/account/onboarding")) {
                status = onboarding(ex);
            } else if (method.equals("GET") && path.equals("/passenger/v2/account/place_suggestions/destinations")) {
                status = destinationSuggestions(ex, params);
            } else if (method.equals("POST") && path.equals("/passenger/v2/device/startup")) {
                status = startup(ex, params);
            } else if (method.equals("GET") && path.startsWith("/passenger/v2/web/")) {
                status = page(ex, path.substring("/passenger/v2/web/".length()), params);
            } else if (method.equals("POST") && path.equals("/passenger/v2/account")) {
                status = updateAccount(ex, params);
            } else if (method.equals("GET") && path.equals("/passenger/v2/umobility/nearby")) {
                status = nearbyVehicles(ex, params);
            } else if (method.equals("GET") && path.equals("/passenger/v2/hail/nearby")) {
                status = hailNearby(ex, params);
            } else if (method.equals("GET") && path.equals("/passenger/v2/bookings")) {
                status = orderHistory(ex, params);
            } else if (method.equals("POST") && path.matches("/passenger/v2/bookings/[^/]+/rating")) {
                status = rateOrder(ex, path.split("/")[4], "hail", params);
            } else if (method.equals("POST") && path.startsWith("/passenger/v2/umobility/bookings/rate/")) {
                status = rateRental(ex, path.substring("/passenger/v2/umobility/bookings/rate/".length()), params);
            } else if (method.equals("POST") && path.matches("/passenger/v2/bookings/[^/]+/invoice")) {
                status = sendInvoice(ex, path.split("/")[4], "hail");
            } else if (method.equals("POST") && path.startsWith("/passenger/v2/umobility/bookings/invoice/")) {
                status = sendInvoice(ex, path.substring("/passenger/v2/umobility/bookings/invoice/".length()), "rent");
            } else if (method.equals("POST") && path.matches("/passenger/v2/bookings/[^/]+/report")) {
                status = reportOrder(ex, path.split("/")[4], "hail", params);
            } else if (method.equals("POST") && path.equals("/passenger/v2/umobility/report")) {
                status = reportRental(ex, params);
            } else if (method.equals("GET") && path.equals("/passenger/v2/account/payment/methods")) {
                status = paymentMethods(ex);
            } else if (method.equals("POST") && path.equals("/passenger/v2/account/payment/methods/default")) {
                status = setDefaultMethod(ex, params);
            } else if (method.equals("DELETE") && path.startsWith("/passenger/v2/account/payment/methods/cards/")) {
                status = deleteCard(ex, path.substring("/passenger/v2/account/payment/methods/cards/".length()));
            } else if (method.equals("POST") && path.equals("/passenger/v2/web/add-card")) {
                status = addCard(ex, params);
            } else if (method.equals("POST") && path.equals("/passenger/v2/account/debt/pay")) {
                status = payDebt(ex, params);
            } else if (method.equals("GET") && path.equals("/passenger/v2/device/fleets")) {
                status = fleets(ex, params);
            } else if (method.equals("GET") && path.startsWith("/geo/")) {
                status = PlacesServer.handle(ex, path.substring("/geo".length()), params);
            } else if (method.equals("POST") && path.equals("/passenger/v2/web/pre-authorize")) {
                status = preAuthorize(ex, params);
            } else if (method.equals("GET") && path.matches("/passenger/v2/business/[^/]+/(cost_centers|expense_codes)")) {
                status = businessList(ex, path.split("/")[4], path.split("/")[5], params);
            } else if (method.equals("POST") && path.equals("/passenger/v2/umobility/ring_vehicle")) {
                status = ringVehicle(ex, params);
            } else if (method.equals("POST") && path.equals("/passenger/v2/umobility/bookings/reserve")) {
                status = reserveVehicle(ex, params);
            } else if (method.equals("GET") && path.startsWith("/passenger/v2/umobility/bookings/")) {
                status = rentBooking(ex, path.substring("/passenger/v2/umobility/bookings/".length()));
            } else if (method.equals("POST") && path.startsWith("/passenger/v2/umobility/bookings/cancel_reservation/")) {
                status = cancelReservation(ex, path.substring("/passenger/v2/umobility/bookings/cancel_reservation/".length()), params);
            } else if (method.equals("GET") && path.equals("/passenger/v2/umobility/no_parking_zones")) {
                status = noParkingZones(ex, params);
            } else if (method.equals("POST") && path.equals("/passenger/v2/umobility/bookings/start")) {
                status = startRide(ex, params);
            } else if (method.equals("POST") && path.startsWith("/passenger/v2/umobility/bookings/finish/")) {
                status = finishRide(ex, path.substring("/passenger/v2/umobility/bookings/finish/".length()), params);
            } else if (method.equals("POST") && path.startsWith("/passenger/v2/umobility/bookings/parking_photo/")) {
                status = parkingPhoto(ex, path.substring("/passenger/v2/umobility/bookings/parking_photo/".length()), params);
            } else if (method.equals("POST") && path.startsWith("/passenger/v2/umobility/bookings/finish_check/")) {
                status = finishCheck(ex, path.substring("/passenger/v2/umobility/bookings/finish_check/".length()), params);
            } else {
                status = error(ex, 404, "not_found", "no endpoint " + method + " " + path);
            }
        } catch (RuntimeException e) {
            status = error(ex, 500, "server_error", String.valueOf(e));
        }
        System.err.println("backend: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
    }

    // POST /passenger/v2/anon/token: a new anonymous session for the calling device; the token it
    // presents (if any, and its own) is revoked.
    private int anonymousToken(HttpExchange ex) throws IOException {
        String deviceId = ex.getRequestHeaders().getFirst("SM-Device-ID");
        if (deviceId == null || deviceId.isEmpty()) {
            return error(ex, 400, "device_required", "SM-Device-ID header missing");
        }
        Session old = byAccessToken.get(bearer(ex));
        if (old != null && old.deviceId.equals(deviceId)) {
            revoke(old);
        }
        return json(ex, 200, tokenJson(issue(deviceId, null)));
    }

    // POST /passenger/v2/normal/token: with phone and code, signs the number in if the code is the
    // one last sent to it and unexpired (used once); with refresh_token, rotates a signed-in session
    // of this device.
    private int refreshNormalToken(HttpExchange ex, Map<String, String> params) throws IOException {
        if (params.containsKey("phone") || params.containsKey("code")) {
            return signIn(ex, params);
        }
        Session old = byRefreshToken.get(String.valueOf(params.get("refresh_token")));
        String deviceId = ex.getRequestHeaders().getFirst("SM-Device-ID");
        if (old == null || !old.deviceId.equals(deviceId)) {
            return error(ex, 401, "unauthorized", "unknown refresh token");
        }
        revoke(old);
        return json(ex, 200, tokenJson(issue(deviceId, old.phone)));
    }

    private int signIn(HttpExchange ex, Map<String, String> params) throws IOException {
        String deviceId = ex.getRequestHeaders().getFirst("SM-Device-ID");
        if (deviceId == null || deviceId.isEmpty()) {
            return error(ex, 400, "device_required", "SM-Device-ID header missing");
        }
        String phone = params.getOrDefault("phone", "");
        SmsCode sent = smsCodes.get(phone);
        if (sent == null || System.currentTimeMillis() > sent.sentAt + CODE_TTL_MILLIS) {
            return error(ex, 401, "code_expired", "no valid code was sent to " + phone);
        }
        if (!sent.code.equals(params.getOrDefault("code", ""))) {
            return error(ex, 401, "invalid_code", "wrong code for " + phone);
        }
        smsCodes.remove(phone, sent);
        accounts.computeIfAbsent(phone, Account::new);
        Session old = byAccessToken.get(bearer(ex));
        if (old != null && old.deviceId.equals(deviceId)) {
            revoke(old);
        }
        return json(ex, 200, tokenJson(issue(deviceId, phone)));
    }

    // POST /passenger/v2/device/validation (phone, accepted_tnc_version,
    // reviewed_privacy_policy_version, sandbox): the SMS gateway's part. Makes a new random 6-digit
    // code for the number, keeps it, "sends" it (prints it) and answers when it expires and when
    // another may be asked for. The terms versions sent are the ones the user accepted.
    private int sendCode(HttpExchange ex, Map<String, String> params) throws IOException {
        Session session = authorized(ex);
        if (session == null) {
            return error(ex, 401, "unauthorized", "invalid or expired access token");
        }
        // The number as typed after the dial code: spaces, dashes and brackets are dropped.
        String phone = params.getOrDefault("phone", "").replaceAll("[\\s()-]", "");
        if (!phone.matches("\\+?[0-9]{7,15}")) {
            return error(ex, 400, "invalid_phone", "not a phone number: " + phone);
        }
        long now = System.currentTimeMillis();
        SmsCode previous = smsCodes.get(phone);
        if (previous != null && now < previous.sentAt + CODE_RETRY_MILLIS) {
            return error(ex, 429, "too_early", "a code was sent to " + phone + " less than "
                    + CODE_RETRY_MILLIS / 1000 + " s ago");
        }
        Device device = devices.computeIfAbsent(session.deviceId, Device::new);
        synchronized (device) {
            device.info.put("accepted_tnc_version", params.getOrDefault("accepted_tnc_version", "0"));
            device.info.put("reviewed_privacy_policy_version", params.getOrDefault("reviewed_privacy_policy_version", "0"));
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new SmsCode(code, now));
        lastSmsCode = code;
        System.err.println("backend: SMS to " + phone + ": " + code);
        JsonObject body = new JsonObject();
        body.addProperty("phone_no", phone);
        body.addProperty("expires_in", CODE_TTL_MILLIS);
        body.addProperty("retry_in", CODE_RETRY_MILLIS);
        return json(ex, 200, body);
    }

    // GET /passenger/v2/account/onboarding: the signed-in account, what it still lacks, its payment
    // methods and its destination suggestions.
    private int onboarding(HttpExchange ex) throws IOException {
        Session session = authorized(ex);
        if (session == null || !session.normal) {
            return error(ex, 401, "unauthorized", "not signed in");
        }
        Account account = accounts.computeIfAbsent(session.phone, Account::new);
        JsonObject profile = new JsonObject();
        boolean missing;
        synchronized (account) {
            profile.addProperty("first_name", account.firstName);
            profile.addProperty("last_name", account.lastName);
            profile.addProperty("email", account.email);
            profile.addProperty("phone_no", account.phone);
            missing = account.firstName == null || account.lastName == null || account.email == null;
        }
        JsonObject cash = new JsonObject();
        cash.addProperty("available", true);
        cash.addProperty("name", "Cash");
        cash.addProperty("icon", "http://" + host(ex) + "/passenger/v2/web/cash.png");
        JsonObject payment = new JsonObject();
        payment.add("business", new JsonArray());
        payment.add("cards", new JsonArray());
        payment.add("cash", cash);
        JsonObject defaultMethod = new JsonObject();
        defaultMethod.addProperty("type", "cash");
        payment.add("default", defaultMethod);
        JsonObject body = new JsonObject();
        body.add("account", profile);
        body.add("payment_methods", payment);
        body.addProperty("missing_details", missing);
        body.addProperty("email_required", account.email == null);
        body.add("firestore_listeners", debtListeners(session));
        body.add("destination_suggestions", suggestions(account));
        body.add("webview_open", webOnboarding(ex, account));
        return json(ex, 200, body);
    }

    // GET /passenger/v2/account/place_suggestions/destinations (pickup_gps_lat, pickup_gps_lon):
    // the account's past destinations, the latest first.
    private int destinationSuggestions(HttpExchange ex, Map<String, String> params) throws IOException {
        Session session = authorized(ex);
        if (session == null || !session.normal) {
            return error(ex, 401, "unauthorized", "not signed in");
        }
        if (!params.containsKey("pickup_gps_lat") || !params.containsKey("pickup_gps_lon")) {
            return error(ex, 400, "pickup_required", "pickup_gps_lat and pickup_gps_lon are required");
        }
        return send(ex, 200, "application/json; charset=utf-8",
                suggestions(accounts.computeIfAbsent(session.phone, Account::new)).toString());
    }

    private static JsonArray suggestions(Account account) {
        JsonArray list = new JsonArray();
        synchronized (account) {
            for (int i = account.destinations.size() - 1; i >= 0; i--) {
                JsonObject place = account.destinations.get(i);
                JsonObject suggestion = new JsonObject();
                suggestion.add("name", place.get("name"));
                suggestion.add("place", place);
                list.add(suggestion);
            }
        }
        return list;
    }

    /** A ride of the account went to the place (as the order named it): it is suggested first from now on, once. */
    void rememberDestination(String phone, JsonObject place) {
        Account account = accounts.computeIfAbsent(phone, Account::new);
        synchronized (account) {
            account.destinations.removeIf(known -> known.get("name").equals(place.get("name")));
            account.destinations.add(place.deepCopy());
        }
    }

    // DELETE /passenger/v2/normal/token: ends the presented session.
    private int logout(HttpExchange ex) throws IOException {
        Session session = authorized(ex);
        if (session == null) {
            return error(ex, 401, "unauthorized", "invalid or expired access token");
        }
        revoke(session);
        // An empty body: the app takes any message as a refused logout.
        return send(ex, 200, "text/plain; charset=utf-8", "");
    }

    // POST /passenger/v2/device/startup (form fields of RegistrationRequest): remembers the device
    // and answers the settings the app starts with.
    private int startup(HttpExchange ex, Map<String, String> params) throws IOException {
        Session session = authorized(ex);
        if (session == null) {
            return error(ex, 401, "unauthorized", "invalid or expired access token");
        }
        Device device = devices.computeIfAbsent(session.deviceId, Device::new);
        synchronized (device) {
            device.info.putAll(params);
        }
        String base = "http://" + host(ex) + "/passenger/v2/web/";
        String appVersion = params.getOrDefault("app_version", "0");

        JsonObject versionCheck = new JsonObject();
        versionCheck.addProperty("up_to_date", compareVersions(appVersion, CURRENT_VERSION) >= 0);
        versionCheck.addProperty("latest_version", CURRENT_VERSION);
        versionCheck.addProperty("version_accepted", compareVersions(appVersion, MIN_VERSION) >= 0);

        JsonObject providers = new JsonObject();
        providers.addProperty("places", "Pelias");
        providers.addProperty("directions", "GraphHopper");
        providers.addProperty("reverse_geocoding", "Pelias");

        JsonObject privacySettings = new JsonObject();
        privacySettings.addProperty("marketing", false);
        privacySettings.addProperty("product_improvements", false);
        privacySettings.addProperty("edit_url", base + "privacy-settings");
        JsonObject privacy = new JsonObject();
        privacy.add("tnc", link(TNC_VERSION, base + "tnc"));
        privacy.add("privacy_policy", link(PRIVACY_POLICY_VERSION, base + "privacy-policy"));
        privacy.add("privacy_settings", privacySettings);

        JsonObject webViewOpen = new JsonObject();
        webViewOpen.addProperty("url", base + "intro");
        webViewOpen.addProperty("closable", true);

        JsonObject transportModes = new JsonObject();
        transportModes.addProperty("bicycles", true);
        transportModes.addProperty("scooters", true);
        transportModes.addProperty("rental", true);

        JsonObject body = new JsonObject();
        body.addProperty("live_service", true);
        body.add("version_check", versionCheck);
        body.addProperty("server_ts", System.currentTimeMillis());
        body.add("providers", providers);
        body.add("privacy", privacy);
        body.add("webview_open", webViewOpen);
        body.add("transport_modes", transportModes);
        // No account is kept for anonymous sessions, so there are no details to miss yet.
        body.addProperty("missing_details", false);
        body.addProperty("email_required", false);
        body.addProperty("add_card_url", base + "add-card");
        body.addProperty("htr_img_url", base + "how-to-ride.png");
        body.add("firestore_listeners", debtListeners(session));
        body.addProperty("force_login", false);
        body.add("destination_suggestions", session.normal ? suggestions(accounts.computeIfAbsent(session.phone, Account::new)) : new JsonArray());
        body.add("custom_areas", new JsonArray());
        return json(ex, 200, body);
    }

    // GET /passenger/v2/web/{name}: the web pages the settings point at, titled by name, echoing
    // the position the app passes.
    private int page(HttpExchange ex, String name, Map<String, String> params) throws IOException {
        if (name.equals("add-card")) {
            return addCardPage(ex);
        } else if (name.equals("pre-authorize")) {
            return preAuthorizePage(ex, params);
        }
        String html = "<!DOCTYPE html><html><head><title>" + escape(name) + "</title></head><body><h1>"
                + escape(name) + "</h1><p>gps_lat=" + escape(params.getOrDefault("gps_lat", ""))
                + " gps_lon=" + escape(params.getOrDefault("gps_lon", "")) + "</p></body></html>";
        return send(ex, 200, "text/html; charset=utf-8", html);
    }

    /** A new session: anonymous without a phone number, normal (with refresh and user tokens) with one. */
    private Session issue(String deviceId, String phone) {
        boolean normal = phone != null;
        Session session = new Session(deviceId, phone, newToken(), normal ? newToken() : null,
                normal ? newToken() : null, System.currentTimeMillis());
        byAccessToken.put(session.accessToken, session);
        if (session.refreshToken != null) {
            byRefreshToken.put(session.refreshToken, session);
        }
        return session;
    }

    private void revoke(Session session) {
        byAccessToken.remove(session.accessToken);
        if (session.refreshToken != null) {
            byRefreshToken.remove(session.refreshToken);
        }
    }

    /** The session of the bearer token, if it is known, unexpired and used by the device it was issued to. */
    private Session authorized(HttpExchange ex) {
        Session session = byAccessToken.get(bearer(ex));
        if (session == null || session.expired(System.currentTimeMillis())
                || !session.deviceId.equals(ex.getRequestHeaders().getFirst("SM-Device-ID"))) {
            return null;
        }
        return session;
    }

    private static JsonObject tokenJson(Session session) {
        JsonObject token = new JsonObject();
        token.addProperty("access_token", session.accessToken);
        token.addProperty("refresh_token", session.refreshToken);
        token.addProperty("token", session.userToken);
        token.addProperty("ttl", TOKEN_TTL_SECONDS);
        token.addProperty("timestamp", session.issuedAt);
        return token;
    }

    private static JsonObject link(int version, String url) {
        JsonObject link = new JsonObject();
        link.addProperty("current_version", version);
        link.addProperty("view_url", url);
        return link;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static String bearer(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
    }

    private String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host != null && !host.isEmpty() ? host : "127.0.0.1:" + port();
    }

    /** Compares dotted versions number by number, a missing part counting as 0 ("1.11" < "1.11.19"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(number(x, i), number(y, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (!key.isEmpty()) {
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static int error(HttpExchange ex, int status, String code, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        return json(ex, status, body);
    }

    private static int json(HttpExchange ex, int status, JsonObject body) throws IOException {
        return send(ex, status, "application/json; charset=utf-8", body.toString());
    }

    private static int send(HttpExchange ex, int status, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        return status;
    }

    /** The longest name the account keeps; letters (any script), spaces, dots, hyphens and apostrophes only. */
    static final int NAME_MAX = 40;

    // POST /passenger/v2/account (first_name, last_name, email): updates the signed-in account.
    // Names are refused field by field (HTTP 400, ValidationError on first_name / last_name) when
    // blank, longer than NAME_MAX or holding other characters than letters, spaces, dots, hyphens
    // and apostrophes; an email is refused when it is not an address or another account has it.
    // A blank email leaves the stored one. Answers the account and its payment methods.
    private int updateAccount(HttpExchange ex, Map<String, String> params) throws IOException {
        Session session = authorized(ex);
        if (session == null || !session.normal) {
            return error(ex, 401, "unauthorized", "not signed in");
        }
        Account account = accounts.computeIfAbsent(session.phone, Account::new);
        String first = params.getOrDefault("first_name", "").trim();
        String last = params.getOrDefault("last_name", "").trim();
        String email = params.getOrDefault("email", "").trim();
        JsonArray errors = new JsonArray();
        nameError(errors, "first_name", "First name", first);
        nameError(errors, "last_name", "Last name", last);
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.add(fieldError("email", "Not an email address: " + email));
        }
        for (Account other : accounts.values()) {
            if (other != account && !email.isEmpty() && email.equalsIgnoreCase(other.email)) {
                errors.add(fieldError("email", email + " belongs to another account"));
            }
        }
        if (errors.size() > 0) {
            JsonObject body = new JsonObject();
            body.add("errors", errors);
            return json(ex, 400, body);
        }
        JsonObject profile = new JsonObject();
        synchronized (account) {
            account.firstName = first;
            account.lastName = last;
            if (!email.isEmpty()) {
                account.email = email;
            }
            profile.addProperty("first_name", account.firstName);
            profile.addProperty("last_name", account.lastName);
            profile.addProperty("email", account.email);
            profile.addProperty("phone_no", account.phone);
        }
        JsonObject cash = new JsonObject();
        cash.addProperty("available", true);
        cash.addProperty("name", "Cash");
        JsonObject payment = new JsonObject();
        payment.add("business", new JsonArray());
        payment.add("cards", new JsonArray());
        payment.add("cash", cash);
        JsonObject body = new JsonObject();
        body.add("account", profile);
        body.add("payment_methods", payment);
        return json(ex, 200, body);
    }

    private static void nameError(JsonArray errors, String field, String label, String name) {
        if (name.isEmpty() || name.length() > NAME_MAX) {
            errors.add(fieldError(field, label + " must have 1 to " + NAME_MAX + " characters"));
        } else if (!name.matches("[\\p{L}][\\p{L} .'-]*")) {
            errors.add(fieldError(field, label + " may only contain letters"));
        }
    }

    private static JsonObject fieldError(String field, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("type", "ValidationError");
        error.addProperty("field", field);
        error.addProperty("message", message);
        return error;
    }

    /**
     * The web onboarding page, offered once per account (on its first onboarding call, so at its
     * first sign-in); null afterwards.
     */
    private JsonObject webOnboarding(HttpExchange ex, Account account) {
        synchronized (account) {
            if (account.webOnboardingOffered) {
                return null;
            }
            account.webOnboardingOffered = true;
        }
        JsonObject page = new JsonObject();
        page.addProperty("url", "http://" + host(ex) + "/passenger/v2/web/onboarding");
        page.addProperty("closable", true);
        return page;
    }

    /** The account of a number as the server keeps it (first_name, last_name, email), for tests; null if none. */
    public Map<String, String> account(String phone) {
        Account account = accounts.get(phone);
        if (account == null) {
            return null;
        }
        Map<String, String> copy = new HashMap<>();
        synchronized (account) {
            copy.put("first_name", account.firstName);
            copy.put("last_name", account.lastName);
            copy.put("email", account.email);
        }
        return copy;
    }

    /** Whether the number has a signed-in session that was not ended, for tests. */
    public boolean signedIn(String phone) {
        for (Session session : byAccessToken.values()) {
            if (phone.equals(session.phone)) {
                return true;
            }
        }
        return false;
    }

    /** A shared vehicle of the fleet the server keeps: where it stands, its charge and its state. */
    static final class Vehicle {
        final String id;
        final String name;
        final String type;
        final double lat;
        final double lon;
        final float charge;
        Vehicle(String id, String name, String type, double lat, double lon, float charge) {
            this.id = id; this.name = name; this.type = type; this.lat = lat; this.lon = lon; this.charge = charge;
        }
    }

    /** How far (m) from the user vehicles are offered; where none stand that near, a few are placed there. */
    static final double NEARBY_RADIUS_M = 3000;
    /** Price per minute of a ride and of a reservation, in euro cents. */
    static final int RIDE_RATE_CENTS = 25;
    static final int RESERVATION_RATE_CENTS = 10;
    /** How long a nearby answer is valid (ms; the app refreshes after it). */
    static final int NEARBY_EXPIRES_MS = 30000;
    private final Map<String, Vehicle> fleet = new ConcurrentHashMap<>();

    private static double metersBetween(double lat1, double lon1, double lat2, double lon2) {
        return 6_371_000 * Math.hypot(Math.toRadians(lat2 - lat1), Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians(lat1)));
    }

    /** The vehicles within NEARBY_RADIUS_M of a point, nearest first; places three there first if none stand near. */
    private List<Vehicle> vehiclesNear(double lat, double lon) {
        synchronized (fleet) {
            List<Vehicle> near = new ArrayList<>();
            for (Vehicle v : fleet.values()) {
                if (metersBetween(lat, lon, v.lat, v.lon) <= NEARBY_RADIUS_M) near.add(v);
            }
            if (near.isEmpty()) {
                String[] types = {"scooter", "scooter", "e_bike"};
                double[][] offsets = {{0.0012, 0.0009}, {-0.0021, 0.0015}, {0.0030, -0.0026}};
                for (int i = 0; i < types.length; i++) {
                    int n = fleet.size() + 1;
                    Vehicle v = new Vehicle("veh-" + n, String.format("SC%04d", n), types[i], lat + offsets[i][0], lon + offsets[i][1], 95 - 17 * i);
                    fleet.put(v.id, v);
                    near.add(v);
                }
            }
            near.sort((a, b) -> Double.compare(metersBetween(lat, lon, a.lat, a.lon), metersBetween(lat, lon, b.lat, b.lon)));
            return near;
        }
    }

    // GET /passenger/v2/umobility/nearby: the shared vehicles near the sent location (a JSON
    // position), of the asked fleet type (all when blank), with the walk to each and the prices.
    private int nearbyVehicles(HttpExchange ex, Map<String, String> params) throws IOException {
        JsonObject location;
        try {
            location = com.google.gson.JsonParser.parseString(String.valueOf(params.get("location"))).getAsJsonObject();
        } catch (RuntimeException e) {
            return error(ex, 400, "location_required", "location must be a JSON position");
        }
        double lat = location.get("lat").getAsDouble();
        double lon = location.get("lon").getAsDouble();
        String type = params.getOrDefault("fleet_type", "");
        JsonArray vehicles = new JsonArray();
        for (Vehicle v : vehiclesNear(lat, lon)) {
            if (!type.isBlank() && !type.equals(v.type)) continue;
            RentBooking use = holding(v);
            if (use != null && use.startedTs > 0) continue; // ridden by someone now
            double walk = metersBetween(lat, lon, v.lat, v.lon);
            JsonObject vehicle = vehicleJson(v);
            JsonObject offer = new JsonObject();
            offer.add("v", vehicle);
            offer.addProperty("walk_distance", Math.round(walk));
            offer.addProperty("walk_time", Math.round(walk / 1.4));
            vehicles.add(offer);
        }
        JsonArray lines = new JsonArray();
        lines.add(textLine(String.format("%.2f EUR/min", RIDE_RATE_CENTS / 100.0), true));
        lines.add(textLine(String.format("Reservation %.2f EUR/min", RESERVATION_RATE_CENTS / 100.0), false));
        JsonObject messages = new JsonObject();
        messages.add("lines", lines);
        messages.addProperty("reserve_line", "Reserve");
        JsonObject rate = new JsonObject();
        rate.addProperty("duration_rate", RIDE_RATE_CENTS / 100.0);
        rate.addProperty("duration_rate_str", String.format("%.2f EUR/min", RIDE_RATE_CENTS / 100.0));
        rate.addProperty("reservation_rate", RESERVATION_RATE_CENTS / 100.0);
        rate.addProperty("reservation_rate_str", String.format("%.2f EUR/min", RESERVATION_RATE_CENTS / 100.0));
        rate.addProperty("reservation_timeout", 15 * 60);
        JsonObject group = new JsonObject();
        group.addProperty("id", type.isBlank() ? "all" : type);
        group.add("messages", messages);
        group.add("price_rate", rate);
        group.add("vehicles", vehicles);
        JsonArray fleets = new JsonArray();
        fleets.add(group);
        JsonObject body = new JsonObject();
        body.add("fleets", fleets);
        body.addProperty("expires_in", NEARBY_EXPIRES_MS);
        return json(ex, 200, body);
    }

    private static JsonObject textLine(String text, boolean bold) {
        JsonObject line = new JsonObject();
        line.addProperty("text", text);
        line.addProperty("bold", bold);
        line.addProperty("strikethrough", false);
        return line;
    }
    /** The cars on the road, each {lat, lon}; placed where passengers first ask and kept. */
    private final List<double[]> cars = new ArrayList<>();

    // GET /passenger/v2/hail/nearby (pickup: Position JSON): the cars within 3 km of the pickup,
    // nearest first, and the options (the pickup, 30 s validity, the nearest car's ETA at 30 km/h).
    // Where none is near, three cars come on the road around the pickup and stay there.
    private int hailNearby(HttpExchange ex, Map<String, String> params) throws IOException {
        if (authorized(ex) == null) {
            return error(ex, 401, "unauthorized", "invalid or expired access token");
        }
        double lat;
        double lon;
        try {
            JsonObject pickup = com.google.gson.JsonParser.parseString(params.get("pickup")).getAsJsonObject();
            lat = pickup.get("lat").getAsDouble();
            lon = pickup.get("lon").getAsDouble();
        } catch (RuntimeException e) {
            return error(ex, 400, "pickup_required", "pickup must be a position {lat, lon}");
        }
        List<double[]> near = new ArrayList<>();
        synchronized (cars) {
            for (double[] car : cars) {
                if (meters(lat, lon, car[0], car[1]) <= 3000) near.add(car);
            }
            if (near.isEmpty()) {
                double[][] offsets = {{0.0020, 0.0010}, {-0.0015, 0.0030}, {0.0008, -0.0040}};
                for (double[] o : offsets) {
                    double[] car = {lat + o[0], lon + o[1]};
                    cars.add(car);
                    near.add(car);
                }
            }
        }
        near.sort(java.util.Comparator.comparingDouble(c -> meters(lat, lon, c[0], c[1])));
        JsonArray vehicles = new JsonArray();
        for (double[] car : near) {
            JsonObject position = new JsonObject();
            position.addProperty("lat", car[0]);
            position.addProperty("lon", car[1]);
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("id", "car-" + cars.indexOf(car));
            vehicle.add("position", position);
            vehicle.addProperty("pin_type", "car");
            vehicles.add(vehicle);
        }
        JsonObject pickup = new JsonObject();
        pickup.addProperty("lat", lat);
        pickup.addProperty("lon", lon);
        JsonObject options = new JsonObject();
        options.add("pickup", pickup);
        options.addProperty("expires_in", 30_000);
        options.addProperty("eta_ms", Math.round(meters(lat, lon, near.get(0)[0], near.get(0)[1]) / (30 / 3.6) * 1000));
        JsonObject body = new JsonObject();
        body.add("vehicles", vehicles);
        body.add("options", options);
        return json(ex, 200, body);
    }

    private static double meters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        return 6_371_000 * Math.hypot(dLat, dLon);
    }

    // ---- Order history: the finished orders of each account, their ratings, invoices and reports.

    /** How long after its end a ride may still be rated. */
    static final long RATING_WINDOW_MILLIS = 7L * 24 * 3600 * 1000;

    /**
     * A ride that ended, as the ride code reports it to recordFinishedRide: a taxi ride (hail) from
     * one place to another with a driver of a fleet, or a scooter rental (rent) of one vehicle.
     * The price is in hundredths of its currency (bani of RON unless set by inCurrency); payment is cash, card or business.
     */
    public static final class FinishedRide {
        final String type;
        final String from, to, driver, fleet, vehicle;
        final long startedAt, endedAt, priceBani;
        final double distanceKm;
        final String payment;
        String currency = "RON";

        private FinishedRide(String type, String from, String to, String driver, String fleet, String vehicle,
                long startedAt, long endedAt, double distanceKm, long priceBani, String payment) {
            this.type = type;
            this.from = from;
            this.to = to;
            this.driver = driver;
            this.fleet = fleet;
            this.vehicle = vehicle;
            this.startedAt = startedAt;
            this.endedAt = endedAt;
            this.distanceKm = distanceKm;
            this.priceBani = priceBani;
            this.payment = payment;
        }

        public static FinishedRide hail(String from, String to, String driver, String fleet, long startedAt, long endedAt,
                double distanceKm, long priceBani, String payment) {
            return new FinishedRide("hail", from, to, driver, fleet, null, startedAt, endedAt, distanceKm, priceBani, payment);
        }

        public static FinishedRide rent(String vehicle, long startedAt, long endedAt, double distanceKm, long priceBani, String payment) {
            return new FinishedRide("rent", null, null, null, null, vehicle, startedAt, endedAt, distanceKm, priceBani, payment);
        }

        /** The ride as charged in another currency (as a rental, in EUR). */
        FinishedRide inCurrency(String currency) {
            this.currency = currency;
            return this;
        }
    }

    /** An account's order: the ride, and what the passenger did with it afterwards. */
    public static final class Order {
        public final String id;
        public final String phone;
        public final FinishedRide ride;
        /** The stars (1-5) or thumbs (1 down, 5 up) given; 0 while not rated. */
        public volatile int rating;
        /** Where each requested invoice was sent. */
        public final List<String> invoicesSentTo = new ArrayList<>();
        /** Each report: "category: comment". */
        public final List<String> reports = new ArrayList<>();
        /** The tip given with the rating (one of the ride's tips), or null. */
        public volatile String tip;
        /** The tips the passenger could give after the ride. */
        final List<String> tips = new ArrayList<>();
        Order(String id, String phone, FinishedRide ride) { this.id = id; this.phone = phone; this.ride = ride; }
    }

    private final Map<String, List<Order>> ordersByPhone = new ConcurrentHashMap<>();
    private final Map<String, Order> ordersById = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicLong nextOrderId = new java.util.concurrent.atomic.AtomicLong(4100);

    /** Records a finished ride in the account's order history; answers the new order's id. */
    public String recordFinishedRide(String phone, FinishedRide ride) {
        Order order = new Order(String.valueOf(nextOrderId.incrementAndGet()), phone, ride);
        ordersById.put(order.id, order);
        List<Order> orders = ordersByPhone.computeIfAbsent(phone, p -> new ArrayList<>());
        synchronized (orders) {
            orders.add(order);
        }
        return order.id;
    }

    /** Sets the account's e-mail address (where invoices go), as the profile screen does. */
    public void setAccountEmail(String phone, String email) {
        Account account = accounts.computeIfAbsent(phone, Account::new);
        synchronized (account) {
            account.email = email;
        }
    }

    /** The order with this id, or null. */
    public Order order(String id) {
        return ordersById.get(id);
    }

    // GET /passenger/v2/bookings (offset, limit): the signed-in account's orders, the latest first.
    private int orderHistory(HttpExchange ex, Map<String, String> params) throws IOException {
        Session session = authorized(ex);
        if (session == null || !session.normal) {
            return error(ex, 401, "unauthorized", "not signed in");
        }
        int offset;
        int limit;
        try {
            offset = Integer.parseInt(params.getOrDefault("offset", "0"));
            limit = Integer.parseInt(params.getOrDefault("limit", "10"));
        } catch (NumberFormatException e) {
            return error(ex, 400, "invalid_page", "offset and limit must be numbers");
        }
        if (offset < 0 || limit <= 0) {
            return error(ex, 400, "invalid_page", "offset must be >= 0 and limit > 0");
        }
        List<Order> orders = new ArrayList<>(ordersByPhone.getOrDefault(session.phone, new ArrayList<>()));
        orders.sort((a, b) -> Long.compare(b.ride.endedAt, a.ride.endedAt));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(orders.size(), offset + limit); i++) {
            JsonObject order = orderJson(orders.get(i), "http://" + host(ex) + "/passenger/v2/web/");
            if (owes(session.phone, orders.get(i).id)) {
                // Its charge was refused: the order's payment reads failed until the debt is paid.
                order.getAsJsonObject("payment").addProperty("status", "error");
            }
            page.add(order);
        }
        return send(ex, 200, "application/json; charset=utf-8", page.toString());
    }

    /** An order as the history lists it, in the form of its ride type (a taxi booking or a rental). */
    private static JsonObject orderJson(Order order, String base) {
        FinishedRide ride = order.ride;
        String total = String.format(java.util.Locale.ROOT, "%d.%02d %s", ride.priceBani / 100, ride.priceBani % 100, ride.currency);
        long minutes = ((ride.endedAt - ride.startedAt) / 1000 + 59) / 60;
        JsonObject method = new JsonObject();
        method.addProperty("type", ride.payment);
        method.addProperty("name", ride.payment.substring(0, 1).toUpperCase(java.util.Locale.ROOT) + ride.payment.substring(1));
        method.addProperty("icon", base + ride.payment + ".png");
        method.addProperty("available", true);
        JsonObject payment = new JsonObject();
        payment.addProperty("status", "paid");
        payment.addProperty("total", total);
        JsonArray trip = new JsonArray();
        trip.add(receiptLine("Distance", String.format(java.util.Locale.ROOT, "%.1f km", ride.distanceKm)));
        trip.add(receiptLine("Duration", minutes + " min"));
        JsonArray paid = new JsonArray();
        paid.add(receiptLine("Total", total));
        JsonArray receipt = new JsonArray();
        receipt.add(trip);
        receipt.add(paid);
        synchronized (order) {
            JsonObject json = new JsonObject();
            json.addProperty("id", order.id);
            json.addProperty("public_id", "D" + order.id);
            json.addProperty("ride_type", ride.type);
            json.addProperty("status", "ended");
            json.addProperty("active", false);
            json.add("payment_method", method);
            json.add("payment", payment);
            json.add("receipt", receipt);
            json.addProperty("can_rate", canRate(order));
            json.addProperty("rating", order.rating);
            // Invoices are made out for rides paid by card or through a business account.
            json.addProperty("has_invoice", !ride.payment.equals("cash"));
            json.addProperty("map_url", base + "map-" + order.id + ".png");
            if (ride.type.equals("hail")) {
                json.add("pickup", place(ride.from));
                json.add("destination", place(ride.to));
                JsonObject driver = new JsonObject();
                driver.addProperty("name", ride.driver);
                driver.addProperty("icon", base + "driver-" + order.id + ".png");
                json.add("driver", driver);
                JsonObject fleet = new JsonObject();
                fleet.addProperty("name", ride.fleet);
                JsonObject vehicle = new JsonObject();
                vehicle.add("fleet", fleet);
                json.add("vehicle", vehicle);
                json.addProperty("created_ts", ride.startedAt);
                json.addProperty("driver_arrived_ts", ride.startedAt);
                json.addProperty("boarded_ts", ride.startedAt);
                json.addProperty("ride_ended_ts", ride.endedAt);
                json.addProperty("flow_finalized_ts", ride.endedAt);
                json.add("tips", new JsonArray());
            } else {
                JsonObject vehicle = new JsonObject();
                vehicle.addProperty("type", "scooter");
                vehicle.addProperty("id", ride.vehicle);
                vehicle.addProperty("name", ride.vehicle);
                vehicle.addProperty("icon_url", base + "scooter.png");
                json.add("vehicle", vehicle);
                JsonObject fare = new JsonObject();
                fare.addProperty("total", total);
                JsonObject summary = new JsonObject();
                summary.addProperty("distance", ride.distanceKm * 1000);
                summary.addProperty("duration", ride.endedAt - ride.startedAt);
                summary.add("fare", fare);
                json.add("summary", summary);
                json.addProperty("reserved_ts", ride.startedAt);
                json.addProperty("started_ts", ride.startedAt);
                json.addProperty("ended_ts", ride.endedAt);
            }
            return json;
        }
    }

    /** An order may be rated once, within the rating window after its end. */
    private static boolean canRate(Order order) {
        return order.rating == 0 && System.currentTimeMillis() < order.ride.endedAt + RATING_WINDOW_MILLIS;
    }

    private static JsonObject receiptLine(String title, String value) {
        JsonObject line = new JsonObject();
        line.addProperty("title", title);
        line.addProperty("value", value);
        return line;
    }

    private static JsonObject place(String name) {
        JsonObject place = new JsonObject();
        place.addProperty("name", name);
        return place;
    }

    /** The signed-in account's order of this ride type with this id, or null. */
    private Order ownOrder(Session session, String id, String type) {
        Order order = ordersById.get(id);
        return order != null && order.phone.equals(session.phone) && order.ride.type.equals(type) ? order : null;
    }

    // POST /passenger/v2/bookings/{id}/rating (rating 1-5) and /passenger/v2/umobility/bookings/rate/{id}
    // (rating, skip): rates an order of the account once, while it may be rated.
    private int rateOrder(HttpExchange ex, String id, String type, Map<String, String> params) throws IOException {
        Session session = authorized(ex);
        if (session == null || !session.normal) {
            return error(ex, 401, "unauthorized", "not signed in");
        }
        Order order = ownOrder(session, id, type);
        if (order == null) {
            return error(ex, 404, "not_found", "no order " + id);
        }
        int rating;
        try {
            rating = Integer.parseInt(params.getOrDefault("rating", ""));
        } catch (NumberFormatException e) {
            rating = 0;
        }
        if (rating < 1 || rating > 5) {
            return error(ex, 400, "invalid_rating", "a rating of 1 to 5 is required");
        }
        synchronized (order) {
            if (!canRate(order)) {
                return error(ex, 409, "cannot_rate", "order " + id + " can no longer be rated");
            }
            order.rating = rating;
            int tip = (int) parseId(params.get("tip_id"));
            order.tip = tip >= 0 && tip < order.tips.size() ? order.tips.get(tip) : null;
        }
        JsonObject body = new JsonObject();
        body.addProperty("booking_id", id);
        body.addProperty("rating", rating);
        return json(ex, 200, body);
    }

    // POST /passenger/v2/bookings/{id}/invoice and /passenger/v2/umobility/bookings/invoice/{id}:
    // e-mails the invoice of an order paid by card or business to the account's address.
    private int sendInvoice(HttpExchange ex, String id, String type) throws IOException {
        Session session = authorized(ex);
        if (session == null || !session.normal) {
            return error(ex, 401, "unauthorized", "not signed in");
        }
        Order order = ownOrder(session, id, type);
        if (order == null) {
            return error(ex, 404, "not_found", "no order " + id);
        }
        if (order.ride.payment.equals("cash")) {
            return error(ex, 400, "no_invoice", "order " + id + " was paid in cash");
        }
        Account account = accounts.computeIfAbsent(session.phone, Account::new);
        String email;
        synchronized (account) {
            email = account.email;
        }
        if (email == null) {
            return error(ex, 400, "email_required", "the account has no e-mail address to send the invoice to");
        }
        synchronized (order) {
            order.invoicesSentTo.add(email);
        }
        System.err.println("backend: invoice of order " + id + " sent to " + email);
        JsonObject body = new JsonObject();
        body.addProperty("booking_id", Long.parseLong(id));
        return json(ex, 200, body);
    }

    // POST /passenger/v2/bookings/{id}/report (cat, comment) and /passenger/v2/umobility/report
    // (booking_id, vehicle_id, cat, comment): keeps the passenger's report on an order.
    private int reportOrder(HttpExchange ex, String id, String type, Map<String, String> params) throws IOException {
        Session session = authorized(ex);
        if (session == null || !session.normal) {
            return error(ex, 401, "unauthorized", "not signed in");
        }
        Order order = ownOrder(session, id, type);
        if (order == null) {
            return error(ex, 404, "not_found", "no order " + id);
        }
        String comment = params.getOrDefault("comment", "").trim();
        if (comment.isEmpty()) {
            return error(ex, 400, "comment_required", "say what happened");
        }
        String category = params.getOrDefault("cat", type.equals("rent") ? "fentetix" : "other");
        synchronized (order) {
            order.reports.add(category + ": " + comment);
        }
        return json(ex, 200, new JsonObject());
    }

    // ---- Payments: each account's wallet (its cards, default method, charges and debts).

    /** A card kept for an account: the page keeps only its brand, last four digits and expiry. */
    /** Card numbers whose bank declines every charge (a valid number, saved like any other). */
    static final java.util.Set<String> DECLINED_CARDS = java.util.Set.of("4000000000000002");

    static final class Card {
        final long id;
        final String brand;
        final String last4;
        final YearMonth expiry;
        /** The bank declines its charges. */
        boolean declined;
        Card(long id, String brand, String last4, YearMonth expiry) {
            this.id = id;
            this.brand = brand;
            this.last4 = last4;
            this.expiry = expiry;
        }
    }

    /** An amount taken from a card ("charge"), or held on it for a ride ("hold"). */
    static final class Charge {
        final String kind;
        final long cardId;
        final String bookingId;
        final String amount;
        Charge(String kind, long cardId, String bookingId, String amount) {
            this.kind = kind;
            this.cardId = cardId;
            this.bookingId = bookingId;
            this.amount = amount;
        }
    }

    /**
     * A ride's amount whose charge was refused, owed until the passenger pays it; or (pending) one
     * the passenger has to authorise on the card's page before the ride.
     */
    static final class Debt {
        final String id;
        final String bookingId;
        final String amount;
        final long cardId;
        final long createdAt;
        Debt(String id, String bookingId, String amount, long cardId, long createdAt) {
            this.id = id;
            this.bookingId = bookingId;
            this.amount = amount;
            this.cardId = cardId;
            this.createdAt = createdAt;
        }
    }

    static final class Wallet {
        final Map<Long, Card> cards = new LinkedHashMap<>();
        /** The default method: "cash", "card" (with defaultCardId) or "crypto". */
        String defaultType = "cash";
        long defaultCardId;
        final List<Charge> charges = new ArrayList<>();
        final Map<String, Debt> debts = new LinkedHashMap<>();
        final Map<String, Debt> preAuthorizations = new LinkedHashMap<>();
        /** The businesses (companies) whose accounts the passenger may ride on; the default's id when it is "business". */
        final Map<Long, Business> businesses = new LinkedHashMap<>();
        long defaultBusinessId;
    }

    /** How long the page to authorise a held amount stays open. */
    static final long PRE_AUTHORIZATION_TTL_MILLIS = 15 * 60 * 1000;
    private final Map<String, Wallet> wallets = new ConcurrentHashMap<>();
    /** The web forms handed out (add a card, authorise a hold): form token -> the account (phone) the page was opened for. */
    private final Map<String, String> forms = new ConcurrentHashMap<>();
    private final AtomicLong nextPaymentId = new AtomicLong(100);

    private Wallet walletOf(String phone) {
        return wallets.computeIfAbsent(phone, p -> new Wallet());
    }

    /** The Firestore collection the account's debts are published in (the app listens to it). */
    static String debtsPath(String phone) {
        return "passengers/" + phone + "/debts";
    }

    /** A signed-in session listens to its account's debts; an anonymous one to nothing. */
    private static JsonArray debtListeners(Session session) {
        JsonArray listeners = new JsonArray();
        if (session.normal) {
            JsonObject debts = new JsonObject();
            debts.addProperty("type", "debt");
            debts.addProperty("path", debtsPath(session.phone));
            listeners.add(debts);
        }
        return listeners;
    }

    /**
     * The account's wallet as the payment methods answer it, with its charges and debts (what a
     * reader of the stand-in's state sees).
     */
    public JsonObject wallet(String phone) {
        Wallet wallet = walletOf(phone);
        synchronized (wallet) {
            JsonObject body = methodsJson(wallet, "127.0.0.1:" + port());
            JsonArray charges = new JsonArray();
            for (Charge charge : wallet.charges) {
                JsonObject c = new JsonObject();
                c.addProperty("kind", charge.kind);
                c.addProperty("card_id", charge.cardId);
                c.addProperty("booking_id", charge.bookingId);
                c.addProperty("amount", charge.amount);
                charges.add(c);
            }
            body.add("charges", charges);
            JsonArray debts = new JsonArray();
            for (Debt debt : wallet.debts.values()) {
                debts.add(debt.id);
            }
            body.add("debts", debts);
            JsonArray preAuthorizations = new JsonArray();
            for (Debt pending : wallet.preAuthorizations.values()) {
                preAuthorizations.add(pending.id);
            }
            body.add("pre_authorizations", preAuthorizations);
            return body;
        }
    }

    /**
     * A finished ride's charge on the account's default card was refused (the ride side's part):
     * the amount becomes a debt, published to the account's debt collection. Returns its id.
     */
    public String refuseCharge(String phone, String bookingId, String amount) {
        Wallet wallet = walletOf(phone);
        Debt debt;
        synchronized (wallet) {
            long cardId = wallet.defaultType.equals("card") ? wallet.defaultCardId : 0;
            debt = new Debt("d" + nextPaymentId.incrementAndGet(), bookingId, amount, cardId, System.currentTimeMillis());
            wallet.debts.put(debt.id, debt);
        }
        publish(phone, debt, null);
        return debt.id;
    }

    /**
     * A ride ordered on the account's default card needs the amount held on it first (the ride
     * side's part): published to the account's debt collection as pending, with the page where the
     * passenger authorises it. Returns its id.
     */
    public String requirePreAuthorization(String phone, String bookingId, String amount) {
        Wallet wallet = walletOf(phone);
        Debt hold;
        synchronized (wallet) {
            long cardId = wallet.defaultType.equals("card") ? wallet.defaultCardId : 0;
            hold = new Debt("p" + nextPaymentId.incrementAndGet(), bookingId, amount, cardId, System.currentTimeMillis());
            wallet.preAuthorizations.put(hold.id, hold);
        }
        publish(phone, hold, "http://127.0.0.1:" + port() + "/passenger/v2/web/pre-authorize?payment=" + hold.id);
        return hold.id;
    }

    /** Whether the account still owes the booking's fare (a refused charge not paid since). */
    private boolean owes(String phone, String bookingId) {
        Wallet wallet = walletOf(phone);
        synchronized (wallet) {
            return wallet.debts.values().stream().anyMatch(debt -> debt.bookingId.equals(bookingId));
        }
    }

    /** Writes the payment to the account's debt collection; with a page URL it is pending (to authorise there). */
    private static void publish(String phone, Debt debt, String paymentUrl) {
        Map<String, Object> document = new LinkedHashMap<>();
        document.put("amount", debt.amount);
        document.put("curr", "RON");
        document.put("curr_sym", "lei");
        document.put("card_id", debt.cardId);
        document.put("created_ts", debt.createdAt);
        document.put("type", "hail");
        document.put("booking_id", debt.bookingId);
        document.put("pending", paymentUrl != null);
        if (paymentUrl != null) {
            document.put("payment_url", paymentUrl);
            document.put("payment_url_expire_ts", debt.createdAt + PRE_AUTHORIZATION_TTL_MILLIS);
        }
        FirebaseFirestore.getInstance().set(debtsPath(phone), debt.id, document);
    }

    private JsonObject methodsJson(Wallet wallet, String host) {
        String base = "http://" + host + "/passenger/v2/web/";
        JsonArray cards = new JsonArray();
        for (Card card : wallet.cards.values()) {
            JsonObject c = new JsonObject();
            c.addProperty("id", card.id);
            c.addProperty("name", card.brand + " \u2022\u2022\u2022\u2022 " + card.last4);
            c.addProperty("icon", base + card.brand.toLowerCase(java.util.Locale.ROOT) + ".png");
            c.addProperty("valid_date", card.expiry.atEndOfMonth().toString());
            c.addProperty("available", !card.expiry.isBefore(YearMonth.now()));
            cards.add(c);
        }
        JsonObject cash = new JsonObject();
        cash.addProperty("available", true);
        cash.addProperty("name", "Cash");
        cash.addProperty("icon", base + "cash.png");
        // Paying in crypto needs a card on file to cover what the wallet transfer falls short of.
        JsonObject crypto = new JsonObject();
        crypto.addProperty("available", !wallet.cards.isEmpty());
        crypto.addProperty("name", "Crypto");
        crypto.addProperty("icon", base + "crypto.png");
        crypto.addProperty("icon_selected", base + "crypto-selected.png");
        crypto.addProperty("details", "Pay from your crypto wallet");
        crypto.addProperty("currencies", "BTC, ETH, USDC");
        crypto.addProperty("howto_url", base + "crypto-how-to");
        JsonObject defaultMethod = new JsonObject();
        defaultMethod.addProperty("type", wallet.defaultType);
        if (wallet.defaultType.equals("card")) {
            defaultMethod.addProperty("card_id", wallet.defaultCardId);
        } else if (wallet.defaultType.equals("business")) {
            defaultMethod.addProperty("business_id", wallet.defaultBusinessId);
        }
        JsonArray businesses = new JsonArray();
        for (Business business : wallet.businesses.values()) {
            businesses.add(business.json(base));
        }
        JsonObject body = new JsonObject();
        body.add("business", businesses);
        body.add("cards", cards);
        body.add("cash", cash);
        body.add("crypto", crypto);
        body.add("default", defaultMethod);
        return body;
    }

    // GET /passenger/v2/account/payment/methods: the account's cards, cash, crypto and default.
    private int paymentMethods(HttpExchange ex) throws IOException {
        Session session = authorized(ex);
        if (session == null || !session.normal) {
            return error(ex, 401, "unauthorized", "not signed in");
        }
        Wallet wallet = walletOf(session.phone);
        synchronized (wallet) {
            return json(ex, 200, methodsJson(wallet, host(ex)));
        }
    }

    // POST /passenger/v2/account/payment/methods/default (type, card_id, business_id): makes one
    // of the account's methods its default and echoes it.
    private int setDefaultMethod(HttpExchange ex, Map<String, String> params) throws IOException {
        Session session = authorized(ex);
        if (session == null || !session.normal) {
            return error(ex, 401, "unauthorized", "not signed in");
        }
        Wallet wallet = walletOf(session.phone);
        String type = params.getOrDefault("type", "");
        JsonObject body = new JsonObject();
        synchronized (wallet) {
            if (type.equals("card")) {
                Card card = wallet.cards.get(parseId(params.get("card_id")));
                if (card == null) {
                    return error(ex, 404, "card_not_found", "no card " + params.get("card_id"));
                }
                wallet.defaultCardId = card.id;
                body.addProperty("card_id", card.id);
            } else if (type.equals("crypto") && wallet.cards.isEmpty()) {
                return error(ex, 400, "card_required", "crypto needs a card on file");
            } else if (type.equals("business")) {
                Business business = wallet.businesses.get(parseId(params.get("business_id")));
                if (business == null) {
                    return error(ex, 404, "business_not_found", "no business " + params.get("business_id") + " for this account");
                }
                wallet.defaultBusinessId = business.id;
                body.addProperty("business_id", business.id);
            } else if (!type.equals("cash") && !type.equals("crypto")) {
                return error(ex, 400, "invalid_type", "no payment method " + type + " for this account");
            }
            wallet.defaultType = type;
        }
        body.addProperty("type", type);
        return json(ex, 200, body);
    }

    // DELETE /passenger/v2/account/payment/methods/cards/{id}: removes the card; a default card
    // leaves cash as the default.
    private int deleteCard(HttpExchange ex, String id) throws IOException {
        Session session = authorized(ex);
        if (session == null || !session.normal) {
            return error(ex, 401, "unauthorized", "not signed in");
        }
        Wallet wallet = walletOf(session.phone);
        synchronized (wallet) {
            Card card = wallet.cards.remove(parseId(id));
            if (card == null) {
                return error(ex, 404, "card_not_found", "no card " + id);
            }
            if (wallet.defaultType.equals("card") && wallet.defaultCardId == card.id) {
                wallet.defaultType = "cash";
            }
        }
        return json(ex, 200, new JsonObject());
    }

    // GET /passenger/v2/web/add-card: the card form, for the signed-in account whose headers the
    // app sends with the page.
    private int addCardPage(HttpExchange ex) throws IOException {
        Session session = authorized(ex);
        if (session == null || !session.normal) {
            return send(ex, 401, "text/html; charset=utf-8", "<!DOCTYPE html><html><body><p>Sign in to add a card.</p></body></html>");
        }
        return addCardForm(ex, session.phone, null);
    }

    // POST /passenger/v2/web/add-card (form, number, expiry): keeps the card for the account the
    // form was handed to, if the number passes the Luhn check and the expiry is not past; the
    // page then asks the app to close it.
    private int addCard(HttpExchange ex, Map<String, String> params) throws IOException {
        String phone = forms.remove(params.getOrDefault("form", ""));
        if (phone == null) {
            return error(ex, 403, "form_expired", "this form was not handed out or was used");
        }
        String number = params.getOrDefault("number", "").replaceAll("[\\s-]", "");
        java.util.regex.Matcher expiry = java.util.regex.Pattern.compile("(\\d{2})/(\\d{2})").matcher(params.getOrDefault("expiry", "").trim());
        if (!number.matches("[0-9]{12,19}") || !luhn(number)) {
            return addCardForm(ex, phone, "The card number is not valid.");
        }
        YearMonth valid;
        if (!expiry.matches() || Integer.parseInt(expiry.group(1)) < 1 || Integer.parseInt(expiry.group(1)) > 12
                || (valid = YearMonth.of(2000 + Integer.parseInt(expiry.group(2)), Integer.parseInt(expiry.group(1)))).isBefore(YearMonth.now())) {
            return addCardForm(ex, phone, "The expiry date is not valid.");
        }
        String brand = number.startsWith("4") ? "Visa" : number.matches("5[1-5].*|2[2-7].*") ? "Mastercard" : "Card";
        Card card = new Card(nextPaymentId.incrementAndGet(), brand, number.substring(number.length() - 4), valid);
        card.declined = DECLINED_CARDS.contains(number);
        Wallet wallet = walletOf(phone);
        synchronized (wallet) {
            wallet.cards.put(card.id, card);
        }
        String html = "<!DOCTYPE html><html><head><title>add-card</title></head><body><p>Card saved: " + card.brand
                + " ending in " + card.last4 + "</p><script>Bifrost.closeView();</script></body></html>";
        return send(ex, 200, "text/html; charset=utf-8", html);
    }

    /** The card form for the account, under a new form token; error (if any) is shown above it. */
    private int addCardForm(HttpExchange ex, String phone, String error) throws IOException {
        String form = newToken();
        forms.put(form, phone);
        String html = "<!DOCTYPE html><html><head><title>add-card</title></head><body><h1>Add a card</h1>"
                + (error == null ? "" : "<p class=\"error\">" + escape(error) + "</p>")
                + "<form method=\"post\" action=\"/passenger/v2/web/add-card\">"
                + "<input type=\"hidden\" name=\"form\" value=\"" + form + "\">"
                + "<label>Card number <input name=\"number\"></label>"
                + "<label>Expiry (MM/YY) <input name=\"expiry\"></label>"
                + "<button type=\"submit\">Save card</button></form></body></html>";
        return send(ex, error == null ? 200 : 400, "text/html; charset=utf-8", html);
    }

    // POST /passenger/v2/account/debt/pay (debt_item_id, debt_item_type, booking_id,
    // payment_method, card_id): charges the debt to one of the account's cards and takes it off
    // the account's debt collection; a card its bank declines is refused (HTTP 402, invalid_payment).
    private int payDebt(HttpExchange ex, Map<String, String> params) throws IOException {
        Session session = authorized(ex);
        if (session == null || !session.normal) {
            return error(ex, 401, "unauthorized", "not signed in");
        }
        Wallet wallet = walletOf(session.phone);
        Debt debt;
        synchronized (wallet) {
            debt = wallet.debts.get(params.getOrDefault("debt_item_id", ""));
            if (debt == null || !debt.bookingId.equals(params.get("booking_id"))) {
                return error(ex, 404, "debt_not_found", "no debt " + params.get("debt_item_id") + " for booking " + params.get("booking_id"));
            }
            if (!"card".equals(params.get("payment_method"))) {
                return error(ex, 400, "invalid_method", "debts are paid by card");
            }
            Card card = wallet.cards.get(parseId(params.get("card_id")));
            if (card == null) {
                return error(ex, 404, "card_not_found", "no card " + params.get("card_id"));
            }
            if (card.declined) {
                // Its bank refuses the charge as it refuses a ride's: the debt stays.
                return error(ex, 402, "invalid_payment", "Your card was refused for " + debt.amount + " lei");
            }
            wallet.debts.remove(debt.id);
            wallet.charges.add(new Charge("charge", card.id, debt.bookingId, debt.amount));
        }
        FirebaseFirestore.getInstance().delete(debtsPath(session.phone), debt.id);
        return json(ex, 200, new JsonObject());
    }

    // GET /passenger/v2/web/pre-authorize?payment=id: the page where the signed-in passenger
    // authorises the amount held on the card for one of the account's pending payments.
    private int preAuthorizePage(HttpExchange ex, Map<String, String> params) throws IOException {
        Session session = authorized(ex);
        if (session == null || !session.normal) {
            return send(ex, 401, "text/html; charset=utf-8", "<!DOCTYPE html><html><body><p>Sign in to authorise the payment.</p></body></html>");
        }
        Wallet wallet = walletOf(session.phone);
        String text;
        synchronized (wallet) {
            Debt hold = wallet.preAuthorizations.get(params.getOrDefault("payment", ""));
            if (hold == null) {
                return send(ex, 404, "text/html; charset=utf-8", "<!DOCTYPE html><html><body><p>Nothing to authorise.</p></body></html>");
            }
            Card card = wallet.cards.get(hold.cardId);
            text = "Authorise " + escape(hold.amount) + " lei for your ride on "
                    + (card == null ? "your card" : card.brand + " ending in " + card.last4);
        }
        String form = newToken();
        forms.put(form, session.phone);
        String html = "<!DOCTYPE html><html><head><title>pre-authorize</title></head><body><p>" + text + "</p>"
                + "<form method=\"post\" action=\"/passenger/v2/web/pre-authorize\">"
                + "<input type=\"hidden\" name=\"form\" value=\"" + form + "\">"
                + "<input type=\"hidden\" name=\"payment\" value=\"" + escape(params.get("payment")) + "\">"
                + "<button type=\"submit\">Authorise</button></form></body></html>";
        return send(ex, 200, "text/html; charset=utf-8", html);
    }

    // POST /passenger/v2/web/pre-authorize (form, payment): holds the amount on the card and takes
    // the pending payment off the account's debt collection.
    private int preAuthorize(HttpExchange ex, Map<String, String> params) throws IOException {
        String phone = forms.remove(params.getOrDefault("form", ""));
        if (phone == null) {
            return error(ex, 403, "form_expired", "this form was not handed out or was used");
        }
        Wallet wallet = walletOf(phone);
        Debt hold;
        synchronized (wallet) {
            hold = wallet.preAuthorizations.get(params.getOrDefault("payment", ""));
            if (hold == null || !wallet.cards.containsKey(hold.cardId)) {
                return error(ex, 404, "payment_not_found", "nothing to authorise for " + params.get("payment"));
            }
            wallet.preAuthorizations.remove(hold.id);
            wallet.charges.add(new Charge("hold", hold.cardId, hold.bookingId, hold.amount));
        }
        FirebaseFirestore.getInstance().delete(debtsPath(phone), hold.id);
        return send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><body><p>Authorised.</p></body></html>");
    }

    private static long parseId(String id) {
        try {
            return id == null ? -1 : Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The Luhn check card numbers carry in their last digit. */
    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    // ---- Offers: the fleets' prices for a route, the route itself, surge areas.

    /**
     * A fleet the dispatcher offers: its group, prices (lei), the payment methods it takes and
     * whether it books with priority (the nearest car, for a fee).
     */
    static final String[][] FLEETS = {
            // group title, group type, type, name, details, base, per km, min fare, payment methods, priority
            {"Taxi", "hail", "economy", "Economy", "Up to 4 passengers", "5.00", "2.49", "12.00", "cash,card,business", "priority"},
            {"Taxi", "hail", "comfort", "Comfort", "Newer cars, more room", "7.00", "3.19", "15.00", "cash,card,business", "priority"},
            {"More options", "hail", "van", "Van", "Up to 7 passengers", "10.00", "4.50", "25.00", "card", ""},
    };
    /** How long offers are valid and after how long the app asks again (ms). */
    static final long OFFERS_TTL_MILLIS = 60_000, OFFERS_REFRESH_MILLIS = 30_000;

    /** Surge areas the dispatcher declared: lat, lon, radius (m), multiplier. */
    private final List<double[]> surgeAreas = new ArrayList<>();
    /** Each answered offer request by its rid: the offers as sent (an order names its rid). */
    public final Map<String, JsonObject> offersByRid = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicLong nextRid = new java.util.concurrent.atomic.AtomicLong(700);

    /** Declares a surge area (demand above the cars around it): prices within it are multiplied. */
    public void declareSurge(double lat, double lon, double radiusMeters, double multiplier) {
        synchronized (surgeAreas) {
            surgeAreas.add(new double[] {lat, lon, radiusMeters, multiplier});
        }
    }

    /**
     * The fare (lei) of a ride of the fleet type over the route the offers price (1.3 times the
     * straight way), at the fleet's rates and the surge around the pickup, as fleets() prices it.
     */
    public double rideFare(String type, double[] from, double[] to) {
        double km = routeKm(from, to), surge = 1.0;
        synchronized (surgeAreas) {
            for (double[] area : surgeAreas) {
                if (meters(from[0], from[1], area[0], area[1]) <= area[2]) surge = Math.max(surge, area[3]);
            }
        }
        for (String[] f : FLEETS) {
            if (f[2].equals(type)) return Math.max(Double.parseDouble(f[7]), Double.parseDouble(f[5]) + Double.parseDouble(f[6]) * km) * surge;
        }
        return 0;
    }

    /** The route's length (km) between two places, as the offers measure it. */
    public static double routeKm(double[] from, double[] to) {
        return meters(from[0], from[1], to[0], to[1]) * 1.3 / 1000;
    }

    private static double[] placeLocation(String placeJson) {
        if (placeJson == null || placeJson.isEmpty()) return null;
        JsonObject location = com.google.gson.JsonParser.parseString(placeJson).getAsJsonObject().getAsJsonObject("location");
        return new double[] {location.get("lat").getAsDouble(), location.get("lon").getAsDouble()};
    }

    /** A polyline encoded as the maps services do (1e-5 degree steps, zig-zag, 5-bit chunks). */
    private static String encodePolyline(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLon = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lon = Math.round(p[1] * 1e5);
            for (long delta : new long[] {lat - lastLat, lon - lastLon}) {
                long v = delta < 0 ? ~(delta << 1) : delta << 1;
                while (v >= 0x20) {
                    out.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                out.append((char) (v + 63));
            }
            lastLat = lat;
            lastLon = lon;
        }
        return out.toString();
    }

    /** An offer's price as its label shows it: a range around the fare, or "from" the fare without a destination. */
    static String priceLabel(double price, boolean from) {
        return from ? "from " + lei(price)
                : String.format(java.util.Locale.US, "%d-%d lei", (long) Math.floor(price * 0.92), (long) Math.ceil(price * 1.08));
    }

    private static String lei(double amount) {
        return String.format(java.util.Locale.US, "%.2f lei", amount);
    }

    // GET /passenger/v2/device/fleets (pickup, destination: Place JSON; selected_fleet_type,
    // selected_payment_method, with_priority): the offers for the route from pickup to destination,
    // grouped; each priced from the route's length (base + per km, at least the minimum fare, as a
    // range of +-8%), times the surge of a declared area around the pickup, plus the priority fee
    // when asked with priority (fleets that offer it). The offer of the asked fleet type is
    // marked selected, or without one the first that takes the asked payment method. The route is the straight way between the two in 4 legs, its
    // length 1.3 times the straight distance and its duration at 30 km/h. Without a destination
    // the offers give the minimum fare only.
    private int fleets(HttpExchange ex, Map<String, String> params) throws IOException {
        if (authorized(ex) == null) {
            return error(ex, 401, "unauthorized", "invalid or expired access token");
        }
        double[] from, to;
        try {
            from = placeLocation(params.get("pickup"));
            to = placeLocation(params.get("destination"));
        } catch (RuntimeException e) {
            return error(ex, 400, "place_invalid", "pickup and destination must be places with a location");
        }
        if (from == null) {
            return error(ex, 400, "pickup_required", "pickup is required");
        }
        double km = to == null ? 0 : meters(from[0], from[1], to[0], to[1]) * 1.3 / 1000;
        double surge = 1.0;
        synchronized (surgeAreas) {
            for (double[] area : surgeAreas) {
                if (meters(from[0], from[1], area[0], area[1]) <= area[2]) surge = Math.max(surge, area[3]);
            }
        }
        boolean withPriority = Boolean.parseBoolean(params.get("with_priority"));
        String selected = params.get("selected_fleet_type");
        if (selected == null || selected.isEmpty()) {
            String method = params.getOrDefault("selected_payment_method", "cash");
            selected = null;
            for (String[] f : FLEETS) {
                if (selected == null && java.util.Arrays.asList(f[8].split(",")).contains(method)) selected = f[2];
            }
        }
        JsonArray groups = new JsonArray();
        Map<String, JsonObject> groupByTitle = new java.util.LinkedHashMap<>();
        int count = 0;
        for (String[] f : FLEETS) {
            double base = Double.parseDouble(f[5]), perKm = Double.parseDouble(f[6]), min = Double.parseDouble(f[7]);
            double price = Math.max(min, base + perKm * km) * surge;
            double priorityFee = Math.max(3, Math.round(price * 0.2));
            boolean priority = withPriority && !f[9].isEmpty();
            if (priority) price += priorityFee;
            JsonObject labels = new JsonObject();
            labels.addProperty("title", priceLabel(to == null ? min * surge : price, to == null));
            labels.addProperty("subtitle", to == null ? null : Math.round(km * 2) + " min");
            if (surge > 1) labels.addProperty("badge", "x" + surge);
            JsonObject options = new JsonObject();
            JsonArray methods = new JsonArray();
            for (String m : f[8].split(",")) methods.add(m);
            options.addProperty("available", true);
            options.add("payment_methods", methods);
            options.addProperty("currency", "RON");
            options.addProperty("currency_symbol", "lei");
            JsonObject minFare = new JsonObject();
            minFare.addProperty("amount", lei(min));
            minFare.addProperty("text", "Minimum fare " + lei(min));
            options.add("min_fare", minFare);
            JsonObject cancel = new JsonObject();
            cancel.addProperty("amount", lei(min / 2));
            cancel.addProperty("free_time", 120_000);
            cancel.addProperty("text", "Cancelling after 2 min costs " + lei(min / 2));
            options.add("cancelation_fee", cancel);
            options.addProperty("dest_required", false);
            JsonObject surgeJson = new JsonObject();
            surgeJson.addProperty("multiplier", surge);
            surgeJson.addProperty("description", surge > 1 ? "High demand: prices x" + surge : "");
            surgeJson.addProperty("message", surge > 1 ? "Prices are higher in this area" : "");
            options.add("surge", surgeJson);
            if (!f[9].isEmpty()) {
                JsonObject priorityRide = new JsonObject();
                priorityRide.addProperty("amount", priorityFee);
                priorityRide.addProperty("_text", "Priority: the nearest car for +" + lei(priorityFee));
                options.add("priority_ride", priorityRide);
            }
            JsonArray items = new JsonArray();
            String[][] rows = {{"Base fare", lei(base)},
                    {String.format(java.util.Locale.US, "%.1f km x %s", km, lei(perKm)), lei(perKm * km)},
                    {"Minimum fare", lei(min)}, {"Surge", "x" + surge}, {"Priority", priority ? lei(priorityFee) : "-"}};
            for (String[] r : rows) {
                JsonObject item = new JsonObject();
                item.addProperty("title", r[0]);
                item.addProperty("value", r[1]);
                items.add(item);
            }
            JsonObject breakdown = new JsonObject();
            breakdown.addProperty("details", String.format(java.util.Locale.US, "Estimated for %.1f km", km));
            breakdown.add("items", items);
            JsonObject offer = new JsonObject();
            offer.addProperty("name", f[3]);
            offer.addProperty("type", f[2]);
            offer.addProperty("details", f[4]);
            offer.add("labels", labels);
            offer.addProperty("selected", f[2].equals(selected));
            offer.add("options", options);
            offer.add("breakdown", breakdown);
            JsonObject group = groupByTitle.computeIfAbsent(f[0], t -> {
                JsonObject g = new JsonObject();
                g.addProperty("title", t);
                g.addProperty("group_type", f[1]);
                g.add("fleets", new JsonArray());
                groups.add(g);
                return g;
            });
            group.getAsJsonArray("fleets").add(offer);
            count++;
        }
        JsonObject body = new JsonObject();
        body.add("groups", groups);
        JsonObject meta = new JsonObject();
        meta.addProperty("expires_in", OFFERS_TTL_MILLIS);
        meta.addProperty("count", count);
        body.add("meta", meta);
        String rid = "r" + nextRid.incrementAndGet();
        body.addProperty("rid", rid);
        if (surge > 1) {
            JsonObject s = new JsonObject();
            s.addProperty("multiplier", surge);
            s.addProperty("message", "High demand: prices x" + surge);
            JsonObject dialog = new JsonObject();
            dialog.addProperty("title", "Prices are higher now");
            dialog.addProperty("message", "More people than cars ask for rides here; prices are x" + surge + ".");
            s.add("dialog", dialog);
            body.add("surge", s);
        }
        if (surge <= 1 && promotionAt(ex, from) != null) body.add("promotion_banner", promotionAt(ex, from));
        if (to != null) {
            List<double[]> points = new ArrayList<>();
            for (int i = 0; i <= 4; i++) {
                points.add(new double[] {from[0] + (to[0] - from[0]) * i / 4, from[1] + (to[1] - from[1]) * i / 4});
            }
            JsonObject route = new JsonObject();
            route.addProperty("polyline", encodePolyline(points));
            route.addProperty("distance", Math.round(km * 1000));
            route.addProperty("duration", Math.round(km / 30 * 3600));
            body.add("route", route);
        }
        JsonObject refresh = new JsonObject();
        refresh.addProperty("delay", OFFERS_REFRESH_MILLIS);
        body.add("refresh", refresh);
        offersByRid.put(rid, body);
        return json(ex, 200, body);
    }

    // ---- Business accounts: a company lets its passengers ride on its account, under its policy
    // for cost centres and expense codes (disabled, optional or required).

    /** A company's account, with its cost centres and expense codes ({id, name or code, description}). */
    static final class Business {
        final long id;
        final String name, costCenterPolicy, expenseCodePolicy;
        final List<String[]> costCenters, expenseCodes;

        Business(long id, String name, String costCenterPolicy, String expenseCodePolicy, List<String[]> costCenters, List<String[]> expenseCodes) {
            this.id = id;
            this.name = name;
            this.costCenterPolicy = costCenterPolicy;
            this.expenseCodePolicy = expenseCodePolicy;
            this.costCenters = costCenters;
            this.expenseCodes = expenseCodes;
        }

        JsonObject json(String base) {
            JsonObject policies = new JsonObject();
            policies.addProperty("cost_center", costCenterPolicy);
            policies.addProperty("expense_code", expenseCodePolicy);
            JsonArray details = new JsonArray();
            details.add("Cost centre: " + costCenterPolicy);
            details.add("Expense code: " + expenseCodePolicy);
            policies.add("details", details);
            policies.addProperty("details_url", base + "business-policy?business=" + id);
            policies.addProperty("expense_code_allow_input", false);
            JsonObject b = new JsonObject();
            b.addProperty("id", id);
            b.addProperty("name", name);
            b.addProperty("icon", base + "business.png");
            b.addProperty("available", true);
            b.add("policies", policies);
            return b;
        }
    }

    /**
     * The company adds the passenger to its account (the company's part, on its own site). Cost
     * centres and expense codes are given as "name|description" and "code|description"; their
     * ids follow their order. Returns the business id.
     */
    public long addBusiness(String phone, String name, String costCenterPolicy, String expenseCodePolicy,
            List<String> costCenters, List<String> expenseCodes) {
        long id = nextPaymentId.incrementAndGet();
        Business business = new Business(id, name, costCenterPolicy, expenseCodePolicy, rows(costCenters), rows(expenseCodes));
        Wallet wallet = walletOf(phone);
        synchronized (wallet) {
            wallet.businesses.put(id, business);
        }
        return id;
    }

    private static List<String[]> rows(List<String> entries) {
        List<String[]> rows = new ArrayList<>();
        for (String entry : entries) {
            rows.add(entry.split("\\|", 2));
        }
        return rows;
    }

    // GET /passenger/v2/business/{id}/cost_centers and .../expense_codes (business_id, q): the
    // business's entries whose name (code) or description holds q, for a passenger on its account.
    private int businessList(HttpExchange ex, String businessId, String kind, Map<String, String> params) throws IOException {
        Session session = authorized(ex);
        if (session == null || !session.normal) {
            return error(ex, 401, "unauthorized", "not signed in");
        }
        Wallet wallet = walletOf(session.phone);
        Business business;
        synchronized (wallet) {
            business = wallet.businesses.get(parseId(businessId));
        }
        if (business == null) {
            return error(ex, 403, "not_a_member", "this account does not ride on business " + businessId);
        }
        boolean costCenters = kind.equals("cost_centers");
        String q = params.getOrDefault("q", "").toLowerCase(java.util.Locale.ROOT);
        JsonArray list = new JsonArray();
        List<String[]> rows = costCenters ? business.costCenters : business.expenseCodes;
        for (int i = 0; i < rows.size(); i++) {
            String[] row = rows.get(i);
            if ((row[0] + " " + row[1]).toLowerCase(java.util.Locale.ROOT).contains(q)) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", business.id * 100 + i + 1);
                entry.addProperty(costCenters ? "name" : "code", row[0]);
                entry.addProperty("description", row[1]);
                list.add(entry);
            }
        }
        return send(ex, 200, "application/json; charset=utf-8", list.toString());
    }

    /** The device an unexpired access token was issued to, or "" (the broker's sign-in check). */
    String deviceOfToken(String token) {
        Session session = byAccessToken.get(token);
        return session == null || session.expired(System.currentTimeMillis()) ? "" : session.deviceId;
    }

    /** The trust store with the broker's certificate, which the device trusts (the start and tests install it). */
    public static java.io.File brokerTrustStore() {
        return RideDispatcher.trustStore();
    }
    /** A shared-vehicle booking: who holds which vehicle, since when, and whether it was cancelled. */
    static final class RentBooking {
        final String id;
        final String phone;
        final Vehicle vehicle;
        final long reservedTs;
        long canceledTs;
        String cancelReason;
        /** When the ride started (0 while only reserved) and where; when it ended, its parking surcharge and photo. */
        long startedTs, endedTs;
        double startLat, startLon;
        int surchargeCents;
        String photo;
        /** Whether the ended ride was rated or its rating skipped; then it no longer asks for one. */
        volatile boolean rated;
        RentBooking(String id, String phone, Vehicle vehicle, long reservedTs) {
            this.id = id; this.phone = phone; this.vehicle = vehicle; this.reservedTs = reservedTs;
        }
    }

    /** How near (m) the user must stand to ring or reserve a vehicle, and how long a reservation holds (ms). */
    static final double REACH_M = 1000;
    public static long reservationTimeoutMs = 15 * 60 * 1000;
    private final Map<String, RentBooking> rentBookings = new ConcurrentHashMap<>();
    private final Map<String, Integer> rings = new ConcurrentHashMap<>();

    private final Map<String, String> ringFrom = new ConcurrentHashMap<>();

    /** How often each vehicle was rung. */
    public int rings(String vehicleId) {
        return rings.getOrDefault(vehicleId, 0);
    }

    /** The user's position (the request's location) the vehicle was last asked to ring from, or null. */
    public String ringFrom(String vehicleId) {
        return ringFrom.get(vehicleId);
    }

    /** The status of the vehicle's latest booking ("reserved", "canceled", "expired"), or null. */
    public String rentStatus(String vehicleId) {
        RentBooking latest = null;
        for (RentBooking b : rentBookings.values()) {
            if (b.vehicle.id.equals(vehicleId) && (latest == null || b.reservedTs >= latest.reservedTs)) latest = b;
        }
        return latest == null ? null : latest.canceledTs > 0 ? latest.cancelReason : latest.endedTs > 0 ? "ended" : latest.startedTs > 0 ? "ongoing" : "reserved";
    }

    /** The distance (m) from the request's location to the vehicle, or -1 without a location. */
    private static double reach(Map<String, String> params, Vehicle v) {
        try {
            JsonObject at = com.google.gson.JsonParser.parseString(String.valueOf(params.get("location"))).getAsJsonObject();
            return metersBetween(at.get("lat").getAsDouble(), at.get("lon").getAsDouble(), v.lat, v.lon);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The booking holding the vehicle now; a reservation past its timeout is cancelled as expired first. */
    private RentBooking holding(Vehicle v) {
        for (RentBooking b : rentBookings.values()) {
            if (b.vehicle == v && b.canceledTs == 0 && expire(b)) return b;
        }
        return null;
    }

    /** Cancels the reservation (not a started ride) as expired once its time is up; whether it still holds the vehicle. */
    private static boolean expire(RentBooking b) {
        if (b.canceledTs == 0 && b.startedTs == 0 && System.currentTimeMillis() > b.reservedTs + reservationTimeoutMs) {
            b.canceledTs = b.reservedTs + reservationTimeoutMs;
            b.cancelReason = "expired";
        }
        return b.canceledTs == 0 && b.endedTs == 0;
    }

    private static JsonObject codeReply(String code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        if (message != null) {
            JsonObject data = new JsonObject();
            data.addProperty("message", message);
            body.add("error_data", data);
        }
        return body;
    }

    // POST /passenger/v2/umobility/ring_vehicle: the vehicle beeps when the user stands within reach.
    private int ringVehicle(HttpExchange ex, Map<String, String> params) throws IOException {
        Vehicle v = fleet.get(params.getOrDefault("vehicle_id", ""));
        if (v == null) return json(ex, 200, codeReply("vehicle_unavailable", "This vehicle is not available"));
        ringFrom.put(v.id, String.valueOf(params.get("location")));
        double reach = reach(params, v);
        if (reach < 0 || reach > REACH_M) return json(ex, 200, codeReply("vehicle_too_far_from_user", "Get closer to the vehicle to ring it"));
        rings.merge(v.id, 1, Integer::sum);
        return json(ex, 200, codeReply("ok", null));
    }

    // POST /passenger/v2/umobility/bookings/reserve: the signed-in user holds a free vehicle within reach.
    private int reserveVehicle(HttpExchange ex, Map<String, String> params) throws IOException {
        Session session = authorized(ex);
        if (session == null || session.phone == null) return error(ex, 401, "unauthorized", "sign in to reserve");
        Vehicle v = fleet.get(params.getOrDefault("vehicle_id", ""));
        synchronized (rentBookings) {
            if (v == null || holding(v) != null) return json(ex, 200, codeReply("vehicle_unavailable", "This vehicle is not available"));
            double reach = reach(params, v);
            if (reach < 0 || reach > REACH_M) return json(ex, 200, codeReply("vehicle_too_far_from_user", "The vehicle is too far away to reserve"));
            for (RentBooking b : rentBookings.values()) {
                if (b.phone.equals(session.phone) && b.canceledTs == 0 && expire(b)) return json(ex, 200, codeReply("forbidden", "You already hold a vehicle"));
            }
            RentBooking booking = new RentBooking("ub-" + (rentBookings.size() + 1), session.phone, v, System.currentTimeMillis());
            rentBookings.put(booking.id, booking);
            JsonObject body = codeReply("ok", null);
            body.add("booking", bookingJson(booking));
            JsonObject shown = new JsonObject();
            shown.addProperty("title", v.name + " reserved");
            shown.addProperty("message", "It waits for you " + reservationTimeoutMs / 60000 + " minutes");
            body.add("display_message", shown);
            return json(ex, 200, body);
        }
    }

    // GET /passenger/v2/umobility/bookings/{id}: the user's booking as it stands (expired when its time is up).
    private int rentBooking(HttpExchange ex, String id) throws IOException {
        Session session = authorized(ex);
        RentBooking booking = rentBookings.get(id);
        if (booking == null || session == null || !booking.phone.equals(session.phone)) return error(ex, 404, "not_found", "record not found");
        expire(booking);
        return json(ex, 200, bookingJson(booking));
    }

    // POST /passenger/v2/umobility/bookings/cancel_reservation/{id}: the user lets the vehicle go, with a reason.
    private int cancelReservation(HttpExchange ex, String id, Map<String, String> params) throws IOException {
        Session session = authorized(ex);
        RentBooking booking = rentBookings.get(id);
        if (booking == null || session == null || !booking.phone.equals(session.phone)) return error(ex, 404, "not_found", "record not found");
        if (expire(booking)) {
            booking.canceledTs = System.currentTimeMillis();
            booking.cancelReason = "canceled";
        }
        return json(ex, 200, bookingJson(booking));
    }

    /** A vehicle as the nearby list and the bookings show it: place, pin, charge and range. */
    private static JsonObject vehicleJson(Vehicle v) {
        JsonObject position = new JsonObject();
        position.addProperty("lat", v.lat);
        position.addProperty("lon", v.lon);
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("id", v.id);
        vehicle.addProperty("name", v.name);
        vehicle.addProperty("type", v.type);
        vehicle.addProperty("fleet_type", v.type);
        vehicle.addProperty("pin_type", v.type);
        vehicle.add("position", position);
        vehicle.addProperty("charge", v.charge);
        vehicle.addProperty("range", Math.round(v.charge * 400));
        vehicle.addProperty("low_charge_warn", 15);
        return vehicle;
    }

    private static JsonObject bookingJson(RentBooking b) {
        Vehicle v = b.vehicle;
        JsonObject vehicle = vehicleJson(v);
        JsonObject rate = new JsonObject();
        rate.addProperty("duration_rate", RIDE_RATE_CENTS / 100.0);
        rate.addProperty("duration_rate_str", String.format("%.2f EUR/min", RIDE_RATE_CENTS / 100.0));
        rate.addProperty("reservation_rate", RESERVATION_RATE_CENTS / 100.0);
        rate.addProperty("reservation_rate_str", String.format("%.2f EUR/min", RESERVATION_RATE_CENTS / 100.0));
        rate.addProperty("reservation_timeout", reservationTimeoutMs / 1000);
        JsonObject cancel = new JsonObject();
        cancel.addProperty("title", "Cancel the reservation?");
        cancel.addProperty("message", v.name + " will be free for others");
        JsonObject messages = new JsonObject();
        messages.add("cancelation", cancel);
        JsonObject booking = new JsonObject();
        booking.addProperty("id", b.id);
        booking.addProperty("public_id", b.id.toUpperCase());
        booking.addProperty("active", b.canceledTs == 0 && b.endedTs == 0);
        booking.addProperty("status", b.canceledTs > 0 ? "canceled" : b.endedTs > 0 ? "ended" : b.startedTs > 0 ? "ongoing" : "reserved");
        booking.addProperty("reserved_ts", b.reservedTs);
        if (b.startedTs > 0) booking.addProperty("started_ts", b.startedTs);
        if (b.endedTs > 0) booking.addProperty("ended_ts", b.endedTs);
        booking.addProperty("can_rate", b.endedTs > 0 && !b.rated);
        if (b.canceledTs > 0) booking.addProperty("canceled_ts", b.canceledTs);
        booking.add("vehicle", vehicle);
        booking.add("price_rate", rate);
        booking.add("messages", messages);
        JsonObject summary = new JsonObject();
        long from = b.startedTs > 0 ? b.startedTs : b.reservedTs;
        long minutes = Math.max(1, ((b.canceledTs > 0 ? b.canceledTs : b.endedTs > 0 ? b.endedTs : System.currentTimeMillis()) - from + 59999) / 60000);
        summary.addProperty("duration", minutes * 60 * 1000);
        JsonObject fare = new JsonObject();
        fare.addProperty("total", String.format("%.2f EUR", (minutes * (b.startedTs > 0 ? RIDE_RATE_CENTS : RESERVATION_RATE_CENTS) + b.surchargeCents) / 100.0));
        fare.addProperty("duration_free_time", minutes + " min");
        summary.add("fare", fare);
        booking.add("summary", summary);
        return booking;
    }

    // GET /passenger/v2/umobility/no_parking_zones: the zones where rides may not end, around the
    // sent location: a square of the old town 600 m north of it (for every fleet type).
    private int noParkingZones(HttpExchange ex, Map<String, String> params) throws IOException {
        JsonObject at;
        try {
            at = com.google.gson.JsonParser.parseString(String.valueOf(params.get("location"))).getAsJsonObject();
        } catch (RuntimeException e) {
            return error(ex, 400, "location_required", "location must be a JSON position");
        }
        double lat = at.get("lat").getAsDouble() + 0.0054, lon = at.get("lon").getAsDouble();
        JsonArray ring = new JsonArray();
        for (double[] c : new double[][] {{-0.001, -0.0015}, {-0.001, 0.0015}, {0.001, 0.0015}, {0.001, -0.0015}}) {
            JsonObject corner = new JsonObject();
            corner.addProperty("lat", lat + c[0]);
            corner.addProperty("lon", lon + c[1]);
            ring.add(corner);
        }
        JsonArray polygon = new JsonArray();
        polygon.add(ring);
        JsonObject popup = new JsonObject();
        popup.addProperty("title", "No parking");
        popup.addProperty("message", "Rides cannot end in the old town");
        JsonObject zone = new JsonObject();
        zone.addProperty("id", 1);
        zone.add("popup", popup);
        zone.add("polygon", polygon);
        JsonArray zones = new JsonArray();
        zones.add(zone);
        JsonObject body = new JsonObject();
        body.addProperty("city_id", 1);
        body.add("restricted", zones);
        return json(ex, 200, body);
    }

    /** Where rides may end: free within FREE_PARKING_M of where they started, for a surcharge up to SERVICE_AREA_M, not beyond. */
    static final double FREE_PARKING_M = 1500, SERVICE_AREA_M = 3000;
    static final int PARKING_SURCHARGE_CENTS = 100;

    // POST /passenger/v2/umobility/bookings/start: the signed-in user unlocks the vehicle whose code
    // (tag) they scanned or typed, standing within reach. Their reservation of it becomes the ride;
    // one of another vehicle is let go once they confirm (user_confirmation).
    private int startRide(HttpExchange ex, Map<String, String> params) throws IOException {
        Session session = authorized(ex);
        if (session == null || session.phone == null) return error(ex, 401, "unauthorized", "sign in to ride");
        Vehicle v = null;
        for (Vehicle f : fleet.values()) {
            if (f.name.equalsIgnoreCase(params.getOrDefault("tag", "").trim())) v = f;
        }
        if (v == null) return error(ex, 400, "not_found", "record not found");
        synchronized (rentBookings) {
            RentBooking held = holding(v);
            if (held != null && (!held.phone.equals(session.phone) || held.startedTs > 0)) return error(ex, 403, "vehicle_unavailable", "vehicle unavailable");
            double reach = reach(params, v);
            if (reach < 0 || reach > REACH_M) return json(ex, 200, codeReply("vehicle_too_far_from_user", "Get closer to " + v.name + " to start it"));
            RentBooking other = null;
            for (RentBooking b : rentBookings.values()) {
                if (b != held && b.phone.equals(session.phone) && expire(b)) other = b;
            }
            if (other != null && other.startedTs > 0) return json(ex, 200, codeReply("forbidden", "You are already riding " + other.vehicle.name));
            if (other != null && !"true".equals(params.get("user_confirmation"))) {
                JsonObject body = codeReply("other_reservation_active", null);
                JsonObject message = new JsonObject();
                message.addProperty("title", "You hold " + other.vehicle.name);
                message.addProperty("message", "Start " + v.name + " and let " + other.vehicle.name + " go?");
                body.add("message", message);
                return json(ex, 200, body);
            }
            long now = System.currentTimeMillis();
            if (other != null) {
                other.canceledTs = now;
                other.cancelReason = "canceled";
            }
            RentBooking ride = held != null ? held : new RentBooking("ub-" + (rentBookings.size() + 1), session.phone, v, now);
            JsonObject at = com.google.gson.JsonParser.parseString(params.get("location")).getAsJsonObject();
            ride.startLat = at.get("lat").getAsDouble();
            ride.startLon = at.get("lon").getAsDouble();
            ride.startedTs = now;
            rentBookings.put(ride.id, ride);
            JsonObject body = codeReply("ok", null);
            body.add("booking", bookingJson(ride));
            return json(ex, 200, body);
        }
    }

    // POST /passenger/v2/umobility/bookings/finish/{id}: the user ends the ride where they stand
    // (location): free near its start, for a surcharge they confirm (surcharge_confirm) further out,
    // refused outside the service area. An ended ride asks for a photo of the parked vehicle (processing).
    private int finishRide(HttpExchange ex, String id, Map<String, String> params) throws IOException {
        return parking(ex, id, params, true);
    }

    /** The parking check of the ride's booking where the user stands; with end, the ride ends where it may. */
    private int parking(HttpExchange ex, String id, Map<String, String> params, boolean end) throws IOException {
        Session session = authorized(ex);
        RentBooking b = rentBookings.get(id);
        if (b == null || session == null || !b.phone.equals(session.phone)) return error(ex, 404, "not_found", "record not found");
        if (b.startedTs == 0 || b.endedTs > 0 || b.canceledTs > 0) return error(ex, 400, "not_riding", "the ride is not under way");
        double from;
        try {
            JsonObject at = com.google.gson.JsonParser.parseString(String.valueOf(params.get("location"))).getAsJsonObject();
            from = metersBetween(b.startLat, b.startLon, at.get("lat").getAsDouble(), at.get("lon").getAsDouble());
        } catch (RuntimeException e) {
            return error(ex, 400, "location_required", "location must be a JSON position");
        }
        JsonObject body = new JsonObject();
        if (from > SERVICE_AREA_M) {
            body.addProperty("status", "parking_not_allowed");
        } else if (from > FREE_PARKING_M && !(end && "true".equals(params.get("surcharge_confirm")))) {
            body.addProperty("status", "parking_surcharge");
            JsonObject confirmation = new JsonObject();
            confirmation.addProperty("title", "Outside the free parking area");
            confirmation.addProperty("message", String.format("Ending here costs %.2f EUR more", PARKING_SURCHARGE_CENTS / 100.0));
            body.add("confirmation", confirmation);
        } else if (!end) {
            body.addProperty("status", "ok");
        } else {
            b.endedTs = System.currentTimeMillis();
            b.surchargeCents = from > FREE_PARKING_M ? PARKING_SURCHARGE_CENTS : 0;
            long minutes = Math.max(1, (b.endedTs - b.startedTs + 59999) / 60000);
            recordFinishedRide(b.id, b.phone, FinishedRide.rent(b.vehicle.name, b.startedTs, b.endedTs, from / 1000,
                    minutes * RIDE_RATE_CENTS + b.surchargeCents, "cash").inCurrency("EUR"), List.of());
            body.addProperty("status", "ok");
            body.addProperty("title", b.vehicle.name + " is locked");
            body.addProperty("processing", true);
        }
        return json(ex, 200, body);
    }

    // POST /passenger/v2/umobility/bookings/finish_check/{id}: may the ride end where the user stands
    // (location)? ok near its start, for a surcharge further out (its confirmation), not outside the
    // service area. Nothing changes on the ride.
    private int finishCheck(HttpExchange ex, String id, Map<String, String> params) throws IOException {
        return parking(ex, id, params, false);
    }

    /** The parking surcharge (euro cents) of the vehicle's latest ride, or -1 when it has none. */
    public int surchargeCents(String vehicleId) {
        RentBooking latest = null;
        for (RentBooking b : rentBookings.values()) {
            if (b.vehicle.id.equals(vehicleId) && (latest == null || b.reservedTs >= latest.reservedTs)) latest = b;
        }
        return latest == null ? -1 : latest.surchargeCents;
    }

    // POST /passenger/v2/umobility/bookings/rate/{id} (rating, skip): the ended ride rated as any order,
    // or its rating skipped; either way it no longer asks for one.
    private int rateRental(HttpExchange ex, String id, Map<String, String> params) throws IOException {
        RentBooking b = rentBookings.get(id);
        Session session = authorized(ex);
        if (!"true".equals(params.get("skip"))) {
            int status = rateOrder(ex, id, "rent", params);
            if (status == 200 && b != null) b.rated = true;
            return status;
        }
        if (b == null || session == null || !b.phone.equals(session.phone) || b.endedTs == 0) return error(ex, 404, "not_found", "no ended ride " + id);
        b.rated = true;
        JsonObject body = new JsonObject();
        body.addProperty("booking_id", id);
        body.addProperty("skip", true);
        return json(ex, 200, body);
    }

    // POST /passenger/v2/umobility/report (booking_id, vehicle_id, cat, comment): a report on an ended
    // ride is kept with its order; one from a vehicle's details or on a reservation, with the vehicle.
    private int reportRental(HttpExchange ex, Map<String, String> params) throws IOException {
        String booking = params.getOrDefault("booking_id", "");
        if (ordersById.containsKey(booking)) return reportOrder(ex, booking, "rent", params);
        Session session = authorized(ex);
        if (session == null || !session.normal) return error(ex, 401, "unauthorized", "not signed in");
        RentBooking b = rentBookings.get(booking);
        Vehicle v = b != null && b.phone.equals(session.phone) ? b.vehicle : fleet.get(params.getOrDefault("vehicle_id", ""));
        if (v == null) return error(ex, 404, "not_found", "record not found");
        String comment = params.getOrDefault("comment", "").trim();
        if (comment.isEmpty()) return error(ex, 400, "comment_required", "say what happened");
        vehicleReports.computeIfAbsent(v.id, id -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(comment);
        return json(ex, 200, new JsonObject());
    }

    private final Map<String, List<String>> vehicleReports = new ConcurrentHashMap<>();

    /** The reports made about the vehicle outside an ended ride (from its details or a reservation). */
    public List<String> vehicleReports(String vehicleId) {
        return vehicleReports.getOrDefault(vehicleId, List.of());
    }

    // POST /passenger/v2/umobility/bookings/parking_photo/{id}: the photo of the vehicle parked at the end of the ride.
    private int parkingPhoto(HttpExchange ex, String id, Map<String, String> params) throws IOException {
        Session session = authorized(ex);
        RentBooking b = rentBookings.get(id);
        if (b == null || session == null || !b.phone.equals(session.phone)) return error(ex, 404, "not_found", "record not found");
        if (b.endedTs == 0) return error(ex, 400, "not_ended", "the ride has not ended");
        if (params.getOrDefault("photo", "").isEmpty()) return error(ex, 400, "photo_required", "photo missing");
        b.photo = params.get("photo");
        return json(ex, 200, codeReply("ok", null));
    }

    /** The photo sent for the booking of the vehicle's latest ride (Base64 JPEG), or null. */
    public String parkingPhoto(String vehicleId) {
        for (RentBooking b : rentBookings.values()) {
            if (b.vehicle.id.equals(vehicleId) && b.photo != null) return b.photo;
        }
        return null;
    }

    /** The MQTT broker and dispatcher stand-in (its bookings, cars and logs). */
    public RideDispatcher rides() {
        return rides;
    }

    /** Lets the access tokens of a number's sessions run out (their time is up), for tests; their refresh tokens stay valid. */
    public void expireSessions(String phone) {
        for (Session s : new ArrayList<>(byAccessToken.values())) {
            if (phone.equals(s.phone)) {
                Session expired = new Session(s.deviceId, s.phone, s.accessToken, s.refreshToken, s.userToken, 0);
                byAccessToken.put(s.accessToken, expired);
                if (s.refreshToken != null) byRefreshToken.put(s.refreshToken, expired);
            }
        }
    }

    /** Promotions declared in areas, each {lat, lon, radius m} with its name. */
    private final Map<double[], String> promotions = new java.util.LinkedHashMap<>();

    /** Declares a promotion around a point, for tests: offers asked for from there carry its banner. */
    public void declarePromotion(double lat, double lon, double radiusMeters, String name) {
        synchronized (promotions) {
            promotions.put(new double[] {lat, lon, radiusMeters}, name);
        }
    }

    /** The banner of the first promotion covering the pickup, leading to its page here; null if none. */
    private JsonObject promotionAt(HttpExchange ex, double[] pickup) {
        synchronized (promotions) {
            for (Map.Entry<double[], String> p : promotions.entrySet()) {
                if (meters(pickup[0], pickup[1], p.getKey()[0], p.getKey()[1]) > p.getKey()[2]) continue;
                JsonObject banner = new JsonObject();
                banner.addProperty("html_text", "<b>" + escape(p.getValue()) + "</b>");
                banner.addProperty("bg_color", "E8F5E9");
                banner.addProperty("text_color", "1B5E20");
                JsonObject fallback = new JsonObject();
                fallback.addProperty("title", p.getValue());
                banner.add("fallback", fallback);
                banner.addProperty("url", "http://" + ex.getRequestHeaders().getFirst("Host") + "/passenger/v2/web/promo-" + p.getValue().toLowerCase().replaceAll("[^a-z0-9]+", "-"));
                return banner;
            }
        }
        return null;
    }

    // ---- Trip end: the rides the dispatcher ends go into the account's history under their booking id.

    /** The account (phone) signed in last on the device, or null. */
    String phoneOfDevice(String device) {
        Session latest = null;
        for (Session session : byAccessToken.values()) {
            if (session.normal && session.deviceId.equals(device) && (latest == null || session.issuedAt >= latest.issuedAt)) latest = session;
        }
        return latest == null ? null : latest.phone;
    }

    /** Records a ride the dispatcher ended, under its booking's id, with the tips it offers. */
    Order recordFinishedRide(String id, String phone, FinishedRide ride, List<String> tips) {
        Order order = new Order(id, phone, ride);
        order.tips.addAll(tips);
        ordersById.put(id, order);
        List<Order> orders = ordersByPhone.computeIfAbsent(phone, p -> new ArrayList<>());
        synchronized (orders) {
            orders.add(order);
        }
        return order;
    }

    /** The account's card, as a ride's charge finds it: its id, or 0 when the card is gone or its bank declines it. */
    long chargeableCard(String phone, long cardId) {
        Wallet wallet = walletOf(phone);
        synchronized (wallet) {
            Card card = wallet.cards.get(cardId);
            return card != null && !card.declined ? cardId : 0;
        }
    }

    /** Charges a ride's fare on the account's card. */
    void chargeRide(String phone, long cardId, String bookingId, String amount) {
        Wallet wallet = walletOf(phone);
        synchronized (wallet) {
            wallet.charges.add(new Charge("ride", cardId, bookingId, amount));
        }
    }
}
