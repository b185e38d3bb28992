/*
 * Acknowledges one chat message by pairing its id with the time it was received, serialized under
 * the JSON keys id and received_ts.
 */
package app.ride.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageAckRequest {
    /**
     * Stored as messageId in Java but read and written as id in JSON, and toString prints it as id
     * as well.
     */
    @Expose
    @SerializedName(value = "id")
    private final String messageId;

    @Expose
    @SerializedName(value = "received_ts")
    private final long receivedTs;

    public ChatMessageAckRequest(String id, long receivedTs) {
        this.messageId = id;
        this.receivedTs = receivedTs;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatMessageAckRequest)) return false;

        ChatMessageAckRequest that = (ChatMessageAckRequest) other;

        if (!Intrinsics.areEqual(this.messageId, that.messageId)) return false;

        if (this.receivedTs != that.receivedTs) return false;

        return true;
    }

    public int hashCode() {
        int result = messageId.hashCode();
        // Combines the two fields with the multiplier 31; for an id of "a" (hash 97) and a
        // receivedTs of 2 the result is 31 * 97 + 2 = 3009.
        result = 31 * result + Long.hashCode(receivedTs);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChatMessageAckRequest(id=")
                .append(this.messageId)
                .append(", receivedTs=")
                .append(this.receivedTs)
                .append(')');
        return sb.toString();
    }
}
