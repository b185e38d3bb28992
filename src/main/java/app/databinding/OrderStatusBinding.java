/*
 * Binds a ride status card to a RideViewModel through nine LiveData slots, whose values are passed
 * on for the card's text views or applied as visibilities, click handlers and an outline. Observer
 * callbacks, setViewModel and invalidateAll only OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, recomputes only the values
 * whose masks match and applies them to the views. Higher bits set during that pass record which
 * loading, editable, ride event and action branch was taken, so later steps in the same pass can
 * depend on them. The nested listeners carry the model into click handling keyed on the
 * FlowController state.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dalsalin.client.R;

import java.util.Objects;

import app.analytics.EventTracker;
import app.booking3.Booking;
import app.booking.state.PaymentStore;
import app.booking.state.PlacesActions;
import app.flow.FlowController;
import app.flow.FlowState;
import app.geocode.ReverseGeocodingProvider;
import app.geocode.ReverseGeocodingResult;
import app.outline.CardOutline;
import app.ride.cancel.CancelOrderStepOne;
import app.ride.cancel.CancelOrderStepThree;
import app.ride.cancel.CancelOrderStepTwo;
import app.ride.cancel.RideViewModel;
import app.stops.StopStatus;
import app.ui.fragment.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public class OrderStatusBinding extends ActionBinding  {

    /**
     * Progress bar at binding index 3; its visibility follows the model's loading value, VISIBLE
     * while true and GONE otherwise.
     */
    public final ProgressBar mboundView3;
    /**
     * Created on the first pass that has a model and then reused; each later pass only repoints
     * its value at the current model before it is set on the container.
     */
    public OrderStatusBinding.EditPlacesClickListener editPlacesListener;
    /**
     * Same reuse rule as the edit listener; this one is set on the action button.
     */
    public OrderStatusBinding.CancelOrderClickListener cancelOrderListener;
    /**
     * Pending-change bits: 1 to 256 mirror LiveData slots 0–8, 1024 marks a new view model and
     * 2048 a full invalidation. Starting at -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll replaces it with 2048.
     */
    public long mDirtyFlags = -1L;

    public OrderStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Maps nine binding slots from the root with no include or id table, then hands the array
        // to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    // Receives the views mapped from the layout by their binding index.
    private OrderStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the observable field count and matches the LiveData slots 0–8 handled
        // in onFieldChange. The casts tie each layout index to a view type, so a view of another
        // type at one of these indices fails the cast.
        super(bindingComponent, root, 9, (LinearLayout) bindings[1], (TextView) bindings[7], (Button) bindings[8],
                (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[2]);
        this.container.setTag(null);
        this.textTitle.setTag(null);
        this.actionButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.textSubtitle.setTag(null);
        this.textDetail.setTag(null);
        this.iconView.setTag(null);
        this.textBadge.setTag(null);
        // Stores the binding on the root under R.id.dataBinding so it can be retrieved from that
        // view; invalidateAll then schedules the first full pass.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 2048 alone is enough because the mask for every model field
            // in executeBindings contains 0xc00, so each section is recomputed and each view
            // rewritten.
            this.mDirtyFlags = 2048L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and only fieldId 0
        // marks that slot's bit and returns true. Slots are 0 loading, 1 detail, 2 ride event, 3
        // title, 4 action visibility, 5 badge text, 6 editable, 7 badge visibility and 8 subtitle.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData)observable;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }

                return false;
            }
            case 1: {
                LiveData data = (LiveData)observable;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }

                    return true;
                }

                return false;
            }
            // No section reads the ride event under a mask of its own. Bit 4 sits in the editable
            // masks 0xc45 and 0xc44, so a ride event change re-runs the editable branch, and that
            // branch leads into the destination and pickup checks.
            case 2: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData)observable;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                    }

                    return true;
                }

                return false;
            }
            case 3: {
                LiveData data = (LiveData)observable;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                    }

                    return true;
                }

                return false;
            }
            case 4: {
                LiveData data = (LiveData)observable;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 16L;
                    }

                    return true;
                }

                return false;
            }
            case 5: {
                LiveData data = (LiveData)observable;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 32L;
                    }

                    return true;
                }

                return false;
            }
            case 6: {
                LiveData data = (LiveData)observable;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 64L;
                    }

                    return true;
                }

                return false;
            }
            case 7: {
                LiveData data = (LiveData)observable;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 128L;
                    }

                    return true;
                }

                return false;
            }
            case 8: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData)observable;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 256L;
                    }

                    return true;
                }

                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(RideViewModel ViewModel) {
        // The new model sets 1024, which every field mask contains, so the next pass re-registers
        // all nine slots against the new model's LiveData and repoints both listeners.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(48);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and cleared under the lock, so a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RideViewModel viewModel = this.viewModel;
        StopStatus rideEventValue = null;
        boolean loading;
        String titleText;
        String detailText;
        int loadingVisibility;
        int actionVisibility;
        CardOutline outline;
        String subtitleText;
        EditPlacesClickListener editPlacesClick;
        CancelOrderClickListener cancelOrderClick;
        boolean editable;
        Boolean loadingValue;
        LiveData loadingData;
        int badgeVisibility;
        String badgeText;
        // 0xdff covers field bits 0–8 plus 1024 and 2048. When nothing matches, the else branch
        // defaults every value, and all the view updates below are skipped as well, because each
        // of their masks lies inside 0xdff.
        if ((dirtyFlags & 0xdffL) != 0L) {
            // Listeners and outline are refreshed only on a model change or full invalidation.
            // With no model they stay null, so the step below clears the container and button
            // click handlers and the outline.
            if ((dirtyFlags & 0xc00L) != 0L && viewModel != null) {
                cancelOrderClick = this.cancelOrderListener;
                if (cancelOrderClick == null) {
                    cancelOrderClick = new CancelOrderClickListener();
                    this.cancelOrderListener = cancelOrderClick;
                }
                cancelOrderClick.value = viewModel;
                outline = viewModel.outline;
                editPlacesClick = this.editPlacesListener;
                if (editPlacesClick == null) {
                    editPlacesClick = new EditPlacesClickListener();
                    this.editPlacesListener = editPlacesClick;
                }
                editPlacesClick.value = viewModel;
            } else {
                cancelOrderClick = null;
                outline = null;
                editPlacesClick = null;
            }

            // Example: loading true gives VISIBLE (0) for the progress bar and records 0x800000,
            // while false gives GONE (8) and records 0x400000. A missing LiveData or null value
            // unboxes to false.
            if ((dirtyFlags & 0xc01L) != 0L) {
                if (viewModel != null) {
                    loadingData = viewModel.loading;
                } else {
                    loadingData = null;
                }
                // Registration uses the same slot number onFieldChange switches on. Passing null
                // when there is no model drops the observer left from an earlier model, so its
                // LiveData stops marking this binding dirty.
                this.updateLiveDataRegistration(0, loadingData);
                if (loadingData != null) {
                    loadingValue = (Boolean) loadingData.getValue();
                } else {
                    loadingValue = null;
                }
                loading = ViewDataBinding.safeUnbox(loadingValue);
                if ((dirtyFlags & 0x100000L) != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc01L) != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                loadingVisibility = loading ? 0 : 8;
            } else {
                // These defaults never reach the progress bar, because its update uses the same
                // 0xc01 mask.
                loading = false;
                loadingVisibility = 0;
                loadingData = null;
                loadingValue = null;
            }

            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData<String> detailTextData;
                if (viewModel != null) {
                    detailTextData = viewModel.detailText;
                } else {
                    detailTextData = null;
                }
                this.updateLiveDataRegistration(1, detailTextData);
                if (detailTextData != null) {
                    detailText = detailTextData.getValue();
                } else {
                    detailText = null;
                }
            } else {
                detailText = null;
            }

            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData<String> titleTextData;
                if (viewModel != null) {
                    titleTextData = viewModel.titleText;
                } else {
                    titleTextData = null;
                }
                this.updateLiveDataRegistration(3, titleTextData);
                if (titleTextData != null) {
                    titleText = titleTextData.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }

            // A false or null actionVisible hides the button with GONE (8) and records 0x40000;
            // true shows it and records 0x80000.
            long actionFlags = dirtyFlags & 0xc10L;
            if (actionFlags != 0L) {
                LiveData<Boolean> actionVisibleData;
                if (viewModel != null) {
                    actionVisibleData = viewModel.actionVisible;
                } else {
                    actionVisibleData = null;
                }
                this.updateLiveDataRegistration(4, actionVisibleData);
                boolean actionVisible = ViewDataBinding.safeUnbox(actionVisibleData != null ? actionVisibleData.getValue() : null);
                if (actionFlags != 0L) {
                    dirtyFlags |= actionVisible ? 524288L : 262144L;
                }
                if (!actionVisible) {
                    actionVisibility = 8;
                } else {
                    actionVisibility = 0;
                }
            } else {
                actionVisibility = 0;
            }

            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData<String> badgeTextData;
                if (viewModel != null) {
                    badgeTextData = viewModel.badgeText;
                } else {
                    badgeTextData = null;
                }
                this.updateLiveDataRegistration(5, badgeTextData);
                if (badgeTextData != null) {
                    badgeText = badgeTextData.getValue();
                } else {
                    badgeText = null;
                }
            } else {
                badgeText = null;
            }

            // Editable is read whenever loading (bit 0), ride event (bit 2), editable (bit 6) or
            // the model changes, since three visibility rules below start from it. Not editable
            // sets 0x100000, which gates the loading re-read and the subtitle rule. The narrower
            // 0xc44 mask (ride event or editable) then records 0x2000000 or 0x1000000 for title,
            // detail and icon.
            long editableFlags = dirtyFlags & 0xc45L;
            if (editableFlags != 0L) {
                LiveData<Boolean> editableData;
                if (viewModel != null) {
                    editableData = viewModel.editable;
                } else {
                    editableData = null;
                }
                this.updateLiveDataRegistration(6, editableData);
                editable = ViewDataBinding.safeUnbox(editableData != null ? editableData.getValue() : null);
                if (editableFlags != 0L) {
                    if (editable) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xc44L) != 0L) {
                    if (editable) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                editable = false;
            }

            // Badge visibility is taken as an Integer from the model and applied as is. A missing
            // model or value unboxes to 0, which shows the badge.
            if ((dirtyFlags & 0xc80L) != 0L) {
                LiveData<Integer> badgeVisibilityData;
                if (viewModel != null) {
                    badgeVisibilityData = viewModel.badgeVisibility;
                } else {
                    badgeVisibilityData = null;
                }
                this.updateLiveDataRegistration(7, badgeVisibilityData);
                badgeVisibility = ViewDataBinding.safeUnbox(badgeVisibilityData != null ? badgeVisibilityData.getValue() : null);
            } else {
                badgeVisibility = 0;
            }

            // Slot 8 is held as a raw LiveData and its value is cast to String, so a value of
            // another type throws ClassCastException here.
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData subtitleTextData;
                if (viewModel != null) {
                    subtitleTextData = viewModel.subtitleText;
                } else {
                    subtitleTextData = null;
                }
                this.updateLiveDataRegistration(8, subtitleTextData);
                if (subtitleTextData != null) {
                    subtitleText = (String) subtitleTextData.getValue();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
        } else {
            detailText = null;
            subtitleText = null;
            cancelOrderClick = null;
            outline = null;
            editPlacesClick = null;
            loadingValue = null;
            titleText = null;
            badgeText = null;
            loadingData = null;
            editable = false;
            badgeVisibility = 0;
            loadingVisibility = 0;
            actionVisibility = 0;
            loading = false;
        }

        // Title, detail and icon are shown only when not editable and the destination is set.
        int editableVisibility;
        LiveData rideEventData;
        // Runs only when the editable section found editable false. Loading is read again because
        // a change to editable or the ride event alone skips the loading section and leaves
        // loading at its false default. 0x1000, meaning not editable and not loading, is what
        // enables the pickup check further down.
        if ((dirtyFlags & 0x1100000L) != 0L) {
            long notEditableFlags = dirtyFlags & 0x100000L;
            if (notEditableFlags != 0L) {
                if (viewModel != null) {
                    loadingData = viewModel.loading;
                }
                this.updateLiveDataRegistration(0, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : loadingValue);
                if (notEditableFlags != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc01L) != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            // Example: not editable with ride event DestinationSet gives VISIBLE (0) and records
            // 0x8000. Any other event, or none, gives GONE (8) and records 0x4000.
            long destinationFlags = dirtyFlags & 0x1000000L;
            if (destinationFlags != 0L) {
                if (viewModel != null) {
                    rideEventData = viewModel.rideEvent;
                } else {
                    rideEventData = null;
                }
                this.updateLiveDataRegistration(2, rideEventData);
                if (rideEventData != null) {
                    rideEventValue = (StopStatus) rideEventData.getValue();
                }
                int destinationSet;
                if (rideEventValue == StopStatus.DestinationSet) {
                    destinationSet = 1;
                } else {
                    destinationSet = 0;
                }
                if (destinationFlags != 0L) {
                    dirtyFlags |= destinationSet != 0 ? 32768L : 16384L;
                }
                if (destinationSet != 0) {
                    editableVisibility = 0;
                } else {
                    editableVisibility = 8;
                }
            } else {
                rideEventData = null;
                editableVisibility = 0;
            }
        } else {
            rideEventData = null;
            editableVisibility = 0;
        }
        // Editable true overrides the destination result with GONE. Outside the 0xc44 mask the
        // value goes unused, because the matching view update is skipped.
        if ((dirtyFlags & 0xc44L) != 0L) {
            if (editable) {
                editableVisibility = 8;
            }
        } else {
            editableVisibility = 0;
        }

        // The subtitle is hidden while loading and otherwise shown only once the pickup is set.
        long pickupFlags = dirtyFlags & 0x1000L;
        int pickupVisibility;
        // Reached only when not editable and not loading. The ride event is read again because the
        // destination check runs only under 0xc44, and the value read there is the fallback when
        // the model is gone. PickupSet gives VISIBLE and records 0x20000; anything else gives GONE
        // and records 0x10000.
        if (pickupFlags != 0L) {
            if (viewModel != null) {
                rideEventData = viewModel.rideEvent;
            }
            this.updateLiveDataRegistration(2, rideEventData);
            int pickupSet;
            if ((rideEventData != null ? (StopStatus) rideEventData.getValue() : rideEventValue) == StopStatus.PickupSet) {
                pickupSet = 1;
            } else {
                pickupSet = 0;
            }
            if (pickupFlags != 0L) {
                dirtyFlags |= pickupSet != 0 ? 131072L : 65536L;
            }
            if (pickupSet == 0) {
                pickupVisibility = 8;
            } else {
                pickupVisibility = 0;
            }
        } else {
            pickupVisibility = 0;
        }
        // Example: not editable, loading false and ride event PickupSet set 0x1000,
        // pickupVisibility is 0, so the subtitle is VISIBLE. With loading true the same path
        // yields GONE (8) without consulting the ride event.
        int subtitleVisibility = (dirtyFlags & 0x100000L) != 0L ? loading ? 8 : pickupVisibility : 0;
        long subtitleFlags = dirtyFlags & 0xc45L;
        // An editable card always gets VISIBLE here, whatever loading or the ride event hold; the
        // visibility is applied only when 0xc45 matched.
        if (subtitleFlags == 0L || editable) {
            subtitleVisibility = 0;
        }

        if ((dirtyFlags & 0xc00L) != 0L) {
            this.container.setOnClickListener(editPlacesClick);
            this.actionButton.setOnClickListener(cancelOrderClick);
            // View outline providers exist only from API 21, so older devices get the click
            // handlers without an outline.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.container.setOutlineProvider(outline);
            }
        }

        // Each text step is gated by its own slot bit plus 0xc00, so a single LiveData change
        // reaches only its own view.
        if ((0xc08L & dirtyFlags) != 0L) {
            j4.d_2.a(this.textTitle, titleText);
        }

        // Title, detail and icon share one visibility value and are updated together.
        if ((dirtyFlags & 0xc44L) != 0L) {
            this.textTitle.setVisibility(editableVisibility);
            this.textDetail.setVisibility(editableVisibility);
            this.iconView.setVisibility(editableVisibility);
        }

        if ((0xc10L & dirtyFlags) != 0L) {
            this.actionButton.setVisibility(actionVisibility);
        }

        if ((dirtyFlags & 0xc01L) != 0L) {
            this.mboundView3.setVisibility(loadingVisibility);
        }

        if ((dirtyFlags & 0xd00L) != 0L) {
            j4.d_2.a(this.textSubtitle, subtitleText);
        }

        if (subtitleFlags != 0L) {
            this.textSubtitle.setVisibility(subtitleVisibility);
        }

        if ((0xc02L & dirtyFlags) != 0L) {
            j4.d_2.a(this.textDetail, detailText);
        }

        if ((0xc20L & dirtyFlags) != 0L) {
            j4.d_2.a(this.textBadge, badgeText);
        }

        if ((dirtyFlags & 0xc80L) != 0L) {
            this.textBadge.setVisibility(badgeVisibility);
        }

    }

    public static class CancelOrderClickListener implements View.OnClickListener {
        public RideViewModel value;

        @Override
        public void onClick(View arg) {
            // A null model throws NullPointerException here before any flow state is read.
            RideViewModel viewModel = this.value;
            Objects.requireNonNull(viewModel);
            h1.c_2.h(arg, "v");
            FlowController flowController = FlowController.INSTANCE;
            FlowState state = FlowController.stateLiveData.getValue();
            int stateIndex;
            // A null flow state maps to -1 and falls to the default case, so nothing is tracked or
            // started.
            if (state == null) {
                stateIndex = -1;
            } else {
                stateIndex = RideViewModel.StateSwitchMap.$SwitchMap$app$flow$FlowState[state.ordinal()];
            }

            no.p block;
            xo.b0_2 scope;
            xo.y_2 dispatcher;
            // Each case only chooses the scope, dispatcher and block. The one shared call after
            // the switch receives them, and any unlisted state returns before reaching it.
            switch (stateIndex) {
                case 1:
                    // Only state index 1 records an analytics event; index 2 chooses its block
                    // without one.
                    EventTracker.INSTANCE.trackEvent(EventTracker.EventName.SearchingOrderCancelAction);
                    scope = i9.u_2.u(viewModel);
                    dispatcher = xo.j0_2.b;
                    block = new CancelOrderStepOne(null);
                    break;
                case 2:
                    PaymentStore paymentStore = PaymentStore.INSTANCE;
                    // Index 2 branches on the payment store's bankDetails value. A value equal to
                    // Booking.BookingStatus.Canceled picks step two; any other value, null
                    // included, picks step three.
                    if (PaymentStore.bankDetails.getValue() == Booking.BookingStatus.Canceled) {
                        scope = i9.u_2.u(viewModel);
                        dispatcher = xo.j0_2.b;
                        block = new CancelOrderStepTwo(null);
                    } else {
                        scope = i9.u_2.u(viewModel);
                        dispatcher = xo.j0_2.b;
                        block = new CancelOrderStepThree(null);
                    }
                    break;
                default:
                    return;
            }

            androidx.compose.ui.platform.a0_2.x(scope, dispatcher, null, block, 2, null);
        }
    }

    public static class EditPlacesClickListener implements View.OnClickListener {
        public RideViewModel value;

        @Override
        public void onClick(View arg) {
            BaseViewModel viewModel = this.value;
            Objects.requireNonNull(viewModel);
            h1.c_2.h(arg, "v");
            FlowController flowController = FlowController.INSTANCE;
            LiveData states = FlowController.stateLiveData;
            // The event is tracked before the state switch, so clicks in states the switch ignores
            // are still counted. FleetSelect picks the fleet-select event; any other state, or
            // none, picks the where-to event.
            EventTracker.EventName event = states.getValue() == FlowState.FleetSelect
                    ? EventTracker.EventName.FleetSelectTapToEditPlacesAction
                    : EventTracker.EventName.WhereToTapEditYourLocationAction;
            EventTracker.INSTANCE.trackEvent(event);
            FlowState state = (FlowState) states.getValue();
            int stateIndex;
            // A null state maps to -1 and returns without changing the flow.
            if (state == null) {
                stateIndex = -1;
            } else {
                stateIndex = RideViewModel.StateSwitchMap.$SwitchMap$app$flow$FlowState[state.ordinal()];
            }

            switch (stateIndex) {
                // Indices 3, 4 and 6 make the same applyPlaces call. Index 5 first passes null to
                // PaymentStore.cardSelection's l, then passes the last reverse-geocoding result as
                // a place, or null when there is none.
                case 3:
                case 4:
                    PlacesActions.applyPlaces$default(viewModel.getConnection(), false, true, false, null, null, null, 61);
                    break;
                case 5:
                    PaymentStore paymentStore = PaymentStore.INSTANCE;
                    PaymentStore.cardSelection.l(null);
                    PlacesActions placesActions = viewModel.getConnection();
                    ReverseGeocodingProvider geocodingProvider = ReverseGeocodingProvider.INSTANCE;
                    ReverseGeocodingResult geocodingResult = ReverseGeocodingProvider.result.getValue();
                    PlacesActions.applyPlaces$default(placesActions, true, false, false, geocodingResult != null ? geocodingResult.toPlace() : null, null, null, 54);
                    break;
                case 6:
                    PlacesActions.applyPlaces$default(viewModel.getConnection(), false, true, false, null, null, null, 61);
                    break;
                default:
                    return;
            }

            // Reached only from a handled state, since unhandled ones returned above; the flow
            // moves to PlaceSelect only after an applyPlaces call.
            FlowController.setState(FlowState.PlaceSelect);
        }
    }

}
