/*
 * The shared base for the choose-pickup and choose-destination view models. Subclasses supply
 * every piece of screen data through the abstract getters, and the final getters pass those same
 * values on under the layout slot names. observeSelection picks the entry behaviour from the
 * concrete subclass, the initial place and the flags. It either checks the place against the
 * current custom area and selects it, clears booking state, derives the flow again, or falls back
 * to FlowState.PlaceSelect. fillTitle turns the shared reverse-geocoding result into a short
 * title.
 */
package app.ride.pickup;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.n0_2;

import com.google.android.gms.maps.model.LatLng;

import app.booking.state.AppConfig;
import app.booking.state.BookingActions;
import app.flow.FlowController;
import app.flow.FlowState;
import app.flow.FlowViewModel;
import app.geocode.ReverseGeocodingProvider;
import app.geocode.ReverseGeocodingResult;
import app.ride2.RideFieldMapper;
import app.state.ImageState;
import app.text.TextJoiner;
import textsplit.StringUtils;
import app.ui.SelectionEvents;

import co.q_2;

import fentetix.CustomArea;
import fentetix.Place;
import fentetix.Position;

import no.a_2;
import no.p;

import oo.j_2;

public abstract class DestinationViewModel extends FlowViewModel {
    @Nullable
    @SuppressWarnings("WeakerAccess")
    public final Place repository;
    @SuppressWarnings("WeakerAccess")
    public final boolean selectMode;

    /**
     * Derived from the reverse-geocoding loading flag through RideFieldMapper.MAP_LOGGED_IN.
     */
    public final LiveData<Boolean> loggedIn;

    @NonNull
    public abstract LiveData<Integer> getInfoColor();

    @NonNull
    public abstract LiveData<Integer> getMainColor();

    @NonNull
    public abstract LiveData<String> getTitleText();

    @NonNull
    public abstract LiveData<String> getSubtitleText();

    @NonNull
    public abstract LiveData<String> getStatusText();

    @NonNull
    public abstract LiveData<String> getConfirmLabel();

    @NonNull
    public abstract LiveData<String> getDestinationTitle();

    @NonNull
    public abstract LiveData<String> getAddressText();

    @NonNull
    public abstract LiveData<String> getHintText();

    @NonNull
    public abstract LiveData<Integer> getPickupIcon();

    @NonNull
    public abstract LiveData<Integer> getDropoffIcon();

    @NonNull
    public abstract LiveData<SpannableString> getUnderlineSpan();

    @NonNull
    public abstract LiveData<SpannableString> getUnderlinedText();

    @NonNull
    public abstract LiveData<Boolean> getLoading();

    @NonNull
    public abstract LiveData<Boolean> getErrorVisible();

    @NonNull
    public abstract LiveData<Boolean> getAddressVisible();

    @NonNull
    public abstract LiveData<Boolean> getHintVisible();

    @NonNull
    public abstract LiveData<Boolean> getStatusVisible();

    @NonNull
    public abstract LiveData<Boolean> getButtonEnabled();

    public abstract void onConfirmClick(@NonNull View v);

    public abstract void onCancelClick(@NonNull View v);

    public abstract void onResetClick(@NonNull View v);

    /**
     * selectionEvents and menuClicked refer to the same object.
     */
    @NonNull
    public final SelectionEvents selectionEvents;

    /** The booking store the choose-on-map screens dispatch their place actions to. */
    public final BookingActions getStore() {
        return getAccountStore();
    }

    /*
     * The choose-on-map layout's slots (ContentBinding2) under the names its binding reads, each
     * handing on to the getter of the same type that feeds that view: the pickup row (pickup
     * icon, title in the info colour), the destination row (drop-off icon, destination title in
     * the main colour), the area-info link (underlined label, shown with the area status), the
     * list of places in a custom area (hint as its header, shown with the hint), the address
     * footer (status text, driver message), and the confirm button (confirm label).
     */
    public final LiveData<Integer> getIconRes() {
        return getPickupIcon();
    }

