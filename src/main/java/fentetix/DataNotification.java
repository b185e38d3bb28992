/*
 * Holds one notification payload that Gson maps from keys prefixed "n_": a title, a body, an
 * optional link with its external flag and auth policy, a ride event and a booking id. Gson fills
 * the fields through the no-argument constructor, and the getters only read them. equals, hashCode
 * and toString each combine all eight fields.
 */
package fentetix;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;

public final class DataNotification {
    /**
     * Key "n_v" lands in this field. No getter returns it, but it takes part in equals and
     * hashCode, and toString prints it under the label "version".
     */
    @Expose @SerializedName("n_v")  private String body;
    @Expose @SerializedName("n_title")  private String title;
    /**
     * Key "n_body" lands here, and getBody returns this field rather than the one named body.
     */
    @Expose @SerializedName("n_body")  private String body2;
    @Expose @SerializedName("n_url")  private String url;
    /**
     * A boxed Integer, so a payload without "n_url_external" leaves it null rather than 0.
     */
    @Expose @SerializedName("n_url_external")  private Integer urlExternal;
    @Expose @SerializedName("n_url_auth")  private AuthPolicy urlAuth;
    @Expose @SerializedName("n_ev")  private RideEvent event;
    @Expose @SerializedName("n_b_id")  private String bookingId;

    public DataNotification() {}
    public final Integer getUrlExternal() { return this.urlExternal; }
    public final String getUrl() { return this.url; }
    public final String getBody() { return this.body2; }
    public final String getTitle() { return this.title; }
    public final String getBookingId() { return this.bookingId; }
    public final RideEvent getEvent() { return this.event; }
    public final AuthPolicy getUrlAuth() { return this.urlAuth; }

    @Override public boolean equals(Object other) { 
        if (this == other) return true;
        if (!(other instanceof DataNotification)) return false;
        final DataNotification o = (DataNotification) other;
        if (!h1.c_2.b(this.body, o.body)) return false;
        if (!h1.c_2.b(this.title, o.title)) return false;
        if (!h1.c_2.b(this.body2, o.body2)) return false;
        if (!h1.c_2.b(this.url, o.url)) return false;
        if (!h1.c_2.b(this.urlExternal, o.urlExternal)) return false;
        // urlAuth and event are compared by reference rather than through h1.c_2.b. Since
        // RideEvent is an enum, each of its constants is a single instance, so identity matches
        // the same event exactly.
        if (this.urlAuth != o.urlAuth) return false;
        if (this.event != o.event) return false;
        if (!h1.c_2.b(this.bookingId, o.bookingId)) return false;
        return true;
    }

    @Override public String toString() { 
        // bookingId is printed under the label "id", so log lines show the booking id as "id=".
        return new StringBuilder("DataNotification(version=").append(this.body).append(", title=").append(this.title).append(", body=").append(this.body2).append(", url=").append(this.url).append(", urlExternal=").append(this.urlExternal).append(", urlAuth=").append(this.urlAuth).append(", event=").append(this.event).append(", id=").append(this.bookingId).append(')').toString(); 
    }

    @Override public int hashCode() { 
        // body, title and body2 are dereferenced without checks, so hashCode throws
        // NullPointerException unless all three are set. Each of the remaining five fields adds 0
        // when null.
        int result = this.body.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.body2.hashCode();
        result = result * 31 + (this.url != null ? this.url.hashCode() : 0);
        result = result * 31 + (this.urlExternal != null ? this.urlExternal.hashCode() : 0);
        result = result * 31 + (this.urlAuth != null ? this.urlAuth.hashCode() : 0);
        result = result * 31 + (this.event != null ? this.event.hashCode() : 0);
        result = result * 31 + (this.bookingId != null ? this.bookingId.hashCode() : 0);
        return result; 
    }
}
