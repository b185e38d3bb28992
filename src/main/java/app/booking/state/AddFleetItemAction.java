/*
 * Appends one chat message to the shared FleetStore.fleetList and republishes that list. It raises
 * a notification for a "driver" message, but only while FleetStore.driverFlag is not TRUE, and for
 * any "system" message. It then hands a copy of the list, together with the ChatStorage, to
 * UpdateMessageCoroutineKt.updateMessageOrAdd on an IO coroutine.
 */
package app.booking.state;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import com.dalsalin.client.App;
import core.Notifier;
import app.booking3.ChatMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.ImageState;
import app.ui.NotificationChannels;

import java.util.ArrayList;
import java.util.List;

public final class AddFleetItemAction extends Lambda implements Function0 {

    public final ChatMessage message;

    public final ChatStorage storage;

    public AddFleetItemAction(ChatMessage message, ChatStorage storage) {
        super(0);
        this.message = message;
        this.storage = storage;
    }

    @Override
    public Object invoke() {
        ImageState<List<ChatMessage>> imageState = FleetStore.fleetList;
        List<ChatMessage> value = imageState.d();
        // checkNotNull throws a NullPointerException when the list is absent, so a message must
        // never arrive before the list has been set.
        Intrinsics.checkNotNull(value);
        List<ChatMessage> list = value;
        list.add(this.message);
        // The add changed the list in place without going through any setter, so the same list
        // object is passed back to setValue to publish the change.
        imageState.setValue(imageState.getValue());
        // A null driverFlag counts as not TRUE. In that case a driver message also passes TRUE to
        // driverAlert.l before the notification is posted.
        if (Intrinsics.areEqual(this.message.sender, "driver") && !Intrinsics.areEqual(FleetStore.driverFlag.d(), Boolean.TRUE)) {
            FleetStore.driverAlert.l(Boolean.TRUE);
            Notifier notifier = NotificationChannels.notifier;
            Context applicationContext = App.getInstance().getApplicationContext();
            notifier.showNotification(applicationContext, NotificationChannels.chatChannel, "Message from driver", this.message.text);
        }
        if (Intrinsics.areEqual(this.message.sender, "system")) {
            Notifier notifier2 = NotificationChannels.notifier;
            Context applicationContext2 = App.getInstance().getApplicationContext();
            notifier2.showNotification(applicationContext2, NotificationChannels.chatChannel, "Message from system", this.message.text);
        }
        // The copy gives the background coroutine a fixed list, while later actions keep adding to
        // and sorting the shared one.
        List<ChatMessage> snapshot = new ArrayList<>(list);
        BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> UpdateMessageCoroutineKt.updateMessageOrAdd(this.storage, snapshot, continuation));
        return Unit.INSTANCE;
    }
}
