/*
 * Holds an email's type, address, subject and body, writing type as int field 2 and the three
 * strings as fields 3 to 5.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmailData extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<EmailData> CREATOR = new EmailDataCreator();
    public String address;
    public String body;
    public String subject;
    public int type;

    @Override // android.os.Parcelable, safeparcel.ParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        int position = androidx.navigation.fragment.a_2.B0(parcel, 20293);
        // Header for field 2 with a 4-byte size.
        parcel.writeInt(262146);
        // 262146 is 262144 plus the id 2, so the int type travels first.
        parcel.writeInt(this.type);
        androidx.navigation.fragment.a_2.r0(parcel, 3, this.address, false);
        androidx.navigation.fragment.a_2.r0(parcel, 4, this.subject, false);
        androidx.navigation.fragment.a_2.r0(parcel, 5, this.body, false);
        androidx.navigation.fragment.a_2.F0(parcel, position);
    }

    /**
     * Leaves type at 0 and every string null.
     */
    public EmailData() {
    }

    /**
     * Arguments are stored as given; type is not range-checked.
     */
    public EmailData(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}