    public final LiveData<String> getPrice() {
        return getTitleText();
    }

    public final LiveData<Integer> getPriceColor() {
        return getInfoColor();
    }

    public final LiveData<Integer> getAvatarRes() {
        return getDropoffIcon();
    }

    public final LiveData<String> getCountLabel() {
        return getDestinationTitle();
    }

    public final LiveData<Integer> getCountColor() {
        return getMainColor();
    }

    public final LiveData<SpannableString> getRatingLabel() {
        return getUnderlineSpan();
    }

    public final LiveData<Boolean> getRatingVisible() {
        return getStatusVisible();
    }

    public final LiveData<SpannableString> getName() {
        return getUnderlinedText();
    }

    public final LiveData<String> getSubtitle() {
        return getSubtitleText();
    }

    public final LiveData<String> getSecondaryCount() {
        return getHintText();
    }

    public final LiveData<Boolean> getListVisible() {
        return getHintVisible();
    }

    public final LiveData<String> getSecondarySubtitle() {
        return getStatusText();
    }

    public final LiveData<String> getSecondaryPrice() {
        return getAddressText();
    }

    public final LiveData<Boolean> getSecondaryPriceVisible() {
        return getAddressVisible();
    }

    public final LiveData<String> getTitle() {
        return getConfirmLabel();
    }

    public final LiveData<Boolean> getFooterVisible() {
        return getErrorVisible();
    }

    public final LiveData<Boolean> getHeaderVisible() {
        return getLoading();
    }

    public final LiveData<Boolean> getContentVisible() {
        return getButtonEnabled();
    }

    /** Whether a reverse-geocoding request is pending; the top right button hides meanwhile. */
    public final androidx.lifecycle.MutableLiveData<Boolean> busy = ReverseGeocodingProvider.loading;

    /** The top right button's click: selectionEvents, which the screen hands to the activity. */
    public final SelectionEvents menuClicked;

    /** The back button leaves the chooser: the flow state is derived again. */
    public final void onActionClick() {
        FlowController.updateState();
    }

    /** The places store (getConnection) under the name the selection callbacks use. */
    public final app.booking.state.PlacesActions getPlacesController() {
        return getConnection();
    }

    public DestinationViewModel(final @Nullable Place repo,
                                final boolean mode) {
        this.selectionEvents = new SelectionEvents();
        this.menuClicked = this.selectionEvents;
        this.repository = repo;
        this.selectMode = mode;
        this.loggedIn = n0_2.a(ReverseGeocodingProvider.loading, RideFieldMapper.MAP_LOGGED_IN);
    }

    /**
     * fillTitle for the observer that holds the title as a plain MediatorLiveData: what it holds
     * is the view model's own title holder, a w_2.
     */
    public final void fillTitle(final @NonNull androidx.lifecycle.MediatorLiveData<String> titleUpdate) {
        // The cast needs the given holder to be a w_2; any other MediatorLiveData throws
        // ClassCastException.
        fillTitle((androidx.lifecycle.w_2<String>) titleUpdate);
    }

    /**
     * Order of preference: "..." while a geocoding request is pending, an empty string when there
     * is no result, otherwise the non-blank name, and failing that the street and house number.
     */
    public final void fillTitle(final @NonNull androidx.lifecycle.w_2<String> titleUpdate) {
        if (Boolean.TRUE.equals(ReverseGeocodingProvider.loading.getValue())) {
            titleUpdate.l("...");
            return;
        }

        final ReverseGeocodingResult result = ReverseGeocodingProvider.result.getValue();
        if (result == null) {
            titleUpdate.l("");
            return;
        }

        String str = result.name;
        // A blank name counts as missing, so the address fields are tried instead.
        if (StringUtils.isNullOrBlank(str)) {
            str = null;
        }

        if (str == null) {
            str = result.street;
            if (str == null) {
                str = "";
            }

            String str2 = result.houseNumber;
            if (str2 == null) {
                str2 = "";
            }

            // Example: name blank, street "Main St" and house number "12" are joined by TextJoiner
            // with a space character. With the house number empty, "Main St" is used on its own.
            if (str2.length() > 0) {
                str = TextJoiner.join(str, ' ', str2);
            } else if (!(str.length() > 0)) {
                str = result.name;
            }
        }

        titleUpdate.l(str);
    }

