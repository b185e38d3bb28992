package app.booking3;

import runtime.q_2;
import grouping.Grouped;
import o2.u_2;

import java.util.List;

/**
 * Titled list of offers. The same list is exposed through getFleets for Grouped and through
 * getFleetItems.
 */
public final class FleetGroup implements Grouped<FleetOffer> {

    @qe.a_2
    @qe.c_2("title")
    private String title;

    @qe.a_2
    @qe.c_2("group_type")
    private String groupType;

    @qe.a_2
    @qe.c_2("fleets")
    private List<FleetOffer> fleets;


    @Override
    public List<FleetOffer> getFleets() {
        // Returns the field itself, so a caller editing this list changes this group's equality
        // and hash.
        return fleets;
    }
    

    /**
     * Same list object as getFleets.
     */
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
        // title is folded first, then groupType, then fleets.
        return fleets.hashCode() + q_2.a(groupType, title.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = android.support.v4.media.d_2.a("FleetGroup(title=");
        sb.append(title);
        sb.append(", groupType=");
        sb.append(groupType);
        sb.append(", fleets=");
        return u_2.b(sb, fleets, ')');
    }
}
