/*
 * Holds the body of a parking-photo upload: a photo string and an optional location, serialized
 * under photo and location. Both values are stored exactly as passed. equals, hashCode and
 * toString cover the two fields in the order photo, then location.
 */
package api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import runtime.ErrorMessages;

public final class FentetixParkingPhotoRequest extends BaseRequest {
    @Expose
    @SerializedName("location")
    private final String location;
    @Expose
    @SerializedName("photo")
    private final String photo;

    public FentetixParkingPhotoRequest(String photo, String location) {
        this.photo = photo;
        this.location = location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FentetixParkingPhotoRequest)) {
            return false;
        }
        FentetixParkingPhotoRequest other = (FentetixParkingPhotoRequest) o;
        // areEqual is null-safe, so a pair with matching photos and both locations null counts as
        // equal.
        if (!Intrinsics.areEqual(this.photo, other.photo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as photo.hashCode() * 31 + location's hash (0 when null), in the same order equals
        // compares the fields.
        return (this.photo.hashCode() * 31) + (this.location == null ? 0 : this.location.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FentetixParkingPhotoRequest(photo=");
        sb.append(this.photo);
        sb.append(", location=");
        // The builder carries the prefix and photo, and the helper is given the location and the
        // closing parenthesis to finish the text.
        return ErrorMessages.finish(sb, this.location, ')');
    }
}
