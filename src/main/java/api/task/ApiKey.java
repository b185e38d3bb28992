package api.task;

import com.google.android.gms.common.api.Api;

import java.util.Objects;

/** Identifies an API and its options among the API manager's pending calls (Play services' ApiKey). */
public final class ApiKey<O extends Api.ApiOptions> {
    public final Api<O> api;
    public final O options;

    public ApiKey(Api<O> api, O options) {
        this.api = api;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ApiKey)) {
            return false;
        }
        ApiKey<?> that = (ApiKey<?>) o;
        return Objects.equals(api, that.api) && Objects.equals(options, that.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(api, options);
    }
}
