/*
 * Wraps the fare summary string read from the JSON key summary. getSummary and getDescription
 * return the same field, and equals, hashCode and toString rest on that one field alone, so two
 * Fares with equal summaries are interchangeable.
 */
package app.booking3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Fares {

    @Expose
    @SerializedName("summary")
    private String summary;

    public final String getSummary() {
        return summary;
    }

    /** The summary under the name the ride header's mapper reads it by. */
    public final String getDescription() {
        return summary;
    }

    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Fares)) {
            return false;
        }
        Fares fares = (Fares) object;
        if (!h1.c_2.b(summary, fares.summary)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal summaries give equal hashes, which matches equals, since equals also looks only at
        // summary.
        return summary.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("Fares(summary=").append(summary).append(')').toString();
    }
}
