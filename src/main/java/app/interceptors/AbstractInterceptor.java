package app.interceptors;

import okhttp.Interceptor;

/**
 * Shared base type for the interceptors here; it adds no state or behaviour.
 */
public abstract class AbstractInterceptor implements Interceptor {
    public AbstractInterceptor() {
    }

}
