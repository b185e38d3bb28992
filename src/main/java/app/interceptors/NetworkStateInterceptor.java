package app.interceptors;

import androidx.compose.ui.platform.a0_2;

import coroutines.CoroutineDispatcher;
import coroutines.Dispatchers;
import coroutines.GlobalScope;
import coroutines.internal.MainDispatcherLoader;

import jvm.Intrinsics;

import okhttp.Interceptor;
import okhttp.Response;

/**
 * Forwards the request untouched and returns its response unchanged.
 */
public final class NetworkStateInterceptor extends AbstractInterceptor {


    public NetworkStateInterceptor() {
        super();
    }


    @Override
    public Response intercept(Interceptor.InterceptorChain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // If proceed throws, nothing below runs, so the coroutine starts only after a response has
        // arrived.
        Response response = chain.proceed(chain.request());

        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
        // Runs InterceptCoroutine in the global scope on the main dispatcher
        a0_2.x(scope, MainDispatcherLoader.dispatcher, null, new InterceptCoroutine(null), 2, null);
        return response;


    }


}
