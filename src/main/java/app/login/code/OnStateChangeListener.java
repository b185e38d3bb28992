/*
 * Callback that receives a single boolean whenever some state changes.
 */
package app.login.code;

public interface OnStateChangeListener {
    public void onStateChanged(boolean state);
}
