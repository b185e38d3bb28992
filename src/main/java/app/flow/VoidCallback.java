/*
 * Single no-argument callback interface whose one method is onDismiss.
 */
package app.flow;

public interface VoidCallback {
    void onDismiss();
}
