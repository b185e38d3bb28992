package app.report.problem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The category of inquiry.
 */
public enum ReportCategory {
    /**
     * The report of the related to the current trip.
     */
    @Expose
    @SerializedName("current_trip")
    CurrentTrip("current_trip"),
    /**
     * The report of a general inquiry.
     */
    @Expose
    @SerializedName("other")
    Other("other"),
    /**
     * The report of an issue related to fentetix.
     */
    @Expose
    @SerializedName("fentetix")
    Fentetix("fentetix"),
    /**
     * The report of a lost item.
     */
    @Expose
    @SerializedName("lost_item")
    LostItem("lost_item");

    /**
     * The constructor argument is dropped and has no effect at runtime. Each constant's annotation
     * repeats the same string.
     */
    ReportCategory(String value) {}
}
