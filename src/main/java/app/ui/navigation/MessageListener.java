package app.ui.navigation;

/** A screen told when the text of its message field (the note for the driver) changed. */
public interface MessageListener {
    void onMessageChanged(String message);
}
