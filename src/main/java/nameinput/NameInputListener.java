/*
 * Single-method callback taking no arguments and returning nothing.
 */
package nameinput;

public interface NameInputListener {
    void onEvent();
}
