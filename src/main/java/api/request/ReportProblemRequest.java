/*
 * Holds a problem category and an optional comment, serialized as cat and comment, with value
 * equality, hashing and toString over the two.
 */
package api.request;

import android.support.v4.media.d_2;

import runtime.ErrorMessages;
import h1.c_2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ReportProblemRequest extends BaseRequest {

    /**
     * The JSON key for this field is the short cat, not category.
     */
    @Expose
    @SerializedName("cat")
    private final String category;

    @Expose
    @SerializedName("comment")
    private final String comment;

    public ReportProblemRequest(String category, String comment) {
        c_2.h(category, "category");
        this.category = category;
        this.comment = comment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportProblemRequest)) {
            return false;
        }
        ReportProblemRequest reportProblemRequest = (ReportProblemRequest) obj;
        if (!c_2.b(this.category, reportProblemRequest.category)) {
            return false;
        }
        return c_2.b(this.comment, reportProblemRequest.comment);
    }

    /**
     * Category is dereferenced directly and a null comment hashes to 0, in that order, the same order equals
     * compares them.
     */
    public int hashCode() {
        // E.g. category "a" with no comment gives 97 * 31 + 0 = 3007.
        return (this.category.hashCode() * 31) + (this.comment == null ? 0 : this.comment.hashCode());
    }

    public String toString() {
        StringBuilder sb = d_2.a("ReportProblemRequest(category=");
        sb.append(this.category);
        sb.append(", comment=");
        return ErrorMessages.finish(sb, this.comment, ')');
    }
}
