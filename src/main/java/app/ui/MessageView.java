package app.ui;

public interface MessageView {

    /**
     * Both methods take a message id, not ready-to-show text.
     */
    void showMessage2(String messageId);

    void showError(String messageId);
}
