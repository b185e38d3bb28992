/*
 * Binds an active trip's twelve LiveData values and a vehicle summary into a detail card and an
 * included icon layout. Setters and LiveData observers only set dirty bits and request a rebind.
 * executeBindings snapshots the bits, re-reads and re-observes each LiveData whose slot, trip or
 * invalidate bit is set, and writes only the affected views. It then flushes the included binding.
 * Five click listeners are created once and repointed at the trip on each trip bind. They hand
 * values to the trip's LiveData, change the FlowController state, or call a0_2.x with a
 * LoadDetailsAction.
 */
package app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.w_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.flow.FlowController;
import app.flow.FlowState;
import app.flow.FlowViewModel;
import imagebinding.VehicleViewModel;
import app.fentetix.active.LoadDetailsAction;
import app.fentetix.active.FentetixActiveViewModel;
import app.ride.whereto.WhereToViewModel;
import com.dalsalin.client.R;
import coroutines.CoroutineDispatchers;
import images.ImageAdapters;
import kotlin.jvm.internal.Intrinsics;
import outline.CardOutline;
import viewmodel.ViewModelScopes;

import java.util.Objects;
import adapters.BindingAdapters;

/**
 * Binds an active fentetix trip and a vehicle summary. Dirty bits 0x1 to 0x1000 follow local
 * slots 0 to 12, where 0x40 (slot 6) is the included icon binding. 0x2000 marks summary set,
 * 0x4000 trip set and 0x8000 full invalidation.
 */
public class FentetixDetailBinding extends ItemBaseBinding {
    /**
     * Sized for 16 mapped objects: indices 0 to 13 are views of this layout, 14 is the included
     * icon binding and 15 the separator.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each cached listener is null until the first bind with a non-null trip, then reused with its
     * value field repointed at the current trip.
     */
    public ActionClickListener actionListener;
    public DetailsClickListener detailsListener;
    public FlagClickListener flagListener;
    public NotifyClickListener notifyListener;
    public RefreshClickListener refreshListener;
    /**
     * Holds all ones until the constructor's invalidateAll sets it to the single 0x8000 bit.
     */
    public long dirtyFlags = -1L;
    public final TextView subtitle;
    public final TextView time;
    public final TextView titleLabel;
    public final ProgressBar toolbar;
    public final TextView view3;

    /**
     * Hands Boolean true to the trip's showEvent through its l method; executeBindings attaches it
     * to title4.
     */
    public static class ActionClickListener implements View.OnClickListener {
        public FentetixActiveViewModel value;

        @Override
        public void onClick(View view) {
            FentetixActiveViewModel fentetixActiveViewModel = this.value;
            Objects.requireNonNull(fentetixActiveViewModel);
            Intrinsics.checkNotNullParameter(view, "v");
            fentetixActiveViewModel.showEvent.l(Boolean.valueOf(true));
        }
    }

    /**
     * Uses the trip only for a null check and moves FlowController to the FentetixDetails state;
     * attached to the included layout's root view.
     */
    public static class DetailsClickListener implements View.OnClickListener {
        public FentetixActiveViewModel value;

        @Override
        public void onClick(View view) {
            Objects.requireNonNull(this.value);
            Intrinsics.checkNotNullParameter(view, "v");
            FlowController controller = FlowController.INSTANCE;
            FlowController.setValue(FlowState.FentetixDetails);
        }
    }

    /**
     * Hands true to eventTrigger through l, reached via the FlowViewModel type to which
     * FentetixActiveViewModel is assignable; attached to footnote.
     */
    public static class NotifyClickListener implements View.OnClickListener {
        public FentetixActiveViewModel value;

        @Override
        public void onClick(View view) {
            FlowViewModel flowViewModel = this.value;
            Objects.requireNonNull(flowViewModel);
            Intrinsics.checkNotNullParameter(view, "v");
            flowViewModel.eventTrigger.l(Boolean.valueOf(true));
        }
    }

    /**
     * Hands true to the trip's errorEvent through l; attached to title.
     */
    public static class FlagClickListener implements View.OnClickListener {
        public FentetixActiveViewModel value;

        @Override
        public void onClick(View view) {
            FentetixActiveViewModel fentetixActiveViewModel = this.value;
            Objects.requireNonNull(fentetixActiveViewModel);
            Intrinsics.checkNotNullParameter(view, "v");
            fentetixActiveViewModel.errorEvent.l(Boolean.valueOf(true));
        }
    }

