/*
 * OkHttp interceptor that forwards every request with its User-Agent set to the device's default
 * WebView user agent followed by a fixed app and build suffix.
 */
package app.interceptors;

import java.io.IOException;
import android.webkit.WebSettings;

import com.dalsalin.client.App;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor extends AbstractInterceptor {

    @Override
    public Response intercept(Interceptor.Chain interceptorChain) throws IOException {
        // Looked up again on every request, using the application instance as the context.
        String userAgent = WebSettings.getDefaultUserAgent(App.getInstance());
        Request request = interceptorChain.request();

        // header() replaces any User-Agent the request already carries instead of adding a second
        // value.
        Request newRequest = request.newBuilder()
                .header("User-Agent", userAgent + " com.dalsalin.client-version-1.11.19-build-299")
                .build();
        return interceptorChain.proceed(newRequest);
    }
}
