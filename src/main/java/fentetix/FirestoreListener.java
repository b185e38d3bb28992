/*
 * Describes one listener as a path plus a listener type, mapped by Gson and exposed as a
 * model.SyncCollection. equals compares the path and the type constant. hashCode dereferences
 * both, so it throws NullPointerException if either is missing.
 */
package fentetix;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;

public final class FirestoreListener implements model.SyncCollection {
    @Expose @SerializedName("path")  private String path;
    @Expose @SerializedName("type")  private ListenerType type;

    public FirestoreListener() {}
    public final String getPath() { return this.path; }
    public final ListenerType getType() { return this.type; }

    @Override public boolean equals(Object other) { 
        if (this == other) return true;
        if (!(other instanceof FirestoreListener)) return false;
        final FirestoreListener o = (FirestoreListener) other;
        if (!h1.c_2.b(this.path, o.path)) return false;
        if (this.type != o.type) return false;
        return true;
    }

    @Override public String toString() { 
        return new StringBuilder("FirestoreListener(path=").append(this.path).append(", type=").append(this.type).append(')').toString(); 
    }

    @Override public int hashCode() { 
        int result = this.path.hashCode();
        result = result * 31 + this.type.hashCode();
        return result; 
    }

    /**
     * Debt is the only constant, read from the JSON string "debt". getValue returns that same
     * string for callers that need the wire form, and any other string gives no match.
     */
    public enum ListenerType { @Expose @SerializedName("debt") Debt("debt"); private final String value; ListenerType(final String value) { this.value = value; } public final String getValue() { return value; } } 
}
