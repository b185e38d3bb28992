package api.task;

import com.google.android.gms.common.api.Api;

/** The API manager's connection to one API's client: the calls run against its apiClient. */
public class ApiClientConnection<O extends Api.ApiOptions> {
    public final Api.Client apiClient;

    public ApiClientConnection(Api.Client apiClient) {
        this.apiClient = apiClient;
    }
}