    /**
     * A check with two arguments: an ImageState, and a callback with no arguments. If the state
     * holds a CustomArea and the initial place has a location, the location's LatLng and the area
     * go to h_2.E.f. When that returns false, the pickup model calls selectNearest and the
     * destination model calls selectCurrent, each passing the callback along. When it returns
     * true, or when any piece is missing, the callback runs directly.
     */
    final class SelectionCheck extends j_2 implements p {
        @Override
        public Object S(final Object o, final Object o1) {
            final ImageState imageState = (ImageState) o;
            final a_2 function0 = (a_2) o1;
            CustomArea customArea = (CustomArea) imageState.d();
            if (customArea != null) {
                if (repository != null) {
                    Position position = repository.getLocation();
                    if (position != null) {
                        LatLng latLng = position.toLatLng();
                        if (!com.google.gson.internal.h_2.E.f(latLng, customArea)) {
                            if (DestinationViewModel.this instanceof ChoosePickupViewModel) {
                                DestinationViewModel.this.getPlaceSelection().selectNearest(null, null, function0);
                            } else if (DestinationViewModel.this instanceof ChooseDestinationViewModel) {
                                DestinationViewModel.this.getPlaceSelection().selectCurrent(null, null, function0);
                            }
                        } else {
                            function0.f();
                        }
                        return q_2.a;
                    }
                }
                function0.f();
                return q_2.a;
            }
            function0.f();
            return q_2.a;
        }

        SelectionCheck() {
            super(2);
        }
    }

    /**
     * Every branch either returns after its own action or ends at FlowState.PlaceSelect. A
     * subclass that is neither chooser returns without doing anything.
     */
    public final void observeSelection() {
        SelectionCheck selectionCheck = new SelectionCheck();
        // Pickup with an initial place: the place is checked against AppConfig.pickupImageState.
        // The callback calls showPlaceDetails and passes a ShowDialogAction for this model.
        if (this instanceof ChoosePickupViewModel) {
            if (repository != null) {
                AppConfig appConfig = AppConfig.INSTANCE;
                final class ShowPlaceDetailsCallback extends j_2 implements a_2 {
                    @Override
                    public Object f() {
                        BookingActions.showPlaceDetails(getBookingActions(), repository, false, null, new ShowDialogAction(DestinationViewModel.this), 4);
                        return q_2.a;
                    }

                    ShowPlaceDetailsCallback() {
                        super(0);
                    }
                }
                selectionCheck.S(AppConfig.pickupImageState, new ShowPlaceDetailsCallback());
                return;
            } else {
                // Pickup without an initial place: with showOnMap the flow state is derived again,
                // and otherwise control falls through to PlaceSelect.
                if (((ChoosePickupViewModel) this).showOnMap) {
                    FlowController.updateState();
                    return;
                }
            }
        } else {
            if (!(this instanceof ChooseDestinationViewModel)) return;

            // Destination with an initial place: the place is checked against
            // AppConfig.destinationImageState. The callback calls selectPlace with
            // ShowPlaceAction.
            if (this.repository != null) {
                AppConfig appConfig = AppConfig.INSTANCE;
                final class SelectPlaceCallback extends j_2 implements a_2 {
                    @Override
                    public Object f() {
                        getBookingActions().selectPlace(repository, new ShowPlaceAction(DestinationViewModel.this));
                        return q_2.a;
                    }

                    SelectPlaceCallback() {
                        super(0);
                    }
                }
                selectionCheck.S(AppConfig.destinationImageState, new SelectPlaceCallback());
                return;
            } else if (((ChooseDestinationViewModel) this).selectMode) {
                getBookingActions().clearState(ClearSelectionAction.instance);
                return;
            }
        }

        FlowController.setState(FlowState.PlaceSelect);
    }
}
