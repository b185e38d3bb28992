package fentetix;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class UserProfile implements model.Profile {
    @Expose @SerializedName("first_name")  private String firstName;
    @Expose @SerializedName("last_name")  private String lastName;
    @Expose @SerializedName("email")  private String email;
    /**
     * Defaults to the empty string, unlike the other fields, which start as null.
     */
    @Expose @SerializedName("phone_no")  private String phoneNo = "";

    public UserProfile() {}
    public final String getFirstName() { return this.firstName; }
    public final String getLastName() { return this.lastName; }
    /** The full name: first and last name joined by a space, empty when neither is set. */
    public final String getName() { return ((this.firstName == null ? "" : this.firstName) + ' ' + (this.lastName == null ? "" : this.lastName)).trim(); }
    public final void setPhoneNo(final String v) { this.phoneNo = v; }
    public final String getEmail() { return this.email; }
    public final String getPhoneNo() { return this.phoneNo; }
    public final void setFirstName(final String v) { this.firstName = v; }
    public final void setLastName(final String v) { this.lastName = v; }
    /**
     * True only when both names are non-null and non-empty; first name "A" with last name "" gives
     * false.
     */
    public final boolean hasFullName() { return this.firstName != null && this.firstName.length() > 0 && this.lastName != null && this.lastName.length() > 0; }
    /** hasFullName, under the name the code screen and the order check read: a profile counts as registered once both names are set. */
    public final boolean isRegistered() { return hasFullName(); }
}
