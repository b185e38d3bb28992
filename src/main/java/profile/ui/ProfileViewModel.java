/*
 * Holds two boolean LiveData flags for the profile screen, one for the card section and one for
 * the promo section.
 */
package profile.ui;

import app.ui.BooleanLiveData;
import app.ui.fragment.BaseViewModel;

public final class ProfileViewModel extends BaseViewModel
{
    public final BooleanLiveData cardSection;
    public final BooleanLiveData promoSection;
    
    public ProfileViewModel() {
        this.cardSection = new BooleanLiveData();
        this.promoSection = new BooleanLiveData();
    }
}
