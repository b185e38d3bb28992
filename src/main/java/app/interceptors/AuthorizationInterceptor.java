/*
 * Adds one Authorization header to every outgoing request. The constructor builds the header value
 * once, prefixing "Bearer " only for the Bearer token type. intercept copies the incoming
 * request's URL, method, body and tags into a new Request whose headers are the originals plus
 * that one header, then passes it down the chain.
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

public final class AuthorizationInterceptor extends AbstractInterceptor {

    public final String headerName;
    public final String headerValue;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");

        Request request = chain.request();
        Objects.requireNonNull(request);
        new LinkedHashMap<>();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Map tags;
        if (request.getTags$okhttp().isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = MapsKt.toMutableMap(request.getTags$okhttp());
        }
        Headers.Builder headersBuilder = request.headers().newBuilder();
        // Headers.Builder.add appends rather than replaces, so a request that already carries an
        // Authorization header goes out with both values.
        headersBuilder.add(headerName, headerValue);
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = headersBuilder.build();
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Map immutableTags;
        // Tags are frozen into an unmodifiable copy so later changes to the mutable map cannot
        // reach the new request; with no tags an empty map is used.
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
        }
        return chain.proceed(new Request(url, method, headers, body, immutableTags));
    }

    public AuthorizationInterceptor(String token, TokenType type) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        this.headerName = "Authorization";
        // For Simple the token is sent as it is; for Bearer, token "abc" gives "Bearer abc".
        this.headerValue = Intrinsics.stringPlus(type == TokenType.Bearer ? "Bearer " : "", token);

    }

    public static enum TokenType {
        Bearer,
        Simple;
    }
}
