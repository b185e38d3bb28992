/*
 * Rebuilds a UrlBookmark from a safe-parcel object. It scans field headers up to the object's end,
 * takes the title, url and type by id, and builds the bookmark from them.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * Reads what UrlBookmark.writeToParcel writes: ids 1 and 2 the title and url, 3 the type.
 */
public final class UrlBookmarkCreator implements Parcelable.Creator<UrlBookmark> {
    @Override
    public UrlBookmark createFromParcel(Parcel parcel) {
        int objectEnd = ParcelReader.readObjectEnd(parcel);
        String title = null;
        String url = null;
        // A missing id 3 leaves type at 0, just as a missing title or url stays null.
        int type = 0;
        while (parcel.dataPosition() < objectEnd) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, the field id; any other id is
            // skipped rather than failing.
            switch ((char) header) {
                case 1:
                    title = ParcelReader.readStringField(parcel, header);
                    break;
                case 2:
                    url = ParcelReader.readStringField(parcel, header);
                    break;
                case 3:
                    type = ParcelReader.readIntField(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishObject(parcel, objectEnd);
        return new UrlBookmark(title, url, type);
    }

    @Override
    public UrlBookmark[] newArray(int size) {
        return new UrlBookmark[size];
    }
}
