/*
 * Declares two no-argument callbacks, onEnter and onExit, that return nothing.
 */
package app.ui.map;

public interface MapLifecycleListener {
    void onEnter();
    void onExit();
}
