/*
 * Models a chat message read from the JSON keys id, source and message, with a getter for each and
 * value semantics across all three strings.
 */
package app.ride.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ReceivedChatMessage {
    /**
     * Unlike the acknowledgement classes, the Java field keeps the JSON name id rather than
     * messageId.
     */
    @Expose
    @SerializedName(value = "id")
    private String id;

    @Expose
    @SerializedName(value = "source")
    private String source;

    @Expose
    @SerializedName(value = "message")
    private String message;

    public final String getId() {
        return id;
    }

    public final String getMessage() {
        return message;
    }

    public final String getSource() {
        return source;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReceivedChatMessage)) return false;

        ReceivedChatMessage that = (ReceivedChatMessage) other;

        if (!Intrinsics.areEqual(this.id, that.id)) return false;

        if (!Intrinsics.areEqual(this.source, that.source)) return false;

        // All three strings must match, so the same id with different text counts as a different
        // message.
        if (!Intrinsics.areEqual(this.message, that.message)) return false;

        return true;
    }

    public int hashCode() {
        int result = id.hashCode();
        // Fields are mixed in declaration order: for id "a", source "b" and message "c" the result
        // is (97 * 31 + 98) * 31 + 99 = 96354.
        result = 31 * result + source.hashCode();
        result = 31 * result + message.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReceivedChatMessage(id=")
                .append(this.id)
                .append(", source=")
                .append(this.source)
                .append(", message=")
                .append(this.message)
                .append(')');
        return sb.toString();
    }
}
