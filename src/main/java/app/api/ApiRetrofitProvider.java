package app.api;

import co.l_2;

import fp.b0_2;

import oo.j_2;

import app.camera.AppStrings;

public final class ApiRetrofitProvider extends j_2 implements no.a_2 {
    public static final ApiRetrofitProvider INSTANCE = new ApiRetrofitProvider();

    public ApiRetrofitProvider() {
        super(0);
    }

    @Override
    public Object f() {
        String string = AppStrings.getString(com.dalsalin.client.R.string.api_url, "App.instance.getString(id)");
        return ApiClient.buildRetrofit(ApiClient.instance, string, (b0_2) ((l_2) ApiClient.apiHttpClient).getValue());
    }
}
