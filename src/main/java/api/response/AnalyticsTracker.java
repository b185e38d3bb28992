package api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The session token pair the auth calls answer (anonymous or normal); the app stamps the kind of
 * session it asked for and keeps the whole object as JSON under "access_token".
 */
public final class AnalyticsTracker {
    @Expose
    @SerializedName("access_token")
    private String accessToken;

    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;

    @Expose
    @SerializedName("token")
    private String token;

    /** How long the access token stays valid, in seconds from timestamp. */
    @Expose
    @SerializedName("ttl")
    private long ttl;

    /** When the token was issued, in server milliseconds. */
    @Expose
    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("session_type")
    private SessionType sessionType;

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    public final String getToken() {
        return token;
    }

    public final long getTtl() {
        return ttl;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final SessionType getSessionType() {
        return sessionType;
    }

    public final void setSessionType(SessionType sessionType) {
        this.sessionType = sessionType;
    }

    public enum SessionType {
        Normal,
        Anonymous
    }
}
