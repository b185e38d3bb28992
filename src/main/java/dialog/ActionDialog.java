package dialog;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A MessageDialog whose OK runs the action. ActionType.Cancel asks before a cancelling action, so
 * the dialog also offers Cancel, which only closes it (MessageDialog.Type.Confirm).
 */
public final class ActionDialog {

    public enum ActionType { Cancel }

    private final MessageDialog dialog;

    @SuppressWarnings("unchecked")
    public ActionDialog(Context context, String message, Function0<?> action) {
        this.dialog = new MessageDialog(context, message, (Function0<Unit>) action);
    }

    public void setTitle(CharSequence title) {
        dialog.setTitle(title);
    }

    public void setMessage(CharSequence message) {
        dialog.setMessage(message);
    }

    public void setActionType(ActionType type) {
        if (type == ActionType.Cancel) {
            dialog.setType(MessageDialog.Type.Confirm);
        }
    }

    public void show() {
        dialog.show();
    }
}
