/*
 * A place with a name, provider, source, street, number, external place id and position, plus
 * transient id, details and distance data that Gson leaves out of JSON. The main constructor takes
 * a bit mask whose set bits swap arguments for defaults, then rejects any source other than
 * "Places", "Geocoding" or "Suggestions". The second constructor copies another place's name, id,
 * provider and source onto a new location and clears the rest. toString labels location as
 * position and streetNo as number.
 */
package fentetix;

import java.util.Arrays;
import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Place {

    @Expose
    @SerializedName(
            value = "name"
    )
    private final String name;
    /**
     * Transient, so Gson neither writes nor reads it; being final, it is set only through the
     * constructor.
     */
    public final transient String id;
    @Expose
    @SerializedName(
            value = "provider"
    )
    private final String provider;
    @Expose
    @SerializedName(
            value = "source"
    )
    private final String source;
    @Expose
    @SerializedName(
            value = "street"
    )
    private final String street;
    @Expose
    @SerializedName(
            value = "street_no"
    )
    private final String streetNo;
    @Expose
    @SerializedName(
            value = "place_id"
    )
    private final String placeId;
    /**
     * details, distance and distanceM are transient and not final: they stay out of JSON and can
     * be assigned after construction.
     */
    public transient String details;
    @Expose
    @SerializedName(
            value = "location"
    )
    private final Position location;
    public transient String distance;
    public transient long distanceM;

    public final String getName() {
        return this.name;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getStreetNo() {
        return this.streetNo;
    }

    public final String getPlaceId() {
        return this.placeId;
    }

    public final Position getLocation() {
        return this.location;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Place(position=");
        builder.append(this.location);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", provider=");
        builder.append(this.provider);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", street=");
        builder.append(this.street);
        builder.append(", number=");
        builder.append(this.streetNo);
        builder.append(", placeId=");
        builder.append(this.placeId);
        builder.append(", details=");
        builder.append(this.details);
        builder.append(", distance=");
        builder.append(this.distance);
        builder.append(", distanceM=");
        builder.append(this.distanceM);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Any field may be null: id is transient, so a place read from JSON has none.
        int result = this.location == null?0:this.location.hashCode();
        result = ((this.name == null?0:this.name.hashCode()) + result * 31) * 31;
        result = ((this.id == null?0:this.id.hashCode()) + result) * 31;
        result = ((this.provider == null?0:this.provider.hashCode()) + result) * 31;
        result = ((this.source == null?0:this.source.hashCode()) + result) * 31;
        result = (result + (this.street == null?0:this.street.hashCode())) * 31 + (this.streetNo == null?0:this.streetNo.hashCode());
        result = (result * 31 + (this.placeId == null?0:this.placeId.hashCode())) * 31 + (this.details == null?0:this.details.hashCode());
        result = (result * 31 + (this.distance == null?0:this.distance.hashCode())) * 31;
        // distanceM is folded like Long.hashCode and added last, without a further multiply.
        return result + (int)(this.distanceM >>> 32 ^ this.distanceM);
    }

    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof Place)) {
            return false;
        } else {
            boolean sameName;
            if(Objects.equals(this.name, ((Place)obj).name)) {
                sameName = true;
            } else {
                sameName = false;
            }

            return sameName;
        }
    }

    // Set bits of defaultMask replace the matching arguments with their default values.
    public Place(Position location, String name, String id, String provider, String source, String street, String streetNo, String placeId, String details, String distance, long distanceM, int defaultMask) {
        String placeSource;
        // Bit 0x10 defaults source to "Places", so with it set even a null source passes the check
        // below.
        if((defaultMask & 0x10) != 0) {
            placeSource = "Places";
        } else {
            placeSource = source;
        }

        // Each remaining bit maps to one field: 0x1 location, 0x20 street, 0x40 streetNo, 0x80
        // placeId, 0x100 details, 0x200 distance and 0x400 distanceM, which defaults to 0 instead
        // of null. name, id and provider have no bit and are always taken as given.
        this.location = (defaultMask & 1) != 0 ? null : location;
        this.name = name;
        this.id = id;
        this.provider = provider;
        this.source = placeSource;
        this.street = (defaultMask & 0x20) != 0 ? null : street;
        this.streetNo = (defaultMask & 0x40) != 0 ? null : streetNo;
        this.placeId = (defaultMask & 0x80) != 0 ? null : placeId;
        this.details = (defaultMask & 0x100) != 0 ? null : details;
        this.distance = (defaultMask & 0x200) != 0 ? null : distance;
        this.distanceM = (defaultMask & 0x400) != 0 ? 0L : distanceM;
        // Runs after every field is assigned and tests the possibly defaulted source. A null or
        // any other string throws IllegalArgumentException, so this constructor never completes
        // with an unknown source.
        if(!Arrays.asList("Places", "Geocoding", "Suggestions").contains(this.source)) {
            throw new IllegalArgumentException("Wrong source string provided for place");
        }
    }

    public Place(Position location, Place other) {
        // 2016 is 0x7E0, which sets bits 0x20 through 0x400, so street, streetNo, placeId,
        // details, distance and distanceM take defaults that match the null and 0 passed here.
        // Bits 0x1 and 0x10 stay clear, so the new location is kept and other.source is checked
        // again, throwing if it is not one of the three allowed strings.
        this(location, other.name, other.id, other.provider, other.source, (String)null, (String)null, (String)null, (String)null, (String)null, 0L, 2016);
    }
}
