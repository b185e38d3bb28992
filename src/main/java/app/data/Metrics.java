/*
 * Carries four int counters and one long, written as one safe-parcel object that the paired
 * creator reads by field id; the fields are final and fixed at construction.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Safe-parcelable counters that MetricsCreator reads: ids 2 to 4 and 6 ints, id 5 a long.
 */
public final class Metrics extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<Metrics> CREATOR = new MetricsCreator();

    public final int field2;
    public final int field3;
    public final int field4;
    public final long field5;
    public final int field6;

    public Metrics(int field2, int field3, int field4, long field5, int field6) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Ids 2 to 6 are written in order between the header calls. finishObjectHeader uses the
        // returned start to record the object's length, so a field written after it would fall
        // outside the object.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, field2);
        SafeParcelWriter.writeInt(parcel, 3, field3);
        SafeParcelWriter.writeInt(parcel, 4, field4);
        SafeParcelWriter.writeLong(parcel, 5, field5);
        SafeParcelWriter.writeInt(parcel, 6, field6);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
