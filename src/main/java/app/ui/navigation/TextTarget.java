package app.ui.navigation;

/** A screen that takes text typed into a dialog on its behalf. */
public interface TextTarget {
    void setText(String text);
}
