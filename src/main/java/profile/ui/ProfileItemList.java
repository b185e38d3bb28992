/*
 * Wraps a list of profile fields so it can be shown as one group.
 */
package profile.ui;

import adapter.Grouped;

import java.util.List;

import profile.ProfileField;

public final class ProfileItemList implements Grouped<ProfileField>
{
    public final List<ProfileField> items;
    
    public ProfileItemList(final List<? extends ProfileField> items) {
        // Keeps the caller's list itself, not a copy.
        this.items = (List<ProfileField>)items;
    }
    
    @Override
    public List<ProfileField> getItems() {
        return this.items;
    }
}
