package fentetix;

public final class UserProfile {
    @qe.a_2 @qe.c_2("first_name")  private String firstName;
    @qe.a_2 @qe.c_2("last_name")  private String lastName;
    @qe.a_2 @qe.c_2("email")  private String email;
    /**
     * Defaults to the empty string, unlike the other fields, which start as null.
     */
    @qe.a_2 @qe.c_2("phone_no")  private String phoneNo = "";

    public UserProfile() {}
    public final String getFirstName() { return this.firstName; }
    public final String getLastName() { return this.lastName; }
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
}
