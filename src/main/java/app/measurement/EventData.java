package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A logged analytics event as the measurement service passes it: its name, parameters, source and
 * time. EventParcelCreator writes and reads it (ids 2 to 5).
 */
public final class EventData extends parcel.ParcelableBase {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<EventData> CREATOR = new EventParcelCreator();

    public final String name;
    public final EventParams params;
    public final String source;
    public final long timeMillis;

    public EventData(String name, EventParams params, String source, long timeMillis) {
        this.name = name;
        this.params = params;
        this.source = source;
        this.timeMillis = timeMillis;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        EventParcelCreator.writeToParcel(this, parcel, flags);
    }
}
