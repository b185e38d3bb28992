/*
 * Orders chat messages by ascending sentTs. Long.compare is used so that large timestamps cannot
 * overflow a subtraction.
 */
package app.booking.state;

import app.booking3.ChatMessage;

import java.util.Comparator;

public final class FleetOrderComparator implements Comparator<ChatMessage> {
    @Override
    public int compare(ChatMessage chatMessage, ChatMessage chatMessage2) {
        return Long.compare(chatMessage.sentTs, chatMessage2.sentTs);
    }
}
