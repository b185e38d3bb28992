// Stand-in for the backend's MQTT side: the served Moquette broker on loopback, behind the TLS
// websocket entry the app's SocketProvider dials (wss://<wss_url>:443/mq/passenger?sm-device-id=..,
// terminated here as the server's load balancer would, with a key made on start), and the
// dispatcher's part on it: a client of the broker that hears what passengers publish under
// v1/booking/<device>/up/.. and answers under v1/booking/<device>/down/.., from each message and
// the bookings it keeps. Passengers sign in to the broker with "<client_id>/<device_id>" and an
// access token the backend stand-in issued to that device.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.Mqtt3BlockingClient;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

public final class RideDispatcher {
    /** The port SocketProvider dials (fixed in its code). */
    public static final int WSS_PORT = 443;
    static final String STORE_PASSWORD = "broker-stand-in";
    /** The broker's key and certificate (CN and SAN localhost, 127.0.0.1); also the device's trust store. */
    private static File keyStore;

    private final BackendServer backend;
    private final Server broker = new Server();
    private final String secret = UUID.randomUUID().toString();
    private final int tcpPort;
    private final int wsPort;
    private SSLServerSocket front;
    private Mqtt3BlockingClient dispatcher;
    /** Devices whose passengers the broker let in (client ids), as the broker's log. */
    final Map<String, String> connected = new ConcurrentHashMap<>();
    /** The topic filters each client subscribed to, as the broker's log. */
    public final Map<String, List<String>> subscriptions = new ConcurrentHashMap<>();
    /** The bookings, by device: the dispatcher's state of each passenger's ride. */
    public final Map<String, JsonObject> bookings = new ConcurrentHashMap<>();
    /** How many orders (up/request) each device sent, as the dispatcher's log. */
    public final Map<String, Integer> requests = new ConcurrentHashMap<>();
    /** The dispatcher's free cars near the pickups, per fleet type (cheapest first); a ride takes one, a cancel gives it back. */
    public final Map<String, Integer> freeCars = new LinkedHashMap<>();

