/*
 * Parcelable bundle of five strings and two ConnectionConfig settings, a primary and a fallback.
 * All are set once in the constructor, written to a Parcel by writeToParcel, and read back through
 * CREATOR.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelableBase;

public final class TwoConfigBundle extends ParcelableBase {

  public static final Parcelable.Creator<TwoConfigBundle> CREATOR = new TwoConfigBundleCreator();
  public final String name;
  public final String label;
  public final ConnectionConfig primary;
  public final ConnectionConfig fallback;
  public final String tag;
  public final String region;
  public final String zone;

  /**
   * The constructor takes the strings first and both configs last, which is the same order in
   * which writeToParcel numbers them.
   */
  public TwoConfigBundle(String name, String label, String tag, String region, String zone,
      ConnectionConfig primary, ConnectionConfig fallback) {
    this.name = name;
    this.label = label;
    this.tag = tag;
    this.region = region;
    this.zone = zone;
    this.primary = primary;
    this.fallback = fallback;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int header = androidx.navigation.fragment.a_2.B0(parcel, 20293);
    String nameValue = this.name;
    androidx.navigation.fragment.a_2.r0(parcel, 1, nameValue, false);
    String labelValue = this.label;
    androidx.navigation.fragment.a_2.r0(parcel, 2, labelValue, false);
    String tagValue = this.tag;
    androidx.navigation.fragment.a_2.r0(parcel, 3, tagValue, false);
    String regionValue = this.region;
    androidx.navigation.fragment.a_2.r0(parcel, 4, regionValue, false);
    String zoneValue = this.zone;
    androidx.navigation.fragment.a_2.r0(parcel, 5, zoneValue, false);
    // The nested configs take ids 6 and 7 and receive the caller's flags, unlike the string
    // writes.
    androidx.navigation.fragment.a_2.q0(parcel, 6, this.primary, flags, false);
    androidx.navigation.fragment.a_2.q0(parcel, 7, this.fallback, flags, false);
    androidx.navigation.fragment.a_2.F0(parcel, header);
  }
}
