/*
 * Holds the title and message of a surge dialog as Gson maps them, with getDescription as a second
 * name for the message. equals, hashCode and toString use both fields and accept null in either
 * one.
 */
package fentetix;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;

public final class SurgeDialogInfo {
    @Expose @SerializedName("title")  private String title;
    @Expose @SerializedName("message")  private String message;

    public SurgeDialogInfo() {}
    public final String getTitle() { return this.title; }
    public final String getMessage() { return this.message; }
    /** getMessage under the name the surge description reads it by. */
    public final String getDescription() { return getMessage(); }

    @Override public boolean equals(Object other) { 
        if (this == other) return true;
        if (!(other instanceof SurgeDialogInfo)) return false;
        final SurgeDialogInfo o = (SurgeDialogInfo) other;
        if (!h1.c_2.b(this.title, o.title)) return false;
        if (!h1.c_2.b(this.message, o.message)) return false;
        return true;
    }

    @Override public String toString() { 
        return new StringBuilder("SurgeDialogInfo(title=").append(this.title).append(", message=").append(this.message).append(')').toString(); 
    }

    @Override public int hashCode() { 
        // With both fields null the hash is 0. With only a title set, the hash is title.hashCode()
        // * 31, because the message step adds 0.
        int result = this.title != null ? this.title.hashCode() : 0;
        result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
        return result; 
    }
}
