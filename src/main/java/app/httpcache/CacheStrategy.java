package app.httpcache;

import fp.d0_2;
import fp.h0_2;

import h1.c_2;

/**
 * Pairs the request to send on the network with a cached response.
 */
public final class CacheStrategy {

    /** The request to send on the network. */
    public final d0_2 networkRequest;

    /** The cached response. */
    public final h0_2 cacheResponse;

    public CacheStrategy(final d0_2 networkRequest, final h0_2 cacheResponse) {
        this.networkRequest = networkRequest;
        this.cacheResponse = cacheResponse;
    }

    /**
     * Returns true if {@code response} can be stored to later serve another request.
     */
    public static boolean isCacheable(final h0_2 response, final d0_2 request) {
        c_2.h(response, "response");
        c_2.h(request, "request");

        // Only these response codes may be cached.
        switch (response.B) {
            case 200:
            case 203:
            case 204:
            case 300:
            case 301:
            case 308:
            case 404:
            case 405:
            case 410:
            case 414:
            case 501:
                break;

            case 302:
            case 307:
                // Cacheable only if the response carries caching headers.
                if (h0_2.b(response, "Expires", null, 2) != null
                        || response.a().c != -1
                        || response.a().f
                        || response.a().e) {
                    break;
                }
                // fall-through
            default:
                return false;
        }

        // Even an allowed code is refused when b is set on the response's or the request's a().
        return !response.a().b && !request.a().b;
    }
}
