/*
 * One Observer class serves two screens, chosen by the kind given at construction. Kind 0 expects
 * a ProfileFragment target and a Boolean value, and any other kind expects a FleetDetailsFragment
 * target and a list of offers. The target is cast on each change, so a kind that does not match
 * the target type throws a ClassCastException. For the profile screen, onChanged rebuilds the row
 * groups and sets them on the view model's items. For fleet details, it clears the adapter and
 * then sets a header, the offers, and an optional details section.
 */
package profile;

import androidx.lifecycle.Observer;

import app.booking3.FleetOffer;
import fleet.FleetDetailsItem;
import app.ui.fragment.BaseFragment;

import com.dalsalin.client.ui.profile.main_screen.ProfileFragment;
import com.dalsalin.client.ui.shared.fleet_details.FleetDetailsFragment;

import profile.ui.ProfileItemList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import lists.ItemListController;

import app.booking.state.PaymentStore;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ResultObserver implements Observer {
    public final int kind;
    public final Object target;

    public ResultObserver(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 rebuilds the profile rows, any other kind the fleet details list.
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                {
                    ProfileFragment fragment = (ProfileFragment) target;
                    Boolean flag = (Boolean) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ProfileViewModel viewModel = (ProfileViewModel) fragment.getViewModel();
                    ProfileItemList personal = new ProfileItemList(CollectionsKt.listOf(ProfileField.FirstName, ProfileField.LastName, ProfileField.PhoneNumber, ProfileField.Email));
                    ProfileItemList logout = new ProfileItemList(CollectionsKt.listOf(ProfileField.LogOut));
                    ArrayList<ProfileItemList> rows = new ArrayList<>();
                    rows.add(personal);
                    PaymentStore store = PaymentStore.instance;
                    // LogOut is appended only when isSubscription is not TRUE and there is no
                    // billing address. With both null the screen gets two groups, while a
                    // subscription or a stored address leaves only the personal group.
                    if (!Intrinsics.areEqual(PaymentStore.isSubscription.getValue(), Boolean.TRUE) && PaymentStore.billingAddress.getValue() == null) {
                        rows.add(logout);
                    }
                    viewModel.items.setValue(rows);
                    return;
                }
            default:
                {
                    FleetDetailsFragment fragment = (FleetDetailsFragment) target;
                    List offers = (List) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getAdapter().clear();
                    ItemListController adapter = fragment.getAdapter();
                    Intrinsics.checkNotNullExpressionValue(offers, "it");
                    ArrayList rows = new ArrayList<>();
                    // The header always comes first, followed by the offers in the order they were
                    // received.
                    rows.add(new FleetDetailsFragment.FleetDetailsAdapter.HeaderItem());
                    rows.addAll(offers);
                    fragment.getListener();
                    FleetOffer offer = fragment.getListener();
                    if (offer != null) {
                        FleetOffer.Breakdown breakdown = offer.getBreakdown();
                        if (breakdown != null) {
                            String details = breakdown.getDetails();
                            if (details != null) {
                                // Blank or whitespace-only details are set to null, so no spacer
                                // or details row is added for them.
                                if (!!StringsKt.isBlank(details)) {
                                    details = null;
                                }
                                if (details != null) {
                                    // The spacer is only ever added together with the details row,
                                    // so the two appear as a pair at the end of the list.
                                    rows.add(new FleetDetailsItem.SpaceRowItem());
                                    rows.add(new FleetDetailsItem.DetailsRowItem(details));
                                }
                            }
                        }
                    }
                    adapter.setItems(rows);
                    return;
                }
        }
    }
}
