package app.data;

import android.os.Parcel;
import android.os.Parcelable;

/** TwoConfigBundle's creator under the name the bundle uses: ItemCreator reads the bundle. */
public final class TwoConfigBundleCreator implements Parcelable.Creator<TwoConfigBundle> {
    private final ItemCreator reader = new ItemCreator();

    @Override
    public TwoConfigBundle createFromParcel(Parcel parcel) {
        return (TwoConfigBundle) reader.createFromParcel(parcel);
    }

    @Override
    public TwoConfigBundle[] newArray(int size) {
        return (TwoConfigBundle[]) reader.newArray(size);
    }
}
