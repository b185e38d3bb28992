/*
 * Three outcomes of a load: still pending, succeeded or failed.
 */
package app.splash;

public enum LoadState {
    Pending,
    Success,
    Error
}
