/*
 * A Gson-mapped record holding a PolicyLevel for cost center and one for expense code, a list of
 * detail strings, a details URL and a nullable flag read from expense_code_allow_input. The class
 * has no setters and no constructor taking these values, so they can only be set reflectively, as
 * Gson does. equals, hashCode and toString cover all five fields.
 */
package expense.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import checks.Checks;

public final class BusinessPolicy {
    @Expose
    @SerializedName("cost_center")
    private PolicyLevel costCenter;

    @Expose
    @SerializedName("expense_code")
    private PolicyLevel expenseCode;

    @Expose
    @SerializedName("details")
    private List<String> details;

    @Expose
    @SerializedName("details_url")
    private String detailsUrl;

    /**
     * This is a Boolean rather than a boolean, so an absent key leaves it null instead of false.
     */
    @Expose
    @SerializedName("expense_code_allow_input")
    private Boolean allowExpenseCodeInput;

    public final PolicyLevel getCostCenter() {
        return this.costCenter;
    }

    public final PolicyLevel getExpenseCode() {
        return this.expenseCode;
    }

    public final List<String> getDetails() {
        return this.details;
    }

    /** getDetailsUrl, under the name the business row's "view details" click reads it by. */
    public final String getId() {
        return getDetailsUrl();
    }

    public final String getDetailsUrl() {
        return this.detailsUrl;
    }

    public final Boolean getAllowExpenseCodeInput() {
        return this.allowExpenseCodeInput;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessPolicy)) {
            return false;
        }
        BusinessPolicy businessPolicy = (BusinessPolicy) other;
        // PolicyLevel is an enum, so identity comparison is exact equality here.
        if (this.costCenter != businessPolicy.costCenter) {
            return false;
        }
        if (this.expenseCode != businessPolicy.expenseCode) {
            return false;
        }
        if (!Checks.areEqual(this.details, businessPolicy.details)) {
            return false;
        }
        if (!Checks.areEqual(this.detailsUrl, businessPolicy.detailsUrl)) {
            return false;
        }
        return Checks.areEqual(this.allowExpenseCodeInput, businessPolicy.allowExpenseCodeInput);
    }

    public int hashCode() {
        // costCenter, expenseCode and details are dereferenced directly and must be non-null here.
        // detailsUrl and allowExpenseCodeInput add 0 when they are null.
        int result = this.costCenter.hashCode() * 31;
        int result2 = (((result + this.expenseCode.hashCode()) * 31)
                + this.details.hashCode()) * 31;
        String url = this.detailsUrl;
        int result3 = (result2 + (url == null ? 0 : url.hashCode())) * 31;
        Boolean allowInput = this.allowExpenseCodeInput;
        return result3 + (allowInput != null ? allowInput.hashCode() : 0);
    }

    public String toString() {
        return "BusinessPolicy(costCenter=" + this.costCenter + ", expenseCode=" + this.expenseCode
                + ", details=" + this.details + ", detailsUrl=" + this.detailsUrl
                + ", allowExpenseCodeInput=" + this.allowExpenseCodeInput + ')';
    }

    public enum PolicyLevel {
        @Expose @SerializedName("disabled") Disabled("disabled"),
        @Expose @SerializedName("optional") Optional("optional"),
        @Expose @SerializedName("required") Required("required");

        private final String value;

        PolicyLevel(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