    /**
     * Attached to title2.
     */
    public static class RefreshClickListener implements View.OnClickListener {
        public FentetixActiveViewModel value;

        @Override
        public void onClick(View view) {
            FentetixActiveViewModel fentetixActiveViewModel = this.value;
            Objects.requireNonNull(fentetixActiveViewModel);
            Intrinsics.checkNotNullParameter(view, "v");
            // Setting refreshing to true also dirties slot 7, so the next rebind passes false for
            // title2 to setViewEnabled.
            fentetixActiveViewModel.refreshing.l(Boolean.valueOf(true));
            // After refreshing is set, passes the trip's view-model scope, the IO dispatcher and a
            // new LoadDetailsAction for this trip to a0_2.x.
            androidx.compose.ui.platform.a0_2.x(ViewModelScopes.getViewModelScope(fentetixActiveViewModel), CoroutineDispatchers.IO, null, new LoadDetailsAction(fentetixActiveViewModel, null), 2, null);
        }
    }

    static {
        // The include sits inside the view at index 3, and its binding is stored at index 14.
        sIncludes.setIncludes(3, new String[]{"layout__fentetix_icon"}, new int[]{14}, new int[]{R.layout.layout__fentetix_icon});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // The separator is found by its id and stored at index 15.
        viewsWithIds.put(R.id.separator, 15);
    }

