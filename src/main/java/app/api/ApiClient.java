/*
 * Keeps one lazily built OkHttpClient and Retrofit pair per backend and hands out typed service
 * proxies from them. Each Retrofit provider reads its matching client lazy, so the first service
 * request builds the client, then the Retrofit, and both are reused afterwards. Every provider
 * goes through buildRetrofit, so all backends share the same Gson rules.
 */
package app.api;

import api.LocationSearchApi;
import api.MapsApi;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

    public static final ApiClient instance = new ApiClient();
    /** instance under the name some Java callers read it by. */
    public static final ApiClient INSTANCE = instance;

    /**
     * lazy() uses Kotlin's synchronized mode: the first getValue() runs the provider under a lock
     * and later calls return the cached object; if the provider throws, the next getValue() runs
     * it again.
     */
    public static final Lazy graphHopperHttpClient = LazyKt.lazy(GraphHopperHttpClientProvider.INSTANCE);
    public static final Lazy graphHopperRetrofit = LazyKt.lazy(GraphHopperRetrofitProvider.INSTANCE);

    public static final Lazy mapboxHttpClient = LazyKt.lazy(MapboxHttpClientProvider.INSTANCE);
    public static final Lazy mapboxRetrofit = LazyKt.lazy(MapboxRetrofitProvider.INSTANCE);

    public static final Lazy googleHttpClient = LazyKt.lazy(GoogleHttpClientProvider.INSTANCE);
    public static final Lazy googleRetrofit = LazyKt.lazy(GoogleRetrofitProvider.INSTANCE);

    public static final Lazy foursquareHttpClient = LazyKt.lazy(FoursquareHttpClientProvider.INSTANCE);
    public static final Lazy foursquareRetrofit = LazyKt.lazy(FoursquareRetrofitProvider.INSTANCE);

    public static final Lazy peliasHttpClient = LazyKt.lazy(PeliasHttpClientProvider.INSTANCE);
    public static final Lazy peliasRetrofit = LazyKt.lazy(PeliasRetrofitProvider.INSTANCE);

    public static final Lazy authHttpClient = LazyKt.lazy(AuthHttpClientProvider.INSTANCE);
    public static final Lazy authRetrofit = LazyKt.lazy(AuthRetrofitProvider.INSTANCE);

    public static final Lazy apiHttpClient = LazyKt.lazy(ApiHttpClientProvider.INSTANCE);
    public static final Lazy apiRetrofit = LazyKt.lazy(ApiRetrofitProvider.INSTANCE);

    // Builds a Retrofit instance with a Gson converter; the base URL must end in '/'.
    public static final Retrofit buildRetrofit(ApiClient $this, String baseUrlString,
            OkHttpClient client) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Only fields marked @Expose are read or written; other model fields are skipped in both
        // directions.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        // Null fields go out as JSON null instead of being dropped from the body.
        gsonBuilder.serializeNulls();
        Gson gson = gsonBuilder.create();
        GsonConverterFactory factory = GsonConverterFactory.create(gson);
        // Retrofit.Builder checks that the base URL ends in '/' and adds the platform's call
        // adapters and converters around the Gson one.
        return new Retrofit.Builder().baseUrl(baseUrlString).client(client).addConverterFactory(factory).build();
    }

    public final <S> S create(Class<S> cls) {
        // Any interface passed here is bound to apiRetrofit, so it uses the api_url base and
        // apiHttpClient with its one-call-at-a-time dispatcher.
        return ((Retrofit) ((Lazy) apiRetrofit).getValue()).create(cls);
    }

    public final MapsApi getGoogleService() {
        // Retrofit returns a fresh proxy on each call, but the Retrofit and the client behind it
        // stay shared.
        Object value = ((Retrofit) ((Lazy) googleRetrofit).getValue()).create(MapsApi.class);
        return (MapsApi) value;
    }

    public final LocationSearchApi getPeliasService() {
        Object value = ((Retrofit) ((Lazy) peliasRetrofit).getValue()).create(LocationSearchApi.class);
        return (LocationSearchApi) value;
    }
}
