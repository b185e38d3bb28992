/*
 * Maps this package's Android layout resource ids to data-binding objects. A static table turns
 * each layout id into a dense index from 1 to 133. getDataBinder looks the id up, reads the root
 * view's tag, and switches on the index to construct the matching ViewDataBinding, but only when
 * the tag names the expected layout file; otherwise it throws. Indices are handled in blocks of
 * 50, and indices from 101 on are delegated to getViewDataBindingExtended. Ids missing from the
 * table give null, and collectDependencies returns two further mappers, one from the androidx base
 * adapters library and one for com.dalsalin.common.
 */
package com.dalsalin.client;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionRowBinding;
import app.databinding.AddCardBinding;
import app.databinding.ArticleBinding;
import app.databinding.BackButtonBinding;
import app.databinding.BookingSummaryBinding;
import app.databinding.CardDetailsBinding;
import app.databinding.CheckItemBinding;
import app.databinding.CheckedItemBinding;
import app.databinding.CheckoutBinding;
import app.databinding.ChatBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.ChevronBinding;
import app.databinding.CityOrderBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.CloseBinding;
import app.databinding.CloseBinding2;
import app.databinding.CodeBinding;
import app.databinding.CodeBinding2;
import app.databinding.CodeEntryBinding;
import app.databinding.ComposeCardBinding;
import app.databinding.ConstraintBinding;
import app.databinding.ContactFormBinding;
import app.databinding.ContentBinding2;
import app.databinding.CostCenterSearchBinding;
import app.databinding.CounterBinding;
import app.databinding.CreditCardItemBinding;
import app.databinding.CryptoItemBinding;
import app.databinding.CurrencyBinding;
import app.databinding.DataListBinding;
import app.databinding.DetailItemBinding;
import app.databinding.DialogConfirmBinding;
import app.databinding.DialogFormBinding;
import app.databinding.DialogRatingBinding;
import app.databinding.DividerBinding;
import app.databinding.DrawerBinding;
import app.databinding.DrawerBinding3;
import app.databinding.DriverMessageBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.ExpenseSearchBinding;
import app.databinding.FleetDetailsBinding;
import app.databinding.FleetPaymentBinding;
import app.databinding.FrameBinding;
import app.databinding.HeaderTitleBinding;
import app.databinding.IconBulletTextBinding;
import app.databinding.IconRowBinding;
import app.databinding.InfoBinding;
import app.databinding.InputFieldBinding;
import app.databinding.ItemsListBinding;
import app.databinding.LabelBinding;
import app.databinding.LabelTextBinding;
import app.databinding.LabelValueBinding;
import app.databinding.LabelValueBinding2;
import app.databinding.LayoutBinding;
import app.databinding.LayoutWebviewBinding;
import app.databinding.LegalActivityBinding;
import app.databinding.ListBinding2;
import app.databinding.ListContainerBinding;
import app.databinding.ListItemBinding2;
import app.databinding.ListItemBinding3;
import app.databinding.LoadingDotsBinding;
import app.databinding.MainCloseRideScreenBinding;
import app.databinding.MainDrawerBinding2;
import app.databinding.MainGardaFenLandScreenBinding;
import app.databinding.MapScreenBinding;
import app.databinding.MenuBinding;
import app.databinding.MenuButtonsBinding;
import app.databinding.MessageBinding;
import app.databinding.MethodsListBinding;
import app.databinding.FentetixDetailBinding;
import app.databinding.FentetixDetailsBinding;
import app.databinding.FentetixEndingFragmentBinding;
import app.databinding.OkListBinding;
import app.databinding.OnboardingNameBinding;
import app.databinding.OrderStatusBinding;
import app.databinding.PaymentFailedBinding;
import app.databinding.PaymentStatusBinding;
import app.databinding.PhoneNumberBinding;
import app.databinding.PickupDestinationBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.PlacePickerBinding;
import app.databinding.PlainBinding;
import app.databinding.ProfileListBinding;
import app.databinding.ProgressBinding;
import app.databinding.ProgressMessageBinding;
import app.databinding.ProgressOverlayBinding;
import app.databinding.PromoCodeBinding;
import app.databinding.RadioRowBinding;
import app.databinding.RatingBinding2;
import app.databinding.RatingItemBinding;
import app.databinding.ReasonsBinding;
import app.databinding.RecyclerListBinding3;
import app.databinding.RelativeBinding;
import app.databinding.RelativeBinding2;
import app.databinding.RideDetailBinding;
import app.databinding.RideDetailsBinding;
import app.databinding.RideDetailsBinding2;
import app.databinding.RidePaymentBinding;
import app.databinding.RideSummaryBinding;
import app.databinding.RowHistoryDetailsBottomButtonBinding;
import app.databinding.RowOrderPaymentBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SettingsRowBinding;
import app.databinding.SettingsRowBinding2;
import app.databinding.SingleFrameBinding;
import app.databinding.SingleIconBinding;
import app.databinding.StatusBinding;
import app.databinding.StatusItemBinding;
import app.databinding.SuggestionsBinding;
import app.databinding.ScanToRideBinding;
import app.databinding.ServiceErrorBinding;
import app.databinding.SurgeBannerBinding;
import app.databinding.TextLabelBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.TextValueBinding2;
import app.databinding.TippingBinding;
import app.databinding.TitleLayoutBinding;
import app.databinding.TitledItemBinding;
import app.databinding.ToolbarIncludeBinding;
import app.databinding.TopBarBinding;
import app.databinding.TopBarBinding2;
import app.databinding.TopBarHostBinding;
import app.databinding.TripCardBinding;
import app.databinding.TripDetailBinding;
import app.databinding.TripItemBinding;
import app.databinding.TripListBinding;
import app.databinding.TripPaymentBinding;
import app.databinding.TripSummaryBinding;
import app.databinding.TripSummaryBinding2;
import app.databinding.ViewAddCardSeparatorBinding;
import app.databinding.VisibilityBinding;
import app.databinding.WebViewBinding;
import app.databinding.WebViewHostBinding;
import app.databinding.WebviewLinkBinding;

import java.util.ArrayList;
import java.util.List;
import runtime.ErrorMessages;

