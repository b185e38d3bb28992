/*
 * Drives a screen where the user picks a pickup and a destination place, using LiveData that is
 * partly shared with DialogStateHolder and PaymentStore. Lazily built text watchers and a focus
 * listener feed typing and focus into activeField, the texts and searchPlaces. searchPlaces asks
 * the configured places provider for results near the pickup or a default position, trims them to
 * five and has them sorted. A chosen suggestion goes through selectPlace and applyPlace into the
 * active field's place and text. refreshMapSelection then snaps that place to a custom area's
 * default place when its position falls inside one. activeField decides which field receives
 * places and which list updateSuggestions shows.
 */
package app.ui.text;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.Transformations;

import api.response.StartupSettingsResponse;

import app.booking.state.AppConfig;
import app.booking.state.BookingActions;
import app.booking.state.BookingUiState;
import app.booking.state.DialogStateHolder;
import app.booking.state.PaymentDefaults;
import app.booking.state.PaymentStore;
import app.camera.AppStrings;
import app.camera.ObserverDispatcher;
import app.flow.FlowState;
import app.geocode.ReverseGeocodingProvider;
import app.ride.pickup.RideFieldMapper;
import app.ui.BooleanLiveData;
import app.ui.DebouncedTextInput;
import app.renritor.MediatorObserverAdapter;
import app.ui.ObserverAdapter;
import app.ui.SortPlacesCoroutine;
import app.ui.fragment.BaseViewModel;
import app.ui.fragment.CaseObserver;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.internal.h_2;
import com.dalsalin.client.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;


import fentetix.CustomArea;
import fentetix.Place;
import fentetix.PlaceInCustomArea;
import fentetix.PlaceSuggestion;
import fentetix.Position;

import places.AutocompleteRequest;
import places.AutocompleteResultHandler;
import places.FoursquarePeliasPlacesProvider;
import places.FoursquarePlacesProvider;
import places.GooglePlaceDetailsCoroutine;
import places.GooglePlacesProvider;
import places.PeliasPlacesProvider;
import places.PlacesProvider;
import places.PlacesResult;


import runtime.Intrinsics;


import kotlin.text.StringsKt;

import androidx.lifecycle.ViewModelKt;
import state.ImageState;

public class PlacePickerViewModel extends BaseViewModel {

    /**
     * These four fields are the same objects as DialogStateHolder's static LiveData, so every
     * instance of this view model and every other reader of DialogStateHolder see and change the
     * same values.
     */
    public final MutableLiveData<Place> pickupPlace = DialogStateHolder.chatState;
    public final MutableLiveData<Place> destinationPlace = DialogStateHolder.placeState;
    public final MutableLiveData<Boolean> pickupSelected = DialogStateHolder.loadingFlag;
    public final MutableLiveData<Boolean> destinationSelected = DialogStateHolder.pendingFlag;

