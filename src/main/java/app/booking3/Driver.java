package app.booking3;

import runtime.q_2;

/**
 * Driver card values with getters only. This class declares no setters and no constructor.
 */
public final class Driver {

    @qe.a_2
    @qe.c_2("icon")
    private String iconUrl;

    @qe.a_2
    @qe.c_2("name")
    private String driverName;

    @qe.a_2
    @qe.c_2("phone_no")
    private String phoneNumber;

    @qe.a_2
    @qe.c_2("rating")
    private float rating;


    public final String getIconUrl() {
        return iconUrl;
    }

    public final String getDriverName() {
        return driverName;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final float getRating() {
        return rating;
    }
    

    /**
     * Compares name, icon, rating and phone. The order of the checks only decides which mismatch
     * returns first.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Driver)) {
            return false;
        }
        Driver driver = (Driver) object;
        if (!h1.c_2.b(driverName, driver.driverName)) {
            return false;
        }
        if (!h1.c_2.b(iconUrl, driver.iconUrl)) {
            return false;
        }
        if (!h1.c_2.b(rating, driver.rating)) {
            return false;
        }
        if (!h1.c_2.b(phoneNumber, driver.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The chain runs name, iconUrl, rating, then phone. A null phoneNumber adds 0 at the end.
        int hash = q_2.a(iconUrl, driverName.hashCode() * 31, 31);
        int ratingHash = androidx.recyclerview.widget.b_2.a(rating, hash, 31);
        String phone = phoneNumber;
        return ratingHash + (phone == null ? 0 : phone.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = android.support.v4.media.d_2.a("Driver(name=");
        sb.append(driverName);
        sb.append(", iconUrl=");
        sb.append(iconUrl);
        sb.append(", rating=");
        sb.append(rating);
        sb.append(", phoneNumber=");
        return v1.a_2.a(sb, phoneNumber, ')');
    }
}
