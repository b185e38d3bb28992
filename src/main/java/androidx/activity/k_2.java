package androidx.activity;

import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.widget.l_2;

import app.crypto.CryptoUtils;

import com.dalsalin.client.App;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

import secret.SharedSecret;

/**
 * The app's request signer (instance f) and its log helpers, under the name their callers use.
 * A signature is the HMAC-SHA256, under a key derived from the install's shared secret and the
 * access token, of: method, MD5 of the body, content type, device id, then the URL and the
 * request timestamp (the same lines the web view signs for its pages).
 */
public final class k_2 {
    public static final k_2 f = new k_2();

    private k_2() {
    }

    /** The SM-HMAC value of a request sent with the given access token and SM-Request-Ts. */
    public final String l(Request request, String accessToken, String timestamp) {
        String body = "";
        String contentType = "";
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            try {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                body = buffer.readString(StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            MediaType type = requestBody.contentType();
            contentType = type == null ? "" : type.toString();
        }
        SharedPreferences prefs = App.getInstance().getSharedPreferences("prefs", 0);
        String stringToSign = request.method() + "\n" + CryptoUtils.md5(body) + "\n" + contentType + "\n"
                + new l_2(prefs).s("device_id") + "\n" + request.url() + "\n" + timestamp;
        String hmac = CryptoUtils.hmacSha256(stringToSign, m(accessToken));
        z(this, "stringToSign:\n" + stringToSign);
        z(this, "hmac=" + hmac);
        return hmac;
    }

    /** The signing key for a session: HMAC-SHA256 of the access token under the shared secret. */
    public final byte[] m(String accessToken) {
        return CryptoUtils.hmac(SharedSecret.key, accessToken.getBytes(StandardCharsets.UTF_8));
    }

    /** The SM-FP value: a fingerprint of the device build. */
    public final String n() {
        return CryptoUtils.md5(Build.FINGERPRINT == null ? "" : Build.FINGERPRINT);
    }

    /** Rethrows the failure a coroutine was resumed with (kotlin.ResultKt.throwOnFailure). */
    public static void C(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Debug log under the caller's class name. */
    public static void x(Object owner, String message) {
        Log.d(tag(owner), message);
    }

    /** Error log under the caller's class name. */
    public static void y(Object owner, String message) {
        Log.e(tag(owner), message);
    }

    /** Verbose log under the caller's class name. */
    public static void z(Object owner, String message) {
        Log.v(tag(owner), message);
    }

    private static String tag(Object owner) {
        return owner == null ? "App" : owner.getClass().getSimpleName();
    }
}
