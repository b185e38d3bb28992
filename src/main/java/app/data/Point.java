/*
 * Carries two doubles as one safe-parcel object that the paired creator reads back by field id.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A safe-parcelable pair of doubles that PointCreator reads (ids 2 and 3).
 */
public final class Point extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<Point> CREATOR = new PointCreator();

    public final double field2;
    public final double field3;

    public Point(double field2, double field3) {
        this.field2 = field2;
        this.field3 = field3;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Both doubles must be written between beginObjectHeader and finishObjectHeader, which
        // uses start to back-fill the object's size.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeDouble(parcel, 2, field2);
        SafeParcelWriter.writeDouble(parcel, 3, field3);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
