/*
 * Reacts to map picks by driving reverse geocoding. A chosen Place goes straight to the geocoding
 * provider, while chosen coordinates start a lookup whose outcome is pushed to the activity's top,
 * content and bottom fragments. Both handlers cast this to MainActivity.MapHandler to reach its
 * activity, so every instance has to be that subclass. The coordinate path reads the activity's
 * MapViewModel for flow state, bottom sheet visibility and map center, and uses the provider's
 * shared result and loading LiveData.
 */
package map.navigation;

import androidx.lifecycle.MutableLiveData;

import app.flow.BooleanResultLambda;
import app.flow.FlowState;
import app.flow.MapViewModel;
import app.geocode.ReverseGeocodingProvider;
import app.geocode.ReverseGeocodingResult;
import app.ui.fragment.BaseFragment;

import com.google.android.gms.maps.model.LatLng;
import com.dalsalin.client.ui.main.MainActivity;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import fentetix.Place;
import fentetix.Position;

import search.PlaceTarget;
import search.QueryTarget;

import android.util.Log;

public abstract class MapActionHandler implements MapActionListener {
    /**
     * A null place is ignored. Otherwise the provider updates from the place inside the activity's
     * lifecycle scope. A null activity fails requireNonNull with a NullPointerException.
     */
    @Override
    public void onPlaceSelected(final Place place) {
        if (place != null) {
            final ReverseGeocodingProvider instance = ReverseGeocodingProvider.instance;
            final MainActivity activity = ((MainActivity.MapHandler)this).activity;
            Objects.requireNonNull(activity);
            instance.updateFromPlace(LifecycleOwnerKt.getLifecycleScope(activity), place);
        }
    }

    /**
     * Requests a lookup only when three checks pass. First, the flow is choosing pickup or
     * destination, or force is set. Second, the bottom sheet state is not TRUE (null counts as
     * hidden), or ignoreBottomSheet is set. Third, the map center is known. Example: force false,
     * flow ChooseDestination, sheet TRUE and ignoreBottomSheet false gives no request; the same
     * call with ignoreBottomSheet true goes ahead.
     */
    @Override
    public void onCoordinatesChosen(final boolean force, final boolean ignoreBottomSheet, final Position position) {
        final Double lat = position == null ? null : Double.valueOf(position.getLat());
        final Double lon = position != null ? Double.valueOf(position.getLon()) : null;
        // Logs the picked point as a map link; with a null position both coordinates print as
        // null.
        Log.d(this.getClass().getSimpleName(), "https://google.com/maps/@" + lat + "," + lon + ",17z");
        final MapViewModel viewModel = ((MainActivity.MapHandler)this).activity.getViewModel();
        // Clears the search queries when the request failed, then hands the last geocoded place to the fragments.
        final class ResultCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // The outcome arrives as a Boolean, and a null here would fail unboxing with a
                // NullPointerException.
                boolean success = (Boolean) o;
                PlaceTarget bottomPlaceTarget = null;
                // On failure, each of the three fragment slots that is a QueryTarget has its query
                // emptied; slots that are absent or of another type are skipped.
                if (!success) {
                    BaseFragment topFragment = ((MainActivity.MapHandler) MapActionHandler.this).activity.getTopFragment();
                    QueryTarget topQueryTarget;
                    if (topFragment instanceof QueryTarget) {
                        topQueryTarget = (QueryTarget) topFragment;
                    } else {
                        topQueryTarget = null;
                    }
                    if (topQueryTarget != null) {
                        topQueryTarget.setQuery("");
                    }
                    BaseFragment contentFragment = ((MainActivity.MapHandler) MapActionHandler.this).activity.getContentFragment();
                    QueryTarget contentQueryTarget;
                    if (contentFragment instanceof QueryTarget) {
                        contentQueryTarget = (QueryTarget) contentFragment;
                    } else {
                        contentQueryTarget = null;
                    }
                    if (contentQueryTarget != null) {
                        contentQueryTarget.setQuery("");
                    }
                    BaseFragment bottomFragment = ((MainActivity.MapHandler) MapActionHandler.this).activity.getBottomFragment();
                    QueryTarget bottomQueryTarget;
                    if (bottomFragment instanceof QueryTarget) {
                        bottomQueryTarget = (QueryTarget) bottomFragment;
                    } else {
                        bottomQueryTarget = null;
                    }
                    if (bottomQueryTarget != null) {
                        bottomQueryTarget.setQuery("");
                    }
                }
                // This step runs whether or not the lookup succeeded. If the provider's shared
                // result holds a value, it becomes a Place and goes to every slot that is a
                // PlaceTarget.
                ReverseGeocodingProvider provider = ReverseGeocodingProvider.instance;
                ReverseGeocodingResult result = ReverseGeocodingProvider.result.getValue();
                if (result != null) {
                    Place place = result.toPlace();
                    MainActivity.MapHandler handler = (MainActivity.MapHandler) MapActionHandler.this;
                    BaseFragment topFragment = handler.activity.getTopFragment();
                    PlaceTarget topPlaceTarget;
                    if (topFragment instanceof PlaceTarget) {
                        topPlaceTarget = (PlaceTarget) topFragment;
                    } else {
                        topPlaceTarget = null;
                    }
                    if (topPlaceTarget != null) {
                        topPlaceTarget.setPlace(place);
                    }
                    BaseFragment contentFragment = handler.activity.getContentFragment();
                    PlaceTarget contentPlaceTarget;
                    if (contentFragment instanceof PlaceTarget) {
                        contentPlaceTarget = (PlaceTarget) contentFragment;
                    } else {
                        contentPlaceTarget = null;
                    }
                    if (contentPlaceTarget != null) {
                        contentPlaceTarget.setPlace(place);
                    }
                    BaseFragment bottomFragment = handler.activity.getBottomFragment();
                    if (bottomFragment instanceof PlaceTarget) {
                        bottomPlaceTarget = (PlaceTarget) bottomFragment;
                    }
                    if (bottomPlaceTarget != null) {
                        bottomPlaceTarget.setPlace(place);
                    }
                }
                return Unit.INSTANCE;
            }