    {
        freeCars.put("economy", 2);
        freeCars.put("comfort", 0);
        freeCars.put("van", 1);
    }
    /** The fleet each booking's car was taken from, by booking id. */
    private final Map<String, String> carOf = new ConcurrentHashMap<>();
    private final AtomicLong nextBooking = new AtomicLong(5100);
    private final ScheduledExecutorService later = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "dispatcher");
        t.setDaemon(true);
        return t;
    });
    /** How long the search for a car takes before the dispatcher answers (ms). */
    static final long SEARCH_MILLIS = 5000;

    private RideDispatcher(BackendServer backend) throws IOException {
        this.backend = backend;
        this.tcpPort = freePort();
        this.wsPort = freePort();
    }

    /** Starts on fresh ports; a port found free may be taken before the broker binds it, so it tries again. */
    static RideDispatcher start(BackendServer backend) {
        Exception last = null;
        for (int attempt = 0; attempt < 3; attempt++) {
            RideDispatcher d = null;
            try {
                d = new RideDispatcher(backend);
                d.startBroker();
                d.startFront();
                d.startDispatcher();
                return d;
            } catch (Exception e) {
                last = e;
                e.printStackTrace();
                if (d != null) d.stop();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        throw new IllegalStateException("MQTT broker stand-in cannot start: " + last, last);
    }

    void stop() {
        later.shutdownNow();
        try {
            if (dispatcher != null) dispatcher.disconnect();
        } catch (RuntimeException ignored) {
            // the broker may already be gone
        }
        try {
            if (front != null) front.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        try {
            broker.stopServer();
        } catch (RuntimeException ignored) {
            // it never started
        }
    }

    /** The trust store holding the broker's certificate (JKS, password {@link #STORE_PASSWORD}). */
    public static synchronized File trustStore() {
        if (keyStore == null) {
            try {
                File dir = Files.createTempDirectory("broker").toFile();
                File file = new File(dir, "broker.jks");
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                        "-alias", "broker", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                        "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                        "-keystore", file.getPath(), "-storetype", "JKS",
                        "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD).inheritIO().start();
                if (keytool.waitFor() != 0) throw new IOException("keytool failed");
                keyStore = file;
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("no key for the broker", e);
            }
        }
        return keyStore;
    }

    private void startBroker() throws IOException {
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(tcpPort));
        p.setProperty("websocket_port", String.valueOf(wsPort));
        p.setProperty("websocket_path", "/mq/passenger");
        p.setProperty("allow_anonymous", "false");
        // Sessions kept (cleanSession false) outlive a restart in one process, as on the real broker:
        // a client that finds its session gone ends it, and with it the handlers of its publishes.
        p.setProperty("persistence_enabled", "true");
        p.setProperty("data_path", trustStore().getParent());
        p.setProperty("netty.epoll", "false");
        broker.startServer(new MemoryConfig(p), Collections.singletonList(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "broker-log";
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage msg) {
                subscriptions.computeIfAbsent(msg.getClientID(), k -> Collections.synchronizedList(new ArrayList<>())).add(msg.getTopicFilter());
            }

            @Override
            public void onSessionLoopError(Throwable error) {
                error.printStackTrace();
            }
        }), null, this::checkValid, null);
        System.err.println("broker: MQTT on 127.0.0.1:" + tcpPort + ", websocket /mq/passenger on " + wsPort
                + ", TLS websocket entry on " + WSS_PORT);
    }

    /** A passenger signs in as "<client_id>/<device_id>" with an unexpired access token of that device. */
    private boolean checkValid(String clientId, String username, byte[] password) {
        String pass = password == null ? "" : new String(password, StandardCharsets.UTF_8);
        boolean ok;
        if ("dispatcher".equals(username)) {
            ok = secret.equals(pass);
        } else {
            String device = username == null ? "" : username.substring(username.indexOf('/') + 1);
            ok = username != null && username.equals(clientId) && backend.deviceOfToken(pass).equals(device);
            if (ok) connected.put(device, clientId);
        }
        System.err.println("broker: CONNECT " + clientId + " as " + username + " -> " + (ok ? "accepted" : "refused"));
        return ok;
    }

    /** The TLS websocket entry: takes the upgrade request for /mq/passenger (its query is the device's) on to the broker. */
    private void startFront() throws Exception {
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(trustStore())) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        front = (SSLServerSocket) tls.getServerSocketFactory().createServerSocket(WSS_PORT, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!front.isClosed()) {
                try {
                    Socket client = front.accept();
                    new Thread(() -> relay(client), "broker-entry").start();
                } catch (IOException e) {
                    // closed
                }
            }
        }, "broker-entry-accept");
        accept.setDaemon(true);
        accept.start();
    }

    private void relay(Socket client) {
        try (Socket c = client; Socket upstream = new Socket(InetAddress.getLoopbackAddress(), wsPort)) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return;
                head.write(b);
            }
            String request = head.toString(StandardCharsets.ISO_8859_1);
            String[] line = request.substring(0, request.indexOf("\r\n")).split(" ");
            String path = line[1].split("\\?")[0];
            System.err.println("broker: " + line[0] + " " + line[1]);
            if (!path.equals("/mq/passenger")) {
                c.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            upstream.getOutputStream().write((line[0] + " " + path + " " + line[2] + request.substring(request.indexOf("\r\n")))
                    .getBytes(StandardCharsets.ISO_8859_1));
            Thread back = new Thread(() -> pump(upstream, c), "broker-entry-back");
            back.setDaemon(true);
            back.start();
            pump(c, upstream);
            back.join();
        } catch (IOException | InterruptedException e) {
            // the connection ended
        }
    }

    private static void pump(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // one side closed
        } finally {
            try {
                to.shutdownOutput();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        }
    }

    /** The dispatcher's client: hears every passenger's up topics. */
    private void startDispatcher() {
        dispatcher = Mqtt3Client.builder().identifier("dispatcher").serverHost("127.0.0.1").serverPort(tcpPort)
                .simpleAuth().username("dispatcher").password(secret.getBytes(StandardCharsets.UTF_8)).applySimpleAuth()
                .buildBlocking();
        dispatcher.connect();
        dispatcher.toAsync().subscribeWith().topicFilter("v1/booking/+/up/#").qos(MqttQos.EXACTLY_ONCE)
                .callback(this::onPublish).send().join();
    }

    /** v1/booking/<device>/up/request, up/<booking>/cancel, up/<booking>/xsell/accept|reject, up/<booking>/end: one handler each. */
    private synchronized void onPublish(Mqtt3Publish publish) {
        String topic = publish.getTopic().toString();
        String body = new String(publish.getPayloadAsBytes(), StandardCharsets.UTF_8);
        System.err.println("dispatcher: heard " + topic + " " + body);
        String[] parts = topic.split("/");
        String device = parts[2];
        JsonObject message;
        try {
            message = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            error(device, "", "ERR_BAD_REQUEST", "not a message: " + body);
            return;
        }
        String correlation = message.has("correlation_id") ? message.get("correlation_id").getAsString() : "";
        JsonObject payload = message.has("payload") && message.get("payload").isJsonObject() ? message.getAsJsonObject("payload") : new JsonObject();
        String rest = String.join("/", java.util.Arrays.copyOfRange(parts, 4, parts.length));
        JsonObject booking = bookings.get(device);
        if (rest.equals("request")) {
            requests.merge(device, 1, Integer::sum);
            request(device, correlation, payload);
        } else if (booking == null || parts.length < 6 || !parts[4].equals(booking.get("id").getAsString())) {
            error(device, correlation, "ERR_UNKNOWN_BOOKING", "no booking " + (parts.length > 4 ? parts[4] : ""));
        } else if (rest.endsWith("/cancel")) {
            cancel(device, booking, correlation, payload);
        } else if (rest.endsWith("/xsell/accept")) {
            xsellAccept(device, booking, correlation, payload);
        } else if (rest.endsWith("/xsell/reject")) {
            xsellReject(device, booking, correlation);
        } else if (rest.endsWith("/end")) {
            end(device, booking, correlation, payload);
        } else if (rest.endsWith("/destination")) {
            destination(device, booking, correlation, payload);
        } else if (rest.endsWith("/chat/new")) {
            chat(device, booking, correlation, payload);
        }
    }

    // up/request (NewOrder): a new booking, pending while a car of the asked fleet is searched for
    // near the pickup; an order without a pickup location, or while the device's ride is active,
    // is refused on down/errors.
    private void request(String device, String correlation, JsonObject order) {
        JsonObject pickup = order.has("pickup") && order.get("pickup").isJsonObject() ? order.getAsJsonObject("pickup") : null;
        if (pickup == null || !pickup.has("location")) {
            error(device, correlation, "ERR_PICKUP_REQUIRED", "the order has no pickup location");
            return;
        }
        JsonObject previous = bookings.get(device);
        if (previous != null && previous.get("active").getAsBoolean()) {
            error(device, correlation, "ERR_BOOKING_ACTIVE", "booking " + previous.get("id").getAsString() + " is in progress");
            return;
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("id", "b-" + nextBooking.incrementAndGet());
        booking.addProperty("status", "pending");
        booking.addProperty("active", true);
        booking.addProperty("created_ts", System.currentTimeMillis());
        booking.add("pickup", pickup);
        if (order.has("destination")) booking.add("destination", order.get("destination"));
        if (order.has("payment_method")) booking.add("payment_method", order.get("payment_method"));
        String fleet = order.has("selected_fleet_type") ? order.get("selected_fleet_type").getAsString() : "economy";
        booking.add("selected_fleet", fleet(fleet, booking));
        bookings.put(device, booking);
        status(device, correlation, booking);
        later.schedule(() -> search(device, booking.get("id").getAsString(), fleet), SEARCH_MILLIS, TimeUnit.MILLISECONDS);
    }

    // The search's end: a free car of the fleet is assigned (driver found); with none, the search
    // ends (canceled) and another fleet with a free car is offered instead (cross-sell), the
    // booking open (active) until the passenger decides; with no car at all it ends with no offer.
    private synchronized void search(String device, String id, String fleet) {
        JsonObject booking = bookings.get(device);
        if (booking == null || !booking.get("id").getAsString().equals(id) || !booking.get("active").getAsBoolean()) return;
        if (freeCars.getOrDefault(fleet, 0) > 0) {
            assign(device, booking, fleet);
            return;
        }
        booking.addProperty("status", "canceled");
        booking.addProperty("active", false);
        for (Map.Entry<String, Integer> other : freeCars.entrySet()) {
            if (other.getValue() > 0) {
                JsonObject xsell = new JsonObject();
                xsell.add("fleet", fleet(other.getKey(), booking));
                if (booking.has("payment_method")) xsell.add("payment_method", booking.get("payment_method"));
                booking.add("xsell", xsell);
                booking.addProperty("active", true);
                break;
            }
        }
        status(device, "", booking);
    }

    private void assign(String device, JsonObject booking, String fleet) {
        freeCars.merge(fleet, -1, Integer::sum);
        carOf.put(booking.get("id").getAsString(), fleet);
        int n = (int) (nextBooking.get() % 90) + 10;
        JsonObject driver = new JsonObject();
        driver.addProperty("name", "Driver " + n);
        driver.addProperty("phone_no", "+4072000" + String.format("%04d", n));
        driver.addProperty("rating", 4.8);
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("license_plate", "B " + n + " DSL");
        vehicle.addProperty("model", fleet.equals("economy") ? "Dacia Logan" : fleet.equals("comfort") ? "Skoda Octavia" : "Ford Transit");
        vehicle.addProperty("color", "white");
        vehicle.add("fleet", fleet(fleet, booking));
        booking.remove("xsell");
        booking.addProperty("status", "confirmed");
        booking.addProperty("active", true);
        booking.add("selected_fleet", fleet(fleet, booking));
        booking.add("driver", driver);
        booking.add("vehicle", vehicle);
        booking.addProperty("vehicle_assigned_ts", System.currentTimeMillis());
        booking.addProperty("boarded_ts", 0);
        booking.addProperty("confirmed_ts", System.currentTimeMillis());
        // A car 500 m to 2 km north of the pickup, at 30 km/h (120 ms a metre).
        long metres = 500 + 150L * (n % 10);
        booking.addProperty("eta_ms", metres * 120);
        status(device, "", booking);
        JsonObject pickup = booking.getAsJsonObject("pickup").getAsJsonObject("location");
        JsonObject car = new JsonObject();
        car.addProperty("lat", pickup.get("lat").getAsDouble() + metres / 111320.0);
        car.addProperty("lon", pickup.get("lon").getAsDouble());
        String id = booking.get("id").getAsString();
        later.schedule(() -> drive(device, id, car, pickup, 1), TRACK_MILLIS, TimeUnit.MILLISECONDS);
    }

    /** How often the driver's car reports its place (ms; a test may slow the car), and in how many reports it covers a leg. */
    public static volatile long TRACK_MILLIS = 1000;
    static final int LEG_STEPS = 3;

    // The assigned car drives the leg in LEG_STEPS reports on down/<booking>/track (place, time,
    // ETA at 30 km/h). At the pickup the driver arrives (driver_arrived_ts), the passenger boards
    // two reports later (boarded_ts) and the car drives on to the destination, where the ride ends
    // (ride_ended_ts) and can be rated. A booking no longer active (cancelled) stops the car.
    private synchronized void drive(String device, String id, JsonObject from, JsonObject to, int step) {
        JsonObject booking = bookings.get(device);
        if (booking == null || !booking.get("id").getAsString().equals(id) || !booking.get("active").getAsBoolean()) return;
        // A leg to a destination the passenger has since changed ends here; the car took the new one.
        if (booking.get("boarded_ts").getAsLong() > 0 && !to.equals(destinationOf(booking))) return;
        double f = (double) step / LEG_STEPS;
        JsonObject at = new JsonObject();
        at.addProperty("lat", lat(from) + (lat(to) - lat(from)) * f);
        at.addProperty("lon", lon(from) + (lon(to) - lon(from)) * f);
        JsonObject position = new JsonObject();
        position.add("location", at);
        position.addProperty("location_ts", System.currentTimeMillis());
        position.addProperty("eta_ms", Math.round(metres(at, to) * 120));
        send(device, id + "/track", "", position);
        carAt.put(id, at);
        boolean toPickup = booking.get("boarded_ts").getAsLong() == 0;
        if (step < LEG_STEPS) {
            later.schedule(() -> drive(device, id, from, to, step + 1), TRACK_MILLIS, TimeUnit.MILLISECONDS);
        } else if (toPickup) {
            booking.addProperty("driver_arrived_ts", System.currentTimeMillis());
            booking.addProperty("eta_ms", 0);
            status(device, "", booking);
            later.schedule(() -> board(device, id), 2 * TRACK_MILLIS, TimeUnit.MILLISECONDS);
        } else {
            // At the destination the ride is paid and ends (settle); without a signed-in passenger it just ends.
            if (settle(device, true) != null) return;
            String fleet = carOf.remove(id);
            if (fleet != null) freeCars.merge(fleet, 1, Integer::sum);
            booking.addProperty("ride_ended_ts", System.currentTimeMillis());
            booking.addProperty("status", "ended");
            booking.addProperty("active", false);
            booking.addProperty("can_rate", true);
            status(device, "", booking);
        }
    }

    private synchronized void board(String device, String id) {
        JsonObject booking = bookings.get(device);
        if (booking == null || !booking.get("id").getAsString().equals(id) || !booking.get("active").getAsBoolean()) return;
        booking.addProperty("boarded_ts", System.currentTimeMillis());
        status(device, "", booking);
        JsonObject pickup = booking.getAsJsonObject("pickup").getAsJsonObject("location");
        JsonObject destination = destinationOf(booking);
        later.schedule(() -> drive(device, id, pickup, destination, 1), TRACK_MILLIS, TimeUnit.MILLISECONDS);
    }

    /** Where the ride goes: the booking's destination, or back to the pickup without one. */
    private static JsonObject destinationOf(JsonObject booking) {
        return booking.getAsJsonObject(booking.has("destination") ? "destination" : "pickup").getAsJsonObject("location");
    }

    private static double lat(JsonObject at) {
        return at.get("lat").getAsDouble();
    }

    private static double lon(JsonObject at) {
        return at.get("lon").getAsDouble();
    }

    /** The distance between two places (m), flat over these few kilometres. */
    private static double metres(JsonObject a, JsonObject b) {
        double dy = (lat(a) - lat(b)) * 111320.0;
        double dx = (lon(a) - lon(b)) * 111320.0 * Math.cos(Math.toRadians(lat(a)));
        return Math.sqrt(dx * dx + dy * dy);
    }

    /** Where each booking's car last reported itself, by booking id. */
    public final Map<String, JsonObject> carAt = new ConcurrentHashMap<>();

    // up/<booking>/destination (ChangeDestination): the passenger sends the active ride to another
    // place. The booking takes it; under way, the car turns there from where it is (a new leg, its
    // ETA at 30 km/h) and the fare at the end is the pickup to the new destination. A change
    // without a place, or to a ride no longer active, is refused.
    private void destination(String device, JsonObject booking, String correlation, JsonObject request) {
        JsonObject place = request.has("destination") && request.get("destination").isJsonObject() ? request.getAsJsonObject("destination") : null;
        if (place == null || !place.has("location")) {
            error(device, correlation, "ERR_DESTINATION_REQUIRED", "the change has no destination location");
            return;
        }
        if (!booking.get("active").getAsBoolean()) {
            error(device, correlation, "ERR_NOT_ACTIVE", "booking " + booking.get("id").getAsString() + " is not active");
            return;
        }
        booking.add("destination", place);
        String id = booking.get("id").getAsString();
        JsonObject car = carAt.get(id);
        if (booking.get("boarded_ts").getAsLong() > 0 && car != null) {
            JsonObject to = destinationOf(booking);
            booking.addProperty("eta_ms", Math.round(metres(car, to) * 120));
            later.schedule(() -> drive(device, id, car, to, 1), TRACK_MILLIS, TimeUnit.MILLISECONDS);
        }
        status(device, correlation, booking);
    }

    // up/<booking>/chat/new (ChatMessagePayload): the passenger writes to the driver of the active
    // ride. The message is kept with the booking (chat), taken (down/<booking>/chat/ack, its id
    // and the server's), delivered to the driver (chat/delivery, its id and time), and the driver
    // answers on chat/new a second later, from the message and the ride (how far the car is). Without a driver
    // or a ride it is refused.
    private void chat(String device, JsonObject booking, String correlation, JsonObject message) {
        if (!booking.has("driver") || !booking.get("active").getAsBoolean() || !message.has("id")) {
            error(device, correlation, "ERR_NO_DRIVER", "booking " + booking.get("id").getAsString() + " has no driver to write to");
            return;
        }
        String id = booking.get("id").getAsString();
        String text = message.has("message") ? message.get("message").getAsString() : "";
        chatLine(booking, "passenger", message.get("id").getAsString(), text);
        JsonObject ack = new JsonObject();
        ack.addProperty("id", message.get("id").getAsString());
        ack.addProperty("server_id", "m-" + booking.getAsJsonArray("chat").size());
        send(device, id + "/chat/ack", correlation, ack);
        JsonObject delivered = new JsonObject();
        delivered.addProperty("id", message.get("id").getAsString());
        delivered.addProperty("ts", System.currentTimeMillis());
        send(device, id + "/chat/delivery", "", delivered);
        JsonObject car = carAt.get(id);
        long metres = car == null ? booking.get("eta_ms").getAsLong() / 120 : Math.round(metres(car, booking.getAsJsonObject("pickup").getAsJsonObject("location")));
        long minutes = (metres * 120 + 59_999) / 60_000;
        String away = metres >= 1000 ? String.format(java.util.Locale.ROOT, "%.1f km", metres / 1000.0) : metres + " m";
        String answer = "Got \"" + text + "\". " + (booking.get("boarded_ts").getAsLong() > 0 ? "On our way."
                : metres > 10 ? "I am " + away + " away, " + minutes + " min." : "I am at the pickup.");
        // The driver reads it, then answers.
        later.schedule(() -> driverWrites(device, answer), 1000, TimeUnit.MILLISECONDS);
    }

    /** The driver of the device's ride writes to the passenger (down/<booking>/chat/new); tests' hook. */
    public synchronized void driverWrites(String device, String text) {
        JsonObject booking = bookings.get(device);
        JsonObject message = new JsonObject();
        message.addProperty("id", UUID.randomUUID().toString());
        message.addProperty("source", "driver");
        message.addProperty("message", text);
        chatLine(booking, "driver", message.get("id").getAsString(), text);
        send(device, booking.get("id").getAsString() + "/chat/new", "", message);
    }

    private static void chatLine(JsonObject booking, String source, String id, String text) {
        if (!booking.has("chat")) booking.add("chat", new JsonArray());
        JsonObject line = new JsonObject();
        line.addProperty("id", id);
        line.addProperty("source", source);
        line.addProperty("message", text);
        booking.getAsJsonArray("chat").add(line);
    }

    // up/<booking>/cancel (CancelOrder): the passenger ends the booking; its car is free again.
    private void cancel(String device, JsonObject booking, String correlation, JsonObject request) {
        String fleet = carOf.remove(booking.get("id").getAsString());
        if (fleet != null) freeCars.merge(fleet, 1, Integer::sum);
        booking.addProperty("status", "canceled");
        booking.addProperty("active", false);
        booking.addProperty("canceled_by_passenger_ts", System.currentTimeMillis());
        booking.remove("xsell");
        if (request.has("reason")) booking.add("cancel_reason", request.get("reason"));
        status(device, correlation, booking);
    }

    // up/<booking>/end (EndRide): the passenger ends the ride under way where the car is (a reason
    // is kept, which EndRide sends as "error"); the car is free again and the ride can be rated.
    // Before boarding it is refused.
    private void end(String device, JsonObject booking, String correlation, JsonObject request) {
        if (booking.get("boarded_ts").getAsLong() == 0 || !booking.get("active").getAsBoolean()) {
            error(device, correlation, "ERR_NOT_BOARDED", "booking " + booking.get("id").getAsString() + " has no ride under way");
            return;
        }
        String fleet = carOf.remove(booking.get("id").getAsString());
        if (fleet != null) freeCars.merge(fleet, 1, Integer::sum);
        booking.addProperty("ride_ended_ts", System.currentTimeMillis());
        booking.addProperty("status", "ended");
        booking.addProperty("active", false);
        booking.addProperty("can_rate", true);
        if (request.has("error")) booking.add("end_reason", request.get("error"));
        status(device, correlation, booking);
    }

    // up/<booking>/xsell/accept (XSellDecision): the offered fleet is taken: searched and assigned
    // at once if its car is still free.
    private void xsellAccept(String device, JsonObject booking, String correlation, JsonObject decision) {
        JsonObject xsell = booking.has("xsell") ? booking.getAsJsonObject("xsell") : null;
        String fleet = decision.has("fleet_type") ? decision.get("fleet_type").getAsString() : "";
        if (xsell == null || !xsell.getAsJsonObject("fleet").get("type").getAsString().equals(fleet)) {
            error(device, correlation, "ERR_NO_OFFER", "no cross-sell offer of " + fleet);
            return;
        }
        if (decision.has("payment_method")) booking.add("payment_method", decision.get("payment_method"));
        booking.remove("xsell");
        booking.addProperty("status", "pending");
        booking.addProperty("active", true);
        booking.add("selected_fleet", fleet(fleet, booking));
        status(device, correlation, booking);
        later.schedule(() -> search(device, booking.get("id").getAsString(), fleet), SEARCH_MILLIS, TimeUnit.MILLISECONDS);
    }

    // up/<booking>/xsell/reject: the offer is dropped; the booking ends.
    private void xsellReject(String device, JsonObject booking, String correlation) {
        booking.remove("xsell");
        booking.addProperty("active", false);
        booking.addProperty("canceled_by_passenger_ts", System.currentTimeMillis());
        status(device, correlation, booking);
    }

    /** A fleet as the offers show it (type, name, details, price labels), priced for the booking's route as the offers are. */
    private JsonObject fleet(String type, JsonObject booking) {
        JsonObject from = booking.getAsJsonObject("pickup").getAsJsonObject("location");
        JsonObject to = destinationOf(booking);
        double[] a = {lat(from), lon(from)}, b = {lat(to), lon(to)};
        JsonObject fleet = new JsonObject();
        fleet.addProperty("type", type);
        fleet.addProperty("name", type.substring(0, 1).toUpperCase() + type.substring(1));
        JsonObject labels = new JsonObject();
        labels.addProperty("title", BackendServer.priceLabel(backend.rideFare(type, a, b), !booking.has("destination")));
        labels.addProperty("subtitle", "Available now");
        fleet.add("labels", labels);
        return fleet;
    }

    private void status(String device, String correlation, JsonObject booking) {
        JsonObject payload = new JsonObject();
        payload.add("booking", booking.deepCopy());
        send(device, "status", correlation, payload);
    }

    private void error(String device, String correlation, String code, String description) {
        JsonObject payload = new JsonObject();
        payload.addProperty("error", code);
        payload.addProperty("error_description", description);
        send(device, "errors", correlation, payload);
    }

    /** The envelope both ways: {id, ts, correlation_id, payload}. */
    private void send(String device, String what, String correlation, JsonElement payload) {
        JsonObject message = new JsonObject();
        message.addProperty("id", UUID.randomUUID().toString());
        message.addProperty("ts", System.currentTimeMillis());
        message.addProperty("correlation_id", correlation);
        message.add("payload", payload);
        String topic = "v1/booking/" + device + "/down/" + what;
        System.err.println("dispatcher: sends " + topic + " " + message);
        dispatcher.toAsync().publishWith().topic(topic).qos(MqttQos.EXACTLY_ONCE).payload(message.toString().getBytes(StandardCharsets.UTF_8)).send();
    }

    // ---- Trip end: the dispatcher settles the device's ride, from the booking it holds.

    /**
     * The device's ride is paid (ended false: while under way, ended true: at the destination) as
     * its booking's payment method asks, and the booking goes out on down/status: the fare from the
     * pickup to the destination at the fleet's rates. Under way, a card has the fare held first (the
     * pre-authorisation page) and crypto is paid on its payment page. At the end, cash and a
     * charged card close the ride, which can then be rated with a tip; a card no longer in the
     * wallet, or one its bank declines, is refused (a debt) and the ride ends with a display error.
     * Either way the ride goes into the account's history under the booking's id. Returns the booking as sent, or null with no booking.
     */
    public synchronized JsonObject settle(String device, boolean ended) {
        JsonObject booking = bookings.get(device);
        String phone = backend.phoneOfDevice(device);
        if (booking == null || phone == null || !booking.has("driver")) return null;
        String id = booking.get("id").getAsString();
        String fleet = booking.getAsJsonObject("selected_fleet").get("type").getAsString();
        JsonObject from = booking.getAsJsonObject("pickup").getAsJsonObject("location");
        JsonObject to = booking.has("destination") ? booking.getAsJsonObject("destination").getAsJsonObject("location") : from;
        // The route and rates the offer was priced by.
        double[] a = {lat(from), lon(from)}, b = {lat(to), lon(to)};
        double km = BackendServer.routeKm(a, b);
        double lei = backend.rideFare(fleet, a, b);
        String total = String.format(java.util.Locale.ROOT, "%.2f", lei);
        JsonObject method = booking.has("payment_method") ? booking.getAsJsonObject("payment_method") : new JsonObject();
        String type = method.has("type") ? method.get("type").getAsString() : "cash";
        long now = System.currentTimeMillis();
        JsonObject payment = new JsonObject();
        payment.addProperty("total", total + " lei");
        booking.add("payment", payment);
        String base = "http://127.0.0.1:" + backend.port() + "/passenger/v2/web/";
        if (!ended) {
            JsonObject page = new JsonObject();
            page.addProperty("closable", false);
            if (type.equals("card")) {
                page.addProperty("url", base + "pre-authorize?payment=" + backend.requirePreAuthorization(phone, id, total));
            } else if (type.equals("crypto")) {
                page.addProperty("url", base + "crypto-payment?booking=" + id + "&amount=" + total);
            } else {
                return null;
            }
            payment.addProperty("status", "pending");
            payment.add("webview_open", page);
            status(device, "", booking);
            return booking.deepCopy();
        }
        String car = carOf.remove(id);
        if (car != null) freeCars.merge(car, 1, Integer::sum);
        booking.addProperty("ride_ended_ts", now);
        booking.addProperty("flow_finalized_ts", now);
        booking.addProperty("status", "ended");
        booking.addProperty("active", false);
        long card = type.equals("card") && method.has("card_id") ? backend.chargeableCard(phone, method.get("card_id").getAsLong()) : -1;
        List<String> tips = new ArrayList<>();
        if (card == 0) {
            JsonObject refused = new JsonObject();
            refused.addProperty("type", "invalid_payment");
            refused.addProperty("id", backend.refuseCharge(phone, id, total));
            refused.addProperty("title", "Payment failed");
            refused.addProperty("message", "Your card was refused for " + total + " lei");
            refused.addProperty("closable", true);
            booking.add("display_error", refused);
            payment.addProperty("status", "failed");
            booking.addProperty("can_rate", false);
        } else {
            if (card > 0) backend.chargeRide(phone, card, id, total);
            payment.addProperty("status", "paid");
            booking.addProperty("can_rate", true);
            // Tips of about 10, 15 and 20 % of the fare, in whole lei, each at least a leu above the one before.
            long tip = 0;
            for (int percent = 10; percent <= 20; percent += 5) {
                tip = Math.max(tip + 1, Math.round(lei * percent / 100));
                tips.add(tip + " lei");
            }
            booking.add("tips", new com.google.gson.Gson().toJsonTree(tips));
            JsonArray receipt = new JsonArray();
            JsonArray lines = new JsonArray();
            JsonObject line = new JsonObject();
            line.addProperty("title", String.format(java.util.Locale.ROOT, "%.1f km", km));
            line.addProperty("value", total + " lei");
            lines.add(line);
            receipt.add(lines);
            booking.add("receipt", receipt);
        }
        // Paid or refused (its payment reads failed while owed), the ride goes into the history,
        // and its destination among the account's suggestions.
        if (booking.has("destination")) backend.rememberDestination(phone, booking.getAsJsonObject("destination"));
        JsonObject driver = booking.getAsJsonObject("driver");
        backend.recordFinishedRide(id, phone, BackendServer.FinishedRide.hail(booking.getAsJsonObject("pickup").get("name").getAsString(),
                booking.getAsJsonObject(booking.has("destination") ? "destination" : "pickup").get("name").getAsString(),
                driver.get("name").getAsString(), fleet, booking.get("created_ts").getAsLong(), now, km,
                Math.round(lei * 100), type), tips);
        status(device, "", booking);
        return booking.deepCopy();
    }
}
