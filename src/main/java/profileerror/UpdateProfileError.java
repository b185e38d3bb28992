/*
 * The response body of a profile update that carries the server's error list, filled from the JSON
 * field errors. Equality, hashing and the text form all depend on that list alone.
 */
package profileerror;

import api.response.ApiResponse;

import java.util.List;

import kotlinsupport.Intrinsics;

import fentetix.ServerError;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class UpdateProfileError extends ApiResponse {
    @Expose
    @SerializedName("errors")
    private List<ServerError> errors;

    public final List<ServerError> getErrors() {
        return this.errors;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof UpdateProfileError)) {
            return false;
        } else {
            UpdateProfileError other = (UpdateProfileError) object;
            return Intrinsics.areEqual(this.errors, other.errors);
        }
    }

    @Override
    public int hashCode() {
        return this.errors.hashCode(); }

    @Override
    public String toString() {
        return "UpdateProfileError(errors=" + this.errors + ')'; }
}
