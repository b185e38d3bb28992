/*
 * Reports that a chat message was delivered at a given timestamp, read from the JSON keys id and
 * ts and offered through two pairs of getters over the same two fields.
 */
package app.ride.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageDelivered {
    @Expose
    @SerializedName(value = "id")
    private String messageId;

    /**
     * Kept as a primitive long, so a JSON object without ts leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName(value = "ts")
    private long ts;

    /** getMessageId and getTs under the names the delivery subscriber reads. */
    public final String getId() {
        return getMessageId();
    }

    public final long getTimestamp() {
        return getTs();
    }

    public final String getMessageId() {
        return messageId;
    }

    public final long getTs() {
        return ts;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatMessageDelivered)) return false;

        ChatMessageDelivered that = (ChatMessageDelivered) other;

        if (!Intrinsics.areEqual(this.messageId, that.messageId)) return false;

        // Timestamps are compared with ==, so a matching id alone does not make two deliveries
        // equal.
        if (this.ts != that.ts) return false;

        return true;
    }

    public int hashCode() {
        int result = messageId.hashCode();
        // Long.hashCode folds the high and low 32 bits together with XOR before the 31-based mix.
        result = 31 * result + Long.hashCode(ts);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChatMessageDelivered(id=")
                .append(this.messageId)
                .append(", ts=")
                .append(this.ts)
                .append(')');
        return sb.toString();
    }
}
