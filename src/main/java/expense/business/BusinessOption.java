/*
 * An immutable value pairing a name and a value with a RequiredField type and an enabled flag,
 * with field-by-field equality, hashing and a readable string form.
 */
package expense.business;

import kotlin.jvm.internal.Intrinsics;
import checks.Checks;
import android.support.v4.media.d_2;

public final class BusinessOption {

    public final String name;

    public final String value;

    public final RequiredField type;

    public final boolean enabled;

    /**
     * name, value and type go through Checks.checkParameterNotNull before assignment. hashCode
     * later calls hashCode on all three directly, so it needs them non-null.
     */
    public BusinessOption(String name, String value, RequiredField type, boolean enabled) {
        Checks.checkParameterNotNull(name, "name");
        Checks.checkParameterNotNull(value, "value");
        Checks.checkParameterNotNull(type, "type");
        this.name = name;
        this.value = value;
        this.type = type;
        this.enabled = enabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessOption)) {
            return false;
        }
        BusinessOption businessOption = (BusinessOption) other;
        if (!Checks.areEqual(this.name, businessOption.name)) {
            return false;
        }
        if (!Checks.areEqual(this.value, businessOption.value)) {
            return false;
        }
        // type is compared by identity, not by equals.
        if (this.type != businessOption.type) {
            return false;
        }
        return this.enabled == businessOption.enabled;
    }

    public int hashCode() {
        // A 31-based fold in field order. enabled adds 1 or 0 at the end, so two options that
        // differ only in enabled have hashes exactly one apart.
        return ((((this.name.hashCode() * 31 + this.value.hashCode()) * 31 + this.type.hashCode()) * 31) + (this.enabled ? 1 : 0));
    }

    public String toString() {
        StringBuilder builder = d_2.a("BusinessOption(name=");
        builder.append(this.name);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", enabled=");
        return builder.append(this.enabled).append(')').toString();
    }
}
