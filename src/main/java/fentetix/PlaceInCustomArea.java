/*
 * A titled place inside a custom area, with an info link, read from JSON, that also acts as a
 * selectable list row. Its row type depends on the current flow step. While the pickup is being
 * chosen, it is Selected if it equals the app's alternative place; while the destination is being
 * chosen, it is Selected if it equals the selected place; otherwise it is Standard. Equality
 * compares title, place and infoUrl, so a separately decoded copy with the same data still counts
 * as selected.
 */
package fentetix;

import java.util.Objects;

import adapter.Matcher2;
import adapter.MatchTarget;
import app.booking.state.AppConfig;
import app.flow.FlowController;
import app.flow.FlowState;
import app.ride.pickup.RowType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PlaceInCustomArea implements MatchTarget, app.place.PlaceSelection {

    @Expose
    @SerializedName(
            value = "title"
    )
    private String title;
    @Expose
    @SerializedName(
            value = "place"
    )
    private Place place;
    @Expose
    @SerializedName(
            value = "info_url"
    )
    private String infoUrl;

    // Selected when this place is the current choice for the step being picked.
    public RowType getSelectionStatus() {
        // LiveData.getValue returns null before any state is set; that case, and every state other
        // than the two below, falls through to Standard.
        FlowState state = FlowController.stateLiveData.getValue();
        if (state != null) {
            switch (state) {
                case ChoosePickup:
                    // Objects.equals calls this object's equals, so the stored value matches only
                    // if it is a PlaceInCustomArea with equal title, place and infoUrl; being the
                    // same instance is not required.
                    if (Objects.equals(this, AppConfig.altPlace.getValue())) {
                        return RowType.Selected;
                    }
                    break;
                case ChooseDestination:
                    if (Objects.equals(this, AppConfig.selectedPlace.getValue())) {
                        return RowType.Selected;
                    }
                    break;
                default:
                    break;
            }
        }
        return RowType.Standard;
    }

    @Override
    public int getViewType(Matcher2<? extends MatchTarget> adapter) {
        // The view type is the int that RowType.getValue gives for the computed status, so it
        // follows the flow state and the stored places at the moment of the call.
        return getSelectionStatus().getValue();
    }

    public final String getInfoUrl() {
        return this.infoUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceInCustomArea)) {
            return false;
        }
        PlaceInCustomArea other = (PlaceInCustomArea) obj;
        if (!Objects.equals(this.title, other.title)) {
            return false;
        }
        if (!Objects.equals(this.place, other.place)) {
            return false;
        }
        if (!Objects.equals(this.infoUrl, other.infoUrl)) {
            return false;
        }
        return true;
    }

    public final Place getPlace() {
        return this.place;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Any of the three fields may be null and then adds 0. The order is title, place, infoUrl,
        // with a multiply by 31 between them.
        int result = (this.title == null ? 0 : this.title.hashCode()) * 31;
        result = (result + (this.place == null ? 0 : this.place.hashCode())) * 31;
        return result + (this.infoUrl != null ? this.infoUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PlaceInCustomArea(title=");
        builder.append(this.title);
        builder.append(", place=");
        builder.append(this.place);
        builder.append(", infoUrl=");
        builder.append(this.infoUrl);
        builder.append(')');
        return builder.toString();
    }
}
