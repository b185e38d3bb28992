/*
 * A Gson-mapped expense code whose identity is the code string alone. id and description appear
 * only in toString, not in equals or hashCode.
 */
package expense.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import checks.Checks;
import android.support.v4.media.d_2;

public final class ExpenseCode {

    @Expose
    @SerializedName("id")
    private final Long id;

    @Expose
    @SerializedName("code")
    private final String code;

    @Expose
    @SerializedName("description")
    private final String description;

    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Blank means empty or whitespace only, so null, "" and "   " all give false, while " x" gives
     * true.
     */
    public final boolean hasDescription() {
        String str = this.description;
        return str == null ? false : !StringsKt.isBlank(str);
    }

    public boolean equals(Object other) {
        ExpenseCode expenseCode;
        String ownCode = this.code;
        String otherCode = null;
        // When the argument is not an ExpenseCode, otherCode stays null and is compared against
        // this code.
        if (other instanceof ExpenseCode) {
            expenseCode = (ExpenseCode) other;
        } else {
            expenseCode = null;
        }
        if (expenseCode != null) {
            otherCode = expenseCode.code;
        }
        return Checks.areEqual(ownCode, otherCode);
    }

    public int hashCode() {
        // Hashes the code alone, which matches equals; a null code gives 0.
        return this.code == null ? 0 : this.code.hashCode();
    }

    public String toString() {
        StringBuilder builder = d_2.a("ExpenseCode(id=");
        builder.append(this.id);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", description=");
        return builder.append(this.description).append(')').toString();
    }

    /**
     * id and description may be null; only code is passed to Checks.checkParameterNotNull.
     */
    public ExpenseCode(Long id, String code, String description) {
        Checks.checkParameterNotNull(code, "code");
        this.id = id;
        this.code = code;
        this.description = description;
    }
}
