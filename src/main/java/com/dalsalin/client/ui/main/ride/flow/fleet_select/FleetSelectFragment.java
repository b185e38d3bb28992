package com.dalsalin.client.ui.main.ride.flow.fleet_select;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.client.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import app.booking.state.AppConfig;
import app.booking.state.PaymentStore;
import app.booking.state.SetFleetAction;
import app.booking3.FleetGroup;
import app.booking3.FleetOffer;
import app.databinding.DashboardBinding;
import app.databinding.TextBindingBase;
import app.databinding.TitledItemBinding;
import app.databinding.TripInfoBinding;
import app.payment.methods.PaymentViewModel;
import app.ride.fleetselect.FleetAnimEndListener;
import app.ride.fleetselect.FleetAnimStartListener;
import app.ride.fleetselect.FleetGestureListener;
import app.ride.fleetselect.FleetSelectAnimatorListener;
import app.ride.fleetselect.FleetSelectObserver;
import app.ride.fleetselect.FleetSelectUiObserver;
import app.ride.fleetselect.FleetSelectViewModel;
import app.ride.fleetselect.FleetTouchListener;
import app.ride.fleetselect.PromoClickListener;
import app.ride.fleetselect.SheetTouchListener;
import app.surge.SurgeViewModel;
import app.ui.fragment.BaseFragment;
import app.ui.listeners.ClickDispatcher;
import b4.TouchDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.IntRef;
import mainflow.MainScreenHost;
import util.DimensionUtils;

/**
 * Fleet select: the bottom sheet of fleet offers shown once a destination is set
 * (MainNavigator.showFleetSelect, R.id.fleetSelectFragment). The sheet is dragged by its handle
 * and the list (FleetTouchListener, SheetTouchListener), tapped or flung (FleetGestureListener)
 * between its collapsed and its open height, and settles there by animation. A tapped row becomes
 * the screen's selection; the action button (ClickDispatcher ACTION_FLEET_CONFIRM) applies it to
 * the store and orders, or takes the step its label stands for.
 */
public final class FleetSelectFragment extends BaseFragment<DashboardBinding, FleetSelectViewModel> implements mainflow.Refreshable {

    /** Read by DismissClickListener's fleet-select kind; the screen keeps no flags. */
    public static final int NO_FLAGS = 0;

    /**
     * The layout carries no dimension for the sheet: collapsed it keeps about one fleet row in
     * view, open it takes half the screen.
     */
    public static final float COLLAPSED_HEIGHT_DP = 136.0f;

    public static final long SHEET_ANIMATION_MS = 250L;

    public final int layoutId = R.layout.main__fleet_select_screen;

    public final FleetSelectViewModel viewModel = new FleetSelectViewModel();

    /** The surge rows of the layout. */
    public final SurgeViewModel surgeViewModel = new SurgeViewModel();

    /**
     * The payment row (view__payment_info); it starts with the payment method current when it is
     * first read and follows currentPaymentMethod through FleetSelectObserver kind 3.
     */
    public final Lazy<PaymentViewModel> viewModelPayment =
            LazyKt.lazy(() -> new PaymentViewModel(PaymentStore.currentPaymentMethod.getValue()));

    public final FleetAdapter fleetAdapter = new FleetAdapter(this);

    /** The offer the user picked in the list; the action button applies it to the store. */
    public FleetOffer selectedFleet;

    /** True while a sheet animation runs (FleetAnimStartListener to FleetAnimEndListener). */
    public boolean isExpanded;

    /** Whether the sheet was last sent to its collapsed height. */
    public boolean isCollapsed;

    /** Screen Y where the current drag started; 0 while no drag is in progress. */
    public int settleOffset;

    public int collapsedHeight;

    /** The open height; a drag below it resizes the sheet. */
    public int peekHeight;