    public FentetixDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, FentetixDetailBinding.sIncludes, FentetixDetailBinding.sViewsWithIds));
    }

    /**
     * Each mapped view's tag is cleared after mapBindings has used it to locate the view.
     */
    private FentetixDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen local field slots, 0 to 12, matching the cases that onFieldChange handles.
        super(bindingComponent, root, 13, ((ImageView)bindings[7]), ((TextView)bindings[8]), ((TextView)bindings[11]), ((ConstraintLayout)bindings[3]), ((TextView)bindings[13]), ((TextView)bindings[4]), ((ImageButton)bindings[1]), ((TextView)bindings[12]), ((View)bindings[15]), ((IconTextBinding)bindings[14]));
        super.favorite.setTag(null);
        super.icon.setTag(null);
        super.title.setTag(null);
        super.micHeader.setTag(null);
        super.title2.setTag(null);
        super.title3.setTag(null);
        super.footnote.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.time = (TextView)bindings[10];
        this.time.setTag(null);
        this.toolbar = (ProgressBar)bindings[2];
        this.toolbar.setTag(null);
        this.subtitle = (TextView)bindings[5];
        this.subtitle.setTag(null);
        this.view3 = (TextView)bindings[6];
        this.view3.setTag(null);
        this.titleLabel = (TextView)bindings[9];
        this.titleLabel.setTag(null);
        super.title4.setTag(null);
        // Makes this binding the container of the included icon binding; executeBindings flushes
        // that binding's pending work at its end.
        this.setContainedBinding(super.fentetix);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VehicleViewModel summary = this.summary;
        FentetixActiveViewModel trip = this.trip;
        int tripDurationVisibilityValue;
        int tripFinishingTextColor;
        int tripFinishingVisibility;
        boolean tripRefreshingEnabled;
        String tripTitleGetValue;
        String tripErrorTextGetValue;
        int tripBatteryVisibilityValue;
        ActionClickListener actionListener;
        DetailsClickListener detailsListener;
        CardOutline tripCardOutline;
        RefreshClickListener refreshListener;
        int tripLoadingProgressVisibility;
        int tripCounterVisibilityValue;
        int tripLoadingFootnoteVisibility;
        NotifyClickListener notifyListener;
        FlagClickListener flagListener;
        int tripPriceVisibilityValue;
        int tripMapPaddingValue;
        String tripSubtitleGetValue;
        String tripRideTitleGetValue;
        // 0xdfbf is every bit except 0x2000 (summary) and 0x40 (icon). If only those changed, the
        // trip values fall back to defaults, and every trip-related view write is skipped because
        // its mask is unset too.
        if ((dirtyFlags & 0xdfbfL) != 0L) {
            // Each trip mask pairs one slot bit with 0x4000 and 0x8000, so a new trip or an
            // invalidation re-reads every LiveData; 0xc001 is slot 0, counterVisibility.
            if ((dirtyFlags & 0xc001L) != 0L) {
                LiveData tripCounterVisibility = null;
                if (trip != null) {
                    tripCounterVisibility = trip.counterVisibility;
                }

                // Re-registering at the same slot moves the observer onto the current trip's
                // LiveData; with a null trip the slot is unregistered and the value unboxes to 0.
                this.updateLiveDataRegistration(0, tripCounterVisibility);

                tripCounterVisibilityValue = ViewDataBinding.safeUnbox(tripCounterVisibility != null ? (Integer) tripCounterVisibility.getValue() : null);
            } else {
                tripCounterVisibilityValue = 0;
            }

            long finishingFlags = dirtyFlags & 0xc002L;
            if (finishingFlags != 0L) {
                LiveData tripIsFinishing = null;
                if (trip != null) {
                    tripIsFinishing = trip.isFinishing;
                }

                this.updateLiveDataRegistration(1, tripIsFinishing);

                // safeUnbox turns a null LiveData or a null value into false.
                boolean tripFinishingSafeUnboxGetValue = ViewDataBinding.safeUnbox(tripIsFinishing != null ? (Boolean) tripIsFinishing.getValue() : null);

                if (finishingFlags != 0L) {
                    if (tripFinishingSafeUnboxGetValue) {
                        dirtyFlags |= 0x20000L | 0x80000L;
                    } else {
                        dirtyFlags |= 0x10000L | 0x40000L;
                    }
                }

                // Finishing colors this class's subtitle view green and shows view3 (0, VISIBLE);
                // otherwise it gets the main text color and view3 is GONE (8).
                if (tripFinishingSafeUnboxGetValue) {
                    tripFinishingTextColor = ViewDataBinding.getColorFromResource(this.subtitle, R.color.colorGreen);
                } else {
                    tripFinishingTextColor = ViewDataBinding.getColorFromResource(this.subtitle, R.color.colorTextMain);
                }

                if (!tripFinishingSafeUnboxGetValue) {
                    tripFinishingVisibility = 8;
                } else {
                    tripFinishingVisibility = 0;
                }
            } else {
                tripFinishingTextColor = 0;
                tripFinishingVisibility = 0;
            }

            // Listeners are repointed only when the trip itself changed or everything was
            // invalidated; a null trip yields null listeners and a null outline, which clears the
            // handlers below.
            if ((dirtyFlags & 0xc000L) != 0L && trip != null) {
                tripCardOutline = trip.cardOutline;

                actionListener = this.actionListener;
                if (actionListener == null) {
                    actionListener = new ActionClickListener();
                    this.actionListener = actionListener;
                }
                actionListener.value = trip;

                detailsListener = this.detailsListener;
                if (detailsListener == null) {
                    detailsListener = new DetailsClickListener();
                    this.detailsListener = detailsListener;
                }
                detailsListener.value = trip;

                notifyListener = this.notifyListener;
                if (notifyListener == null) {
                    notifyListener = new NotifyClickListener();
                    this.notifyListener = notifyListener;
                }
                notifyListener.value = trip;

                flagListener = this.flagListener;
                if (flagListener == null) {
                    flagListener = new FlagClickListener();
                    this.flagListener = flagListener;
                }
                flagListener.value = trip;

                refreshListener = this.refreshListener;
                if (refreshListener == null) {
                    refreshListener = new RefreshClickListener();
                    this.refreshListener = refreshListener;
                }
                refreshListener.value = trip;
            } else {
                actionListener = null;
                detailsListener = null;
                notifyListener = null;
                tripCardOutline = null;
                flagListener = null;
                refreshListener = null;
            }

            // titleText feeds titleLabel; a null trip or value gives null text.
            if ((dirtyFlags & 0xc004L) != 0L) {
                LiveData tripTitleText = null;
                if (trip != null) {
                    tripTitleText = trip.titleText;
                }

                this.updateLiveDataRegistration(2, tripTitleText);

                if (tripTitleText != null) {
                    tripTitleGetValue = (String) tripTitleText.getValue();
                } else {
                    tripTitleGetValue = null;
                }
            } else {
                tripTitleGetValue = null;
            }

            // rideTitle feeds title3 through BindingAdapters.setText.
            if ((dirtyFlags & 0xc008L) != 0L) {
                LiveData tripRideTitle = null;
                if (trip != null) {
                    tripRideTitle = trip.rideTitle;
                }

                this.updateLiveDataRegistration(3, tripRideTitle);

                if (tripRideTitle != null) {
                    tripRideTitleGetValue = (String) tripRideTitle.getValue();
                } else {
                    tripRideTitleGetValue = null;
                }
            } else {
                tripRideTitleGetValue = null;
            }

            if ((dirtyFlags & 0xc010L) != 0L) {
                LiveData tripPriceVisibility = null;
                if (trip != null) {
                    tripPriceVisibility = trip.priceVisibility;
                }

                this.updateLiveDataRegistration(4, tripPriceVisibility);

                tripPriceVisibilityValue = ViewDataBinding.safeUnbox(tripPriceVisibility != null ? (Integer) tripPriceVisibility.getValue() : null);
            } else {
                tripPriceVisibilityValue = 0;
            }

            if ((dirtyFlags & 0xc020L) != 0L) {
                LiveData tripMapPadding = null;
                if (trip != null) {
                    tripMapPadding = trip.mapPadding;
                }

                this.updateLiveDataRegistration(5, tripMapPadding);

                tripMapPaddingValue = ViewDataBinding.safeUnbox(tripMapPadding != null ? (Integer) tripMapPadding.getValue() : null);
            } else {
                tripMapPaddingValue = 0;
            }

            if ((dirtyFlags & 0xc080L) != 0L) {
                LiveData tripRefreshing = null;
                if (trip != null) {
                    tripRefreshing = trip.refreshing;
                }

                this.updateLiveDataRegistration(7, tripRefreshing);

                // Negated: refreshing that is null or false gives true, so title2 is passed true
                // only while not refreshing.
                tripRefreshingEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(tripRefreshing != null ? (Boolean) tripRefreshing.getValue() : null));
            } else {
                tripRefreshingEnabled = false;
            }

            // errorText is shown in this class's own subtitle view, whose color comes from
            // isFinishing.
            if ((dirtyFlags & 0xc100L) != 0L) {
                LiveData tripErrorText = null;
                if (trip != null) {
                    tripErrorText = trip.errorText;
                }

                this.updateLiveDataRegistration(8, tripErrorText);

                if (tripErrorText != null) {
                    tripErrorTextGetValue = (String) tripErrorText.getValue();
                } else {
                    tripErrorTextGetValue = null;
                }
            } else {
                tripErrorTextGetValue = null;
            }

            // batteryVisibility becomes title2's visibility, separately from its enabled state
            // from slot 7.
            if ((dirtyFlags & 0xc200L) != 0L) {
                LiveData tripBatteryVisibility = null;
                if (trip != null) {
                    tripBatteryVisibility = trip.batteryVisibility;
                }

                this.updateLiveDataRegistration(9, tripBatteryVisibility);

                tripBatteryVisibilityValue = ViewDataBinding.safeUnbox(tripBatteryVisibility != null ? (Integer) tripBatteryVisibility.getValue() : null);
            } else {
                tripBatteryVisibilityValue = 0;
            }

            if ((dirtyFlags & 0xc400L) != 0L) {
                LiveData tripSubtitle = null;
                if (trip != null) {
                    tripSubtitle = trip.subtitle;
                }

                this.updateLiveDataRegistration(10, tripSubtitle);

                if (tripSubtitle != null) {
                    tripSubtitleGetValue = (String) tripSubtitle.getValue();
                } else {
                    tripSubtitleGetValue = null;
                }
            } else {
                tripSubtitleGetValue = null;
            }

            long loadingFlags = dirtyFlags & 0xc800L;
            if (loadingFlags != 0L) {
                LiveData tripLoading = null;
                if (trip != null) {
                    tripLoading = trip.loading;
                }

                this.updateLiveDataRegistration(11, tripLoading);

                boolean tripLoadingSafeUnboxGetValue = ViewDataBinding.safeUnbox(tripLoading != null ? (Boolean) tripLoading.getValue() : null);

                if (loadingFlags != 0L) {
                    if (tripLoadingSafeUnboxGetValue) {
                        dirtyFlags |= 0x200000L | 0x800000L;
                    } else {
                        dirtyFlags |= 0x100000L | 0x400000L;
                    }
                }

                // Worked values: loading true shows the progress bar (0) and makes the footnote
                // INVISIBLE (4); false gives GONE (8) and VISIBLE (0).
                tripLoadingProgressVisibility = tripLoadingSafeUnboxGetValue ? 0 : 8;
                tripLoadingFootnoteVisibility = tripLoadingSafeUnboxGetValue ? 4 : 0;
            } else {
                tripLoadingFootnoteVisibility = 0;
                tripLoadingProgressVisibility = 0;
            }

            // 0xd000 is slot 12's bit plus the trip and invalidate bits.
            if ((dirtyFlags & 0xd000L) != 0L) {
                LiveData tripDurationVisibility = null;
                if (trip != null) {
                    tripDurationVisibility = trip.durationVisibility;
                }

                this.updateLiveDataRegistration(12, tripDurationVisibility);

                tripDurationVisibilityValue = ViewDataBinding.safeUnbox(tripDurationVisibility != null ? (Integer) tripDurationVisibility.getValue() : null);
            } else {
                tripDurationVisibilityValue = 0;
            }
        } else {
            // Defaults only: no view write below reads these, since each write needs a bit that
            // the 0xdfbf mask covers.
            refreshListener = null;
            tripPriceVisibilityValue = 0;
            tripDurationVisibilityValue = 0;
            tripRefreshingEnabled = false;
            tripBatteryVisibilityValue = 0;
            tripRideTitleGetValue = null;
            tripCardOutline = null;
            tripMapPaddingValue = 0;
            detailsListener = null;
            actionListener = null;
            notifyListener = null;
            tripSubtitleGetValue = null;
            flagListener = null;
            tripFinishingVisibility = 0;
            tripFinishingTextColor = 0;
            tripCounterVisibilityValue = 0;
            tripLoadingProgressVisibility = 0;
            tripLoadingFootnoteVisibility = 0;
            tripErrorTextGetValue = null;
            tripTitleGetValue = null;
        }

        if ((dirtyFlags & 0xc020L) != 0L) {
            // The mapPadding integer is passed as the image argument of
            // ImageAdapters.bindImageResource for favorite.
            ImageAdapters.bindImageResource(super.favorite, tripMapPaddingValue);
        }

        if ((dirtyFlags & 0xd000L) != 0L) {
            // durationVisibility drives favorite and icon together.
            super.favorite.setVisibility(tripDurationVisibilityValue);
            super.icon.setVisibility(tripDurationVisibilityValue);
        }

        if ((dirtyFlags & 0xc400L) != 0L) {
            // Subtitle text goes to the superclass's subtitle view, while errorText goes to this
            // class's own subtitle field below.
            TextViewBindingAdapter.setText(super.subtitle, tripSubtitleGetValue);
        }

        // Click wiring: title gets the flag listener, title2 refresh, footnote notify, title4
        // action, and the included root details.
        if ((dirtyFlags & 0xc000L) != 0L) {
            super.title.setOnClickListener(flagListener);
            super.title2.setOnClickListener(refreshListener);
            super.footnote.setOnClickListener(notifyListener);
            super.title4.setOnClickListener(actionListener);
            super.fentetix.getRoot().setOnClickListener(detailsListener);
            // setOutlineProvider exists from API 21, so older devices skip the trip's card
            // outline.
            if (Build.VERSION.SDK_INT >= 21) {
                super.footnote.setOutlineProvider(tripCardOutline);
            }
        }

        if ((dirtyFlags & 0xc010L) != 0L) {
            // priceVisibility drives title and title4 together.
            super.title.setVisibility(tripPriceVisibilityValue);
            super.title4.setVisibility(tripPriceVisibilityValue);
        }

        if ((dirtyFlags & 0xc080L) != 0L) {
            WhereToViewModel.setViewEnabled(super.title2, tripRefreshingEnabled);
        }

        if ((dirtyFlags & 0xc200L) != 0L) {
            super.title2.setVisibility(tripBatteryVisibilityValue);
        }

        if ((dirtyFlags & 0xc008L) != 0L) {
            BindingAdapters.setText(super.title3, tripRideTitleGetValue);
        }

        if ((dirtyFlags & 0xc800L) != 0L) {
            super.footnote.setVisibility(tripLoadingFootnoteVisibility);
            // Loading toggles the footnote and the progress bar in opposite directions.
            this.toolbar.setVisibility(tripLoadingProgressVisibility);
        }

        if ((dirtyFlags & 0xc001L) != 0L) {
            // counterVisibility is the only value applied to the time view.
            this.time.setVisibility(tripCounterVisibilityValue);
        }

        if ((dirtyFlags & 0xc100L) != 0L) {
            BindingAdapters.setText(this.subtitle, tripErrorTextGetValue);
        }

        if ((dirtyFlags & 0xc002L) != 0L) {
            this.subtitle.setTextColor(tripFinishingTextColor);
            this.view3.setVisibility(tripFinishingVisibility);
        }

        if ((dirtyFlags & 0xc004L) != 0L) {
            BindingAdapters.setText(this.titleLabel, tripTitleGetValue);
        }

        // 0xa000 is summary set or full invalidation; a new trip alone does not push the summary
        // again.
        if ((dirtyFlags & 0xa000L) != 0L) {
            super.fentetix.setListItem(summary);
        }

        // Runs on every pass, so the included binding is flushed even when no bit was set here.
        super.fentetix.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also reports pending work in the included binding, so a caller that flushes this
            // binding covers both.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (super.fentetix.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8000 is the full-invalidation bit; the included binding is invalidated too so that
            // both rebuild.
            this.dirtyFlags = 32768L;
        }

        super.fentetix.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n in its handler; slot 6 is the included binding and the other
        // slots are the trip's LiveData, as registered in executeBindings.
        switch(localFieldId) {
            case 0: {
                return this.onChangeTripCounterVisibility(((LiveData)object), fieldId);
            }
            case 1: {
                return this.onChangeTripIsFinishing(((MutableLiveData)object), fieldId);
            }
            case 2: {
                return this.onChangeTripTitleText(((LiveData)object), fieldId);
            }
            case 3: {
                return this.onChangeTripRideTitle(((LiveData)object), fieldId);
            }
            case 4: {
                return this.onChangeTripPriceVisibility(((LiveData)object), fieldId);
            }
            case 5: {
                return this.onChangeTripMapPadding(((LiveData)object), fieldId);
            }
            case 6: {
                return this.onChangeFentetix(((IconTextBinding)object), fieldId);
            }
            case 7: {
                return this.onChangeTripRefreshing(((MutableLiveData)object), fieldId);
            }
            case 8: {
                return this.onChangeTripErrorText(((MutableLiveData)object), fieldId);
            }
            case 9: {
                return this.onChangeTripBatteryVisibility(((LiveData)object), fieldId);
            }
            case 10: {
                return this.onChangeTripSubtitle(((LiveData)object), fieldId);
            }
            case 11: {
                return this.onChangeTripLoading(((MutableLiveData)object), fieldId);
            }
            case 12: {
                return this.onChangeTripDurationVisibility(((LiveData)object), fieldId);
            }
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        super.fentetix.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSummary(VehicleViewModel summary) {
        super.summary = summary;
        synchronized(this) {
            // 8192 is 0x2000, the summary bit, which only the 0xa000 check consumes.
            this.dirtyFlags |= 8192;
        }

        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    @Override
    public void setTrip(FentetixActiveViewModel trip) {
        this.trip = trip;
        synchronized(this) {
            // 16384 is 0x4000, which every trip mask contains, so all trip LiveData are re-read
            // and re-observed.
            this.dirtyFlags |= 16384;
        }

        this.notifyPropertyChanged(48);
        this.requestRebind();
    }

    /**
     * Field id 0 sets this slot's bit and returns true so the framework schedules a rebind; any
     * other id is ignored. The handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeTripCounterVisibility(LiveData data, int localFieldId) {
        if(localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeTripIsFinishing(MutableLiveData data, int localFieldId) {
        if(localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeTripTitleText(LiveData data, int localFieldId) {
        if(localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeTripRideTitle(LiveData liveData, int localFieldId) {
        if(localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeTripPriceVisibility(LiveData liveData, int localFieldId) {
        if(localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeTripMapPadding(LiveData liveData, int localFieldId) {
        if(localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeFentetix(IconTextBinding fentetixIconBinding, int localFieldId) {
        if(localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 64;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeTripRefreshing(MutableLiveData data, int localFieldId) {
        if(localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 128;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeTripErrorText(MutableLiveData data, int localFieldId) {
        if(localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x100;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeTripBatteryVisibility(LiveData liveData, int localFieldId) {
        if(localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x200;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeTripSubtitle(LiveData liveData, int localFieldId) {
        if(localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x400;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeTripLoading(MutableLiveData data, int localFieldId) {
        if(localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x800;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeTripDurationVisibility(LiveData liveData, int localFieldId) {
        if(localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1000;
            }

            return true;
        }

        return false;
    }
}
