package app.booking3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A short note the server attaches to a vehicle, shown as plain text.
 */
public final class VehicleNote {

    @Expose
    @SerializedName("text")
    private String text;

    public final String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "VehicleNote(text=" + text + ')';
    }
}