    /**
     * Starts null. Until a focus listener sets a field, updateSuggestions returns early and
     * refreshMapSelection only updates the geocoder. applyPlace treats any place as a destination.
     */
    public final MutableLiveData<FieldMode> activeField = new MutableLiveData<>(null);
    /**
     * Despite its name, this holds the list shown for either field: updateSuggestions fills it
     * from recentPickups or recentDestinations, or clears it for Pickup.
     */
    public final MutableLiveData<List<Place>> pickupSuggestions = new MutableLiveData<>();
    public final MutableLiveData<Integer> pickupCursor = new MutableLiveData<>();
    public final MutableLiveData<Integer> destinationCursor = new MutableLiveData<>();
    public final LiveData<List<PlaceSuggestion>> mapResults;
    public final SpannableString mapLabel;
    public final LiveData<Boolean> hasLocation;
    public final BooleanLiveData searchCache = new BooleanLiveData();
    public final MediatorLiveData<String> addressText;
    /**
     * Recent lists that updateSuggestions copies into pickupSuggestions; a null recentDestinations
     * is replaced by an empty list the first time it is needed.
     */
    public final MutableLiveData<List<Place>> recentPickups = new MutableLiveData<>();
    public final MutableLiveData<List<Place>> recentDestinations = new MutableLiveData<>();
    public final MutableLiveData<ScreenState> screenState = new MutableLiveData<>(ScreenState.Initial);
    /**
     * Becomes true on the first destination edit, so DestinationTextWatcher positions the cursor
     * only once.
     */
    public final MutableLiveData<Boolean> destinationTyped = new MutableLiveData<>(Boolean.FALSE);
    public final LiveData<Boolean> canConfirm;
    /**
     * Texts start empty rather than null, which the pickup refill in InputFocusListener and the
     * length tests depend on.
     */
    public final MutableLiveData<String> pickupText = new MutableLiveData<>("");
    public final MutableLiveData<String> destinationText = new MutableLiveData<>("");
    /**
     * Lazy, so each watcher and the focus listener is built once, on first access, and the same
     * instance is returned afterwards.
     */
    public final Lazy pickupTextWatcher;
    public final Lazy destinationTextWatcher;
    public final Lazy focusListener;
    /** The watchers, the focus listener and the map label under the names the binding reads. */
    public final Lazy pickupTextInput;
    public final Lazy destinationTextInput;
    public final Lazy focusChangeListener;
    public final SpannableString labelText;
    /**
     * Mirror PaymentStore.cardSelection and selectedCardItem. Each is seeded with the source's
     * current value, so readers see it before the first change is delivered.
     */
    public final MediatorLiveData<Place> pickupLocation;
    public final MediatorLiveData<Place> destinationLocation;
    /**
     * Confirm flag recomputed by two adapters whenever destinationText or activeField changes
     * while it is observed; it holds no value before that.
     */
    public final MediatorLiveData<Boolean> confirmEnabled;

