/*
 * Initializer for EmailViewModel's lazy api property: each invoke asks the shared ApiClient to
 * create a ProfileApi implementation, so the lazy wrapper builds one per view model.
 */
package email;

import api.ProfileApi;
import app.api.ApiClient;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmailApiHolder extends Lambda<ProfileApi> implements Function0<ProfileApi> {
    public static final EmailApiHolder INSTANCE = new EmailApiHolder();

    public EmailApiHolder() {
        super(0);
    }

    public final ProfileApi invoke() {
        return (ProfileApi) ApiClient.instance.create(ProfileApi.class);
    }
}
