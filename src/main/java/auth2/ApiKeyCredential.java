/*
 * Holds an API key as client options. Instances compare equal when both the key and the enabled
 * flag match, and cloning creates a new credential with the same key.
 */
package auth2;

import java.util.Arrays;
import common.ObjectUtils;
import com.google.android.gms.common.internal.Preconditions;

public final class ApiKeyCredential extends ClientOptions {
    public final String apiKey;

    public ApiKeyCredential(String str) {
        // A null or empty key is rejected here, so every constructed instance holds a non-empty
        // key.
        Preconditions.checkNotEmpty(str, "A valid API key must be provided");
        this.apiKey = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKeyCredential)) {
            return false;
        }
        ApiKeyCredential apiKeyCredential = (ApiKeyCredential) obj;
        return ObjectUtils.equal(this.apiKey, apiKeyCredential.apiKey) && this.enabled == apiKeyCredential.enabled;
    }

    @Override
    public final Object clone() {
        String str = this.apiKey;
        Preconditions.checkNotEmpty(str);
        return new ApiKeyCredential(str);
    }

    @Override
    public final int hashCode() {
        // The key's array hash is increased by 1 when the credential is disabled and by 0 when
        // enabled, so it stays consistent with equals, which compares both fields.
        return Arrays.hashCode(new Object[]{this.apiKey}) + (!this.enabled ? 1 : 0);
    }
}
