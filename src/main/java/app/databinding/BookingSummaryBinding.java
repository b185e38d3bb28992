/*
 * Binds a screen layout, two included surge cards and one included payment header to three view
 * models. Most of the work comes from FleetSelectViewModel, whose ten LiveData fields drive the
 * visibility, enabled state, checked state, text and background of the views. Setters and LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, updates only the views whose bits are set, and runs the
 * included bindings last. The static listener classes are cached per binding and pointed at the
 * current FleetSelectViewModel. Each one either hands a TRUE event to that view model or navigates
 * through FlowController.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.state.PaymentStore;
import app.flow.FlowController;
import app.flow.FlowState;
import app.payment.methods.PaymentViewModel;
import app.ride.fleetselect.FleetSelectViewModel;
import app.ride.fleetselect.RefreshFleetsLambda;
import app.ride.whereto.WhereToViewModel;
import app.surge.SurgeViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalsalin.client.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import lang.Intrinsics;

import java.util.Objects;

import views.CardOutline;
import adapters.BindingAdapters;

/**
 * Extends DashboardBinding, whose inherited view fields (rootLayout, retryButton, backButton,
 * loadingOverlay, emptyOverlay, itemsList, actionButton, headerBinding, shimmerLayout) are filled
 * through the super constructor and updated in executeBindings.
 */
public class BookingSummaryBinding extends DashboardBinding {
    // Names this binding uses for its layout variables or views.
    public final ConstraintLayout surgeLayoutContainer;
    /**
     * Set by setMapViewModel and handed to both included surge cards when bit 11 or bit 14 is
     * dirty.
     */
    public SurgeViewModel mMapViewModel;
    /**
     * Set by setRideViewModel and handed to headerBinding when bit 12 or bit 14 is dirty.
     */
    public PaymentViewModel mRideViewModel;
    /**
     * Set by setProfileViewModel; source of every LiveData read in executeBindings and the target
     * of the five listeners. When it is null every LiveData counts as absent, so each Boolean
     * becomes false, the title becomes null and the click listeners are cleared.
     */
    public FleetSelectViewModel mProfileViewModel;

    /**
     * The 25 is the total number of slots mapBindings fills. The parent views at slots 4 and 10
     * each hold a view__surge include, bound at slots 14 and 15, and slot 11 holds a
     * view__payment_info include at slot 16.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
    /**
     * Views that have an id but no binding expression, mapped to slots 17 to 24 so mapBindings
     * still finds them for the super constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The listener instances are cached across rebinds, so each pass reuses the same object and
     * only swaps its target view model; the four fields below follow the same pattern.
     */
    public PriorityBookingClickListener mViewModelPriorityBookingKtAndroidxLifecycleMutableLiveDataAppFleetSelectFleetSelectViewModel2;
    public SurgeInfoClickListener mViewModelViewClickKtAndroidxLifecycleMutableLiveDataAppFleetSelectFleetSelectViewModel3;
    public ResetClickListener mViewModelResetClickKtAndroidxLifecycleMutableLiveDataAppFleetSelectFleetSelectViewModel4;
    public EnableClickListener mViewModelEnableClickKtAndroidxLifecycleMutableLiveDataAppFleetSelectFleetSelectViewModel5;
    public ShowClickListener mViewModelShowClickKtAndroidxLifecycleMutableLiveDataAppFleetSelectFleetSelectViewModel6;
    /**
     * Pending-change bits: bits 0 to 9 mark the FleetSelectViewModel LiveData fields, with the
     * same ids used in updateLiveDataRegistration and onFieldChange. Bit 10 marks the header
     * binding, bits 11, 12 and 13 the map, ride and profile setters, and bit 14 a full invalidate.
     * A mask such as 0x6001 tests one LiveData bit together with bits 13 and 14, so a new view
     * model or invalidateAll also recomputes that value. The field starts with every bit set, and
     * the constructor's invalidateAll replaces that with bit 14 alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * Included surge card from slot 15; fleetSurgeLayout is the one from slot 14, and both receive
     * the same SurgeViewModel.
     */
    public final CardCaptionBinding surgeLayout;
    /**
     * Made VISIBLE or INVISIBLE by showWarning.
     */
    public final ConstraintLayout priorityBookingContainer;
    /**
     * Its visibility follows showRideOptions, its enabled state follows showSurcharge, and its
     * clicks go to PriorityBookingClickListener.
     */
    public final ConstraintLayout surgeContainer;
    /**
     * Checked state follows showNoFleet; enabled state follows showSurcharge.
     */
    public final SwitchCompat promoSwitch;
    public final CardCaptionBinding fleetSurgeLayout;
    /**
     * VISIBLE while loading is true, otherwise GONE.
     */
    public final TextView priorityBookingText;

