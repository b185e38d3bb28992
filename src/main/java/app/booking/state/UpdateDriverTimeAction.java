/*
 * Finds the chat message in FleetStore.fleetList whose messageId matches and sets its sentTs. It
 * then re-sorts the list by sentTs with FleetOrderComparator and publishes the same list object
 * again.
 */
package app.booking.state;

import app.booking3.ChatMessage;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.ImageState;

import java.util.Iterator;
import java.util.List;

public final class UpdateDriverTimeAction extends Lambda implements Function0 {

    public final String messageId;

    public final long sentTs;

    public UpdateDriverTimeAction(String messageId, long sentTs) {
        super(0);
        this.messageId = messageId;
        this.sentTs = sentTs;
    }

    @Override
    public Object invoke() {
        Object obj;
        ImageState<List<ChatMessage>> imageState = FleetStore.fleetList;
        List<ChatMessage> value = imageState.d();
        Intrinsics.checkNotNull(value);
        String id = this.messageId;
        long sentTs = this.sentTs;
        Iterator<ChatMessage> it = value.iterator();
        // The linear search stops at the first match, so with duplicate ids only the earliest
        // message in list order is updated.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((ChatMessage) obj).messageId, id)) {
                break;
            }
        }
        ChatMessage chatMessage = (ChatMessage) obj;
        // An unknown id changes no message, but the list is still sorted and republished.
        if (chatMessage != null) {
            chatMessage.sentTs = sentTs;
        }
        List<ChatMessage> value2 = imageState.d();
        if (value2 != null) {
            // The sort restores sentTs order after the change, so moving a message's sentTs from
            // 100 to 300 places it after one stamped 200. sortWith sorts in place and is stable,
            // so equal timestamps keep their relative order.
            CollectionsKt.sortWith(value2, new FleetOrderComparator());
        }
        imageState.setValue(imageState.getValue());
        return Unit.INSTANCE;
    }
}
