// Stand-in for the backend's MQTT side: the served Moquette broker on loopback, behind the TLS
// websocket entry the app's SocketProvider dials (wss://<wss_url>:443/mq/passenger?sm-device-id=..,
// terminated here as the server's load balancer would, with a key made on start), and the
// dispatcher's part on it: a client of the broker that hears what passengers publish under
// v1/booking/<device>/up/.. and answers under v1/booking/<device>/down/.., from each message and
// the bookings it keeps. Passengers sign in to the broker with "<client_id>/<device_id>" and an
// access token the backend stand-in issued to that device.
package backend;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.Mqtt3BlockingClient;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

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
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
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

    private RideDispatcher(BackendServer backend) throws IOException {
        this.backend = backend;
        this.tcpPort = freePort();
        this.wsPort = freePort();
    }

    static RideDispatcher start(BackendServer backend) {
        try {
            RideDispatcher d = new RideDispatcher(backend);
            d.startBroker();
            d.startFront();
            d.startDispatcher();
            return d;
        } catch (Exception e) {
            throw new IllegalStateException("MQTT broker stand-in cannot start", e);
        }
    }

    void stop() {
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
        broker.stopServer();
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
        p.setProperty("persistence_enabled", "false");
        p.setProperty("netty.epoll", "false");
        broker.startServer(new MemoryConfig(p), Collections.emptyList(), null, this::checkValid, null);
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

    private void onPublish(Mqtt3Publish publish) {
        String topic = publish.getTopic().toString();
        String body = new String(publish.getPayloadAsBytes(), StandardCharsets.UTF_8);
        System.err.println("broker: " + topic + " " + body);
    }
}