    /**
     * Builds the pickup watcher and attaches IsNotEnabledCheck as its returnCondition before
     * handing it out.
     */
    class PickupInputFactory extends Lambda implements Function0 {
        public PickupInputFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            DebouncedTextInput input = new SearchTextWatcher(PlacePickerViewModel.this);
            final PlacePickerViewModel viewModel = PlacePickerViewModel.this;
            input.returnCondition = new IsNotEnabledCheck(viewModel);
            return input;
        }
    }

    class DestinationInputFactory extends Lambda implements Function0 {
        public DestinationInputFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new DestinationTextWatcher(PlacePickerViewModel.this);
        }
    }

    class FocusListenerFactory extends Lambda implements Function0 {
        public FocusListenerFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            PlacePickerViewModel focusViewModel = PlacePickerViewModel.this;
            return new InputFocusListener(focusViewModel);
        }
    }

    public PlacePickerViewModel() {
        // Each mapped LiveData computes only while observed, from history, amount and
        // cryptoAvailable respectively. The assignment order matters only where a later field
        // reads an earlier one, as the aliases below read the Lazy fields and mapLabel.
        this.mapResults = Transformations.map((LiveData) BookingUiState.history, RideFieldMapper.FIRST_FIVE::apply);
        String label = AppStrings.getStringChecked(R.string.label_map, "App.instance.getString(id)");
        SpannableString spannable = SpannableString.valueOf(label);
        // The span runs from 0 to the label's length, so the whole text is underlined; a
        // 12-character label spans 0 to 12.
        spannable.setSpan(new UnderlineSpan(), 0, label.length(), 0);
        this.mapLabel = spannable;
        this.hasLocation = Transformations.map((LiveData) PaymentStore.amount, DisplayTextMapper.ZERO_CHECK::apply);
        MediatorLiveData<String> addressMediator = new MediatorLiveData<>();
        // The two observers are notified whenever the pickup place or the card selection changes,
        // and they keep addressText current.
        addressMediator.addSource(this.pickupPlace, new ObserverDispatcher(this, 14));
        LiveData<Place> cardSelection = PaymentStore.cardSelection;
        addressMediator.addSource(cardSelection, new CaseObserver(this, 16));
        this.addressText = addressMediator;
        // created but never stored
        new MutableLiveData<>();
        this.canConfirm = Transformations.map((LiveData) PaymentStore.cryptoAvailable, RideFieldMapper.NEGATE::apply);

        this.pickupTextWatcher = LazyKt.lazy(new PickupInputFactory());
        this.destinationTextWatcher = LazyKt.lazy(new DestinationInputFactory());
        this.focusListener = LazyKt.lazy(new FocusListenerFactory());
        // The aliases hold the same Lazy objects, so both names yield one shared instance.
        this.pickupTextInput = this.pickupTextWatcher;
        this.destinationTextInput = this.destinationTextWatcher;
        this.focusChangeListener = this.focusListener;
        this.labelText = this.mapLabel;

        MediatorLiveData<Place> pickupMediator = new MediatorLiveData<>();
        // Seeding before addSource gives the mediator a value even while unobserved; after that
        // the observer is notified on each change of the source.
        pickupMediator.setValue(cardSelection.getValue());
        pickupMediator.addSource(cardSelection, new CaseObserver(pickupMediator, 17));
        this.pickupLocation = pickupMediator;

        MediatorLiveData<Place> destinationMediator = new MediatorLiveData<>();
        LiveData<Place> selectedCard = PaymentStore.selectedCardItem;
        destinationMediator.setValue(selectedCard.getValue());
        destinationMediator.addSource(selectedCard, new ObserverDispatcher(destinationMediator, 15));
        this.destinationLocation = destinationMediator;

        MediatorLiveData<Boolean> confirmMediator = new MediatorLiveData<>();
        confirmMediator.addSource(this.destinationText, new MediatorObserverAdapter(confirmMediator, this, 3));
        confirmMediator.addSource(this.activeField, new ObserverAdapter(confirmMediator, this, 4));
        this.confirmEnabled = confirmMediator;
    }

    /**
     * Negative indexes are clamped to 0, so index -3 puts the selection at 0. An index beyond the
     * text makes setSelection throw; that exception is caught and printed, so a stale cursor value
     * cannot crash the screen.
     */
    public static final void setCursorSafely(EditText editText, int index) {
        try {
            editText.setSelection(Math.max(index, 0));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static final void setFocusListener(EditText editText, View.OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    public static final void addTextWatcher(EditText editText, DebouncedTextInput watcher) {
        // Registers the watcher's debouncer, not the watcher itself, so edits reach the watcher
        // only through its debouncer.
        editText.addTextChangedListener(watcher.debouncer);
    }

    /**
     * Syncs the geocoder and the settings' area selection with the active field's place. The
     * geocoder always receives the pickup first. After that only Pickup and Destination go on;
     * null and Confirmed return.
     */
    public void refreshMapSelection() {
        ReverseGeocodingProvider geocoder = ReverseGeocodingProvider.INSTANCE;
        geocoder.updateFromPlace(ViewModelKt.getViewModelScope(this), this.pickupPlace.getValue());
        FieldMode currentField = this.activeField.getValue();
        if (currentField != FieldMode.Pickup) {
            if (currentField != FieldMode.Destination) {
                return;
            }

            // Without a destination or its position there is nothing to match against the areas.
            final Place destination = this.destinationPlace.getValue();
            if (destination == null) return;
            Position position = destination.getLocation();
            if (position == null) return;
            LatLng location = position.toLatLng();

            StartupSettingsResponse startupSettings = AppConfig.startupSettings.getValue();
            CustomArea matchedArea = null;
            if (startupSettings != null) {
                Iterable<CustomArea> customAreas = startupSettings.getCustomAreas();
                if (customAreas != null) {
                    Iterator<CustomArea> areaIterator = customAreas.iterator();
                    // The first custom area that h_2.E.f accepts wins; later matches are ignored.
                    while (areaIterator.hasNext()) {
                        CustomArea candidate = areaIterator.next();
                        if (h_2.E.f(location, candidate)) {
                            matchedArea = candidate;
                            break;
                        }
                    }
                }
            }

            boolean handled = false;
            if (matchedArea != null) {
                List<PlaceInCustomArea> areaPlaces = matchedArea.getPlaces();
                Integer preferredIndex = matchedArea.getDefaultDestinationIndex();
                // A missing default index means index 0. getOrNull yields null for an index
                // outside the list, such as index 3 in a two-place area, and that case falls
                // through to the plain selection below.
                PlaceInCustomArea preferredPlace = CollectionsKt.getOrNull(areaPlaces, preferredIndex != null ? preferredIndex.intValue() : 0);
                if (preferredPlace != null) {
                    final Place mappedPlace = preferredPlace.getPlace();
                    if (mappedPlace != null) {
                        // Inside an area, the area's configured place takes over. The geocoder
                        // moves to it, and the callback selects it as the destination.
                        geocoder.updateFromPlace(ViewModelKt.getViewModelScope(this), mappedPlace);
                        class AreaDestinationSelection extends Lambda implements Function0 {
                            AreaDestinationSelection() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                PlacePickerViewModel.this.getAccountStore().selectDestination(mappedPlace, DestinationDoneAction.INSTANCE);
                                return Unit.INSTANCE;
                            }
                        }
                        this.getSettings().selectDestinationArea(matchedArea, preferredPlace, new AreaDestinationSelection());
                        handled = true;
                    }
                }
            }

            // Reached when no area matched or the area had no usable place. The area selection is
            // cleared, and the callback selects the typed destination itself.
            if (!handled) {
                class DestinationSelection extends Lambda implements Function0 {
                    DestinationSelection() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        BookingActions actions = PlacePickerViewModel.this.getAccountStore();
                        actions.selectDestination(destination, new DestinationPlaceAction(PlacePickerViewModel.this, destination));
                        return Unit.INSTANCE;
                    }
                }
                this.getSettings().selectDestinationArea(null, null, new DestinationSelection());
            }
            return;
        }

        // The pickup path mirrors the destination one, but uses the default pickup index and shows
        // place details instead of selecting a destination.
        final Place pickup = this.pickupPlace.getValue();
        if (pickup == null) return;
        Position position = pickup.getLocation();
        if (position == null) return;
        LatLng location = position.toLatLng();

        StartupSettingsResponse settings = AppConfig.startupSettings.getValue();
        CustomArea selectedArea = null;
        if (settings != null) {
            Iterable<CustomArea> areas = settings.getCustomAreas();
            if (areas != null) {
                Iterator<CustomArea> iterator = areas.iterator();
                while (iterator.hasNext()) {
                    CustomArea candidate = iterator.next();
                    if (h_2.E.f(location, candidate)) {
                        selectedArea = candidate;
                        break;
                    }
                }
            }
        }

        boolean handled = false;
        if (selectedArea != null) {
            List<PlaceInCustomArea> places = selectedArea.getPlaces();
            Integer pickupIndex = selectedArea.getDefaultPickupIndex();
            PlaceInCustomArea customPlace = CollectionsKt.getOrNull(places, pickupIndex != null ? pickupIndex.intValue() : 0);
            if (customPlace != null) {
                final Place customLocation = customPlace.getPlace();
                if (customLocation != null) {
                    geocoder.updateFromPlace(ViewModelKt.getViewModelScope(this), customLocation);
                    class AreaPickupSelection extends Lambda implements Function0 {
                        AreaPickupSelection() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            BookingActions.showPlaceDetails(PlacePickerViewModel.this.getAccountStore(), customLocation, false, null, new PickupDoneAction(PlacePickerViewModel.this), 4);
                            return Unit.INSTANCE;
                        }
                    }
                    this.getSettings().selectPickupArea(selectedArea, customPlace, new AreaPickupSelection());
                    handled = true;
                }
            }
        }

        if (!handled) {
            class PickupSelection extends Lambda implements Function0 {
                PickupSelection() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    BookingActions actions = PlacePickerViewModel.this.getAccountStore();
                    BookingActions.showPlaceDetails(actions, pickup, false, null, new PickupPlaceAction(PlacePickerViewModel.this), 4);
                    return Unit.INSTANCE;
                }
            }
            this.getSettings().selectPickupArea(null, null, new PickupSelection());
        }
    }

    /** chooseOnMap under the name the screen's binding calls. */
    public final void navigate(FlowState state, Function0<Unit> callback) {
        chooseOnMap(state, callback);
    }

    /**
     * Picks a map target for the requested step, looks up the custom area containing it, and hands
     * callback to the settings' pickup or destination area selection. Pickup uses the card
     * selection's position, then the default position. Destination tries the selected card item
     * first, then the same two. States other than ChoosePickup and ChooseDestination return
     * without calling callback.
     */
    public final void chooseOnMap(FlowState state, Function0<Unit> callback) {
        LatLng target;
        switch (state) {
            case ChoosePickup: {
                Place selectedCard = PaymentStore.cardSelection.getValue();
                Position position;
                if (selectedCard != null && (position = selectedCard.getLocation()) != null) {
                    target = position.toLatLng();
                } else {
                    target = null;
                }
                if (target == null) {
                    Position defaultPos = PaymentDefaults.defaultPaymentMethod.getValue();
                    target = defaultPos == null ? null : defaultPos.toLatLng();
                }
                break;
            }
            case ChooseDestination: {
                Place selectedLocation = PaymentStore.selectedCardItem.getValue();
                Position selectedPos;
                if (selectedLocation != null && (selectedPos = selectedLocation.getLocation()) != null) {
                    target = selectedPos.toLatLng();
                } else {
                    target = null;
                }
                if (target == null) {
                    Place selectedCard = PaymentStore.cardSelection.getValue();
                    Position position;
                    if (selectedCard != null && (position = selectedCard.getLocation()) != null) {
                        target = position.toLatLng();
                    } else {
                        target = null;
                    }
                    if (target == null) {
                        Position defaultPos = PaymentDefaults.defaultPaymentMethod.getValue();
                        target = defaultPos == null ? null : defaultPos.toLatLng();
                    }
                }
                break;
            }
            default:
                return;
        }

        // In every branch of the two handled states callback is wrapped and passed on. For
        // example, a destination target inside an area passes that area and the place h_2.E.j
        // picks from its places.
        if (target != null) {
            h_2 areaLookup = h_2.E;
            CustomArea matchedArea = areaLookup.g(target);
            if (matchedArea != null) {
                PlaceInCustomArea matchedPlace = areaLookup.j(target, matchedArea.getPlaces());
                switch (state) {
                    case ChoosePickup:
                        getSettings().selectPickupArea(matchedArea, matchedPlace, new ForwardingAction(callback));
                        break;
                    case ChooseDestination:
                        getSettings().selectDestinationArea(matchedArea, matchedPlace, new ForwardingActionAlt(callback));
                        break;
                    default:
                        break;
                }
            } else {
                // No area contains the target, so the area selection is cleared.
                switch (state) {
                    case ChoosePickup:
                        getSettings().selectPickupArea(null, null, new PickupDoneCallback(callback));
                        break;
                    case ChooseDestination:
                        getSettings().selectDestinationArea(null, null, new DestinationDoneCallback(callback));
                        break;
                    default:
                        break;
                }
            }
        } else {
            // No position was known at all; the area is cleared here too, with the fallback
            // wrappers.
            switch (state) {
                case ChoosePickup:
                    getSettings().selectPickupArea(null, null, new PickupFallbackCallback(callback));
                    break;
                case ChooseDestination:
                    getSettings().selectDestinationArea(null, null, new DestinationFallbackCallback(callback));
                    break;
                default:
                    break;
            }
        }
    }

    public final void updateAddressLabel() {
        MutableLiveData<String> addressLiveData = this.addressText;
        // chatState is the same object as pickupPlace. A blank name counts as missing, so a pickup
        // named "   " shows the card selection's name. With neither name the text becomes null.
        Place place = DialogStateHolder.chatState.getValue();
        String name = null;
        String pickupName;
        if (place == null || (pickupName = place.getName()) == null || StringsKt.isBlank(pickupName)) {
            pickupName = null;
        }

        if (pickupName == null) {
            Place selectedCard = PaymentStore.cardSelection.getValue();
            if (selectedCard != null) {
                name = selectedCard.getName();
            }
        } else {
            name = pickupName;
        }

        addressLiveData.setValue(name);
    }

    /**
     * Fills pickupSuggestions for the active field. Pickup clears it, Destination and Confirmed
     * show recent places, and null returns without change.
     */
    public final void updateSuggestions() {
        FieldMode currentField = this.activeField.getValue();
        List<Place> empty;
        if (currentField != FieldMode.Pickup) {
            if (currentField != FieldMode.Destination && currentField != FieldMode.Confirmed) {
                return;
            }

            // With recent pickups loaded and destination text typed, the recent pickups are shown
            // and loading ends.
            if (this.recentPickups.getValue() != null) {
                String destinationText = this.destinationText.getValue();
                if ((destinationText == null ? 0 : destinationText.length()) > 0) {
                    this.pickupSuggestions.setValue(this.recentPickups.getValue());
                    this.loading.setValue(Boolean.FALSE);
                    return;
                }
            }

            // A null destination list is replaced by an empty one and shown; this path does not
            // touch loading.
            if (this.recentDestinations.getValue() == null) {
                empty = CollectionsKt.emptyList();
                this.recentDestinations.setValue(empty);
                if (this.activeField.getValue() != FieldMode.Pickup) {
                    this.pickupSuggestions.setValue(empty);
                }
                return;
            }

            this.pickupSuggestions.setValue(this.recentDestinations.getValue());
            this.loading.setValue(Boolean.FALSE);
        } else {
            empty = CollectionsKt.emptyList();
            this.pickupSuggestions.setValue(empty);
        }
    }

    /**
     * Starts an autocomplete search biased to the pickup's position or, without one, the default
     * position; with neither, no request is sent.
     */
    public final void searchPlaces(String query) {
        this.loading.setValue(Boolean.TRUE);
        Place pickup = this.pickupPlace.getValue();
        Position origin;
        if (pickup == null) {
            origin = null;
        } else {
            origin = pickup.getLocation();
        }

        if (origin == null) {
            origin = PaymentDefaults.defaultPaymentMethod.getValue();
        }

        final Position position = origin;
        if (position != null) {
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            class SuggestionsHandler extends Lambda implements Function1 {
                SuggestionsHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object value) {
                    PlacesResult result = (PlacesResult) value;
                    // A null result ends loading here, since no sorting follows it.
                    if (result == null) {
                        PlacePickerViewModel.this.loading.setValue(Boolean.FALSE);
                    }

                    if (result != null) {
                        ArrayList suggestions = new ArrayList<>();
                        for (int index = 0; index < result.items.size(); index++) {
                            // keep at most the first five results
                            if (index <= 4) {
                                suggestions.add(result.items.get(index));
                            }
                        }

                        CoroutineScope sortScope = ViewModelKt.getViewModelScope(PlacePickerViewModel.this);
                        PlacesSortedHandler sortedHandler = new PlacesSortedHandler(PlacePickerViewModel.this);
                        // The trimmed results are sorted on the main thread against the search
                        // origin, so PlacesSortedHandler receives the sorted lists in the order
                        // the answers came.
                        List sorted = CollectionsKt.toList(suggestions);
                        BuildersKt.launch(sortScope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                                new SortPlacesCoroutine(sorted, sortScope, position, sortedHandler, null));
                    }
                    return Unit.INSTANCE;
                }
            }
            SuggestionsHandler handler = new SuggestionsHandler();
            // The provider is the lazily created singleton for the globally configured type; an
            // unmatched type throws NoWhenBranchMatchedException.
            PlacesProvider.ProviderType type = PlacesProvider.provider;
            PlacesProvider.Provider provider;
            switch (type) {
                case Google:
                    provider = (GooglePlacesProvider) ((Lazy) PlacesProvider.googleProvider).getValue();
                    break;
                case Foursquare:
                    provider = (FoursquarePlacesProvider) ((Lazy) PlacesProvider.foursquareProvider).getValue();
                    break;
                case Pelias:
                    provider = (PeliasPlacesProvider) ((Lazy) PlacesProvider.peliasProvider).getValue();
                    break;
                case FoursquarePelias:
                    provider = (FoursquarePeliasPlacesProvider) ((Lazy) PlacesProvider.foursquarePeliasProvider).getValue();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The global request id is bumped before each request. The handler is registered with
            // the provider before the request coroutine starts.
            PlacesProvider.requestId++;
            provider.observe(new AutocompleteResultHandler(scope, handler));
            // Sent from the main thread, where results are stored: each answer is handled and
            // stored there, after the one before it, and so merged with it.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new AutocompleteRequest(provider, position, 60000, query, null));
        }
    }

    public final void selectPlace(Place place) {
        // A Google suggestion without a location needs its details fetched first. The lookup runs
        // on the default dispatcher, and a non-null result is applied; a null one drops the
        // selection. Other places are applied at once.
        if (place.getLocation() == null && Intrinsics.areEqual(place.getProvider(), PlacesProvider.ProviderType.Google.name())) {
            GooglePlacesProvider provider = new GooglePlacesProvider();
            CoroutineScope selectionScope = ViewModelKt.getViewModelScope(this);
            class PlaceDetailsHandler extends Lambda implements Function1 {
                PlaceDetailsHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object value) {
                    Place result = (Place) value;
                    if (result != null) {
                        PlacePickerViewModel.this.applyPlace(result);
                    }
                    return Unit.INSTANCE;
                }
            }
            PlaceDetailsHandler resultHandler = new PlaceDetailsHandler();
            BuildersKt.launch(selectionScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                    new GooglePlaceDetailsCoroutine(place, provider, selectionScope, resultHandler, null));
        } else {
            applyPlace(place);
        }
    }

    public final void applyPlace(Place place) {
        MutableLiveData<String> targetField;
        // Any field other than Pickup, including null and Confirmed, receives the place as the
        // destination. The place is stored before refreshMapSelection, which reads it back.
        if (activeField.getValue() == FieldMode.Pickup) {
            pickupPlace.setValue(place);
            targetField = pickupText;
        } else {
            destinationPlace.setValue(place);
            targetField = destinationText;
        }
        targetField.setValue(place.getName());
        refreshMapSelection();
    }

    public final boolean canSubmitDestination() {
        // True only while Destination is active and its text is non-empty. "a" gives true, while
        // "" or null gives false, and so does any text while Pickup is active.
        FieldMode mode = activeField.getValue();
        if (mode == FieldMode.Destination) {
            String text = destinationText.getValue();
            if (text != null && text.length() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The field being edited; each stringValue equals its constant's name.
     */
    public static enum FieldMode {
        Pickup("Pickup"),
        Destination("Destination"),
        Confirmed("Confirmed");

        private final String stringValue;

        private FieldMode(String stringValue) {
            this.stringValue = stringValue;
        }

        public final String getStringValue() {
            return stringValue;
        }
    }

    /**
     * screenState starts at Initial.
     */
    public static enum ScreenState {
        Initial,
        PickupSet,
        Enabled
    }
}
