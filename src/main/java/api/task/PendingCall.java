/*
 * Immutable triple of an API call, its request code and the client instance it is bound to.
 */
package api.task;

import api.ApiInstance;

public final class PendingCall {
    public final ApiCall apiCall;
    public final int requestCode;
    public final ApiInstance<?> client;

    public PendingCall(ApiCall apiCall, int requestCode, ApiInstance<?> client) {
        this.apiCall = apiCall;
        this.requestCode = requestCode;
        this.client = client;
    }
}
