package safeparcel;

/** The same SafeParcelReader hand-on as parcel.ParcelReader, under the package other creators import. */
public class ParcelReader extends parcel.ParcelReader {
    protected ParcelReader() {
    }
}
