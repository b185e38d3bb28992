/*
 * Callback interface with separate float notifications for zoom and bearing values.
 */
package app.flow;

public interface ZoomBearingListener {
    public void onZoomChanged(float zoom);
    public void onBearingChanged(float bearingLevel);
}
