/*
 * Holds a location and a fleet type, both nullable, under the keys location and fleet_type, with
 * equality, hashing and toString over the pair.
 */
package api.request;

import android.support.v4.media.d_2;

import h1.c_2;
import com.google.gson.annotations.SerializedName;
import v1.ToStringHelper;

public final class NearbyFentetixRequest extends BaseRequest {

    @SerializedName("location")
    private final String location;

    @SerializedName("fleet_type")
    private final String fleetType;

    public NearbyFentetixRequest(String location, String fleetType) {
        this.location = location;
        this.fleetType = fleetType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NearbyFentetixRequest)) {
            return false;
        }
        NearbyFentetixRequest nearbyFentetixRequest = (NearbyFentetixRequest) obj;
        if (!c_2.b(this.location, nearbyFentetixRequest.location)) {
            return false;
        }
        return c_2.b(this.fleetType, nearbyFentetixRequest.fleetType);
    }

    /**
     * location and fleetType may be null and then add 0.
     */
    public int hashCode() {
        int hash = (this.location == null ? 0 : this.location.hashCode()) * 31;
        String fleetType = this.fleetType;
        // E.g. location null and fleetType "x" gives 0 * 31 + "x".hashCode(), which is 120.
        return hash + (fleetType == null ? 0 : fleetType.hashCode());
    }

    public String toString() {
        StringBuilder sb = d_2.a("NearbyFentetixRequest(location=");
        sb.append(this.location);
        sb.append(", fleetType=");
        return ToStringHelper.finish(sb, this.fleetType, ')');
    }
}
