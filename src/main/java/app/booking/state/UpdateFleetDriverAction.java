/*
 * Finds the chat message with the given messageId in FleetStore.fleetList and records its
 * receivedTs. It re-sorts the list by sentTs, hands a copy with the ChatStorage to
 * MessageDeliveredCoroutineKt.messageDelivered on an IO coroutine, and republishes the list.
 */
package app.booking.state;

import kotlinx.coroutines.BuildersKt;
import app.booking3.ChatMessage;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.ImageState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UpdateFleetDriverAction extends Lambda implements Function0 {

    public final String messageId;

    public final long receivedTs;

    public final ChatStorage storage;

    public UpdateFleetDriverAction(String messageId, long receivedTs, ChatStorage storage) {
        super(0);
        this.messageId = messageId;
        this.receivedTs = receivedTs;
        this.storage = storage;
    }

    @Override
    public Object invoke() {
        Object obj;
        ImageState<List<ChatMessage>> imageState = FleetStore.fleetList;
        List<ChatMessage> value = imageState.d();
        // As in AddFleetItemAction, checkNotNull throws when the list is absent.
        Intrinsics.checkNotNull(value);
        String id = this.messageId;
        long receivedTs = this.receivedTs;
        Iterator<ChatMessage> it = value.iterator();
        // The first match wins. A missing id leaves every message unchanged, yet the list is still
        // sorted, handed off and republished.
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
        if (chatMessage != null) {
            chatMessage.receivedTs = receivedTs;
        }
        List<ChatMessage> value2 = imageState.d();
        if (value2 != null) {
            // The sort key is sentTs, not receivedTs, so setting receivedTs never moves this
            // message. The sort only changes the order if sentTs was changed elsewhere.
            CollectionsKt.sortWith(value2, new FleetOrderComparator());
        }
        List<ChatMessage> value3 = imageState.d();
        if (value3 != null) {
            // The copy shields the background coroutine from later in-place adds and sorts on the
            // shared list.
            List<ChatMessage> snapshot = new ArrayList<>(value3);
            BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> MessageDeliveredCoroutineKt.messageDelivered(this.storage, snapshot, continuation));
        }
        // The republish follows the launch call, and the coroutine may start on the IO pool before
        // or after this line.
        imageState.setValue(imageState.getValue());
        return Unit.INSTANCE;
    }
}
