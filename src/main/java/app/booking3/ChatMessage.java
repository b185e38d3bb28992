/*
 * Holds one chat message: its id, text and sender plus three timestamps for when it was sent,
 * received and seen. The constructor first applies the defaults bit mask to the timestamps. It
 * then passes id, text and sender with their names to h1.c_2.h and stores all six values. Last, it
 * rejects any sender other than passenger, driver or system. equals, hashCode and toString cover
 * all six fields, so two messages match only when every field matches.
 */
package app.booking3;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;


public final class ChatMessage {

    public final String messageId;
    public final String text;
    /**
     * The three timestamps are public and non-final, so callers can stamp them after construction.
     * equals and hashCode read them, so changing one changes the message's equality and hash.
     */
    public long sentTs;
    public long receivedTs;
    public long seenTs;
    public final String sender;

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChatMessage)) {
            return false;
        }
        ChatMessage chatMessage = (ChatMessage) object;
        if (!h1.c_2.b(messageId, chatMessage.messageId)) {
            return false;
        }
        if (!h1.c_2.b(text, chatMessage.text)) {
            return false;
        }
        if (sentTs != chatMessage.sentTs) {
            return false;
        }
        if (receivedTs != chatMessage.receivedTs) {
            return false;
        }
        return seenTs != chatMessage.seenTs ? false : h1.c_2.b(sender, chatMessage.sender);
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31: ((((id*31 + text)*31 +
        // sent)*31 + received)*31 + seen)*31 + sender. Each long hashes as Long.hashCode, the xor
        // of its two 32-bit halves, and a null text adds 0 through Objects.hashCode.
        return sender.hashCode() + ((Long.valueOf(seenTs).hashCode() + ((Long.valueOf(receivedTs).hashCode() + ((Long.valueOf(sentTs).hashCode() + (messageId.hashCode() * 31 + Objects.hashCode(text)) * 31) * 31)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = android.support.v4.media.d_2.a("ChatMessage(id=");
        sb.append(messageId);
        sb.append(", text=");
        sb.append(text);
        sb.append(", sentTs=");
        sb.append(sentTs);
        sb.append(", receivedTs=");
        sb.append(receivedTs);
        sb.append(", seenTs=");
        sb.append(seenTs);
        sb.append(", sender=");
        return sb.append(sender).append(')').toString();
    }

    // Bits 4, 8 and 16 of defaults reset sentTs, receivedTs and seenTs to 0.
    public ChatMessage(String id, String text, long sentTs, long receivedTs, long seenTs, String sender, int defaults) {
        // The parameters are reassigned before they are stored. For example, defaults 12 (4 | 8)
        // zeroes sentTs and receivedTs and keeps seenTs, while defaults 0 keeps all three as
        // passed.
        sentTs = (defaults & 4) != 0 ? 0L : sentTs;
        receivedTs = (defaults & 8) != 0 ? 0L : receivedTs;
        seenTs = (defaults & 16) != 0 ? 0L : seenTs;
        h1.c_2.h(id, "id");
        h1.c_2.h(text, "text");
        h1.c_2.h(sender, "sender");
        this.messageId = id;
        this.text = text;
        this.sentTs = sentTs;
        this.receivedTs = receivedTs;
        this.seenTs = seenTs;
        this.sender = sender;
        // The sender check runs after every field is assigned, so a sender such as "admin" still
        // throws IllegalArgumentException and no object is returned. The match uses List.contains,
        // so it is exact and case-sensitive.
        if (!CollectionsKt.listOf(new String[]{
            "passenger",
            "driver",
            "system"
        }).contains(sender)) {
            throw new IllegalArgumentException("Sender type is invalid");
        }
    }
}
