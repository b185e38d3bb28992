/*
 * A Gson wrapper for the expense_codes array, with equality, hashing and toString handed to that
 * list.
 */
package expense.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import checks.Checks;
import android.support.v4.media.d_2;


public final class ExpenseCodesList {

    @Expose
    @SerializedName("expense_codes")
    private final List<ExpenseCode> expenseCodes;

    public ExpenseCodesList(List<ExpenseCode> expenseCodes) {
        this.expenseCodes = expenseCodes;
    }

    public final List<ExpenseCode> getExpenseCodes() {
        return this.expenseCodes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Lists are compared element by element, and ExpenseCode elements match on code alone.
        // Lists holding the same codes in the same order are therefore equal even when their
        // descriptions differ.
        return (other instanceof ExpenseCodesList)
                && Checks.areEqual(this.expenseCodes, ((ExpenseCodesList) other).expenseCodes);
    }

    public int hashCode() {
        // A null expenseCodes list makes this throw NullPointerException.
        return this.expenseCodes.hashCode();
    }

    public String toString() {
        StringBuilder builder = d_2.a("ExpenseCodesList(expenseCodes=");
        return builder.append(this.expenseCodes).append(')').toString();
    }
}