    static {
        // Each entry gives the parent slot, the include tag, the slot its binding takes and its
        // layout resource.
        sIncludes.setIncludes(4, new String[]{"view__surge"}, new int[]{14}, new int[]{R.layout.view__surge});
        sIncludes.setIncludes(10, new String[]{"view__surge"}, new int[]{15}, new int[]{R.layout.view__surge});
        sIncludes.setIncludes(11, new String[]{"view__payment_info"}, new int[]{16},
                new int[]{R.layout.view__payment_info});
        // These slots come after slots 0 to 16, which are used by the tagged views and the
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_priority_booking, 17);
        sViewsWithIds.put(R.id.ll_promotion_background, 18);
        sViewsWithIds.put(R.id.ll_promotion, 19);
        sViewsWithIds.put(R.id.tv_promotion, 20);
        sViewsWithIds.put(R.id.fleets_container, 21);
        sViewsWithIds.put(R.id.fleets_handle, 22);
        sViewsWithIds.put(R.id.label_fleet_select, 23);
        sViewsWithIds.put(R.id.bottom_container, 24);
    }

    /**
     * Entry point for an inflated root view; mapBindings walks the tree once and fills the 25
     * slots using sIncludes and sViewsWithIds.
     */
    public BookingSummaryBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    // Takes the views already mapped from the layout, so they can be handed to the super constructor.
    private BookingSummaryBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr2) {
        // The 11 is the number of observable local fields: the ten LiveData ids 0 to 9 plus id 10,
        // which onFieldChange routes to the header binding.
        super(dataBindingComponent, view, 11, (Button) objArr2[12], (ImageButton) objArr2[1], (LinearLayout) objArr2[24], (ConstraintLayout) objArr2[5], (RelativeLayout) objArr2[4], (RelativeLayout) objArr2[10], (RecyclerView) objArr2[6], (LinearLayout) objArr2[21], (RelativeLayout) objArr2[22], (TextView) objArr2[23], (TextView) objArr2[17], (LinearLayout) objArr2[19], (CardView) objArr2[18], (Button) objArr2[13], (DetailBinding2) objArr2[16], (ShimmerFrameLayout) objArr2[8], (TextView) objArr2[20]);
        // Aliases the inherited root layout, so the tag clear below acts on that same view.
        this.surgeLayoutContainer = this.rootLayout;
        // Clearing these tags removes the placeholder markers the layout used to locate bound
        // views.
        this.retryButton.setTag(null);
        this.backButton.setTag(null);
        this.loadingOverlay.setTag((Object) null);
        this.emptyOverlay.setTag((Object) null);
        this.surgeLayoutContainer.setTag((Object) null);
        this.itemsList.setTag((Object) null);
        ((LinearLayout) objArr2[0]).setTag((Object) null);
        CardCaptionBinding cardCaptionBinding = (CardCaptionBinding) objArr2[15];
        this.surgeLayout = cardCaptionBinding;
        // When present, mContainingBinding ties the include to this binding, so its rebind
        // requests run through the parent.
        if (cardCaptionBinding != null) {
            cardCaptionBinding.mContainingBinding = this;
        }
        this.priorityBookingContainer = (ConstraintLayout) objArr2[11];
        this.priorityBookingContainer.setTag((Object) null);
        this.surgeContainer = (ConstraintLayout) objArr2[2];
        this.surgeContainer.setTag((Object) null);
        this.promoSwitch = (SwitchCompat) objArr2[3];
        this.promoSwitch.setTag((Object) null);
        CardCaptionBinding cardCaptionBinding2 = (CardCaptionBinding) objArr2[14];
        this.fleetSurgeLayout = cardCaptionBinding2;
        if (cardCaptionBinding2 != null) {
            cardCaptionBinding2.mContainingBinding = this;
        }
        this.priorityBookingText = (TextView) objArr2[7];
        this.priorityBookingText.setTag((Object) null);
        ((LinearLayout) objArr2[9]).setTag((Object) null);
        this.actionButton.setTag((Object) null);
        // headerBinding comes from the super constructor and is linked the same way as the two
        // surge cards.
        ViewDataBinding viewDataBinding = this.headerBinding;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        this.shimmerLayout.setTag((Object) null);
        // Stores this binding on its root view, so lookups through the dataBinding tag return it.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; until it runs, no view reflects any view model.
        invalidateAll();
    }

    /**
     * Works in three phases. It computes values for each dirty group from the
     * FleetSelectViewModel, writes them to views only where their mask is dirty, and then runs the
     * included bindings. Values that are not recomputed keep neutral defaults, but these are never
     * written, because each write uses the same mask as its computation.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock shared with the setters and change callbacks
        // means a change arriving mid-pass sets fresh bits for the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Copies the three view models into locals, so the whole pass works on one set even if a
        // setter replaces a field meanwhile.
        SurgeViewModel surgeViewModel = this.mMapViewModel;
        PaymentViewModel paymentViewModel = this.mRideViewModel;
        FleetSelectViewModel fleetSelectViewModel = this.mProfileViewModel;
        float elevation = 0.0F;
        String titleText = null;
        androidx.lifecycle.MutableLiveData<Boolean> loadingLiveData = null;
        PriorityBookingClickListener priorityBookingClickListener;
        boolean noFleet;
        int rideOptionsVisibility;
        boolean loading;
        boolean shimmer;
        int warningVisibility;
        int confirmVisibility;
        CardOutline outlineProvider;
        ShowClickListener showClickListener;
        ResetClickListener resetClickListener;
        int bannerVisibility;
        Boolean loadingValue;
        EnableClickListener enableClickListener;
        SurgeInfoClickListener surgeInfoClickListener;
        Drawable background;
        boolean businessHint;
        int loadingVisibility;
        int shimmerVisibility;
        boolean surcharge;
        // Covers bits 0 to 9, 13 and 14, that is, everything that depends on the
        // FleetSelectViewModel.
        if ((dirtyFlags & 0x63ffL) != 0L) {
            // Listeners and the outline provider depend only on which view model is set, not on
            // its LiveData, so they refresh only on bit 13 or 14. With a null view model they stay
            // null, and the write step then clears the old ones.
            if ((dirtyFlags & 0x6000L) != 0L && fleetSelectViewModel != null) {
                outlineProvider = fleetSelectViewModel.outlineProvider;
                priorityBookingClickListener = this.mViewModelPriorityBookingKtAndroidxLifecycleMutableLiveDataAppFleetSelectFleetSelectViewModel2;
                if (priorityBookingClickListener == null) {
                    priorityBookingClickListener = new PriorityBookingClickListener();
                    this.mViewModelPriorityBookingKtAndroidxLifecycleMutableLiveDataAppFleetSelectFleetSelectViewModel2 = priorityBookingClickListener;
                }
                // Retargets the cached listener without allocating a new object on each rebind.
                priorityBookingClickListener.value = fleetSelectViewModel;
                surgeInfoClickListener = this.mViewModelViewClickKtAndroidxLifecycleMutableLiveDataAppFleetSelectFleetSelectViewModel3;
                if (surgeInfoClickListener == null) {
                    surgeInfoClickListener = new SurgeInfoClickListener();
                    this.mViewModelViewClickKtAndroidxLifecycleMutableLiveDataAppFleetSelectFleetSelectViewModel3 = surgeInfoClickListener;
                }
                surgeInfoClickListener.value = fleetSelectViewModel;
                resetClickListener = this.mViewModelResetClickKtAndroidxLifecycleMutableLiveDataAppFleetSelectFleetSelectViewModel4;
                if (resetClickListener == null) {
                    resetClickListener = new ResetClickListener();
                    this.mViewModelResetClickKtAndroidxLifecycleMutableLiveDataAppFleetSelectFleetSelectViewModel4 = resetClickListener;
                }
                resetClickListener.value = fleetSelectViewModel;
                enableClickListener = this.mViewModelEnableClickKtAndroidxLifecycleMutableLiveDataAppFleetSelectFleetSelectViewModel5;
                if (enableClickListener == null) {
                    enableClickListener = new EnableClickListener();
                    this.mViewModelEnableClickKtAndroidxLifecycleMutableLiveDataAppFleetSelectFleetSelectViewModel5 = enableClickListener;
                }
                enableClickListener.value = fleetSelectViewModel;
                showClickListener = this.mViewModelShowClickKtAndroidxLifecycleMutableLiveDataAppFleetSelectFleetSelectViewModel6;
                if (showClickListener == null) {
                    showClickListener = new ShowClickListener();
                    this.mViewModelShowClickKtAndroidxLifecycleMutableLiveDataAppFleetSelectFleetSelectViewModel6 = showClickListener;
                }
                showClickListener.value = fleetSelectViewModel;
            } else {
                outlineProvider = null;
                priorityBookingClickListener = null;
                surgeInfoClickListener = null;
                resetClickListener = null;
                enableClickListener = null;
                showClickListener = null;
            }
            // Example: showBanner true gives emptyOverlay VISIBLE (0), the background_white
            // drawable and elevation 0. False or unset gives GONE (8), the rounded-top drawable
            // and the medium_elevation dimension.
            long bannerDirty = dirtyFlags & 0x6001L;
            if (bannerDirty != 0L) {
                LiveData<Boolean> showBanner = fleetSelectViewModel != null ? fleetSelectViewModel.showBanner : null;
                // Re-registers the observer for local field 0 so it follows the LiveData of the
                // current view model; passing null drops the previous registration.
                updateLiveDataRegistration(0, showBanner);
                // safeUnbox turns a null or unset value into false, which is why a missing
                // LiveData behaves like a false one.
                boolean banner = ViewDataBinding.safeUnbox(showBanner != null ? showBanner.getValue() : null);
                if (bannerDirty != 0L) {
                    if (banner) {
                        dirtyFlags |= 0x10000L | 0x40000L | 17179869184L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x20000L | 8589934592L;
                    }
                }
                if (banner) {
                    background = AppCompatResources.getDrawable(this.loadingOverlay.getContext(), R.drawable.background_white);
                } else {
                    background = AppCompatResources.getDrawable(this.loadingOverlay.getContext(),
                            R.drawable.background_rounded_top_white);
                }
                bannerVisibility = banner ? 0 : 8;
                // Elevation keeps its initial 0 while the banner is shown.
                if (!banner) {
                    elevation = this.loadingOverlay.getResources().getDimension(R.dimen.medium_elevation);
                }
            } else {
                background = null;
                bannerVisibility = 0;
            }
            long warningDirty = dirtyFlags & 0x6002L;
            if (warningDirty != 0L) {
                LiveData<Boolean> showWarning = fleetSelectViewModel != null ? fleetSelectViewModel.showWarning : null;
                updateLiveDataRegistration(1, showWarning);
                boolean warning = ViewDataBinding.safeUnbox(showWarning != null ? showWarning.getValue() : null);
                if (warningDirty != 0L) {
                    dirtyFlags |= warning ? 4194304L : 2097152L;
                }
                // Example: showWarning false gives INVISIBLE (4), so priorityBookingContainer
                // keeps its space in the layout; true gives VISIBLE (0).
                warningVisibility = !warning ? 4 : 0;
            } else {
                warningVisibility = 0;
            }
            // showBusinessHint only feeds actionButton's enabled state, so no visibility is
            // derived from it.
            if ((dirtyFlags & 0x6004L) != 0L) {
                LiveData<Boolean> showBusinessHint = fleetSelectViewModel != null ? fleetSelectViewModel.showBusinessHint : null;
                updateLiveDataRegistration(2, showBusinessHint);
                businessHint = ViewDataBinding.safeUnbox(showBusinessHint != null ? showBusinessHint.getValue() : null);
            } else {
                businessHint = false;
            }
            // Feeds promoSwitch's checked state directly.
            if ((dirtyFlags & 0x6008L) != 0L) {
                LiveData<Boolean> showNoFleet = fleetSelectViewModel != null ? fleetSelectViewModel.showNoFleet : null;
                updateLiveDataRegistration(3, showNoFleet);
                noFleet = ViewDataBinding.safeUnbox(showNoFleet != null ? showNoFleet.getValue() : null);
            } else {
                noFleet = false;
            }
            // The mask holds bit 7 (loading) as well as bit 4 (shimmer), because the list
            // visibility below combines both values; shimmer is therefore re-read whenever loading
            // changes.
            long shimmerDirty = dirtyFlags & 0x6090L;
            if (shimmerDirty != 0L) {
                LiveData<Boolean> showShimmer = fleetSelectViewModel != null ? fleetSelectViewModel.showShimmer : null;
                updateLiveDataRegistration(4, showShimmer);
                shimmer = ViewDataBinding.safeUnbox(showShimmer != null ? showShimmer.getValue() : null);
                if (shimmerDirty != 0L) {
                    if (shimmer) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        // Bit 19 records that shimmer is false; the block after this group tests
                        // it and reads loading before the list visibility is worked out.
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x6010L) != 0L) {
                    dirtyFlags |= shimmer ? 268435456L : 134217728L;
                }
                // shimmerLayout becomes GONE only when shimmer itself is dirty and false. A pass
                // triggered only by loading leaves 0 here, but that 0 is not written, because the
                // write needs bit 4, 13 or 14.
                if ((dirtyFlags & 0x6010L) != 0L && !shimmer) {
                    shimmerVisibility = 8;
                } else {
                    shimmerVisibility = 0;
                }
            } else {
                shimmer = false;
                shimmerVisibility = 0;
            }
            long rideOptionsDirty = dirtyFlags & 0x6020L;
            if (rideOptionsDirty != 0L) {
                LiveData<Boolean> showRideOptions = fleetSelectViewModel != null ? fleetSelectViewModel.showRideOptions : null;
                updateLiveDataRegistration(5, showRideOptions);
                boolean rideOptions = ViewDataBinding.safeUnbox(showRideOptions != null ? showRideOptions.getValue() : null);
                if (rideOptionsDirty != 0L) {
                    dirtyFlags |= rideOptions ? 16777216L : 8388608L;
                }
                // Example: showRideOptions false hides surgeContainer with GONE (8), which removes
                // it from the layout; true shows it.
                rideOptionsVisibility = !rideOptions ? 8 : 0;
            } else {
                rideOptionsVisibility = 0;
            }
            // One flag enables or disables both surgeContainer and promoSwitch.
            if ((dirtyFlags & 0x6040L) != 0L) {
                LiveData<Boolean> showSurcharge = fleetSelectViewModel != null ? fleetSelectViewModel.showSurcharge : null;
                updateLiveDataRegistration(6, showSurcharge);
                surcharge = ViewDataBinding.safeUnbox(showSurcharge != null ? showSurcharge.getValue() : null);
            } else {
                surcharge = false;
            }
            long loadingDirty = dirtyFlags & 0x6080L;
            if (loadingDirty != 0L) {
                // The LiveData and its raw value are kept in locals as fallbacks for the re-read
                // that follows this group.
                loadingLiveData = fleetSelectViewModel != null ? fleetSelectViewModel.loading : null;
                updateLiveDataRegistration(7, loadingLiveData);
                loadingValue = loadingLiveData != null ? loadingLiveData.getValue() : null;
                loading = ViewDataBinding.safeUnbox(loadingValue);
                if (loadingDirty != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // VISIBLE (0) while loading is true, GONE (8) otherwise.
                loadingVisibility = loading ? 0 : 8;
            } else {
                loadingLiveData = null;
                loadingValue = null;
                loadingVisibility = 0;
                loading = false;
            }
            long confirmDirty = dirtyFlags & 0x6100L;
            if (confirmDirty != 0L) {
                LiveData<Boolean> confirmEnabled = fleetSelectViewModel != null ? fleetSelectViewModel.confirmEnabled : null;
                // Starts as GONE and turns VISIBLE only when confirmEnabled is true, so a null or
                // unset value hides retryButton.
                confirmVisibility = 8;
                updateLiveDataRegistration(8, confirmEnabled);
                boolean enabled = ViewDataBinding.safeUnbox(confirmEnabled != null ? confirmEnabled.getValue() : null);
                if (confirmDirty != 0L) {
                    dirtyFlags |= enabled ? 1073741824L : 536870912L;
                }
                if (enabled) {
                    confirmVisibility = 0;
                }
            } else {
                confirmVisibility = 0;
            }
            // titleText stays null when the view model or its LiveData is absent, and that null is
            // still handed to the text adapter.
            if ((dirtyFlags & 0x6200L) != 0L) {
                LiveData<String> titleTextData = fleetSelectViewModel != null ? fleetSelectViewModel.titleText : null;
                updateLiveDataRegistration(9, titleTextData);
                if (titleTextData != null) {
                    titleText = titleTextData.getValue();
                }
            }
        } else {
            // Nothing that depends on the FleetSelectViewModel is dirty, and each write below is
            // gated by a mask this branch excludes, so these defaults are never applied.
            elevation = 0.0F;
            outlineProvider = null;
            showClickListener = null;
            enableClickListener = null;
            priorityBookingClickListener = null;
            background = null;
            surgeInfoClickListener = null;
            resetClickListener = null;
            loadingValue = null;
            titleText = null;
            shimmer = false;
            bannerVisibility = 0;
            confirmVisibility = 0;
            shimmerVisibility = 0;
            businessHint = false;
            loadingVisibility = 0;
            noFleet = false;
            rideOptionsVisibility = 0;
            surcharge = false;
            warningVisibility = 0;
            loading = false;
        }
        // Runs only when shimmer was found false. It reads loading again, under the same
        // registration id 7, so the list visibility below reflects it; for example, shimmer false
        // with loading true leaves loading true and the list hidden.
        if ((dirtyFlags & 0x80000L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> loading2 = fleetSelectViewModel != null ? fleetSelectViewModel.loading : loadingLiveData;
            updateLiveDataRegistration(7, loading2);
            loading = ViewDataBinding.safeUnbox(loading2 != null ? loading2.getValue() : loadingValue);
            if ((dirtyFlags & 0x6080L) != 0L) {
                if (loading) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }
        long busyDirty = dirtyFlags & 0x6090L;
        int listVisibility;
        if (busyDirty != 0L) {
            // The list hides while either shimmer or loading is true. Example: shimmer true and
            // loading false turns loading true here, and the list becomes INVISIBLE (4); both
            // false keeps it VISIBLE (0).
            if (shimmer) {
                loading = true;
            }
            if (busyDirty != 0L) {
                dirtyFlags |= loading ? 67108864L : 33554432L;
            }
            listVisibility = loading ? 4 : 0;
        } else {
            listVisibility = 0;
        }
        // A null view model reaches this point with null listeners and a null outline provider,
        // which removes the previous ones from the views.
        if ((dirtyFlags & 0x6000L) != 0L) {
            this.retryButton.setOnClickListener(showClickListener);
            this.backButton.setOnClickListener(resetClickListener);
            this.emptyOverlay.setOnClickListener(surgeInfoClickListener);
            this.surgeContainer.setOnClickListener(priorityBookingClickListener);
            this.headerBinding.mRoot.setOnClickListener(enableClickListener);
            // Outline providers and elevation exist only from API 21, hence the version checks.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.backButton.setOutlineProvider(outlineProvider);
                this.surgeContainer.setOutlineProvider(outlineProvider);
            }
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            this.retryButton.setVisibility(confirmVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            this.loadingOverlay.setBackground(background);
            this.emptyOverlay.setVisibility(bannerVisibility);
            if (ViewDataBinding.SDK_INT >= 21) {
                this.loadingOverlay.setElevation(elevation);
            }
        }
        if ((dirtyFlags & 0x6090L) != 0L) {
            this.itemsList.setVisibility(listVisibility);
        }
        // Both surge cards take the SurgeViewModel when it is set (bit 11) or on a full invalidate
        // (bit 14).
        if ((dirtyFlags & 0x4800L) != 0L) {
            this.surgeLayout.setModel(surgeViewModel);
            this.fleetSurgeLayout.setModel(surgeViewModel);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            this.priorityBookingContainer.setVisibility(warningVisibility);
        }
        // The one showSurcharge value gates both views, so they are always enabled or disabled
        // together.
        if ((dirtyFlags & 0x6040L) != 0L) {
            WhereToViewModel.setViewEnabled(this.surgeContainer, surcharge);
            WhereToViewModel.setViewEnabled(this.promoSwitch, surcharge);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            this.surgeContainer.setVisibility(rideOptionsVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the state already
            // matches, so an unchanged flag does not fire the switch's change listener.
            CompoundButtonBindingAdapter.setChecked(this.promoSwitch, noFleet);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            this.priorityBookingText.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            WhereToViewModel.setViewEnabled(this.actionButton, businessHint);
        }
        // actionButton receives both this title text and the enabled flag from showBusinessHint.
        if ((dirtyFlags & 0x6200L) != 0L) {
            BindingAdapters.setText(this.actionButton, titleText);
        }
        // The payment header takes the PaymentViewModel on bit 12 or a full invalidate.
        if ((dirtyFlags & 0x5000L) != 0L) {
            this.headerBinding.setViewModel(paymentViewModel);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        // The included bindings run after their models were set above, so they bind the new values
        // in this same pass.
        executeBindingsOn(this.fleetSurgeLayout);
        executeBindingsOn(this.surgeLayout);
        executeBindingsOn(this.headerBinding);
    }

    /**
     * Called when a registered observable changes. i is the local field id given at registration
     * (0 to 9 for the LiveData fields, 10 for the header binding), and returning true asks the
     * library for a rebind. Unknown ids return false and change nothing.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeProfileViewModelShowBanner((LiveData) obj, i2);
            case 1:
                return onChangeProfileViewModelShowWarning((androidx.lifecycle.LiveData) obj, i2);
            case 2:
                return onChangeProfileViewModelShowBusinessHint((androidx.lifecycle.LiveData) obj, i2);
            case 3:
                return onChangeProfileViewModelShowNoFleet((LiveData) obj, i2);
            case 4:
                return onChangeProfileViewModelShowShimmer((androidx.lifecycle.MutableLiveData) obj, i2);
            case 5:
                return onChangeProfileViewModelShowRideOptions((androidx.lifecycle.LiveData) obj, i2);
            case 6:
                return onChangeProfileViewModelShowSurcharge((LiveData) obj, i2);
            case 7:
                return onChangeProfileViewModelLoading((androidx.lifecycle.MutableLiveData) obj, i2);
            case 8:
                return onChangeProfileViewModelConfirmEnabled((androidx.lifecycle.MutableLiveData) obj, i2);
            case 9:
                return onChangeProfileViewModelTitleText((androidx.lifecycle.LiveData) obj, i2);
            case 10:
                return onChangeHeaderBinding((DetailBinding2) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Only notification id 0, the whole-object change that LiveData observers report, sets bit 0
     * (value 1); any other id is ignored and the method returns false.
     */
    private boolean onChangeProfileViewModelShowBanner(LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for showWarning, setting bit 1 (value 2), which gates the
     * priorityBookingContainer visibility.
     */
    private boolean onChangeProfileViewModelShowWarning(androidx.lifecycle.LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2 (value 4), which gates only actionButton's enabled state.
     */
    private boolean onChangeProfileViewModelShowBusinessHint(androidx.lifecycle.LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 3 (value 8), which gates promoSwitch's checked state.
     */
    private boolean onChangeProfileViewModelShowNoFleet(LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4 (value 16), which affects both the shimmer visibility and the list visibility.
     */
    private boolean onChangeProfileViewModelShowShimmer(androidx.lifecycle.MutableLiveData mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 5 (value 32), which gates surgeContainer's visibility.
     */
    private boolean onChangeProfileViewModelShowRideOptions(androidx.lifecycle.LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 6 (value 64), which gates the enabled state of surgeContainer and promoSwitch.
     */
    private boolean onChangeProfileViewModelShowSurcharge(LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 7 (value 128), which refreshes priorityBookingText and the list visibility.
     */
    private boolean onChangeProfileViewModelLoading(androidx.lifecycle.MutableLiveData mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8 (value 256), which gates retryButton's visibility.
     */
    private boolean onChangeProfileViewModelConfirmEnabled(androidx.lifecycle.MutableLiveData mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 9 (value 512), which gates actionButton's text.
     */
    private boolean onChangeProfileViewModelTitleText(androidx.lifecycle.LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 10 (value 1024). No mask in executeBindings contains bit 10, but the rebind it
     * triggers still reaches the header through executeBindingsOn.
     */
    private boolean onChangeHeaderBinding(DetailBinding2 binding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * True if any bit of this binding is set or any of the three included bindings reports pending
     * work; the includes are checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.fleetSurgeLayout.hasPendingBindings() || this.surgeLayout.hasPendingBindings() || this.headerBinding.hasPendingBindings();
    }

    /**
     * Replaces rather than ORs the bits. Bit 14 alone (16384) is in every mask that gates a view
     * update, so everything is recomputed. The included bindings are invalidated as well before
     * the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384;
        }
        this.fleetSurgeLayout.invalidateAll();
        this.surgeLayout.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the owner to the included bindings too, so their LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.fleetSurgeLayout.setLifecycleOwner(lifecycleOwner);
        this.surgeLayout.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the model, sets bit 12 (4096) under the lock, notifies property observers with id 31
     * and requests a rebind; only the header update depends on this bit.
     */
    @Override
    public void setRideViewModel(PaymentViewModel paymentViewModel) {
        this.mRideViewModel = paymentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Bit 11 (2048) gates only the two surge cards; observers are notified with id 41.
     */
    @Override
    public void setMapViewModel(SurgeViewModel surgeViewModel) {
        this.mMapViewModel = surgeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Bit 13 (8192) recomputes every FleetSelectViewModel value and moves all ten LiveData
     * registrations and the five listeners to the new model; observers are notified with id 48.
     */
    @Override
    public void setProfileViewModel(FleetSelectViewModel fleetSelectViewModel) {
        this.mProfileViewModel = fleetSelectViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Attached to surgeContainer. It opens the priority booking info flow, unless PaymentStore
     * reports priority booking as enabled; in that case it asks the view model's service to
     * request with false and a RefreshFleetsLambda for the view model.
     */
    public static class PriorityBookingClickListener implements View.OnClickListener {
        public FleetSelectViewModel value;

        @Override
        public void onClick(View view) {
            FleetSelectViewModel value = this.value;
            // Throws NullPointerException if clicked before executeBindings has set value;
            // checkNotNullParameter likewise throws for a null view.
            Objects.requireNonNull(value);
            Intrinsics.checkNotNullParameter(view, "v");
            PaymentStore paymentStore = PaymentStore.INSTANCE;
            // Compares with Boolean.TRUE, so a null value and false both lead to the navigation
            // branch.
            if (!Intrinsics.areEqual(PaymentStore.priorityBookingEnabled.getValue(), Boolean.TRUE)) {
                FlowController flowController = FlowController.INSTANCE;
                FlowController.navigate(FlowState.PriorityBookingInfo);
            } else {
                value.getService().request(false, new RefreshFleetsLambda(value));
            }
        }
    }

    /**
     * Attached to backButton. It clears the payment and profile selections in PaymentStore before
     * handing TRUE to resetClicked, so both selections are already null when that happens.
     */
    public static class ResetClickListener implements View.OnClickListener {
        public FleetSelectViewModel value;

        @Override
        public void onClick(View view) {
            FleetSelectViewModel value = this.value;
            Objects.requireNonNull(value);
            Intrinsics.checkNotNullParameter(view, "v");
            // Fails when the view model has no service, before any selection is cleared.
            Objects.requireNonNull(value.getService());
            PaymentStore paymentStore = PaymentStore.INSTANCE;
            PaymentStore.paymentSelection.setValue(null);
            PaymentStore.profileSelection.setValue(null);
            value.resetClicked.l(Boolean.TRUE);
        }
    }

    /**
     * Attached to the header binding's root view; hands TRUE to the view model's enableClicked.
     */
    public static class EnableClickListener implements View.OnClickListener {
        public FleetSelectViewModel value;

        @Override
        public void onClick(View view) {
            FleetSelectViewModel value = this.value;
            Objects.requireNonNull(value);
            Intrinsics.checkNotNullParameter(view, "v");
            value.enableClicked.l(Boolean.TRUE);
        }
    }

    /**
     * Attached to retryButton; hands TRUE to the view model's showClicked.
     */
    public static class ShowClickListener implements View.OnClickListener {
        public FleetSelectViewModel value;

        @Override
        public void onClick(View view) {
            FleetSelectViewModel value = this.value;
            Objects.requireNonNull(value);
            Intrinsics.checkNotNullParameter(view, "v");
            value.showClicked.l(Boolean.TRUE);
        }
    }

    /**
     * Attached to emptyOverlay. It requires a set view model, then navigates to
     * FlowState.SurgeInfo.
     */
    public static class SurgeInfoClickListener implements View.OnClickListener {
        public FleetSelectViewModel value;

        @Override
        public void onClick(View view) {
            Objects.requireNonNull(this.value);
            Intrinsics.checkNotNullParameter(view, "v");
            FlowController flowController = FlowController.INSTANCE;
            FlowController.navigate(FlowState.SurgeInfo);
        }
    }
}
