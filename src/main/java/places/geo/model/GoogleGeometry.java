/*
 * Gson wrapper for the "location" key: one LatLngPoint, to which equals and hashCode delegate.
 */
package places.geo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import lang.Equality;

/**
 * Encapsulates location property.
 */
public final class GoogleGeometry {

    @Expose
    @SerializedName("location")
    private LatLngPoint location;

    public final LatLngPoint getLocation() {
        return location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoogleGeometry)) {
            return false;
        }
        GoogleGeometry other = (GoogleGeometry) o;
        if (!Equality.areEqual(location, other.location)) {
            return false;
        }
        return true;
    }

    /**
     * Throws NullPointerException when location is null, as when the key is absent from the JSON;
     * otherwise returns the point's hash unchanged, so equal geometries hash alike.
     */
    @Override
    public int hashCode() {
        return location.hashCode();
    }

    @Override
    public String toString() {
        return android.support.v4.media.d_2.a("GoogleGeometry(location=").append(location).append(')').toString();
    }

}
