package app.ui.dialog;

import fentetix.FentetixConfirmation;

public interface ScreenCallbacks {
    void openScreen(FentetixConfirmation confirmation);

    void close();

    /**
     * The two boolean flags are positional, so call sites must keep this order.
     */
    void showConfirmation(boolean dismiss, String message, boolean show, kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm);

    void showMessage(String message);
}
