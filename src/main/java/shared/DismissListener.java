/*
 * Single-method callback interface whose onDismiss takes no arguments and returns nothing.
 */
package shared;

public interface DismissListener {
    public void onDismiss();
}
