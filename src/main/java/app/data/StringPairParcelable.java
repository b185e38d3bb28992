/*
 * Parcelable that holds two strings and writes them as fields 2 and 3 inside an object header;
 * CREATOR reads them back through StringPairCreator. writeToParcel opens the header, writes both
 * fields, then closes it with the offset returned when it was opened.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import parcel.BaseParcelable;

public final class StringPairParcelable extends BaseParcelable {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairCreator();
    public String first;
    public String second;

    public StringPairParcelable() {
    }

    public StringPairParcelable(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int objectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // With the last argument false, a null string is left out of the parcel instead of being
        // written as null.
        SafeParcelWriter.writeString(dest, 2, this.first, false);
        SafeParcelWriter.writeString(dest, 3, this.second, false);
        SafeParcelWriter.finishObjectHeader(dest, objectHeader);
    }
}
