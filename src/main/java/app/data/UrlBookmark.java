/*
 * Holds a bookmark's title, URL and int type, written as Parcel fields 1, 2 and 3 in that order.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class UrlBookmark extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<UrlBookmark> CREATOR = new UrlBookmarkCreator();
    public final String url;
    public final String title;
    public final int type;

    @Override // android.os.Parcelable, safeparcel.ParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        int position = androidx.navigation.fragment.a_2.B0(parcel, 20293);
        androidx.navigation.fragment.a_2.r0(parcel, 1, this.title, false);
        androidx.navigation.fragment.a_2.r0(parcel, 2, this.url, false);
        // Field 3's header is 262147, that is 262144 plus the id 3; title goes first as field 1
        // even though url is declared first.
        int type = this.type;
        // Header for field 3 with a 4-byte size.
        parcel.writeInt(262147);
        parcel.writeInt(type);
        androidx.navigation.fragment.a_2.F0(parcel, position);
    }

    /**
     * Stores the values as given, with no checks.
     */
    public UrlBookmark(String title, String url, int type) {
        this.title = title;
        this.url = url;
        this.type = type;
    }
}
