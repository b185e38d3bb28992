/*
 * Describes a driver as Gson maps it from JSON: icon URL, name, phone number and rating. All four
 * are private fields with getters and no setters. getName and getPhone forward to getDriverName
 * and getPhoneNumber. equals, hashCode and toString use all four fields.
 */
package app.booking3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public class Driver {

    @Expose
    @SerializedName("icon")
    private String iconUrl;

    @Expose
    @SerializedName("name")
    private String driverName;

    /**
     * Read from the JSON key phone_no; getPhone and getPhoneNumber both return this same value.
     */
    @Expose
    @SerializedName("phone_no")
    private String phoneNumber;

    /**
     * Read from the key rating as a primitive float, so it stays 0.0 when the key is absent; no
     * range is checked here.
     */
    @Expose
    @SerializedName("rating")
    private float rating;


    public final String getIconUrl() {
        return iconUrl;
    }

    public final String getDriverName() {
        return driverName;
    }

    /** getDriverName, under the name the ride mappers call. */
    public final String getName() {
        return getDriverName();
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    /** getPhoneNumber under the name the history screen reads it by. */
    public final String getPhone() {
        return getPhoneNumber();
    }

    public final float getRating() {
        return rating;
    }
    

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
        if (!Intrinsics.areEqual(Float.valueOf(rating), driver.rating)) {
            return false;
        }
        if (!h1.c_2.b(phoneNumber, driver.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines name, icon URL, rating and phone in that order with multiplier 31. The icon URL
        // and phone add 0 when null, and the rating goes through Float.hashCode, which hashes its
        // bit pattern.
        int hash = (driverName.hashCode() * 31 + Objects.hashCode(iconUrl)) * 31;
        int ratingHash = (hash + Float.hashCode(rating)) * 31;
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
        return sb.append(phoneNumber).append(')').toString();
    }
}
