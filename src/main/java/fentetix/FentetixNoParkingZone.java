/*
 * Gson model of a no-parking zone: JSON id, popup and polygon fill an int zoneId, a
 * FentetixConfirmation and a list of lists of Position. Only popup and polygon have getters;
 * zoneId is read by equals, hashCode and toString.
 */
package fentetix;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import h1.c_2;

public final class FentetixNoParkingZone {

    @Expose
    @SerializedName("id")
    private int zoneId;

    @Expose
    @SerializedName("popup")
    private FentetixConfirmation popup;

    @Expose
    @SerializedName("polygon")
    private List<List<Position>> polygon;

    public final List<List<Position>> getPolygon() {
        return polygon;
    }

    public final FentetixConfirmation getPopup() {
        return popup;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FentetixNoParkingZone)) {
            return false;
        } else {
            final FentetixNoParkingZone that = (FentetixNoParkingZone)other;
            // zoneId is a primitive int, compared by value before the two object fields.
            if (this.zoneId != that.zoneId) {
                return false;
            } else if (!c_2.b(popup, that.popup)) {
                return false;
            } else {
                return c_2.b(polygon, that.polygon);
            }
        }
    }

    @Override
    public int hashCode() {
        // For zoneId 3 and a null popup this is 31 * (93 + 0) plus polygon's hash, that is 2883
        // plus polygon's hash.
        return 31 * (31 * this.zoneId + (popup == null ? 0 : popup.hashCode())) + polygon.hashCode();
    }

    public String toString() {
        return "FentetixNoParkingZone(id=" + this.zoneId + ", popup=" + popup + ", poly=" + polygon + ")";
    }

}
