/*
 * Carries a url to open in a web view along with a closable flag, exposed as a model.BookingState.
 * equals and hashCode use both fields and accept a null url.
 */
package fentetix;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewOpen implements model.BookingState {
    @Expose @SerializedName("url")  private String url;
    @Expose @SerializedName("closable")  private boolean closable;

    public WebViewOpen() {}
    public final String getUrl() { return this.url; }
    public final boolean isClosable() { return this.closable; }

    @Override public boolean equals(Object other) { 
        if (this == other) return true;
        if (!(other instanceof WebViewOpen)) return false;
        final WebViewOpen o = (WebViewOpen) other;
        if (!h1.c_2.b(this.url, o.url)) return false;
        if (this.closable != o.closable) return false;
        return true;
    }

    @Override public String toString() { 
        return new StringBuilder("WebViewOpen(url=").append(this.url).append(", closable=").append(this.closable).append(')').toString(); 
    }

    @Override public int hashCode() { 
        // With url null and closable true, the hash is 0 * 31 + 1 = 1. With closable false it is
        // 0, the same as a web view that was never filled.
        int result = this.url != null ? this.url.hashCode() : 0;
        result = result * 31 + (this.closable ? 1 : 0);
        return result; 
    }
}
