/*
 * Two layout modes, immediate or flexible; no behaviour is attached here.
 */
package app.splash;

public enum LayoutMode {
    Immediate,
    Flexible
}
