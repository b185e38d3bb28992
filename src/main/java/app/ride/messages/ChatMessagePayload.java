/*
 * Bundles chat text with a caller-supplied id for serialization under the JSON keys message and
 * id, with value equality over both strings.
 */
package app.ride.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessagePayload {
    @Expose
    @SerializedName(value = "message")
    private final String message;
    @Expose
    @SerializedName(value = "id")
    private final String messageId;

    /**
     * The text comes first and the id second; swapping the two string arguments still compiles but
     * stores each value in the other field.
     */
    public ChatMessagePayload(String message, String id) {
        this.message = message;
        this.messageId = id;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatMessagePayload)) return false;

        ChatMessagePayload that = (ChatMessagePayload) other;

        if (!Intrinsics.areEqual(this.message, that.message)) return false;

        if (!Intrinsics.areEqual(this.messageId, that.messageId)) return false;

        return true;
    }

    public int hashCode() {
        int result = message.hashCode();
        // Text and id are hashed in declaration order, message first, the same order in which
        // equals checks them.
        result = 31 * result + messageId.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChatMessagePayload(message=")
                .append(this.message)
                .append(", id=")
                .append(this.messageId)
                .append(')');
        return sb.toString();
    }
}
