package api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * A response provided when a fentetix booking is rated by the user.
 */
public final class FentetixRatingResponse {

    @Expose
    @SerializedName("booking_id")
    private String bookingId;

    /**
     * @return The entered rating.
     */
    public int getRating() {
        return rating;
    }

    @Expose
    @SerializedName("rating")
    private int rating;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FentetixRatingResponse)) {
            return false;
        }

        FentetixRatingResponse that = (FentetixRatingResponse) other;
        // Null-safe comparison of the IDs; the primitive rating is then compared by value.
        if (!Intrinsics.areEqual(bookingId, that.bookingId)) {
            return false;
        }
        if (!(rating == that.rating)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null bookingId hashes as 0. Example: bookingId "a" (hash 97) and rating 5 give 31 *
        // 97 + 5 = 3012.
        int result = bookingId != null ? bookingId.hashCode() : 0;
        result = 31 * result + rating;

        return result;
    }

    @Override
    public String toString() {
        return "FentetixRatingResponse(bookingId=" + bookingId + ", rating=" + rating + ')';
    }
}
