package api.request;

import qe.Exposed;
import qe.JsonKey;

public class OffsetLimitRequest extends BaseRequest {

    @Exposed
    @JsonKey("limit")
    private final int limit;

    @Exposed
    @JsonKey("offset")
    private final int offset;

    /**
     * Parameters come in the order offset, limit, the reverse of the field order.
     */
    public OffsetLimitRequest(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }
}
