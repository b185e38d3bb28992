/*
 * Two lengths of time that a toast can be shown for.
 */
package app.ui;

public enum ToastDuration {
    Short,
    Long
}
