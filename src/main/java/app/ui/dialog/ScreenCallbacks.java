package app.ui.dialog;

import fentetix.FentetixConfirmation;

public interface ScreenCallbacks {
    void openScreen(FentetixConfirmation confirmation);

    void close();

    /**
     * The two boolean flags are positional, so call sites must keep this order.
     */
    void showConfirmation(boolean dismiss, String message, boolean show, kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm);

    /** showConfirmation under the name the location controller offers the app settings by. */
    default void show(boolean dismiss, String message, boolean show, kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm) {
        showConfirmation(dismiss, message, show, onConfirm);
    }

    void showMessage(String message);
}
