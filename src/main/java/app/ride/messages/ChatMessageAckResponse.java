/*
 * Models a chat acknowledgement reply read from the JSON keys id and server_id, exposing only the
 * message id through a getter.
 */
package app.ride.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageAckResponse {
    @Expose
    @SerializedName(value = "id")
    private String messageId;

    /**
     * No getter returns serverId, so it takes part only in equals, hashCode and toString.
     */
    @Expose
    @SerializedName(value = "server_id")
    private String serverId;

    public final String getMessageId() {
        return messageId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatMessageAckResponse)) return false;

        ChatMessageAckResponse that = (ChatMessageAckResponse) other;

        if (!Intrinsics.areEqual(this.messageId, that.messageId)) return false;

        // Both ids must match for equality, so replies that share a message id but carry different
        // server ids are distinct values.
        if (!Intrinsics.areEqual(this.serverId, that.serverId)) return false;

        return true;
    }

    public int hashCode() {
        int result = messageId.hashCode();
        // The message id is weighted by 31 and the server id added last, so swapping the two
        // strings generally changes the hash.
        result = 31 * result + serverId.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChatMessageAckResponse(id=")
                .append(this.messageId)
                .append(", serverId=")
                .append(this.serverId)
                .append(')');
        return sb.toString();
    }
}
