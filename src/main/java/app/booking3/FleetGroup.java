/*
 * Holds a titled group of fleet offers read from JSON, along with a group type string. It
 * implements Grouped, so generic adapter code reaches the offers through getItems, while
 * getFleetItems returns the same list to callers that use the concrete type. equals, hashCode and
 * toString cover title, group type and the list. Comparing two groups' lists therefore uses
 * FleetOffer.equals on each element.
 */
package app.booking3;

import adapter.Grouped;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FleetGroup implements Grouped<FleetOffer> {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("group_type")
    private String groupType;

    @Expose
    @SerializedName("fleets")
    private List<FleetOffer> fleets;


    @Override
    public List<FleetOffer> getItems() {
        return fleets;
    }
    

    public final List<FleetOffer> getFleetItems() {
        return fleets;
    }

    public final String getGroupType() {
        return groupType;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FleetGroup)) {
            return false;
        }
        FleetGroup fleetGroup = (FleetGroup) object;
        if (!h1.c_2.b(title, fleetGroup.title)) {
            return false;
        }
        if (!h1.c_2.b(groupType, fleetGroup.groupType)) {
            return false;
        }
        if (!h1.c_2.b(fleets, fleetGroup.fleets)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (title*31 + groupType)*31 + fleets; only groupType goes through
        // Objects.hashCode and adds 0 when null.
        return fleets.hashCode() + (title.hashCode() * 31 + Objects.hashCode(groupType)) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = android.support.v4.media.d_2.a("FleetGroup(title=");
        sb.append(title);
        sb.append(", groupType=");
        sb.append(groupType);
        sb.append(", fleets=");
        return sb.append(fleets).append(')').toString();
    }
}