    public final Function0<Unit> bindingAction = () -> {
        DashboardBinding binding = this.binding;
        if (binding != null) {
            binding.setProfileViewModel(getViewModel());
            binding.setRideViewModel(viewModelPayment.getValue());
            binding.setMapViewModel(surgeViewModel);
        }
        return Unit.INSTANCE;
    };

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    @Override
    public FleetSelectViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public Function0<Unit> getRefreshCallback() {
        return bindingAction;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        peekHeight = getResources().getDisplayMetrics().heightPixels / 2;
        collapsedHeight = (int) DimensionUtils.applyDimension(1, COLLAPSED_HEIGHT_DP);
        // The offer already chosen in the store (returning to this screen) starts selected.
        if (getViewModel().selectedFleet.getValue() == null && PaymentStore.selectedFleet.getValue() != null) {
            selectedFleet = PaymentStore.selectedFleet.getValue();
            getViewModel().selectedFleet.setValue(selectedFleet);
        }
        DashboardBinding binding = this.binding;
        if (binding != null) {
            RecyclerView list = binding.itemsList;
            list.setAdapter(fleetAdapter);
            list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
            // The handle and the list share one drag: its start height and pointer.
            IntRef startHeight = new IntRef();
            IntRef startPointer = new IntRef();
            TouchDispatcher gestures = new TouchDispatcher(requireContext(), new FleetGestureListener(this, peekHeight));
            FleetTouchListener drag = new FleetTouchListener(this, startHeight, startPointer, gestures);
            binding.errorOverlay.setOnTouchListener(drag);
            list.setOnTouchListener(new SheetTouchListener(this, peekHeight, startHeight, startPointer, drag));
            binding.summaryCard.setOnClickListener(PromoClickListener.INSTANCE);
            binding.actionButton.setOnClickListener(new ClickDispatcher(this, ClickDispatcher.ACTION_FLEET_CONFIRM));
        }
        // The sheet opens with the offers in view.
        isCollapsed = false;
        setSheetHeight(peekHeight);
        getViewModel().loadFleets(true);
    }

    /**
     * Each observer class serves several sources; the number picks what it does with the value.
     */
    @Override
    public void observeViewModel() {
        LifecycleOwner owner = getViewLifecycleOwner();
        FleetSelectViewModel vm = getViewModel();
        vm.getSelectedPlan().observe(owner, new FleetSelectObserver(0, this));
        // A new load drops the refresh a finished one scheduled, so only one refresh cycle runs.
        vm.getProgress().observe(owner, new FleetSelectObserver(1, this));
        vm.fleets.observe(owner, this::keepChosenFleet);
        vm.fleets.observe(owner, new FleetSelectObserver(2, this));
        PaymentStore.currentPaymentMethod.observe(owner, new FleetSelectObserver(3, this));
        vm.enableClicked.observe(owner, new FleetSelectObserver(4, this));
        vm.messageEvents.observe(owner, new FleetSelectObserver(5, this));

        vm.showBanner.observe(owner, new FleetSelectUiObserver(0, this));
        AppConfig.promotionBanner.observe(owner, new FleetSelectUiObserver(1, this));
        viewModelPayment.getValue().showHowItWorks.observe(owner, new FleetSelectUiObserver(2, this));
        vm.selectedFleet.observe(owner, new FleetSelectUiObserver(3, this));
        vm.showClicked.observe(owner, new FleetSelectUiObserver(4, this));
        vm.resetClicked.observe(owner, new FleetSelectUiObserver(5, this));
        vm.getEvents().observe(owner, new FleetSelectUiObserver(6, this));
    }

    /** Back from the payment methods (MainActivity's result): the chosen method becomes the order's, checked against the fleet. */
    @Override
    public void refresh() {
        getViewModel().refreshPaymentState();
    }

    /** A pending fleet refresh does not outlive the screen's pause. */
    @Override
    public void onPause() {
        super.onPause();
        getViewModel().mainHandler.removeCallbacksAndMessages(null);
    }

