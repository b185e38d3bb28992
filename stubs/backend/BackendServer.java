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
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
        /** Places the passenger went to, offered as destination suggestions. */
        final List<String> destinations = new ArrayList<>();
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
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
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
        body.add("firestore_listeners", new JsonArray());
        body.add("destination_suggestions", suggestions(account));
        body.add("webview_open", webOnboarding(ex, account));
        return json(ex, 200, body);
    }

    // GET /passenger/v2/account/place_suggestions/destinations (pickup_gps_lat, pickup_gps_lon):
    // the account's past destinations.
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
            for (String name : account.destinations) {
                JsonObject suggestion = new JsonObject();
                suggestion.addProperty("name", name);
                list.add(suggestion);
            }
        }
        return list;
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
        body.add("firestore_listeners", new JsonArray());
        body.addProperty("force_login", false);
        body.add("destination_suggestions", new JsonArray());
        body.add("custom_areas", new JsonArray());
        return json(ex, 200, body);
    }

    // GET /passenger/v2/web/{name}: the web pages the settings point at, titled by name, echoing
    // the position the app passes.
    private int page(HttpExchange ex, String name, Map<String, String> params) throws IOException {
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
            double walk = metersBetween(lat, lon, v.lat, v.lon);
            JsonObject position = new JsonObject();
            position.addProperty("lat", v.lat);
            position.addProperty("lon", v.lon);
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("id", v.id);
            vehicle.addProperty("name", v.name);
            vehicle.addProperty("type", v.type);
            vehicle.addProperty("fleet_type", v.type);
            vehicle.add("position", position);
            vehicle.addProperty("charge", v.charge);
            vehicle.addProperty("range", Math.round(v.charge * 400));
            vehicle.addProperty("low_charge_warn", 15);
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
}
