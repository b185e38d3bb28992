package api.request;

import com.google.gson.annotations.SerializedName;

/** Body of a normal session's token refresh. */
public final class TokenRequest extends BaseRequest {
    @SerializedName("refresh_token")
    private final String refreshToken;

    public TokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
