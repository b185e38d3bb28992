/*
 * Writes and reads EventData as numbered parcel fields. writeToParcel puts name, params and source
 * as fields 2 to 4 and the time as field 5, inside a block opened with B0 and closed with F0.
 * createFromParcel walks the field headers up to the block end, keeps known fields and skips the
 * rest.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventParcelCreator implements Parcelable.Creator {

    public static void writeToParcel(EventData eventData, Parcel parcel, int i) {
        int j = androidx.navigation.fragment.a_2.B0(parcel, 20293);
        androidx.navigation.fragment.a_2.r0(parcel, 2, eventData.name, false);
        androidx.navigation.fragment.a_2.q0(parcel, 3, eventData.params, i, false);
        androidx.navigation.fragment.a_2.r0(parcel, 4, eventData.source, false);
        long l = eventData.timeMillis;
        // The header int is written by hand before the raw long; createFromParcel reads this field
        // in case 5.
        parcel.writeInt(524293);
        parcel.writeLong(l);
        androidx.navigation.fragment.a_2.F0(parcel, j);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = j8.b_2.x(parcel);
        String s = null;
        EventParams eventParams = null;
        String s1 = null;
        long l = 0L;
        while (parcel.dataPosition() < i)
        {
            int j = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field number. Unknown
            // numbers are skipped instead of failing the read.
            switch ((char)j)
            {
            case 2: // '\002'
                s = j8.b_2.f(parcel, j);
                break;

            case 3: // '\003'
                eventParams = j8.b_2.e(parcel, j, EventParams.CREATOR);
                break;

            case 4: // '\004'
                s1 = j8.b_2.f(parcel, j);
                break;

            case 5: // '\005'
                l = j8.b_2.t(parcel, j);
                break;

            default:
                j8.b_2.w(parcel, j);
                break;
            }
        }
        j8.b_2.k(parcel, i);
        // Fields that were absent stay null, or 0 for the time.
        return new EventData(s, eventParams, s1, l);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new EventData[i];
    }
}
