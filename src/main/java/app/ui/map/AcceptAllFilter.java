/*
 * Marker click listener that returns true for every marker; Google Maps then treats the click as
 * consumed and skips its default camera move and info window.
 */
package app.ui.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class AcceptAllFilter implements GoogleMap.OnMarkerClickListener {
    public static final AcceptAllFilter FIRST = new AcceptAllFilter(0);
    public static final AcceptAllFilter SECOND = new AcceptAllFilter(1);

    public AcceptAllFilter(int variant) {
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        return true;
    }
}
