/*
 * Wraps a single optional location as the body of a finish-check call, serialized by Gson under
 * the key location. Equality and hashing follow that one field, and a null location equals another
 * null and hashes to 0.
 */
package api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import runtime.ErrorMessages;

public final class FentetixFinishCheckRequest extends BaseRequest {
    @Expose
    @SerializedName("location")
    private final String location;

    public FentetixFinishCheckRequest(String location) {
        this.location = location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FentetixFinishCheckRequest)) {
            return false;
        }
        FentetixFinishCheckRequest other = (FentetixFinishCheckRequest) o;
        if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.location == null ? 0 : this.location.hashCode();
    }

    @Override
    public String toString() {
        // The builder already holds the class prefix, and the helper is given the location and the
        // closing parenthesis to finish the text.
        return ErrorMessages.finish(new StringBuilder("FentetixFinishCheckRequest(location="), this.location, ')');
    }
}
