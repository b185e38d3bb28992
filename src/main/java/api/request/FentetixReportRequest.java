/*
 * Describes a report about a booking or vehicle, using the Gson keys booking_id, vehicle_id, cat
 * and comment. The no-argument constructor leaves every field null. The four-argument one keeps
 * booking id, vehicle id and comment, and in both constructors cat ends up null. equals and
 * hashCode compare all four fields null-safely in the order bookingId, vehicleId, cat, comment.
 */
package api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import text.ToStringHelper;

public final class FentetixReportRequest extends BaseRequest {
    @Expose
    @SerializedName("booking_id")
    private final String bookingId;
    @Expose
    @SerializedName("cat")
    private final String cat;
    @Expose
    @SerializedName("comment")
    private final String comment;
    @Expose
    @SerializedName("vehicle_id")
    private final String vehicleId;

    /**
     * Yields an empty report with all four fields null, so its hashCode is 0 and it equals any
     * other report whose fields are all null.
     */
    public FentetixReportRequest() {
        this.bookingId = null;
        this.vehicleId = null;
        this.cat = null;
        this.comment = null;
    }

    public FentetixReportRequest(String bookingId, String vehicleId, String cat, String comment) {
        this.bookingId = bookingId;
        this.vehicleId = vehicleId;
        // The category is never sent; the passed value is ignored.
        this.cat = null;
        this.comment = comment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FentetixReportRequest)) {
            return false;
        }
        FentetixReportRequest other = (FentetixReportRequest) o;
        if (!Intrinsics.areEqual(this.bookingId, other.bookingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vehicleId, other.vehicleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cat, other.cat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, other.comment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.bookingId;
        // i stays 0 unless comment is non-null, giving comment the same null-means-zero rule as
        // the other fields.
        int i = 0;
        int result = str == null ? 0 : str.hashCode();
        String str2 = this.vehicleId;
        // Nested multiplications by 31 fold the first three fields; with only bookingId "a" set
        // this is ((97*31 + 0)*31 + 0)*31 = 2889727 before comment is added.
        int hashCode = (((((result * 31) + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.cat == null ? 0 : this.cat.hashCode())) * 31);
        String str3 = this.comment;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return ToStringHelper.finish(
            new StringBuilder("FentetixReportRequest(bookingId=").append(this.bookingId)
                .append(", vehicleId=").append(this.vehicleId).append(", cat=").append(this.cat).append(", comment="),
            this.comment, ')');
    }
}
