package app.ui.dialog;

import fentetix.FentetixConfirmation;

public interface ScreenCallbacks {
    void openScreen(FentetixConfirmation confirmation);

    void close();

    /**
     * The two boolean flags are positional, so call sites must keep this order.
     */
    void showConfirmation(boolean dismiss, String message, boolean show, no.a_2<co.q_2> onConfirm);

    void showMessage(String message);
}
