/*
 * Lists the rows of the profile screen. Each row carries a label string resource, a placeholder
 * string resource, an optional drawable icon and two display flags, all read through plain
 * getters. The four personal-data rows go through the defaults constructor, whose mask overrides
 * the flags that are passed. LogOut calls the full constructor directly.
 */
package profile;

import com.dalsalin.client.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ProfileField {
    FirstName(R.string.label_first_name, R.string.label_input_name, null, false, false, 24, null),
    LastName(R.string.label_last_name, R.string.label_input_name, null, false, false, 24, null),
    PhoneNumber(R.string.label_phone, R.string.label_enter_phone, null, false, false, 16, null),
    Email(R.string.label_email, R.string.label_enter_email, null, false, false, 24, null),
    /**
     * LogOut keeps the values it passes: no chevron, simpleLabel true, an empty-string
     * placeholder, and the only icon of the five rows.
     */
    LogOut(R.string.label_log_out, R.string.empty_string, Integer.valueOf(R.drawable.ic_baseline_exit_to_app_24), false, true);

    private final int defaultValueResourceId;
    private final Integer iconResourceId;
    private final int labelResourceId;
    private final boolean showChevron;
    private final boolean simpleLabel;

    ProfileField(int labelResourceId, int defaultValueResourceId, Integer iconResourceId, boolean showChevron, boolean simpleLabel) {
        this.labelResourceId = labelResourceId;
        this.defaultValueResourceId = defaultValueResourceId;
        this.iconResourceId = iconResourceId;
        this.showChevron = showChevron;
        this.simpleLabel = simpleLabel;
    }

    // Mask bit 8 defaults showChevron to true, bit 16 defaults simpleLabel to false.
    ProfileField(int labelResourceId, int defaultValueResourceId, Integer iconResourceId, boolean showChevron, boolean simpleLabel, int mask, DefaultConstructorMarker marker) {
        // For example, mask 24 is 8+16, so FirstName, LastName and Email end up with showChevron
        // true and simpleLabel false. PhoneNumber's mask 16 forces only simpleLabel, so the false
        // chevron it passes stays.
        this(labelResourceId, defaultValueResourceId, iconResourceId, (mask & 8) != 0 ? true : showChevron, (mask & 16) != 0 ? false : simpleLabel);
    }

    public final int getDefaultValueResourceId() {
        return this.defaultValueResourceId;
    }

    public final Integer getIconResourceId() {
        return this.iconResourceId;
    }

    public final int getLabelResourceId() {
        return this.labelResourceId;
    }

    public final boolean getShowChevron() {
        return this.showChevron;
    }

    public final boolean getSimpleLabel() {
        return this.simpleLabel;
    }
}
