/*
 * Holds one reverse-geocoding answer as an immutable value: a request id, coordinates, a display
 * name, an optional street, house number and place id, the provider name and a validity flag.
 * toPlace turns it into a Place whose address line is built from the street and house number, with
 * the name as a fallback, and address forwards to it. equals and hashCode cover the same nine
 * fields, so results with equal fields behave as one key in maps and sets.
 */
package app.geocode;

import h1.Intrinsics;
import fentetix.Place;
import fentetix.Position;

public final class ReverseGeocodingResult {

    public final int requestId;
    public final double latitude;

    public final double longitude;
    public final String name;
    public final String street;
    public final String houseNumber;

    public final String provider;
    public final boolean valid;
    public final String placeId;

    public ReverseGeocodingResult(int requestId, double latitude, double longitude, String name, String street,
                                  String houseNumber, String provider, boolean valid, String placeId
    ) {
        // name and provider are checked here and are later used without null checks in hashCode.
        // street, houseNumber and placeId may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(provider, "provider");


        this.requestId = requestId;
        this.latitude = latitude;
        this.longitude = longitude;

        this.name = name;
        this.street = street;
        this.houseNumber = houseNumber;
        this.provider = provider;
        this.valid = valid;
        this.placeId = placeId;
    }

    public Place toPlace() {
        // The address line is traced as follows. Street Main with house 5 gives Main 5, and street
        // Main with no house number gives Main. No street with house 5 gives a leading space then
        // 5, and neither gives name. An empty string counts as missing, the same as null.
        String addr = this.street != null ? this.street : "";
        String sth = this.houseNumber != null ? this.houseNumber : "";
        if (sth.length() > 0) {
            addr = addr + ' ' + sth;
        } else if (addr.length() <= 0) {
            addr = name;
        }
        // The Place also receives the raw street and house number, which may still be null, next
        // to the combined line.
        String streetName = this.street;
        String houseNo = this.houseNumber;
        Position coordinates = new Position(latitude, longitude, 0.0F, 0.0F, 0.0F, false, 60);
        String pr7ovider = provider;
        String pla8ceid = this.placeId;
        return new Place(coordinates, addr, "", pr7ovider,
                null,
                streetName, houseNo, pla8ceid,
                null, null, 0L, 1808);
    }

    /** toPlace under the name WhereToViewModel hands the result on by. */
    public Place address() {
        return toPlace();
    }

    // Default-arguments constructor: bit 0x80 of the mask selects the default for valid.
    public ReverseGeocodingResult(
            int requestId,
            double latitude,
            double longitude,
            String name,
            String street,
            String houseNumber,
            String provider,
            boolean valid,
            String placeId,
            int defaultsMask) {
        // Only bit 0x80 is read. A mask of 0x80 turns a passed valid of false into true, while a
        // mask of 0 keeps the passed value; every other argument passes through unchanged.
        this(requestId, latitude, longitude, name,
                street, houseNumber, provider,
                (defaultsMask & 0x80) != 0 ? true : valid,
                placeId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReverseGeocodingRes(requestId=").append(this.requestId);
        sb.append(", latitude=").append(this.latitude);
        sb.append(", longitude=").append(this.longitude);
        sb.append(", name=").append(this.name);
        sb.append(", street=").append(this.street);
        sb.append(", no=").append(this.houseNumber);
        sb.append(", provider=").append(this.provider);
        sb.append(", valid=").append(this.valid);
        sb.append(", placeId=").append(this.placeId);
        sb.append(')');
        return sb.toString();
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReverseGeocodingResult)) {
            return false;
        }
        ReverseGeocodingResult revveres =
                (ReverseGeocodingResult) obj;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // This matches the bit-based hashing in hashCode.
        if (this.requestId != revveres.requestId || Double.compare(this.latitude, revveres.latitude) != 0 || Double.compare(this.longitude, revveres.longitude) != 0 || !Intrinsics.areEqual(this.name, revveres.name) || !Intrinsics.areEqual(this.street, revveres.street) || !Intrinsics.areEqual(this.houseNumber, revveres.houseNumber) || !Intrinsics.areEqual(this.provider, revveres.provider) || this.valid != revveres.valid || !Intrinsics.areEqual(this.placeId, revveres.placeId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, using multiplier 31. Each double
        // contributes the xor of the high and low halves of its bits, and a null optional string
        // contributes 0.
        int hasco = this.requestId * 31;
        long loLat = Double.doubleToLongBits(this.latitude);
        int hasc3 = hasco + (int) (loLat ^ loLat >>> 32);

        long loLong = Double.doubleToLongBits(this.longitude);
        int hasc4 = hasc3 * 31 + (int) (loLong ^ loLong >>> 32);
        int hasc5 = (hasc4 * 31 + this.name.hashCode()) * 31;
        int hash6 = this.street == null ? 0 : this.street.hashCode();
        int hasc7 = (hasc5 + hash6) * 31;
        int hash8 = this.houseNumber == null ? 0 : this.houseNumber.hashCode();
        int hasc9 = ((hasc7 + hash8) * 31 + this.provider.hashCode()) * 31;
        int underscored0 = this.valid ? 1 : 0;
        if (underscored0 != 0) {
            underscored0 = 1;
        }
        int ha10sc = (hasc9 + underscored0) * 31;
        int hasNULL = this.placeId == null ? 0 : this.placeId.hashCode();
        return ha10sc + hasNULL;
    }


}
