package app.interceptors;

import androidx.compose.ui.platform.a0_2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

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
