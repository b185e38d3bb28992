/*
 * A Gson wrapper for the cost_centers array, with equality and hashing handed to the list.
 */
package expense.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import checks.Checks;
import android.support.v4.media.d_2;


public final class CostCentersList {

    @Expose
    @SerializedName("cost_centers")
    private final List<CostCenter> costCenters;

    public CostCentersList(List<CostCenter> costCenters) {
        this.costCenters = costCenters;
    }

    public final List<CostCenter> getCostCenters() {
        return this.costCenters;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // List equality is element by element, and CostCenter elements compare by id only, so
        // lists holding the same ids in the same order are equal.
        return (other instanceof CostCentersList)
                && Checks.areEqual(this.costCenters, ((CostCentersList) other).costCenters);
    }

    public int hashCode() {
        // Needs a non-null list; a null costCenters makes this throw NullPointerException.
        return this.costCenters.hashCode();
    }

    public String toString() {
        StringBuilder builder = d_2.a("CostCentersList(costCenters=");
        return builder.append(this.costCenters).append(')').toString();
    }
}
