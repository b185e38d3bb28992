package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {
    private BackendServer server;
    private final OkHttpClient client = new OkHttpClient();

    @Before
    public void setUp() {
        server = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Response post(String path, String deviceId, String token, FormBody form) throws IOException {
        Request.Builder request = new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + path)
                .header("SM-Device-ID", deviceId)
                .post(form);
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        return client.newCall(request.build()).execute();
    }

    private JsonObject body(Response response) throws IOException {
        try (response) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private int code(Response response) {
        try (response) {
            return response.code();
        }
    }

    private FormBody startupForm(String appVersion) {
        return new FormBody.Builder().add("app_version", appVersion).add("fcm_token", "fcm")
                .add("gps_lat", "44.43").add("gps_lon", "26.10").add("system_device_id", "android-id").build();
    }

    @Test
    public void tokensArePerDeviceAndStartupChecksThem() throws IOException {
        FormBody empty = new FormBody.Builder().build();
        String tokenA = body(post("/passenger/v2/anon/token", "device-a", null, empty)).get("access_token").getAsString();
        String tokenB = body(post("/passenger/v2/anon/token", "device-b", null, empty)).get("access_token").getAsString();
        assertNotEquals(tokenA, tokenB);

        JsonObject settings = body(post("/passenger/v2/device/startup", "device-a", tokenA, startupForm("1.11.19")));
        assertTrue(settings.getAsJsonObject("version_check").get("up_to_date").getAsBoolean());
        assertTrue(settings.getAsJsonObject("webview_open").get("url").getAsString()
                .startsWith("http://127.0.0.1:" + server.port() + "/"));
        JsonObject old = body(post("/passenger/v2/device/startup", "device-a", tokenA, startupForm("1.9.0")));
        assertFalse(old.getAsJsonObject("version_check").get("up_to_date").getAsBoolean());

        // Another device's token, or one replaced by a newer token, is refused.
        assertEquals(401, code(post("/passenger/v2/device/startup", "device-a", tokenB, startupForm("1.11.19"))));
        code(post("/passenger/v2/anon/token", "device-a", tokenA, empty));
        assertEquals(401, code(post("/passenger/v2/device/startup", "device-a", tokenA, startupForm("1.11.19"))));
    }

    @Test
    public void unknownPathIs404Json() throws IOException {
        Response response = post("/passenger/v2/nothing", "device-a", null, new FormBody.Builder().build());
        assertEquals(404, response.code());
        assertEquals("not_found", body(response).get("code").getAsString());
    }
}
