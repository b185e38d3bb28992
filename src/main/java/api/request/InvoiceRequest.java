/*
 * Holds the booking id for an invoice call, serialized under booking_id. The id is stored as
 * passed, and equals, hashCode and toString all depend on it alone.
 */
package api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import runtime.ErrorMessages;

public final class InvoiceRequest extends BaseRequest {
    @Expose
    @SerializedName("booking_id")
    private final String bookingId;

    public InvoiceRequest(String bookingId) {
        this.bookingId = bookingId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InvoiceRequest)) {
            return false;
        }
        InvoiceRequest other = (InvoiceRequest) o;
        // areEqual counts two null ids as equal, as well as two equal strings.
        if (!Intrinsics.areEqual(this.bookingId, other.bookingId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.bookingId.hashCode();
    }

    @Override
    public String toString() {
        // The builder holds the class prefix, and the helper is given the id and the closing
        // parenthesis to finish the text.
        return ErrorMessages.finish(new StringBuilder("InvoiceRequest(bookingId="), this.bookingId, ')');
    }
}