/**
 * The class holds no instance fields. Every method reads only the static layoutIdToIndex table and
 * its own arguments, so any instance gives the same answer for the same inputs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each key is an R.layout id and each value is a 1-based index, assigned in the order of the
     * puts below. The initial capacity of 133 equals the number of entries. SparseIntArray.get
     * returns 0 for a missing key, so 0 is never used as an index and always means "layout not
     * handled here".
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(133);

    static {
        // Numbering starts at 1, so a lookup miss (0) can never be mistaken for a real layout.
        // Each index must agree with a case label in getDataBinder or getViewDataBindingExtended.
        // If one entry is renumbered without its case, the lookup reaches a case that expects
        // another layout's tag, and that case throws IllegalArgumentException.
        layoutIdToIndex.put(R.layout.activity_about, 1);

        layoutIdToIndex.put(R.layout.activity_business, 2);

        // Index 3 is bottom_bar__layout, and index 122 further down is top_bar__layout. They are
        // separate layouts, each with its own case and binding class.
        layoutIdToIndex.put(R.layout.bottom_bar__layout, 3);

        layoutIdToIndex.put(R.layout.business__cost_center_screen, 4);

        layoutIdToIndex.put(R.layout.business__expense_codes_screen, 5);

        layoutIdToIndex.put(R.layout.business__number_of_passengers_screen, 6);

        layoutIdToIndex.put(R.layout.business__options_screen, 7);

        // The chat activity gets index 8, while the chat screen and chat item layouts get 38 and
        // 37. Each one is looked up and tag-checked on its own.
        layoutIdToIndex.put(R.layout.chat__activity, 8);

        layoutIdToIndex.put(R.layout.close_ride__activity, 9);

        layoutIdToIndex.put(R.layout.dialog__confirmation, 10);

        layoutIdToIndex.put(R.layout.dialog__driver_message, 11);

        layoutIdToIndex.put(R.layout.dialog_code_input, 12);

        layoutIdToIndex.put(R.layout.dialog_rating, 13);

        layoutIdToIndex.put(R.layout.driver__info__view, 14);

        layoutIdToIndex.put(R.layout.fleet_details__activity, 15);

        layoutIdToIndex.put(R.layout.fleet_details__row, 16);

        layoutIdToIndex.put(R.layout.fleet_details__screen, 17);

        layoutIdToIndex.put(R.layout.how_to_ride__activity, 18);

        layoutIdToIndex.put(R.layout.intro__activity, 19);

        layoutIdToIndex.put(R.layout.intro__fragment_activity, 20);

        layoutIdToIndex.put(R.layout.intro__splash_screen, 21);

        layoutIdToIndex.put(R.layout.intro__webview_screen, 22);

        // Indices 23, 24 and 25 are three separate icon layout files. Each has its own tag string
        // and binding class in the dispatch below.
        layoutIdToIndex.put(R.layout.layout__fentetix_icon, 23);

        layoutIdToIndex.put(R.layout.layout__fentetix_icon_large, 24);

        layoutIdToIndex.put(R.layout.layout__fentetix_icon_no_viewmodel, 25);

        layoutIdToIndex.put(R.layout.layout__webview, 26);

        layoutIdToIndex.put(R.layout.legal__activity, 27);

        // Login layouts occupy the consecutive indices 28 to 32. All five fall in block 0, because
        // (32 - 1) / 50 = 0.
        layoutIdToIndex.put(R.layout.login__activity, 28);

        layoutIdToIndex.put(R.layout.login__code_screen, 29);

        layoutIdToIndex.put(R.layout.login__email_screen, 30);

        layoutIdToIndex.put(R.layout.login__name_screen, 31);

        layoutIdToIndex.put(R.layout.login__phone_screen, 32);

        layoutIdToIndex.put(R.layout.main__activity, 33);

        layoutIdToIndex.put(R.layout.main__alternative_fleets_screen, 34);

        layoutIdToIndex.put(R.layout.main__base_surge_screen, 35);

        layoutIdToIndex.put(R.layout.main__cancel_ride_screen, 36);

        layoutIdToIndex.put(R.layout.main__chat_item, 37);

        layoutIdToIndex.put(R.layout.main__chat_screen, 38);

        layoutIdToIndex.put(R.layout.main__choose_on_map_screen, 39);

        layoutIdToIndex.put(R.layout.main__close_ride_screen, 40);

        layoutIdToIndex.put(R.layout.main__crypto_exit_screen, 41);

        layoutIdToIndex.put(R.layout.main__crypto_screen, 42);

        layoutIdToIndex.put(R.layout.main__display_error_screen, 43);

        layoutIdToIndex.put(R.layout.main__empty, 44);

        layoutIdToIndex.put(R.layout.main__fare_details_screen, 45);

        layoutIdToIndex.put(R.layout.main__fleet_select_screen, 46);

        layoutIdToIndex.put(R.layout.main__how_to_ride_screen, 47);

        layoutIdToIndex.put(R.layout.main__fentetix_active_bottom_fragment, 48);

        layoutIdToIndex.put(R.layout.main__fentetix_details_screen, 49);

        // Index 50 is the last index handled by the first switch, since (50 - 1) / 50 = 0. Index
        // 51 on the next line starts block 1, since (51 - 1) / 50 = 1.
        layoutIdToIndex.put(R.layout.main__fentetix_ended_screen, 50);

        layoutIdToIndex.put(R.layout.main__fentetix_parking_screen, 51);

        layoutIdToIndex.put(R.layout.main__fentetix_reservation_canceled_screen, 52);

        layoutIdToIndex.put(R.layout.main__fentetix_skip_screen, 53);

        layoutIdToIndex.put(R.layout.main__nav_menu_screen, 54);

        layoutIdToIndex.put(R.layout.main__payment_failed_screen, 55);

        layoutIdToIndex.put(R.layout.main__places_select_screen, 56);

        layoutIdToIndex.put(R.layout.main__pre_authorization_screen, 57);

        layoutIdToIndex.put(R.layout.main__presearching_screen, 58);

        layoutIdToIndex.put(R.layout.main__rent_reserved_top_fragment, 59);

        layoutIdToIndex.put(R.layout.main__rent_select_fragment, 60);

        layoutIdToIndex.put(R.layout.main__report_problem_screen, 61);

        layoutIdToIndex.put(R.layout.main__searching_screen, 62);

        layoutIdToIndex.put(R.layout.main__service_unavailable_activity, 63);

        layoutIdToIndex.put(R.layout.main__top_address_screen, 64);

        layoutIdToIndex.put(R.layout.main__tour_details_screen, 65);

        layoutIdToIndex.put(R.layout.main__tracking_screen, 66);

        // main__trip_ended_screen has one index but two accepted tag variants, a landscape one and
        // a default one. Case 67 in getDataBinder tells them apart by tag alone.
        layoutIdToIndex.put(R.layout.main__trip_ended_screen, 67);

        layoutIdToIndex.put(R.layout.main__whereto_screen, 68);

        layoutIdToIndex.put(R.layout.main__xsell_fragment, 69);

        // Order-history layouts take indices 70 to 74, all inside block 1.
        layoutIdToIndex.put(R.layout.order_history__activity, 70);

        layoutIdToIndex.put(R.layout.order_history__details_list_screen, 71);

        layoutIdToIndex.put(R.layout.order_history__details_screen, 72);

        layoutIdToIndex.put(R.layout.order_history__list_screen, 73);

        layoutIdToIndex.put(R.layout.order_history__fentetix_screen, 74);

        // Payment and failed-payment layouts take indices 75 to 78.
        layoutIdToIndex.put(R.layout.payment__activity, 75);

        layoutIdToIndex.put(R.layout.payment__methods_screen, 76);

        layoutIdToIndex.put(R.layout.payment_failed__activity, 77);

        layoutIdToIndex.put(R.layout.payment_failed__pending_screen, 78);

        layoutIdToIndex.put(R.layout.profile__activity, 79);

        layoutIdToIndex.put(R.layout.profile__main_screen, 80);

        // From index 81 on, the entries are row__ layouts. Indices 81 to 100 are handled by the
        // second inline switch, and 101 to 119 by getViewDataBindingExtended.
        layoutIdToIndex.put(R.layout.row__breakdown, 81);

        layoutIdToIndex.put(R.layout.row__breakdown_details, 82);

        layoutIdToIndex.put(R.layout.row__business_option, 83);

        layoutIdToIndex.put(R.layout.row__cancellation_reason, 84);

        layoutIdToIndex.put(R.layout.row__city, 85);

        layoutIdToIndex.put(R.layout.row__cost_center, 86);

        layoutIdToIndex.put(R.layout.row__destination_suggestion, 87);

        layoutIdToIndex.put(R.layout.row__expense_code, 88);

        layoutIdToIndex.put(R.layout.row__failed_payment, 89);

        layoutIdToIndex.put(R.layout.row__fare_details_title, 90);

        layoutIdToIndex.put(R.layout.row__fleet, 91);

        layoutIdToIndex.put(R.layout.row__fleet_details_header, 92);

        layoutIdToIndex.put(R.layout.row__fleet_header, 93);

        layoutIdToIndex.put(R.layout.row__history_details_bottom_button, 94);

        layoutIdToIndex.put(R.layout.row__history_details_footer, 95);

        layoutIdToIndex.put(R.layout.row__history_details_hail, 96);

        layoutIdToIndex.put(R.layout.row__history_details_header, 97);

        layoutIdToIndex.put(R.layout.row__history_details_payment, 98);

        layoutIdToIndex.put(R.layout.row__history_details_rating, 99);

        // Index 100 is the last index of block 1, since (100 - 1) / 50 = 1.
        layoutIdToIndex.put(R.layout.row__history_details_rating_rent, 100);

        // Index 101 is the first index dispatched through getViewDataBindingExtended, since (101 -
        // 1) / 50 = 2.
        layoutIdToIndex.put(R.layout.row__history_details_rating_rent_enabled, 101);

        layoutIdToIndex.put(R.layout.row__history_details_receipt_title, 102);

        layoutIdToIndex.put(R.layout.row__history_details_rent, 103);

        layoutIdToIndex.put(R.layout.row__history_details_rent_content, 104);

        layoutIdToIndex.put(R.layout.row__menu, 105);

        layoutIdToIndex.put(R.layout.row__number_of_passengers, 106);

        layoutIdToIndex.put(R.layout.row__options, 107);

        layoutIdToIndex.put(R.layout.row__order_history, 108);

        layoutIdToIndex.put(R.layout.row__order_payment, 109);

        layoutIdToIndex.put(R.layout.row__order_payment_header, 110);

        layoutIdToIndex.put(R.layout.row__payment_method, 111);

        layoutIdToIndex.put(R.layout.row__payment_method_business, 112);

        layoutIdToIndex.put(R.layout.row__place_in_custom_area, 113);

        layoutIdToIndex.put(R.layout.row__place_in_custom_area_selected, 114);

        layoutIdToIndex.put(R.layout.row__places, 115);

        layoutIdToIndex.put(R.layout.row__profile_data, 116);

        layoutIdToIndex.put(R.layout.row__profile_separator, 117);

        layoutIdToIndex.put(R.layout.row__space_padding_x1, 118);

        layoutIdToIndex.put(R.layout.row__space_padding_x2, 119);

        layoutIdToIndex.put(R.layout.scan__activity, 120);

        layoutIdToIndex.put(R.layout.splash__activity, 121);

        layoutIdToIndex.put(R.layout.top_bar__layout, 122);

        // Indices 123 to 131 are view__ layouts, all handled in the extended switch.
        layoutIdToIndex.put(R.layout.view__add_card, 123);

        layoutIdToIndex.put(R.layout.view__add_card_separator, 124);

        layoutIdToIndex.put(R.layout.view__crypto, 125);

        layoutIdToIndex.put(R.layout.view__location_pin, 126);

        layoutIdToIndex.put(R.layout.view__payment_info, 127);

        layoutIdToIndex.put(R.layout.view__searching_animation, 128);

        layoutIdToIndex.put(R.layout.view__selected_places, 129);

        layoutIdToIndex.put(R.layout.view__surge, 130);

        layoutIdToIndex.put(R.layout.view__tipping, 131);

        layoutIdToIndex.put(R.layout.webview__menu_activity, 132);

        // This is the highest index and the 133rd put, which matches the capacity given to the
        // array. It falls in block (133 - 1) / 50 = 2, the last block that getDataBinder
        // dispatches.
        layoutIdToIndex.put(R.layout.webview_screen, 133);
    }

    /**
     * Builds the binding for a layout with a single root view. It looks up the index, requires the
     * root to carry a tag, chooses the block by integer division, and lets the case for that index
     * check the tag text and construct the binding. It returns null when layoutId is not in the
     * table. It throws RuntimeException for an untagged root and IllegalArgumentException when the
     * tag belongs to another layout or variant.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layoutId missing from the table, whether from another module or not a layout at all,
        // gives 0 here.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // Only positive indices are dispatched. An index of 0 skips straight to the final return
        // null without ever reading the view's tag.
        if(localizedLayoutId > 0) {
            // The tag is read once and shared by every case below. The cases expect it to be text
            // such as layout/<name>_0 or layout-land/<name>_0.
            final Object tag = view.getTag();
            // Checking for null here means an untagged root fails with one clear error before any
            // case runs. Otherwise it would reach a case and be reported as an invalid tag.
            if(tag == null) {
                // RuntimeException is unchecked, so callers are not forced to catch it. It
                // propagates out of getDataBinder.
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in blocks of 50 indices
            int block = (localizedLayoutId - 1) / 50;
            // Worked values: index 1 gives (1 - 1) / 50 = 0, index 50 gives 49 / 50 = 0, index 51
            // gives 50 / 50 = 1, and index 133 gives 132 / 50 = 2. Each switch therefore holds at
            // most 50 cases.
            if(block == 0) {
                // The key is the index from the static table, not layoutId, so the case labels are
                // the plain numbers 1 to 50.
                switch(localizedLayoutId) {
                    // Every case follows the same pattern. It compares the tag with the one
                    // expected string, constructs and returns the binding on a match, and
                    // otherwise throws IllegalArgumentException naming the layout.
                    case  1:
                        // equals is called on the string literal, so the test works for any tag
                        // object. A tag that is not a String simply fails to match and reaches the
                        // throw.
                        if ("layout/activity_about_0".equals(tag)) {
                            // The new binding receives only the component and the root view passed
                            // into getDataBinder. This mapper keeps no reference to it.
                            return new CityOrderBinding(component, view);
                        }
                        // The message passed to ErrorMessages.format combines a fixed prefix
                        // naming activity_about with the tag actually received, so a mismatch
                        // shows both the expected layout and what was found.
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for activity_about is invalid. Received: ", tag));
                    case  2:
                        if ("layout/activity_business_0".equals(tag)) {
                            return new TopBarBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for activity_business is invalid. Received: ", tag));
                    // Only the default variant of bottom_bar__layout, with the _0 suffix, is
                    // accepted. Any other variant tag for this layout throws.
                    case  3:
                        if ("layout/bottom_bar__layout_0".equals(tag)) {
                            return new MenuButtonsBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for bottom_bar__layout is invalid. Received: ", tag));
                    case  4:
                        if ("layout/business__cost_center_screen_0".equals(tag)) {
                            return new CostCenterSearchBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for business__cost_center_screen is invalid. Received: ", tag));
                    case  5:
                        if ("layout/business__expense_codes_screen_0".equals(tag)) {
                            return new ExpenseSearchBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for business__expense_codes_screen is invalid. Received: ", tag));
                    case  6:
                        if ("layout/business__number_of_passengers_screen_0".equals(tag)) {
                            return new RecyclerListBinding3(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for business__number_of_passengers_screen is invalid. Received: ", tag));
                    case  7:
                        if ("layout/business__options_screen_0".equals(tag)) {
                            return new DataListBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for business__options_screen is invalid. Received: ", tag));
                    // Index 8 accepts only the chat__activity tag. A view inflated from
                    // main__chat_screen carries a different tag, so it must come in under its own
                    // layout id, 38.
                    case  8:
                        if ("layout/chat__activity_0".equals(tag)) {
                            return new RelativeBinding2(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for chat__activity is invalid. Received: ", tag));
                    case  9:
                        if ("layout/close_ride__activity_0".equals(tag)) {
                            return new LayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for close_ride__activity is invalid. Received: ", tag));
                    // Dialog layouts sit at indices 10 to 13. Each one accepts exactly one tag.
                    case  10:
                        if ("layout/dialog__confirmation_0".equals(tag)) {
                            return new DialogConfirmBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for dialog__confirmation is invalid. Received: ", tag));
                    case  11:
                        if ("layout/dialog__driver_message_0".equals(tag)) {
                            return new DriverMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for dialog__driver_message is invalid. Received: ", tag));
                    case  12:
                        if ("layout/dialog_code_input_0".equals(tag)) {
                            return new InputFieldBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for dialog_code_input is invalid. Received: ", tag));
                    case  13:
                        if ("layout/dialog_rating_0".equals(tag)) {
                            return new DialogRatingBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for dialog_rating is invalid. Received: ", tag));
                    case  14:
                        if ("layout/driver__info__view_0".equals(tag)) {
                            return new RatingItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for driver__info__view is invalid. Received: ", tag));
                    // The three fleet_details layouts, the activity, the row and the screen, take
                    // indices 15, 16 and 17 and map to three different binding classes.
                    case  15:
                        if ("layout/fleet_details__activity_0".equals(tag)) {
                            return new FleetDetailsBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for fleet_details__activity is invalid. Received: ", tag));
                    case  16:
                        if ("layout/fleet_details__row_0".equals(tag)) {
                            return new LabelValueBinding2(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for fleet_details__row is invalid. Received: ", tag));
                    case  17:
                        if ("layout/fleet_details__screen_0".equals(tag)) {
                            return new ListContainerBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for fleet_details__screen is invalid. Received: ", tag));
                    // how_to_ride__activity is index 18, and main__how_to_ride_screen is index 47.
                    // A tag from one sent under the other's layout id throws.
                    case  18:
                        if ("layout/how_to_ride__activity_0".equals(tag)) {
                            return new CloseBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for how_to_ride__activity is invalid. Received: ", tag));
                    case  19:
                        if ("layout/intro__activity_0".equals(tag)) {
                            return new DrawerBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for intro__activity is invalid. Received: ", tag));
                    case  20:
                        if ("layout/intro__fragment_activity_0".equals(tag)) {
                            return new MainDrawerBinding2(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for intro__fragment_activity is invalid. Received: ", tag));
                    case  21:
                        if ("layout/intro__splash_screen_0".equals(tag)) {
                            return new ComposeCardBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for intro__splash_screen is invalid. Received: ", tag));
                    case  22:
                        if ("layout/intro__webview_screen_0".equals(tag)) {
                            return new ConstraintBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for intro__webview_screen is invalid. Received: ", tag));
                    // The first of the three icon variants. Its tag,
                    // layout/layout__fentetix_icon_0, is a prefix of the other two tags but not
                    // equal to them, so equals keeps the variants apart.
                    case  23:
                        if ("layout/layout__fentetix_icon_0".equals(tag)) {
                            return new CodeBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for layout__fentetix_icon is invalid. Received: ", tag));
                    case  24:
                        if ("layout/layout__fentetix_icon_large_0".equals(tag)) {
                            return new CodeBinding2(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for layout__fentetix_icon_large is invalid. Received: ", tag));
                    case  25:
                        if ("layout/layout__fentetix_icon_no_viewmodel_0".equals(tag)) {
                            return new PromoCodeBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for layout__fentetix_icon_no_viewmodel is invalid. Received: ", tag));
                    // layout__webview, intro__webview_screen (22) and webview_screen (133) are
                    // three distinct layouts, each with its own binding class.
                    case  26:
                        if ("layout/layout__webview_0".equals(tag)) {
                            return new LayoutWebviewBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for layout__webview is invalid. Received: ", tag));
                    case  27:
                        if ("layout/legal__activity_0".equals(tag)) {
                            return new LegalActivityBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for legal__activity is invalid. Received: ", tag));
                    // login__activity opens the login group. Its four screens follow at 29 to 32,
                    // each with its own tag check.
                    case  28:
                        if ("layout/login__activity_0".equals(tag)) {
                            return new BackButtonBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for login__activity is invalid. Received: ", tag));
                    case  29:
                        if ("layout/login__code_screen_0".equals(tag)) {
                            return new CodeEntryBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for login__code_screen is invalid. Received: ", tag));
                    case  30:
                        if ("layout/login__email_screen_0".equals(tag)) {
                            return new DialogFormBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for login__email_screen is invalid. Received: ", tag));
                    case  31:
                        if ("layout/login__name_screen_0".equals(tag)) {
                            return new OnboardingNameBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for login__name_screen is invalid. Received: ", tag));
                    case  32:
                        if ("layout/login__phone_screen_0".equals(tag)) {
                            return new PhoneNumberBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for login__phone_screen is invalid. Received: ", tag));
                    // main__activity has index 33. The many main__ screens after it take the
                    // following indices up to 69.
                    case  33:
                        if ("layout/main__activity_0".equals(tag)) {
                            return new MapScreenBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__activity is invalid. Received: ", tag));
                    case  34:
                        if ("layout/main__alternative_fleets_screen_0".equals(tag)) {
                            return new TripListBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__alternative_fleets_screen is invalid. Received: ", tag));
                    case  35:
                        if ("layout/main__base_surge_screen_0".equals(tag)) {
                            return new ArticleBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__base_surge_screen is invalid. Received: ", tag));
                    case  36:
                        if ("layout/main__cancel_ride_screen_0".equals(tag)) {
                            return new ReasonsBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__cancel_ride_screen is invalid. Received: ", tag));
                    case  37:
                        if ("layout/main__chat_item_0".equals(tag)) {
                            return new ChatMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__chat_item is invalid. Received: ", tag));
                    case  38:
                        if ("layout/main__chat_screen_0".equals(tag)) {
                            return new ChatBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__chat_screen is invalid. Received: ", tag));
                    case  39:
                        if ("layout/main__choose_on_map_screen_0".equals(tag)) {
                            return new ContentBinding2(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__choose_on_map_screen is invalid. Received: ", tag));
                    // main__close_ride_screen (40) and close_ride__activity (9) are separate
                    // layouts. The binding chosen depends entirely on which layout id the caller
                    // passes.
                    case  40:
                        if ("layout/main__close_ride_screen_0".equals(tag)) {
                            return new MainCloseRideScreenBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__close_ride_screen is invalid. Received: ", tag));
                    case  41:
                        if ("layout/main__crypto_exit_screen_0".equals(tag)) {
                            return new MessageBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__crypto_exit_screen is invalid. Received: ", tag));
                    case  42:
                        if ("layout/main__crypto_screen_0".equals(tag)) {
                            return new WebviewLinkBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__crypto_screen is invalid. Received: ", tag));
                    case  43:
                        if ("layout/main__display_error_screen_0".equals(tag)) {
                            return new DetailItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__display_error_screen is invalid. Received: ", tag));
                    // main__empty still gets a full binding object when its tag matches. An index
                    // is never skipped just because a layout looks trivial.
                    case  44:
                        if ("layout/main__empty_0".equals(tag)) {
                            return new SingleFrameBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__empty is invalid. Received: ", tag));
                    case  45:
                        if ("layout/main__fare_details_screen_0".equals(tag)) {
                            return new OkListBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__fare_details_screen is invalid. Received: ", tag));
                    case  46:
                        if ("layout/main__fleet_select_screen_0".equals(tag)) {
                            return new BookingSummaryBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__fleet_select_screen is invalid. Received: ", tag));
                    case  47:
                        if ("layout/main__how_to_ride_screen_0".equals(tag)) {
                            return new HeaderTitleBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__how_to_ride_screen is invalid. Received: ", tag));
                    // Indices 48 to 53 are the main__fentetix screens. They span the block
                    // boundary: 48 to 50 are here, and 51 to 53 are in the block 1 switch.
                    case  48:
                        if ("layout/main__fentetix_active_bottom_fragment_0".equals(tag)) {
                            return new FentetixDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__fentetix_active_bottom_fragment is invalid. Received: ", tag));
                    case  49:
                        if ("layout/main__fentetix_details_screen_0".equals(tag)) {
                            return new RidePaymentBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__fentetix_details_screen is invalid. Received: ", tag));
                    // Index 50 is the last case of block 0, matching the split computed above.
                    case  50:
                        if ("layout/main__fentetix_ended_screen_0".equals(tag)) {
                            return new TripSummaryBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__fentetix_ended_screen is invalid. Received: ", tag));
                    // default is reached only by an index from 1 to 50 that has no case. As the
                    // table is filled, every index in that range has one.
                    default:
                        break;
                }
                // Returning here means a block-0 index never reaches the block 1 or block 2 tests
                // below.
                return null;
            }
            // Indices 51 to 100 are handled here, for example (75 - 1) / 50 = 1.
            if(block == 1) {
                // The case labels continue the same numbering as the static table, from 51 to 100.
                switch(localizedLayoutId) {
                    // First case of block 1. The pattern is the same as in block 0: one expected
                    // tag, a binding on a match, an exception otherwise.
                    case  51:
                        if ("layout/main__fentetix_parking_screen_0".equals(tag)) {
                            return new FentetixEndingFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__fentetix_parking_screen is invalid. Received: ", tag));
                    case  52:
                        if ("layout/main__fentetix_reservation_canceled_screen_0".equals(tag)) {
                            return new TripSummaryBinding2(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__fentetix_reservation_canceled_screen is invalid. Received: ", tag));
                    case  53:
                        if ("layout/main__fentetix_skip_screen_0".equals(tag)) {
                            return new ClickableTextBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__fentetix_skip_screen is invalid. Received: ", tag));
                    case  54:
                        if ("layout/main__nav_menu_screen_0".equals(tag)) {
                            return new MenuBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__nav_menu_screen is invalid. Received: ", tag));
                    // The failed-payment screen inside the main flow (55) and
                    // payment_failed__activity (77) are different layouts with different indices
                    // and bindings.
                    case  55:
                        if ("layout/main__payment_failed_screen_0".equals(tag)) {
                            return new PaymentFailedBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__payment_failed_screen is invalid. Received: ", tag));
                    case  56:
                        if ("layout/main__places_select_screen_0".equals(tag)) {
                            return new PlacePickerBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__places_select_screen is invalid. Received: ", tag));
                    case  57:
                        if ("layout/main__pre_authorization_screen_0".equals(tag)) {
                            return new WebViewHostBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__pre_authorization_screen is invalid. Received: ", tag));
                    case  58:
                        if ("layout/main__presearching_screen_0".equals(tag)) {
                            return new VisibilityBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__presearching_screen is invalid. Received: ", tag));
                    case  59:
                        if ("layout/main__rent_reserved_top_fragment_0".equals(tag)) {
                            return new ProgressOverlayBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__rent_reserved_top_fragment is invalid. Received: ", tag));
                    case  60:
                        if ("layout/main__rent_select_fragment_0".equals(tag)) {
                            return new FentetixDetailsBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__rent_select_fragment is invalid. Received: ", tag));
                    case  61:
                        if ("layout/main__report_problem_screen_0".equals(tag)) {
                            return new ContactFormBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__report_problem_screen is invalid. Received: ", tag));
                    // main__searching_screen (62) and main__presearching_screen (58) each accept
                    // only their own tag.
                    case  62:
                        if ("layout/main__searching_screen_0".equals(tag)) {
                            return new ProgressBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__searching_screen is invalid. Received: ", tag));
                    case  63:
                        if ("layout/main__service_unavailable_activity_0".equals(tag)) {
                            return new ServiceErrorBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__service_unavailable_activity is invalid. Received: ", tag));
                    case  64:
                        if ("layout/main__top_address_screen_0".equals(tag)) {
                            return new OrderStatusBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__top_address_screen is invalid. Received: ", tag));
                    case  65:
                        if ("layout/main__tour_details_screen_0".equals(tag)) {
                            return new RideDetailsBinding2(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__tour_details_screen is invalid. Received: ", tag));
                    case  66:
                        if ("layout/main__tracking_screen_0".equals(tag)) {
                            return new RideSummaryBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__tracking_screen is invalid. Received: ", tag));
                    // Index 67 is the only case that accepts two tags. The landscape tag builds
                    // MainGardaFenLandScreenBinding, and the default tag builds CheckoutBinding,
                    // so the root's tag alone decides which binding class comes back.
                    case  67:
                        // The landscape tag is tested first. The two strings differ, so the order
                        // of the two checks does not change which one matches.
                        if ("layout-land/main__trip_ended_screen_0".equals(tag)) {
                            return new MainGardaFenLandScreenBinding(component, view);
                        }
                        // The default-orientation tag. If either check were removed, views
                        // inflated in that orientation would reach the throw below.
                        if ("layout/main__trip_ended_screen_0".equals(tag)) {
                            return new CheckoutBinding(component, view);
                        }
                        // Reached only when the tag matches neither orientation. The message names
                        // the layout once for both variants.
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__trip_ended_screen is invalid. Received: ", tag));
                    case  68:
                        if ("layout/main__whereto_screen_0".equals(tag)) {
                            return new SuggestionsBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__whereto_screen is invalid. Received: ", tag));
                    case  69:
                        if ("layout/main__xsell_fragment_0".equals(tag)) {
                            return new FleetPaymentBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for main__xsell_fragment is invalid. Received: ", tag));
                    // order_history__activity opens the order-history group of indices 70 to 74.
                    case  70:
                        if ("layout/order_history__activity_0".equals(tag)) {
                            return new TopBarHostBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for order_history__activity is invalid. Received: ", tag));
                    case  71:
                        if ("layout/order_history__details_list_screen_0".equals(tag)) {
                            return new ItemsListBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for order_history__details_list_screen is invalid. Received: ", tag));
                    case  72:
                        if ("layout/order_history__details_screen_0".equals(tag)) {
                            return new TripPaymentBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for order_history__details_screen is invalid. Received: ", tag));
                    case  73:
                        if ("layout/order_history__list_screen_0".equals(tag)) {
                            return new ListBinding2(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for order_history__list_screen is invalid. Received: ", tag));
                    case  74:
                        if ("layout/order_history__fentetix_screen_0".equals(tag)) {
                            return new TripDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for order_history__fentetix_screen is invalid. Received: ", tag));
                    // payment__activity starts the payment group. Its methods screen at 76 accepts
                    // its own tag.
                    case  75:
                        if ("layout/payment__activity_0".equals(tag)) {
                            return new ToolbarIncludeBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for payment__activity is invalid. Received: ", tag));
                    case  76:
                        if ("layout/payment__methods_screen_0".equals(tag)) {
                            return new MethodsListBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for payment__methods_screen is invalid. Received: ", tag));
                    case  77:
                        if ("layout/payment_failed__activity_0".equals(tag)) {
                            return new CloseBinding2(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for payment_failed__activity is invalid. Received: ", tag));
                    case  78:
                        if ("layout/payment_failed__pending_screen_0".equals(tag)) {
                            return new ProgressMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for payment_failed__pending_screen is invalid. Received: ", tag));
                    case  79:
                        if ("layout/profile__activity_0".equals(tag)) {
                            return new TopBarBinding2(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for profile__activity is invalid. Received: ", tag));
                    case  80:
                        if ("layout/profile__main_screen_0".equals(tag)) {
                            return new ProfileListBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for profile__main_screen is invalid. Received: ", tag));
                    // row__breakdown is the first row layout. Row layouts run from 81 to 119 and
                    // cross into the extended method at 101.
                    case  81:
                        if ("layout/row__breakdown_0".equals(tag)) {
                            return new LabelValueBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__breakdown is invalid. Received: ", tag));
                    case  82:
                        if ("layout/row__breakdown_details_0".equals(tag)) {
                            return new LabelTextBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__breakdown_details is invalid. Received: ", tag));
                    case  83:
                        if ("layout/row__business_option_0".equals(tag)) {
                            return new ListItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__business_option is invalid. Received: ", tag));
                    case  84:
                        if ("layout/row__cancellation_reason_0".equals(tag)) {
                            return new RadioRowBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__cancellation_reason is invalid. Received: ", tag));
                    case  85:
                        if ("layout/row__city_0".equals(tag)) {
                            return new LabelBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__city is invalid. Received: ", tag));
                    case  86:
                        if ("layout/row__cost_center_0".equals(tag)) {
                            return new SelectableItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__cost_center is invalid. Received: ", tag));
                    case  87:
                        if ("layout/row__destination_suggestion_0".equals(tag)) {
                            return new IconRowBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__destination_suggestion is invalid. Received: ", tag));
                    case  88:
                        if ("layout/row__expense_code_0".equals(tag)) {
                            return new CheckItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__expense_code is invalid. Received: ", tag));
                    case  89:
                        if ("layout/row__failed_payment_0".equals(tag)) {
                            return new IconBulletTextBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__failed_payment is invalid. Received: ", tag));
                    case  90:
                        if ("layout/row__fare_details_title_0".equals(tag)) {
                            return new TextOnlyBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__fare_details_title is invalid. Received: ", tag));
                    // row__fleet (91) and the two fleet header rows (92, 93) are separate layouts,
                    // so a list showing all of them passes a different layout id for each kind of
                    // row.
                    case  91:
                        if ("layout/row__fleet_0".equals(tag)) {
                            return new TitledItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__fleet is invalid. Received: ", tag));
                    case  92:
                        if ("layout/row__fleet_details_header_0".equals(tag)) {
                            return new SurgeBannerBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__fleet_details_header is invalid. Received: ", tag));
                    case  93:
                        if ("layout/row__fleet_header_0".equals(tag)) {
                            return new TitleLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__fleet_header is invalid. Received: ", tag));
                    // Indices 94 to 104 are the row__history_details layouts. The first seven are
                    // here, and 101 to 104 are in getViewDataBindingExtended.
                    case  94:
                        if ("layout/row__history_details_bottom_button_0".equals(tag)) {
                            return new RowHistoryDetailsBottomButtonBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__history_details_bottom_button is invalid. Received: ", tag));
                    case  95:
                        if ("layout/row__history_details_footer_0".equals(tag)) {
                            return new PlainBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__history_details_footer is invalid. Received: ", tag));
                    case  96:
                        if ("layout/row__history_details_hail_0".equals(tag)) {
                            return new RideDetailsBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__history_details_hail is invalid. Received: ", tag));
                    case  97:
                        if ("layout/row__history_details_header_0".equals(tag)) {
                            return new TripCardBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__history_details_header is invalid. Received: ", tag));
                    case  98:
                        if ("layout/row__history_details_payment_0".equals(tag)) {
                            return new PaymentStatusBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__history_details_payment is invalid. Received: ", tag));
                    case  99:
                        if ("layout/row__history_details_rating_0".equals(tag)) {
                            return new RatingBinding2(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__history_details_rating is invalid. Received: ", tag));
                    // Index 100 is the last case of block 1, since (100 - 1) / 50 = 1.
                    case  100:
                        if ("layout/row__history_details_rating_rent_0".equals(tag)) {
                            return new SettingsRowBinding(component, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.format("The tag for row__history_details_rating_rent is invalid. Received: ", tag));
                    // As in block 0, every index from 51 to 100 has a case, so this default is
                    // reached only by an index without one.
                    default:
                        break;
                }
                // A block-1 index returns here and never reaches the block 2 test.
                return null;
            }
            // Indices 101 to 133 are handled here. The tag already read and null-checked above is
            // passed along, so the extended method does not read the view again.
            if(block == 2) {
                // Whatever the extended switch returns or throws is passed straight back to the
                // caller.
                return getViewDataBindingExtended(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for a layoutId missing from the table. It would also be reached by an index in
        // block 3 or above, but the highest index, 133, gives block 2.
        return null;
    }

    /**
     * Returns a new list on each call holding two mappers. The first comes from the androidx base
     * adapters library, and the second is the com.dalsalin.common mapper described below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 2 matches the two entries added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Written with the fully qualified androidx name, so this creates the library's mapper
        // rather than this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Mapper of the com.dalsalin.common package. It shares this class's simple name, which is
        // why both dependencies are written with fully qualified names.
        result.add(new com.dalsalin.common.DataBinderMapperImpl());
        // The caller receives a new ArrayList, so changes it makes to the list do not affect later
        // calls.
        return result;
    }

    /**
     * Variant for layouts with several root views. It returns null for a null or empty array. For
     * a known layout it requires the first view to carry a tag. No path here builds a binding, so
     * every call that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // The null and empty guard comes before view[0] is read, so neither case can raise an
        // index or null-pointer error.
        if(view == null || view.length == 0) {
            return null;
        }
        // The same table lookup as in the single-view overload. A missing layoutId gives 0 and
        // goes straight to return null.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view of the array is inspected. Later elements are never read.
            final Object tag = view[0].getTag();
            if(tag == null) {
                // The same message as the single-view overload, thrown when the first root is
                // untagged.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, whether or not the layout is known.
        return null;
    }

    /**
     * Second half of the dispatch, for indices 101 to 133. getDataBinder calls it with the tag it
     * has already read and null-checked. A direct call with a null tag makes every case throw
     * IllegalArgumentException, because equals on a literal returns false for null. The method is
     * final, so subclasses cannot change this mapping.
     */
    public final ViewDataBinding getViewDataBindingExtended(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // The labels continue the same numbering as the static table, so 101 here is the 101st put
        // in the static block.
        switch(localizedLayoutId) {
            // First case of the extended switch, for row__history_details_rating_rent_enabled. The
            // index follows from the table: (101 - 1) / 50 = 2.
            case  101:
                // As in getDataBinder, equals is called on the literal, so the received tag may be
                // any object.
                if ("layout/row__history_details_rating_rent_enabled_0".equals(tag)) {
                    return new EmptyLayoutBinding(component, view);
                }
                // The message is built the same way as in the inline switches, so errors from both
                // halves of the dispatch read alike.
                throw new IllegalArgumentException(ErrorMessages.format("The tag for row__history_details_rating_rent_enabled is invalid. Received: ", tag));
            case  102:
                if ("layout/row__history_details_receipt_title_0".equals(tag)) {
                    return new TextLabelBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for row__history_details_receipt_title is invalid. Received: ", tag));
            case  103:
                if ("layout/row__history_details_rent_0".equals(tag)) {
                    return new SingleIconBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for row__history_details_rent is invalid. Received: ", tag));
            // Index 104 is the last of the history-details rows. Its sibling
            // row__history_details_rent (103) accepts a different tag.
            case  104:
                if ("layout/row__history_details_rent_content_0".equals(tag)) {
                    return new RideDetailBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for row__history_details_rent_content is invalid. Received: ", tag));
            // row__menu is the first row here that is not a history-details row. It is followed by
            // the passengers and options rows at 106 and 107.
            case  105:
                if ("layout/row__menu_0".equals(tag)) {
                    return new ChevronBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for row__menu is invalid. Received: ", tag));
            case  106:
                if ("layout/row__number_of_passengers_0".equals(tag)) {
                    return new CheckedItemBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for row__number_of_passengers is invalid. Received: ", tag));
            case  107:
                if ("layout/row__options_0".equals(tag)) {
                    return new CounterBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for row__options is invalid. Received: ", tag));
            case  108:
                if ("layout/row__order_history_0".equals(tag)) {
                    return new TripItemBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for row__order_history is invalid. Received: ", tag));
            // Indices 109 and 110 are the order-payment row and its header. Each accepts only its
            // own tag.
            case  109:
                if ("layout/row__order_payment_0".equals(tag)) {
                    return new RowOrderPaymentBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for row__order_payment is invalid. Received: ", tag));
            case  110:
                if ("layout/row__order_payment_header_0".equals(tag)) {
                    return new RelativeBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for row__order_payment_header is invalid. Received: ", tag));
            // The two payment-method rows, 111 and 112, are separate layouts, so the caller's
            // layout id decides which binding class is built.
            case  111:
                if ("layout/row__payment_method_0".equals(tag)) {
                    return new CardDetailsBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for row__payment_method is invalid. Received: ", tag));
            case  112:
                if ("layout/row__payment_method_business_0".equals(tag)) {
                    return new CreditCardItemBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for row__payment_method_business is invalid. Received: ", tag));
            // Indices 113 and 114 are the plain and selected versions of the same row. They are
            // separate layout files with separate tags and bindings.
            case  113:
                if ("layout/row__place_in_custom_area_0".equals(tag)) {
                    return new TextValueBinding2(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for row__place_in_custom_area is invalid. Received: ", tag));
            case  114:
                if ("layout/row__place_in_custom_area_selected_0".equals(tag)) {
                    return new InfoBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for row__place_in_custom_area_selected is invalid. Received: ", tag));
            case  115:
                if ("layout/row__places_0".equals(tag)) {
                    return new ListItemBinding3(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for row__places is invalid. Received: ", tag));
            case  116:
                if ("layout/row__profile_data_0".equals(tag)) {
                    return new SettingsRowBinding2(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for row__profile_data is invalid. Received: ", tag));
            case  117:
                if ("layout/row__profile_separator_0".equals(tag)) {
                    return new FrameBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for row__profile_separator is invalid. Received: ", tag));
            // The two padding rows, 118 and 119, still get their own binding objects when their
            // tags match.
            case  118:
                if ("layout/row__space_padding_x1_0".equals(tag)) {
                    return new PlaceholderBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for row__space_padding_x1 is invalid. Received: ", tag));
            case  119:
                if ("layout/row__space_padding_x2_0".equals(tag)) {
                    return new DividerBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for row__space_padding_x2 is invalid. Received: ", tag));
            // scan__activity and splash__activity (120, 121) follow the row layouts. From here on
            // the indices cover activities and views rather than rows.
            case  120:
                if ("layout/scan__activity_0".equals(tag)) {
                    return new ScanToRideBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for scan__activity is invalid. Received: ", tag));
            case  121:
                if ("layout/splash__activity_0".equals(tag)) {
                    return new EmptyStateBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for splash__activity is invalid. Received: ", tag));
            case  122:
                if ("layout/top_bar__layout_0".equals(tag)) {
                    return new ActionRowBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for top_bar__layout is invalid. Received: ", tag));
            // Index 123 is view__add_card, and 124 is its separator view. A tag from one sent
            // under the other's layout id throws.
            case  123:
                if ("layout/view__add_card_0".equals(tag)) {
                    return new AddCardBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for view__add_card is invalid. Received: ", tag));
            case  124:
                if ("layout/view__add_card_separator_0".equals(tag)) {
                    return new ViewAddCardSeparatorBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for view__add_card_separator is invalid. Received: ", tag));
            case  125:
                if ("layout/view__crypto_0".equals(tag)) {
                    return new CurrencyBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for view__crypto is invalid. Received: ", tag));
            case  126:
                if ("layout/view__location_pin_0".equals(tag)) {
                    return new StatusItemBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for view__location_pin is invalid. Received: ", tag));
            case  127:
                if ("layout/view__payment_info_0".equals(tag)) {
                    return new CryptoItemBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for view__payment_info is invalid. Received: ", tag));
            case  128:
                if ("layout/view__searching_animation_0".equals(tag)) {
                    return new LoadingDotsBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for view__searching_animation is invalid. Received: ", tag));
            case  129:
                if ("layout/view__selected_places_0".equals(tag)) {
                    return new PickupDestinationBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for view__selected_places is invalid. Received: ", tag));
            // view__surge (130) accepts only its own default tag. main__base_surge_screen, at
            // index 35, is handled in block 0.
            case  130:
                if ("layout/view__surge_0".equals(tag)) {
                    return new StatusBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for view__surge is invalid. Received: ", tag));
            case  131:
                if ("layout/view__tipping_0".equals(tag)) {
                    return new TippingBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for view__tipping is invalid. Received: ", tag));
            case  132:
                if ("layout/webview__menu_activity_0".equals(tag)) {
                    return new DrawerBinding3(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for webview__menu_activity is invalid. Received: ", tag));
            // Index 133 is the last case and the highest index in the table.
            case  133:
                if ("layout/webview_screen_0".equals(tag)) {
                    return new WebViewBinding(component, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format("The tag for webview_screen is invalid. Received: ", tag));
            // This default returns null instead of throwing. getDataBinder only calls this method
            // for block 2, which covers indices 101 to 150, and the table stops at 133, so the
            // default is reached only by an index from 134 to 150 or by a direct call with some
            // other index.
            default:
                return null;
        }
    }
}
