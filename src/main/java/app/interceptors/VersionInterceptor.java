/*
 * Appends the query parameter "v" with one fixed value to every request URL and forwards a new
 * Request with the original method, body and headers. Tags are copied into an unmodifiable map, or
 * an empty map when there are none, so the new request does not share the mutable copy.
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

public final class VersionInterceptor extends AbstractInterceptor {


    public VersionInterceptor() {
        super();
    }



    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // An existing "v" parameter is kept, because addQueryParameter appends: "/a?v=1" becomes
        // "/a?v=1&v=" followed by the fixed value.
        urlBuilder.addQueryParameter("v", "20200610");
        HttpUrl url = urlBuilder.build();
        new LinkedHashMap<>();
        String method = request.method();
        RequestBody body = request.body();
        Map tags;
        if (request.getTags$okhttp().isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = MapsKt.toMutableMap(request.getTags$okhttp());
        }
        // newBuilder().build() gives the same header set, copied into a new Headers.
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
}
