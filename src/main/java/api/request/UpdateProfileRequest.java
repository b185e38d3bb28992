/*
 * Holds a first name, last name and email, any of which may be null, serialized as first_name,
 * last_name and email, with null-tolerant equality, hashing and toString.
 */
package api.request;



import h1.c_2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import android.support.v4.media.d_2;

public final class UpdateProfileRequest extends BaseRequest {

    @Expose
    @SerializedName("email")
    private final String email;

    @Expose
    @SerializedName("first_name")
    private final String firstName;

    @Expose
    @SerializedName("last_name")
    private final String lastName;

    /**
     * No argument is checked, so any field may stay null; default Gson omits null fields, so
     * BaseRequest.toMap yields no key for them.
     */
    public UpdateProfileRequest(String firstName, String lastName, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateProfileRequest)) {
            return false;
        }
        UpdateProfileRequest updateProfileRequest = (UpdateProfileRequest) obj;
        if (!c_2.b(this.firstName, updateProfileRequest.firstName)) {
            return false;
        }
        if (!c_2.b(this.lastName, updateProfileRequest.lastName)) {
            return false;
        }
        return c_2.b(this.email, updateProfileRequest.email);
    }

    public int hashCode() {
        String firstName = this.firstName;
        int hash = (firstName == null ? 0 : firstName.hashCode()) * 31;
        String lastName = this.lastName;
        // Each nullable field adds 0 when null, so all null hashes to 0; with only email "e" set
        // the result is 101.
        int hash2 = (hash + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String email = this.email;
        return hash2 + (email != null ? email.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = d_2.a("UpdateProfileRequest(firstName=");
        sb.append((Object) this.firstName);
        sb.append(", lastName=");
        sb.append((Object) this.lastName);
        sb.append(", email=");
        return sb.append(this.email).append(')').toString();
    }
}
