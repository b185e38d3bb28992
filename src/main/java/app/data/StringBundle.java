/*
 * Carries fourteen strings as one safe-parcel object, each under its own id from 1 to 14 in
 * declaration order, for the paired creator to read back by id.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The client's identity strings (ids 1 to 14) that StringBundleCreator reads.
 */
public final class StringBundle extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<StringBundle> CREATOR = new StringBundleCreator();

    public final String tag;
    public final String authority;
    public final String iid;
    public final String fids;
    public final String sids;
    public final String timezone;
    public final String common;
    public final String userLocale;
    public final String region;
    public final String deviceLocale;
    public final String appVersion;
    public final String gmsVersion;
    public final String appVmId;
    public final String appCertDigest;

    /**
     * All fourteen parameters are Strings, so swapping two still compiles. Argument position alone
     * decides the field and, through writeToParcel, the id it is sent under.
     */
    public StringBundle(String tag, String authority, String iid, String fids, String sids, String timezone, String common, String userLocale, String region, String deviceLocale, String appVersion, String gmsVersion, String appVmId, String appCertDigest) {
        this.tag = tag;
        this.authority = authority;
        this.iid = iid;
        this.fids = fids;
        this.sids = sids;
        this.timezone = timezone;
        this.common = common;
        this.userLocale = userLocale;
        this.region = region;
        this.deviceLocale = deviceLocale;
        this.appVersion = appVersion;
        this.gmsVersion = gmsVersion;
        this.appVmId = appVmId;
        this.appCertDigest = appCertDigest;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader later uses start to fill in the object's length, so every id must be
        // written between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null string emits no field for its id. For example, a null region
        // leaves id 9 out entirely, so readers must handle any subset of the fourteen ids.
        SafeParcelWriter.writeString(parcel, 1, tag, false);
        SafeParcelWriter.writeString(parcel, 2, authority, false);
        SafeParcelWriter.writeString(parcel, 3, iid, false);
        SafeParcelWriter.writeString(parcel, 4, fids, false);
        SafeParcelWriter.writeString(parcel, 5, sids, false);
        SafeParcelWriter.writeString(parcel, 6, timezone, false);
        SafeParcelWriter.writeString(parcel, 7, common, false);
        SafeParcelWriter.writeString(parcel, 8, userLocale, false);
        SafeParcelWriter.writeString(parcel, 9, region, false);
        SafeParcelWriter.writeString(parcel, 10, deviceLocale, false);
        SafeParcelWriter.writeString(parcel, 11, appVersion, false);
        SafeParcelWriter.writeString(parcel, 12, gmsVersion, false);
        SafeParcelWriter.writeString(parcel, 13, appVmId, false);
        // Id 14 is the last field; a new one needs an unused id here, written before
        // finishObjectHeader.
        SafeParcelWriter.writeString(parcel, 14, appCertDigest, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
