/*
 * Holds the report screen's navigation arguments, category, booking and vehicle, as String values
 * in one HashMap. fromBundle is the checked way in: it validates a Bundle and fills the map, and
 * the typed getters then read from it. The map constructors copy entries without any checks.
 * equals, hashCode and toString all work from the same three keys.
 */
package app.report.problem;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ReportProblemFragmentArgs implements NavArgs {
    /**
     * Both fields name this one map, so a write through either is seen by the getters.
     */
    public final HashMap args = new HashMap<>();
    /** args under the name the report screen reads. */
    public final HashMap arguments = args;

    public ReportProblemFragmentArgs(HashMap map) {
        // Entries are copied, so later changes to the passed map do not reach this instance; any
        // non-String value under the three keys makes the matching getter throw
        // ClassCastException.
        this.args.putAll(map);
    }

    public ReportProblemFragmentArgs() {
    }

    /** The map constructor with the generated code's unused trailing marker argument. */
    public ReportProblemFragmentArgs(HashMap map, Object unused) {
        this(map);
    }

    @SuppressWarnings("unchecked")
    public static ReportProblemFragmentArgs fromBundle(Bundle bundle) {
        ReportProblemFragmentArgs __result = new ReportProblemFragmentArgs();
        // Set before the first read, so any unparcelling of the bundle uses this class's loader.
        bundle.setClassLoader(ReportProblemFragmentArgs.class.getClassLoader());
        // Keys are checked in the order category, booking, vehicle, so a bundle missing all three
        // reports category; category and booking must be non-null, while vehicle need only be
        // present and may be null.
        if (bundle.containsKey("category")) {
            String category = bundle.getString("category");
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            } else {
                __result.args.put("category", category);
                if (bundle.containsKey("booking")) {
                    String booking = bundle.getString("booking");
                    if (booking == null) {
                        throw new IllegalArgumentException("Argument \"booking\" is marked as non-null but was passed a null value.");
                    } else {
                        __result.args.put("booking", booking);
                        if (bundle.containsKey("vehicle")) {
                            String vehicle = bundle.getString("vehicle");
                            __result.args.put("vehicle", vehicle);
                            return __result;
                        } else {
                            throw new IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue");
                        }
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"booking\" is missing and does not have an android:defaultValue");
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Each getter returns null when its key is absent.
     */
    public String getBooking() {
        return (String)this.args.get("booking");
    }

    public String getCategory() {
        return (String)this.args.get("category");
    }

    public String getVehicle() {
        return (String)this.args.get("vehicle");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && ReportProblemFragmentArgs.class == object.getClass()) {
            ReportProblemFragmentArgs that = (ReportProblemFragmentArgs)object;
            // A key that is absent differs from one present with a null value, even though the
            // getter gives null for both.
            if (this.args.containsKey("category") != that.args.containsKey("category")) {
                return false;
            } else if (this.getCategory() != null) {
                if (!this.getCategory().equals(that.getCategory())) {
                    return false;
                }
            } else if (that.getCategory() != null) {
                return false;
            }

            if (this.args.containsKey("booking") != that.args.containsKey("booking")) {
                return false;
            } else if (this.getBooking() != null) {
                if (!this.getBooking().equals(that.getBooking())) {
                    return false;
                }
            } else if (that.getBooking() != null) {
                return false;
            }

            if (this.args.containsKey("vehicle") != that.args.containsKey("vehicle")) {
                return false;
            } else if (this.getVehicle() != null) {
                if (!this.getVehicle().equals(that.getVehicle())) {
                    return false;
                }
            } else if (that.getVehicle() != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each null getter adds 0, so an instance with all three absent hashes to ((0 + 31) * 31 +
        // 0) * 31 + 0 = 29791; absent and null-valued keys hash alike, which still keeps equal
        // instances at equal hashes.
        return (((this.getCategory() != null ? this.getCategory().hashCode() : 0) + 31) * 31 + (this.getBooking() != null ? this.getBooking().hashCode() : 0)) * 31 + (this.getVehicle() != null ? this.getVehicle().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ReportProblemFragmentArgs{category=" + this.getCategory() + ", booking=" + this.getBooking() + ", vehicle=" + this.getVehicle() + "}";
    }
}
