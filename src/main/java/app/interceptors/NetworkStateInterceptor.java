/*
 * Passes each request through unchanged and, once a response comes back, launches
 * InterceptCoroutine to report the network state as false through SettingsProvider. The response
 * is returned at once, without waiting for that coroutine.
 */
package app.interceptors;

import java.io.IOException;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import jvm.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class NetworkStateInterceptor extends AbstractInterceptor {


    public NetworkStateInterceptor() {
        super();
    }


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // If proceed throws, the exception leaves intercept before any coroutine is launched.
        Response response = chain.proceed(chain.request());

        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Runs InterceptCoroutine in the global scope on the main dispatcher
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new InterceptCoroutine(null));
        return response;


    }


}
