/*
 * Wraps a vehicle parsed by Gson together with the walking distance and walking time to it, and
 * lets a map clustering library place it as a ClusterItem at the vehicle's latitude and longitude.
 * equals and hashCode both read only the vehicle id, so offers for the same vehicle collapse into
 * one entry in sets and maps. The label and detail lines are public and are not read by this
 * class.
 */
package fentetix;

import com.google.maps.android.clustering.ClusterItem;

import com.google.android.gms.maps.model.LatLng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import util.Checks;


public final class MicroVehicleOffer implements ClusterItem {
    @Expose
    @SerializedName("v")
    private MicroVehicle microVehicle;
    @Expose
    @SerializedName("walk_distance")
    private float walkDistance;
    @Expose
    @SerializedName("walk_time")
    private float walkTime;
    /**
     * Display fields set by other code; they are left out of equals, hashCode and toString.
     */
    public String label;
    public FentetixTextLine detailsFirst;
    public FentetixTextLine detailsSecond;
    public FentetixTextLine detailsThird;
    public FentetixTextLine detailsFourth;

    // Offers are equal when they refer to the same vehicle.
    @Override
    public boolean equals(Object obj) {
        // Anything that is not an offer, including null, falls back to Object.equals, which is
        // true only for the very same reference.
        if ((obj instanceof MicroVehicleOffer ? (MicroVehicleOffer) obj : null) == null) {
            return super.equals(obj);
        }
        return Checks.areEqual(((MicroVehicleOffer) obj).microVehicle.getVehicleId(), this.microVehicle.getVehicleId());
    }

    @Override
    public LatLng getPosition() {
        // Builds a new LatLng on each call; the vehicle and its position must be non-null.
        return new LatLng(this.microVehicle.getPosition().getLat(), this.microVehicle.getPosition().getLon());
    }

    @Override
    public String getSnippet() {
        return this.microVehicle.getDisplayId();
    }

    /** No z-index of its own: the clustering library's default order applies. */
    @Override
    public Float getZIndex() {
        return null;
    }

    public final MicroVehicle getMicroVehicle() {
        return this.microVehicle;
    }

    /** getMicroVehicle under the name the select sheet's observer reads it by. */
    public final MicroVehicle getVo() {
        return this.microVehicle;
    }

    /** getMicroVehicle under the name the vehicle mappers read it by. */
    public final MicroVehicle getVehicle() {
        return getMicroVehicle();
    }

    public final float getWalkTime() {
        return this.walkTime;
    }

    @Override
    public String getTitle() {
        // Returns the enum constant name, such as "EBike", not the JSON form.
        return this.microVehicle.getType().toString();
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, which stays consistent with equals comparing ids
        // only.
        return java.util.Objects.hashCode(this.microVehicle.getVehicleId());
    }

    @Override
    public String toString() {
        return "MicroVehicleOffer(microVehicle=" + this.microVehicle + ", walkingMeters=" + this.walkDistance + ", walkingSeconds=" + this.walkTime + ')';
    }
}
