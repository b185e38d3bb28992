/*
 * Common okhttp Interceptor base that the request and response interceptors extend.
 */
package app.interceptors;

import okhttp3.Interceptor;

public abstract class AbstractInterceptor implements Interceptor {
    public AbstractInterceptor() {
    }

}
