/*
 * Gson target that reads the booking_id key into a long, with equals, hashCode and toString based
 * on that id alone.
 */
package api.response;

import android.support.v4.media.d_2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RequestInvoiceResponse extends ApiResponse {

    @SerializedName("booking_id")
    @Expose
    private long bookingId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestInvoiceResponse)) {
            return false;
        }
        return this.bookingId == ((RequestInvoiceResponse) obj).bookingId;
    }

    @Override
    public int hashCode() {
        long id = this.bookingId;
        // Folds the 64-bit id into an int by XOR-ing its high and low halves; for 4294967297 both
        // halves are 1, giving 0.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.a("RequestInvoiceResponse(bookingId=");
        builder.append(this.bookingId);
        builder.append(')');
        return builder.toString();
    }
}