    /** A tapped row: the screen's selection until the action button applies it. */
    public void selectFleet(FleetOffer offer) {
        selectedFleet = offer;
        getViewModel().selectedFleet.setValue(offer);
    }

    /**
     * Makes offer the store's chosen fleet (PaymentStore.selectedFleet); null changes nothing. The
     * payment method is then synced against it (refreshPaymentState): the method's selection
     * (SelectPaymentMethodAction) checks the store's chosen fleet, which the row's tap left unset.
     */
    public void applySelection(FleetOffer offer) {
        if (offer != null) {
            getViewModel().getDispatcher().dispatch(new SetFleetAction(offer));
            getViewModel().refreshPaymentState();
        }
    }

    /**
     * The offers' answer marks the fleet chosen for the request (the store's chosen fleet, sent as
     * selected_fleet_type, or the server's default for the payment method): it becomes the store's
     * chosen fleet, with the answer's prices and options (its priority ride among them). A fleet
     * the user picked stays the chosen one: an answer asked before the pick does not undo it.
     */
    public void keepChosenFleet(List<FleetGroup> groups) {
        if (groups == null) {
            return;
        }
        for (FleetGroup group : groups) {
            for (FleetOffer offer : group.getFleetItems()) {
                if (selectedFleet == null ? offer.isSelected() : offer.getType().equals(selectedFleet.getType())) {
                    getViewModel().getDispatcher().dispatch(new SetFleetAction(offer));
                    return;
                }
            }
        }
    }

    public void showSurgeCard() {
        DashboardBinding binding = this.binding;
        if (binding != null) {
            binding.summaryCard.setVisibility(View.VISIBLE);
        }
    }

    public void hideSurgeCard() {
        DashboardBinding binding = this.binding;
        if (binding != null) {
            binding.summaryCard.setVisibility(View.GONE);
        }
    }

    /** Sets the sheet (the fleets container) to height, kept between collapsed and open. */
    public void setSheetHeight(int height) {
        DashboardBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        LinearLayout sheet = binding.bottomBar;
        int bounded = Math.max(collapsedHeight, Math.min(peekHeight, height));
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        if (params != null) {
            params.height = bounded;
            sheet.setLayoutParams(params);
        }
    }

