package api;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/** Play services' GoogleApi (one API's client instance) under the name the first commit uses. */
public abstract class ApiInstance<O extends Api.ApiOptions> extends GoogleApi<O> {
    public ApiInstance(Context context, Api<O> api, O options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }
}
