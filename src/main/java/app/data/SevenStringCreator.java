/*
 * Rebuilds a SevenStringRecord from a Parcel by reading tagged fields up to the object's end
 * position and then checking that end. newArray supplies typed arrays of the record.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class SevenStringCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.readObjectEnd(parcel);
    String first = null;
    String second = null;
    String third = null;
    String fourth = null;
    String fifth = null;
    String sixth = null;
    // Any field absent from the parcel stays null in the record.
    String seventh = null;

    // Fields may arrive in any order. Each header's id selects the string it fills, and a repeated
    // id keeps the last value read.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of a field header hold the field id.
      switch (65535 & header) {
        case 1:
          first = ParcelReader.readString(parcel, header);
          break;
        case 2:
          second = ParcelReader.readString(parcel, header);
          break;
        case 3:
          third = ParcelReader.readString(parcel, header);
          break;
        case 4:
          fourth = ParcelReader.readString(parcel, header);
          break;
        case 5:
          fifth = ParcelReader.readString(parcel, header);
          break;
        case 6:
          sixth = ParcelReader.readString(parcel, header);
          break;
        case 7:
          seventh = ParcelReader.readString(parcel, header);
          break;
        default:
          // Unknown ids are skipped, so parcels that carry extra fields still decode.
          ParcelReader.skipField(parcel, header);
      }
    }

    ParcelReader.checkEnd(parcel, end);
    return new SevenStringRecord(first, second, third, fourth, fifth, sixth, seventh);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SevenStringRecord[size];
  }
}
