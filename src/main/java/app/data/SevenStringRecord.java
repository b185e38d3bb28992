/*
 * Carries seven strings, written as one safe-parcel object with ids 1 to 7 in field order, for the
 * paired creator to read back by id.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Seven safe-parcelable strings (ids 1 to 7) that SevenStringCreator reads.
 */
public final class SevenStringRecord extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<SevenStringRecord> CREATOR = new SevenStringCreator();

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
    public final String seventh;

    public SevenStringRecord(String first, String second, String third, String fourth, String fifth, String sixth, String seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // start marks the header whose length finishObjectHeader fills in after the last string.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null string writes nothing for its id. Any of the seven
        // may therefore be missing from the parcel, so a reader must tolerate gaps.
        SafeParcelWriter.writeString(parcel, 1, first, false);
        SafeParcelWriter.writeString(parcel, 2, second, false);
        SafeParcelWriter.writeString(parcel, 3, third, false);
        SafeParcelWriter.writeString(parcel, 4, fourth, false);
        SafeParcelWriter.writeString(parcel, 5, fifth, false);
        SafeParcelWriter.writeString(parcel, 6, sixth, false);
        SafeParcelWriter.writeString(parcel, 7, seventh, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
