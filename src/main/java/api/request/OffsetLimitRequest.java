/*
 * Paging parameters serialized as offset and limit, with no equals or hashCode overrides, so
 * instances compare by identity.
 */
package api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffsetLimitRequest extends BaseRequest {

    @Expose
    @SerializedName("limit")
    private final int limit;

    @Expose
    @SerializedName("offset")
    private final int offset;

    public OffsetLimitRequest(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }
}