    /**
     * Passes how far the sheet is open (0 collapsed, 1 open) to the host, which fades its overlay
     * with it.
     */
    public void applySheetOffset(int height) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainScreenHost) {
            int range = peekHeight - collapsedHeight;
            float offset = range <= 0 ? 1.0f : (height - collapsedHeight) / (float) range;
            ((MainScreenHost) activity).onOverlaySlide(offset);
        }
    }

    public void animateSheet(Integer targetHeight) {
        animateSheet(targetHeight, null);
    }

    /**
     * Animates the sheet to targetHeight. Without one, toggle TRUE switches between collapsed and
     * open, and otherwise the sheet settles at whichever of the two is nearer.
     */
    public void animateSheet(Integer targetHeight, Boolean toggle) {
        DashboardBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        int current = binding.bottomBar.getHeight();
        int target;
        if (targetHeight != null) {
            target = targetHeight;
        } else if (Boolean.TRUE.equals(toggle)) {
            target = isCollapsed ? peekHeight : collapsedHeight;
        } else {
            target = current - collapsedHeight < peekHeight - current ? collapsedHeight : peekHeight;
        }
        isCollapsed = target <= collapsedHeight;
        // The promotion card shows only on the collapsed sheet.
        if (isCollapsed && AppConfig.promotionBanner.getValue() != null) {
            showSurgeCard();
        } else {
            hideSurgeCard();
        }
        ValueAnimator animator = ValueAnimator.ofInt(current, target);
        animator.setDuration(SHEET_ANIMATION_MS);
        animator.addUpdateListener(new FleetSelectAnimatorListener(this));
        animator.addListener(new FleetAnimStartListener(this));
        animator.addListener(new FleetAnimEndListener(this));
        animator.start();
    }

    /**
     * animateSheet with its defaulted arguments: mask bit 1 drops targetHeight, bit 2 drops
     * toggle.
     */
    public static void animateSheet$default(FleetSelectFragment fragment, Integer targetHeight, Boolean toggle, int mask) {
        if ((mask & 1) != 0) {
            targetHeight = null;
        }
        if ((mask & 2) != 0) {
            toggle = null;
        }
        fragment.animateSheet(targetHeight, toggle);
    }

    /** animateSheet$default under the name the Kotlin touch handling calls. */
    public static void animateSheet(FleetSelectFragment fragment, Integer targetHeight, Boolean toggle, int mask) {
        animateSheet$default(fragment, targetHeight, toggle, mask);
    }

    /** The touch's Y on the screen: its Y in view plus the view's top on screen. */
    public int getTouchYOnScreen(View view, MotionEvent event) {
        if (view == null) {
            return (int) event.getRawY();
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1] + (int) event.getY();
    }

    public static int getTouchYOnScreen$default(FleetSelectFragment fragment, View view, MotionEvent event) {
        return fragment.getTouchYOnScreen(view, event);
    }

    /** getTouchYOnScreen$default under the name the Kotlin touch handling calls. */
    public static int getTouchYOnScreen(FleetSelectFragment fragment, View view, MotionEvent event) {
        return fragment.getTouchYOnScreen(view, event);
    }

    /**
     * The offers by group: each group's title row (row__fleet_header), then a row__fleet per offer.
     * A tapped offer becomes the screen's selection.
     */
    public static final class FleetAdapter extends grouped.ItemListController<TextBindingBase, TripInfoBinding, FleetGroup> {
        public final FleetSelectFragment fragment;

        public FleetAdapter(FleetSelectFragment fragment) {
            super(R.layout.row__fleet_header, R.layout.row__fleet);
            this.fragment = fragment;
        }

        /** Replaces the groups. */
        public void submit(List<FleetGroup> groups) {
            submitList(groups);
        }

        /** The row of offer across all groups (each group's title row counted); 0 when absent. */
        public int positionOf(FleetOffer offer) {
            int position = 0;
            for (FleetGroup group : getItems()) {
                position++;
                List<FleetOffer> offers = group.getFleetItems();
                if (offers != null) {
                    for (FleetOffer item : offers) {
                        if (item.equals(offer)) {
                            return position;
                        }
                        position++;
                    }
                }
            }
            return 0;
        }

        public int indexOf(FleetOffer offer) {
            return positionOf(offer);
        }

        @Override
        public void bindSeparator(TextBindingBase binding, FleetGroup data, int groupIndex) {
            binding.titleView.setText(data.getTitle());
        }

        @Override
        public void bindDataHeader(TextBindingBase binding, FleetGroup data, int groupIndex) {
            binding.titleView.setText(data.getTitle());
        }

        @Override
        public void bindRowData(TripInfoBinding binding, FleetGroup group, int rowIndex, int itemIndex) {
            FleetOffer offer = group.getFleetItems().get(itemIndex);
            ((TitledItemBinding) binding).setDataModel(offer);
            binding.getRoot().setSelected(offer.equals(fragment.selectedFleet));
            // As in the alternative fleets list: a missing icon shows the placeholder at once.
            String iconUrl = offer.getIconUrl();
            if (iconUrl == null || iconUrl.isEmpty()) {
                binding.trailingIcon.setImageResource(R.drawable.fleet_placeholder);
            } else {
                RequestCreator request = Picasso.get().load(Uri.parse(iconUrl));
                request.placeholder(R.drawable.fleet_placeholder);
                request.into(binding.trailingIcon, null);
            }
        }

        @Override
        public void onRowClick(TripInfoBinding binding, FleetGroup group, int rowIndex, int itemIndex) {
            // The rows are redrawn by the selection's observer (FleetSelectUiObserver kind 3).
            fragment.selectFleet(group.getFleetItems().get(itemIndex));
        }
    }
}
