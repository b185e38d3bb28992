/*
 * A geographic position with latitude, longitude, accuracy, bearing, speed in km/h and a fallback
 * flag, mapped to JSON under short keys such as "lat" and "lon". It can be built from raw values,
 * from a bit mask that swaps arguments for zero or false, or from an Android Location. A
 * Location's speed is converted, so 10 m/s becomes 36 km/h. It converts to a Maps LatLng or a
 * "lat,lon" string, and all six values take part in equals and hashCode.
 */
package fentetix;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Position {

    @Expose
    @SerializedName(
            value = "lat"
    )
    private final double latitude;
    @Expose
    @SerializedName(
            value = "lon"
    )
    private final double longitude;
    @Expose
    @SerializedName(
            value = "accuracy"
    )
    private final float accuracy;
    @Expose
    @SerializedName(
            value = "bearing"
    )
    private final float bearing;
    @Expose
    @SerializedName(
            value = "speed"
    )
    private final float speedKmH;
    /**
     * This flag is public and mutable, yet part of equals and hashCode. Changing it while the
     * position is a key in a hash-based collection leaves the position in the wrong bucket.
     */
    public boolean fallback;

    public final double getLat() {
        return this.latitude;
    }

    public final double getLon() {
        return this.longitude;
    }

    public final float getBearing() {
        return this.bearing;
    }

    public final boolean getFallback() {
        return this.fallback;
    }

    /**
     * Same as getToLatLng: each call builds a new LatLng from latitude and longitude only.
     */
    public final LatLng toLatLng() {
        return getToLatLng();
    }

    public final LatLng getToLatLng() {
        return new LatLng(this.latitude, this.longitude);
    }

    public final String toCoordinateString() {
        // Uses Java's default double formatting joined by a comma, so 52.5 and 13.25 give
        // "52.5,13.25". Very small values use exponent form, e.g. 0.0001 prints as "1.0E-4".
        return this.latitude + "," + this.longitude;
    }

    @Override
    public boolean equals(Object obj) {
        if(this != obj) {
            if(!(obj instanceof Position)) {
                return false;
            } else {
                Position other = (Position)obj;
                // Double.compare and Float.compare treat NaN as equal to itself and 0.0 as
                // different from -0.0, which matches the bit-based hashes below.
                if(Double.compare(this.latitude, other.latitude) != 0) {
                    return false;
                } else if(Double.compare(this.longitude, other.longitude) != 0) {
                    return false;
                } else if(Float.compare(this.accuracy, other.accuracy) != 0) {
                    return false;
                } else if(Float.compare(this.bearing, other.bearing) != 0) {
                    return false;
                } else if(Float.compare(this.speedKmH, other.speedKmH) != 0) {
                    return false;
                } else if(this.fallback != other.fallback) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each double is folded from its 64 bits the way Double.hashCode does, each float uses its
        // 32 raw bits, and the fallback flag adds 1 or 0 last.
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        int result = (int)(latitudeBits ^ latitudeBits >>> 32) * 31 + (int)(longitudeBits >>> 32 ^ longitudeBits);
        result = (Float.floatToIntBits(this.accuracy) + result * 31) * 31;
        result = (Float.floatToIntBits(this.bearing) + result) * 31;
        result = (Float.floatToIntBits(this.speedKmH) + result) * 31;
        return result + (this.fallback ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Position(latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(", accuracy=");
        builder.append(this.accuracy);
        builder.append(", bearing=");
        builder.append(this.bearing);
        builder.append(", speedKmH=");
        builder.append(this.speedKmH);
        builder.append(", fallback=");
        builder.append(this.fallback);
        builder.append(')');
        return builder.toString();
    }

    public Position(double latitude, double longitude, float accuracy, float bearing, float speedKmH, boolean fallback) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.speedKmH = speedKmH;
        this.fallback = fallback;
    }

    /** Accuracy, bearing and speed 0, not a fallback: the defaults of the masked constructor. */
    public Position(double latitude, double longitude) {
        this(latitude, longitude, 0.0F, 0.0F, 0.0F, false);
    }

    // Set bits of defaultMask replace the matching arguments with their default values.
    public Position(double latitude, double longitude, float accuracy, float bearing, float speedKmH, boolean fallback, int defaultMask) {
        // Bits 4, 8, 16 and 32 default accuracy, bearing, speed and fallback; latitude and
        // longitude are always used. A mask of 60 sets all four bits and gives the same result as
        // the two-argument constructor.
        this(latitude, longitude, (defaultMask & 4) != 0 ? 0.0F : accuracy, (defaultMask & 8) != 0 ? 0.0F : bearing,
                (defaultMask & 16) != 0 ? 0.0F : speedKmH, (defaultMask & 32) != 0 ? false : fallback);
    }

    // Location speed is in m/s and is stored in km/h.
    public Position(Location location) {
        // The result is never marked as a fallback, whatever the Location holds.
        this(location.getLatitude(), location.getLongitude(), location.getAccuracy(), location.getBearing(),
                location.getSpeed() * 3.6F, false);
    }
}
