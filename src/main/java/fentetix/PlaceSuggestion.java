/*
 * A suggested place read from JSON, with a title, an icon and the place itself. The JSON key for
 * title is "name", which toString also uses as its label. equals and hashCode cover all three
 * fields.
 */
package fentetix;

import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PlaceSuggestion {

    @Expose
    @SerializedName(
            value = "name"
    )
    private String title;
    @Expose
    @SerializedName(
            value = "icon"
    )
    private String icon;
    @Expose
    @SerializedName(
            value = "place"
    )
    private Place place;

    public final String getTitle() {
        return this.title;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final Place getPlace() {
        return this.place;
    }

    @Override
    public boolean equals(Object obj) {
        // Fields are checked in the order title, icon, place, null-safely through Objects.equals,
        // and the first difference returns false.
        if(this != obj) {
            if(!(obj instanceof PlaceSuggestion)) {
                return false;
            } else {
                PlaceSuggestion other = (PlaceSuggestion)obj;
                if(!Objects.equals(this.title, other.title)) {
                    return false;
                } else if(!Objects.equals(this.icon, other.icon)) {
                    return false;
                } else if(!Objects.equals(this.place, other.place)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // title and place must be non-null or this throws NullPointerException; icon adds 0 when
        // null.
        int result = this.title.hashCode();
        result *= 31;
        String icon = this.icon;
        result = ((result + (icon == null?0:icon.hashCode())) * 31 + this.place.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PlaceSuggestion(name=");
        builder.append(this.title);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", place=");
        builder.append(this.place);
        builder.append(')');
        return builder.toString();
    }
}
