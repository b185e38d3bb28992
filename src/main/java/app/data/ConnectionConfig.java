/*
 * Parcelable connection settings made of six ints, a secure flag and a host string. All are set
 * once in the constructor and written to a Parcel by writeToParcel, and CREATOR supplies the read
 * side.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelableBase;

public final class ConnectionConfig extends ParcelableBase {

  public static final Parcelable.Creator<ConnectionConfig> CREATOR = new ConnectionConfigCreator();
  public final int port;
  public final int timeout;
  public final int retries;
  public final int backoff;
  public final int maxSize;
  public final int limit;
  public final boolean secure;
  public final String host;

  public ConnectionConfig(int port, int timeout, int retries, int backoff, int maxSize, int limit,
      boolean secure, String host) {
    this.port = port;
    this.timeout = timeout;
    this.retries = retries;
    this.backoff = backoff;
    this.maxSize = maxSize;
    this.limit = limit;
    this.secure = secure;
    this.host = host;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int header = androidx.navigation.fragment.a_2.B0(parcel, 20293);
    // Each field header packs a value size of 4 bytes (high 16 bits) with the field id (low 16 bits).
    int value = this.port;
    // The ints go out in constructor order under ids 1 through 6, each as a header word followed
    // by its value.
    parcel.writeInt(262145);
    parcel.writeInt(value);
    value = this.timeout;
    parcel.writeInt(262146);
    parcel.writeInt(value);
    value = this.retries;
    parcel.writeInt(262147);
    parcel.writeInt(value);
    value = this.backoff;
    parcel.writeInt(262148);
    parcel.writeInt(value);
    value = this.maxSize;
    parcel.writeInt(262149);
    parcel.writeInt(value);
    value = this.limit;
    parcel.writeInt(262150);
    parcel.writeInt(value);
    boolean secureValue = this.secure;
    parcel.writeInt(262151);
    // The boolean has no int form, so it is written as 1 for true and 0 for false under id 7.
    parcel.writeInt(secureValue ? 1 : 0);
    // The host follows as the eighth entry, after all the int-sized fields.
    androidx.navigation.fragment.a_2.r0(parcel, 8, this.host, false);
    androidx.navigation.fragment.a_2.F0(parcel, header);
  }
}
