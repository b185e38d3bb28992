package app.ui;

public interface MessageView {

    /**
     * Both methods take a message id, not ready-to-show text.
     */
    void onPermissionGranted(String messageId);

    void showError(String messageId);
}
