/*
 * Lets a host react to dismissal and to changes in loading.
 */
package app.payment.methods;

public interface MethodsStateListener {
    void onDismiss();

    void onLoadingChanged(boolean loading);
}
