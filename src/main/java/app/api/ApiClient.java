package app.api;

import android.support.v4.media.c_2;

import api.LocationSearchApi;
import api.MapsApi;

import co.e_2;
import co.f_2;
import co.l_2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fp.b0_2;
import fp.x_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import wp.g_2;
import wp.q_2;
import wp.u_2;
import wp.y_2;

public final class ApiClient extends c_2 {

    public static final ApiClient instance = new ApiClient();

    public static final e_2 graphHopperHttpClient = f_2.b(GraphHopperHttpClientProvider.INSTANCE);
    public static final e_2 graphHopperRetrofit = f_2.b(GraphHopperRetrofitProvider.INSTANCE);

    public static final e_2 mapboxHttpClient = f_2.b(MapboxHttpClientProvider.INSTANCE);
    public static final e_2 mapboxRetrofit = f_2.b(MapboxRetrofitProvider.INSTANCE);

    public static final e_2 googleHttpClient = f_2.b(GoogleHttpClientProvider.INSTANCE);
    public static final e_2 googleRetrofit = f_2.b(GoogleRetrofitProvider.INSTANCE);

    public static final e_2 foursquareHttpClient = f_2.b(FoursquareHttpClientProvider.INSTANCE);
    public static final e_2 foursquareRetrofit = f_2.b(FoursquareRetrofitProvider.INSTANCE);

    public static final e_2 peliasHttpClient = f_2.b(PeliasHttpClientProvider.INSTANCE);
    public static final e_2 peliasRetrofit = f_2.b(PeliasRetrofitProvider.INSTANCE);

    public static final e_2 authHttpClient = f_2.b(AuthHttpClientProvider.INSTANCE);
    public static final e_2 authRetrofit = f_2.b(AuthRetrofitProvider.INSTANCE);

    public static final e_2 apiHttpClient = f_2.b(ApiHttpClientProvider.INSTANCE);
    public static final e_2 apiRetrofit = f_2.b(ApiRetrofitProvider.INSTANCE);

    // Builds a Retrofit instance with a Gson converter; the base URL must end in '/'.
    public static final y_2 buildRetrofit(ApiClient $this, String baseUrlString,
            b0_2 client) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.a = gsonBuilder.a.d();
        gsonBuilder.g = true;
        Gson gson = gsonBuilder.create();
        xp.a_2 factory = new xp.a_2(gson);
        u_2 platform = u_2.c;

        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        x_2.a_2 parse = new x_2.a_2();
        parse.e(null, baseUrlString);
        x_2 baseUrl = parse.b();
        List<String> pathSegments = baseUrl.f;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        converterFactories.add(factory);
        Executor callbackExecutor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        g_2 defaultCallAdapterFactory = new g_2(callbackExecutor);
        adapterFactories.addAll(platform.a
                ? Arrays.asList(new wp.c_2.a_2[]{wp.e_2.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        allConverterFactories.add(new wp.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.a ? Collections.singletonList(q_2.a) : Collections.emptyList());
        return new y_2(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
    }

    public final <S> S create(Class<S> cls) {
        return ((y_2) ((l_2) apiRetrofit).getValue()).b(cls);
    }

    public final MapsApi getGoogleService() {
        Object value = ((y_2) ((l_2) googleRetrofit).getValue()).b(MapsApi.class);
        return (MapsApi) value;
    }

    public final LocationSearchApi getPeliasService() {
        Object value = ((y_2) ((l_2) peliasRetrofit).getValue()).b(LocationSearchApi.class);
        return (LocationSearchApi) value;
    }
}
