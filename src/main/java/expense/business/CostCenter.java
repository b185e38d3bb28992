/*
 * A Serializable, Gson-mapped cost center whose identity is its numeric id alone. equals and
 * hashCode ignore name and description, so two entries with the same id but different text are
 * interchangeable in sets and maps.
 */
package expense.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import android.support.v4.media.d_2;

public final class CostCenter implements Serializable {

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public boolean equals(Object other) {
        CostCenter costCenter;
        long ownId = this.id;
        if (other instanceof CostCenter) {
            costCenter = (CostCenter) other;
        } else {
            costCenter = null;
        }
        // A null argument or one that is not a CostCenter leaves costCenter null, so the result is
        // false.
        return costCenter != null && ownId == costCenter.id;
    }

    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does. For example, id
        // 0x100000002 gives 1 XOR 2 = 3.
        return (int) (this.id ^ (this.id >>> 32));
    }

    public String toString() {
        StringBuilder builder = d_2.a("CostCenter(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", description=");
        return builder.append(this.description).append(')').toString();
    }
}
