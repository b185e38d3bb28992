package state;

import app.booking.state.AddFleetItemAction;
import app.booking.state.ChatStorage;
import app.booking3.ChatMessage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Adds a sent chat message to the conversation; the work is AddFleetItemAction's (append, notify,
 * hand the list to the storage for saving).
 */
public final class AddMessageAction extends Lambda implements Function0 {
    public final ChatMessage message;
    public final ChatStorage storage;

    public AddMessageAction(ChatMessage message, ChatStorage storage) {
        super(0);
        this.message = message;
        this.storage = storage;
    }

    @Override
    public Object invoke() {
        return new AddFleetItemAction(this.message, this.storage).invoke();
    }
}
