package app.ui;

public interface MessageView {

    /**
     * Both methods take a message id, not ready-to-show text.
     */
    default void onPermissionGranted(String messageId) {
        showMessage(messageId);
    }

    /** onPermissionGranted under the name the camera screens (scan, parking photo) implement it by. */
    default void showMessage(String messageId) {
    }

    void showError(String messageId);
}
