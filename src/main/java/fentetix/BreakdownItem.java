/*
 * A title and value pair read from JSON that serves as one Breakdown row of the fleet details
 * list. Its FleetDetailsRow methods return the item itself as the row's content and leave the text
 * null. The view-type choice goes to FleetDetailsRowHelper. Equality, hashing and toString cover
 * both fields.
 */
package fentetix;

import java.util.Objects;

import adapter.Matcher2;
import adapter.MatchTarget;
import app.fleet.FleetDetailsRow;
import app.fleet.FleetDetailsRowType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class BreakdownItem implements FleetDetailsRow {

    @Expose
    @SerializedName(
            value = "title"
    )
    private String title;
    @Expose
    @SerializedName(
            value = "value"
    )
    private String value;

    @Override
    public FleetDetailsRowType getType() {
        return FleetDetailsRowType.Breakdown;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    /** getValue under the name the fleet details' totals row reads it by. */
    public final String getValue2() {
        return getValue();
    }

    @Override
    public boolean equals(Object obj) {
        // A same-reference check returns true at once; otherwise the object must be a
        // BreakdownItem with equal title and value, compared null-safely through Objects.equals.
        if(this != obj) {
            if(obj instanceof BreakdownItem) {
                BreakdownItem other = (BreakdownItem)obj;
                if(Objects.equals(this.title, other.title) && Objects.equals(this.value, other.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Both title and value must be non-null here, or hashCode throws NullPointerException.
        int result = this.title.hashCode();
        return result * 31 + this.value.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BreakdownItem(title=");
        builder.append(this.title);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Returns this very object, so the row and its content are the same instance.
     */
    @Override
    public BreakdownItem getItem() {
        return this;
    }

    @Override
    public int getViewType(Matcher2<? extends MatchTarget> adapter) {
        return FleetDetailsRow.FleetDetailsRowHelper.getViewType(this, adapter);
    }

    /**
     * Always null for this row type.
     */
    @Override
    public String getText() {
        return null;
    }
}