            public ResultCallback() {
                super(1);
            }
        }
        final ResultCallback callback = new ResultCallback();
        // A null view model stops here with a NullPointerException before any check is made.
        Objects.requireNonNull(viewModel);
        if (ArraysKt.contains(new FlowState[] { FlowState.ChoosePickup, FlowState.ChooseDestination }, viewModel.flowState.getValue()) || force) {
            final Object bottomSheetVisible = viewModel.bottomSheetVisibleState.getValue();
            final Boolean trueValue = Boolean.TRUE;
            if (!Intrinsics.areEqual(bottomSheetVisible, trueValue) || ignoreBottomSheet) {
                final LatLng value = viewModel.centerLocation.getValue();
                // Without a known map center nothing is requested, even when a position was passed
                // in.
                if (value != null) {
                    Position lastKnownPosition;
                    // A missing position falls back to the map center, with the other Position
                    // fields set to fixed values.
                    if (position == null) {
                        lastKnownPosition = new Position(value.latitude, value.longitude, 0.0f, 0.0f, 0.0f, false, 60);
                    }
                    else {
                        lastKnownPosition = position;
                    }
                    final ReverseGeocodingProvider instance = ReverseGeocodingProvider.instance;
                    final MutableLiveData<Boolean> loading = ReverseGeocodingProvider.loading;
                    // The shared loading flag is raised before the request is made, so its
                    // observers see loading first.
                    loading.setValue(trueValue);
                    loading.setValue(trueValue);
                    // The callback is passed wrapped in a BooleanResultLambda together with the
                    // view model. The request runs in the view model's scope, so it is bound to
                    // the view model's lifetime rather than the activity's.
                    instance.makeRequest(lastKnownPosition, 100, ViewModelKt.getViewModelScope(viewModel), new BooleanResultLambda(viewModel, callback));
                }
            }
        }
    }
}
