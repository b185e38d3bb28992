/*
 * Rewrites each response whose body declares a content type: it parses the body as a JSON object
 * and serializes it again into a new in-memory body. The text is read with peekBody, so the
 * original stays readable. The new body keeps the original charset, or UTF-8 when none is given,
 * and a new Response is built with every other field copied. Any exception on the way is printed
 * and the untouched response is returned instead.
 */
package app.interceptors;

import java.io.IOException;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.Exchange;

import okio.Buffer;

import kotlin.text.Charsets;

import java.nio.charset.Charset;

import org.json.JSONObject;

import jvm.Intrinsics;

public final class ResponseBodyInterceptor extends AbstractInterceptor {


    public ResponseBodyInterceptor() {
        super();
    }



    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response original = chain.proceed(chain.request());
        MediaType contentType = null;
        ResponseBody responseBody = original.body();

        if (responseBody == null) {
            contentType = null;
        } else {
            contentType = responseBody.contentType();
        }

        // Responses with no body or no content type skip rewriting and are returned as they came.
        if (contentType != null) {
            try {
                // Only the first 4096 bytes are peeked. If that text is not one complete JSON
                // object, for example a JSON array or a body cut off at the limit, the constructor
                // throws and the catch below returns the original response.
                JSONObject additionalFields = new JSONObject(original.peekBody(4096L).string());
                String json = additionalFields.toString();
                Intrinsics.checkNotNullExpressionValue(json, "additionalFields.toString()");
                Charset charset = contentType.charset(null);
                // With no charset in the content type, UTF-8 is used and added to the type, so
                // "application/json" becomes "application/json; charset=utf-8" and the new body
                // states the encoding it was written in.
                if (charset == null) {
                    Charset utf8 = Charsets.UTF_8;
                    contentType = MediaType.Companion.parse(contentType + "; charset=utf-8");
                    charset = utf8;
                }

                Buffer buffer = new Buffer();
                Intrinsics.checkNotNullParameter(charset, "charset");
                buffer.writeString(json, 0, json.length(), charset);
                // The body length is the buffer size in bytes, which differs from json.length()
                // when the text has non-ASCII characters.
                final ResponseBody newBody = ResponseBody.create(buffer, contentType, buffer.size());
                Request request = original.request();
                Protocol protocol = original.protocol();
                int code = original.code();
                String message = original.message();
                final Handshake handshake = original.handshake();
                Headers.Builder headersBuilder = original.headers().newBuilder();
                final Response networkResponse = original.networkResponse();
                final Response cacheResponse = original.cacheResponse();
                final Response priorResponse = original.priorResponse();
                final long sentRequestAtMillis = original.sentRequestAtMillis();
                final long receivedResponseAtMillis = original.receivedResponseAtMillis();
                final Exchange exchange = original.exchange();
                // A negative code or a missing request, protocol or message throws
                // IllegalStateException, which the catch below turns into returning the original
                // response.
                if (code >= 0) {
                    if (request != null) {
                        if (null != protocol) {
                            if (message != null) {
                                Headers headers = headersBuilder.build();

                                final Response rebuilt = new Response(request, protocol, message, code, handshake, headers, newBody, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
                                // The original body is closed only after the replacement is built,
                                // since the rebuilt response no longer refers to it.
                                responseBody.close();
                                return rebuilt;
                            } else {
                                throw new IllegalStateException("message == null".toString());
                            }
                        } else {
                            throw new IllegalStateException("protocol == null".toString());
                        }
                    } else {
                        throw new IllegalStateException("request == null".toString());
                    }
                } else {
                    throw new IllegalStateException(Intrinsics.stringPlus("code < 0: ", code).toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return original;


    }

}
