/*
 * Appends one query parameter, whose name and value are fixed at construction, to the URL of every
 * request and forwards the request. The method, body and headers are carried over unchanged, and
 * the tags are copied into an unmodifiable map before a new Request is built and passed to
 * chain.proceed.
 */
package app.interceptors;

import java.io.IOException;
import kotlin.collections.MapsKt;

import jvm.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class HeaderInterceptor extends AbstractInterceptor {

    public final String name;
    public final String value;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");

        Request request = chain.request();
        HttpUrl.Builder urlBuilder = chain.request().url().newBuilder();
        // addQueryParameter appends rather than replaces, so an existing parameter with the same
        // name is kept; name "k" and value "2" on "/p?k=1" give "/p?k=1&k=2".
        urlBuilder.addQueryParameter(name, this.value);
        HttpUrl url = urlBuilder.build();
        Objects.requireNonNull(request);
        new LinkedHashMap<>();
        String method = request.method();
        RequestBody body = request.body();
        Map tags;
        if (request.getTags$okhttp().isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = MapsKt.toMutableMap(request.getTags$okhttp());
        }
        // The header set is rebuilt without changes, so the new request carries the same headers.
        Headers headers = request.headers().newBuilder().build();
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
        }
        return chain.proceed(new Request(url, method, headers, body, immutableTags));
    }

    public HeaderInterceptor(String name, String value) {
        super();
        this.name = name;
        this.value = value;
    }
}
