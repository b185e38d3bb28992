/*
 * Shows the details of one vehicle offer, which arrives as a JSON string in FentetixDetailsArgs
 * read through NavArgsLazy. Three lazily built models, FentetixDetailsViewModel returned by
 * createViewModel plus VehicleViewModel and RideViewModel from a fragment-scoped
 * ViewModelProvider, are bound into BaseDetailBinding by the refresh action. When the offer is
 * absent or has no vehicle, PaymentStore.billingAddress supplies the vehicle. observeData links
 * twelve LiveData sources to observers. As VoidCallback, onDismiss copies CardState's selected
 * card into the ride model; as ClusterItemProvider, it reports the details model's current item.
 */
package com.dalsalin.client.ui.main.fentetix.options.details;

import app.fentetix.FentetixDetailsArgs;
import app.fentetix.FentetixDetailsEventObserver;
import app.fentetix.FentetixDetailsObserver;
import app.fentetix.ResultConsumer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.l_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;

import com.dalsalin.client.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import h9.c8_2;

import fentetix.MicroVehicle;
import fentetix.MicroVehicleOffer;

import expense.business.PaymentMethod;

import app.analytics.EventTracker;
import app.booking.state.CardState;
import app.booking.state.PaymentStore;

import app.databinding.BaseDetailBinding;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import app.flow.VoidCallback;

import app.ui.fragment.BaseViewModel;
import app.ui.fragment.BaseFragment;

import app.ui.BooleanLiveData;

import mapcluster.ClusterItemProvider;

import app.payment.methods.RideViewModel;
import app.renritor.FentetixDetailsViewModel;
import imagebinding.VehicleViewModel;
import android.support.v4.media.d_2;

public final class FentetixDetailsFragment extends BaseFragment implements ClusterItemProvider, VoidCallback {
    public static final int DEFAULT_INDEX = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Assigned in the constructor; the arguments bundle is only read on first getValue, and
     * reading it throws IllegalStateException when the fragment has no arguments.
     */
    public final NavArgsLazy argsLazy;
    public final int layoutId = R.layout.main__fentetix_details_screen;
    /**
     * Built by a direct constructor call, not through ViewModelProvider. A null offer string gives
     * a null offer; if the offer or its vehicle is null, billingAddress is read instead, and both
     * may still be null. For example, a valid offer without a microVehicle keeps the offer and
     * takes the vehicle from billingAddress.
     */
    public final Lazy detailsViewModel = LazyKt.lazy(new Function0<FentetixDetailsViewModel>() {
        @Override
        public FentetixDetailsViewModel invoke() {
            String offerJson = argsOf(FentetixDetailsFragment.this).getOffer();
            String offerJsonCheck = argsOf(FentetixDetailsFragment.this).getOffer();
            // Gson.fromJson throws JsonSyntaxException when the string is not valid JSON for
            // MicroVehicleOffer.
            MicroVehicleOffer offer = offerJsonCheck == null ? null : (MicroVehicleOffer) new Gson().fromJson(offerJson, MicroVehicleOffer.class);
            MicroVehicle vehicle = offer == null ? null : offer.getMicroVehicle();
            if (vehicle == null) {
                PaymentStore paymentStore = PaymentStore.instance;
                vehicle = PaymentStore.billingAddress.getValue();
            }

            return new FentetixDetailsViewModel(offer, vehicle);
        }
    });
    /**
     * Decodes the offer again on its own and applies the same billingAddress fallback. The
     * provider returns any VehicleViewModel already stored for this fragment, in which case the
     * vehicle found here is not used.
     */
    public final Lazy vehicleViewModel = LazyKt.lazy(new Function0<VehicleViewModel>() {
        @Override
        public VehicleViewModel invoke() {
            String offerJson = argsOf(FentetixDetailsFragment.this).getOffer();
            MicroVehicle vehicle = null;
            MicroVehicleOffer offer;
            if (offerJson == null) {
                offer = null;
            } else {
                Object parsed = new Gson().fromJson(offerJson, (Type) MicroVehicleOffer.class);
                offer = (MicroVehicleOffer) c8_2.G(MicroVehicleOffer.class).cast(parsed);
            }

            FentetixDetailsFragment viewModelProvider = FentetixDetailsFragment.this;
            if (offer != null) {
                vehicle = offer.getMicroVehicle();
            }
            if (vehicle == null) {
                PaymentStore paymentStore = PaymentStore.instance;
                vehicle = PaymentStore.billingAddress.getValue();
            }
            Intrinsics.checkNotNullParameter(viewModelProvider, "storeOwner");
            return (VehicleViewModel) new ViewModelProvider(viewModelProvider, new VehicleViewModel.ViewModelFactory(vehicle)).get(VehicleViewModel.class);
        }
    });
    /**
     * The selected card is read only when this model is first created; later selections reach it
     * only through onDismiss.
     */
    public final Lazy rideViewModel = LazyKt.lazy(new Function0<RideViewModel>() {
        @Override
        public RideViewModel invoke() {
            FentetixDetailsFragment $this$viewModel$iv = FentetixDetailsFragment.this;
            CardState cardState = CardState.instance;
            PaymentMethod value = CardState.selectedCard.getValue();

            Intrinsics.checkNotNullParameter($this$viewModel$iv, "viewModelStoreOwner");
            return (RideViewModel) new ViewModelProvider($this$viewModel$iv, new RideViewModel.RideViewModelFactory(value)).get(RideViewModel.class);
        }
    });
    /**
     * The first run forces creation of all three lazy models, and through them the argument
     * parsing; each setter is skipped while the binding is null.
     */
    public final Function0<Unit> bindingAction = (Function0) new Function0<Unit>() {
        @Override
        public Unit invoke() {
            FentetixDetailsFragment $this$binding_u24lambda_u2d0 = FentetixDetailsFragment.this;
            int i = FentetixDetailsFragment.DEFAULT_INDEX;
            ViewDataBinding viewDataBinding = $this$binding_u24lambda_u2d0.binding;
            BaseDetailBinding baseDetailBinding = (BaseDetailBinding) viewDataBinding;
            if (baseDetailBinding != null) {
                baseDetailBinding.setCardModel(FentetixDetailsFragment.getDetailsViewModel($this$binding_u24lambda_u2d0));
            }
            FentetixDetailsFragment $this$binding_u24lambda_u2d1 = FentetixDetailsFragment.this;
            ViewDataBinding viewDataBinding2 = $this$binding_u24lambda_u2d1.binding;
            BaseDetailBinding baseDetailBinding2 = (BaseDetailBinding) viewDataBinding2;
            if (baseDetailBinding2 != null) {
                baseDetailBinding2.setTextModel((VehicleViewModel) $this$binding_u24lambda_u2d1.vehicleViewModel.getValue());
            }
            FentetixDetailsFragment $this$binding_u24lambda_u2d2 = FentetixDetailsFragment.this;
            ViewDataBinding viewDataBinding3 = $this$binding_u24lambda_u2d2.binding;
            BaseDetailBinding baseDetailBinding3 = (BaseDetailBinding) viewDataBinding3;
            if (baseDetailBinding3 != null) {
                baseDetailBinding3.setSectionModel((RideViewModel) $this$binding_u24lambda_u2d2.rideViewModel.getValue());
            }
            return Unit.INSTANCE;
        }
    };

    /**
     * NavArgsLazy turns the bundle from argumentsProducer into FentetixDetailsArgs when it is
     * first asked for.
     */
    public FentetixDetailsFragment() {
        // Supplies the fragment's navigation arguments, failing when none were set
        final Function0 argumentsProducer = new Function0<Bundle>() {
            @Override
            public Bundle invoke() {
                Bundle arguments = FentetixDetailsFragment.this.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(l_2.b(d_2.a("Fragment "), FentetixDetailsFragment.this, " has null arguments"));
                }
                return arguments;
            }
        };
        this.argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FentetixDetailsArgs.class), argumentsProducer);
    }

    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Forces detailsViewModel and so reads the arguments, which must already be set when
        // BaseFragment calls this.
        return (FentetixDetailsViewModel) this.detailsViewModel.getValue();
    }

    @Override
    public Function0<Unit> getRefreshCallback() {
        return this.bindingAction;
    }

    @Override
    public void observeData() {
        // Every observation uses the view's lifecycle owner, so all twelve end with the view and
        // are registered again for a new one.
        BooleanLiveData observe = getDetailsViewModel(this).ringEvent;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        observe.observe(viewLifecycleOwner, new FentetixDetailsEventObserver(this, 0));
        BooleanLiveData observe2 = getDetailsViewModel(this).navigateEvent;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        // A shared static observer from ResultConsumer, not one holding this fragment.
        observe2.observe(viewLifecycleOwner2, ResultConsumer.reportProblem);
        BooleanLiveData observeNot = getDetailsViewModel(this).unlockEvent;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        observeNot.observe(viewLifecycleOwner3, new FentetixDetailsEventObserver(this, 2));
        BooleanLiveData observe3 = getDetailsViewModel(this).unlockingState;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
        observe3.observe(viewLifecycleOwner4, new FentetixDetailsObserver(this, 1));
        BooleanLiveData observe4 = getDetailsViewModel(this).errorEvent;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "viewLifecycleOwner");
        observe4.observe(viewLifecycleOwner5, new FentetixDetailsEventObserver(this, 3));
        BooleanLiveData observe5 = getDetailsViewModel(this).closeEvent;
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner6, "viewLifecycleOwner");
        observe5.observe(viewLifecycleOwner6, new FentetixDetailsObserver(this, 2));
        BooleanLiveData observe6 = getDetailsViewModel(this).lockEvent;
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner7, "viewLifecycleOwner");
        observe6.observe(viewLifecycleOwner7, new FentetixDetailsEventObserver(this, 4));
        BooleanLiveData observe7 = getDetailsViewModel(this).ringSuccessEvent;
        LifecycleOwner viewLifecycleOwner8 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner8, "viewLifecycleOwner");
        observe7.observe(viewLifecycleOwner8, new FentetixDetailsObserver(this, 3));
        BooleanLiveData observe8 = getDetailsViewModel(this).ringFailedEvent;
        LifecycleOwner viewLifecycleOwner9 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner9, "viewLifecycleOwner");
        observe8.observe(viewLifecycleOwner9, new FentetixDetailsEventObserver(this, 5));
        getDetailsViewModel(this).ringResult.observe(getViewLifecycleOwner(), new FentetixDetailsObserver(this, 4));
        BooleanLiveData observe9 = getDetailsViewModel(this).dialogEvent;
        LifecycleOwner viewLifecycleOwner10 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner10, "viewLifecycleOwner");
        observe9.observe(viewLifecycleOwner10, new FentetixDetailsObserver(this, 0));
        getDetailsViewModel(this).batteryState.observe(getViewLifecycleOwner(), new FentetixDetailsEventObserver(this, 1));
    }

    /**
     * Assumes getViewModel returns the FentetixDetailsViewModel from createViewModel. Any
     * other type throws ClassCastException.
     */
    public static final FentetixDetailsViewModel getDetailsViewModel(FentetixDetailsFragment fragment) {
        return (FentetixDetailsViewModel) fragment.getViewModel();
    }

    /** getDetailsViewModel under the name the offer and reserve actions call. */
    public static FentetixDetailsViewModel getViewModel(FentetixDetailsFragment fragment) {
        return getDetailsViewModel(fragment);
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both reads of subtitleText come from the same binding, so whenever textView exists its
     * current paint flags are kept and bit 8 is ORed in. super.onViewCreated is not called here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewDataBinding viewDataBinding = this.binding;
        BaseDetailBinding baseDetailBinding = (BaseDetailBinding) viewDataBinding;
        TextView textView = baseDetailBinding == null ? null : baseDetailBinding.subtitleText;
        if (textView != null) {
            BaseDetailBinding baseDetailBinding2 = (BaseDetailBinding) viewDataBinding;
            TextView subtitleText = baseDetailBinding2 == null ? null : baseDetailBinding2.subtitleText;
            textView.setPaintFlags(subtitleText == null ? 8 : subtitleText.getPaintFlags() | 8);
        }
        // Recorded each time the view is created, so recreating the view records the event again.
        EventTracker.instance.trackEvent(EventTracker.EventName.MMOpenDetailsView);
    }

    /**
     * Throws IllegalStateException through argumentsProducer when the fragment has no arguments.
     */
    public static final FentetixDetailsArgs argsOf(FentetixDetailsFragment that) {
        return (FentetixDetailsArgs) that.argsLazy.getValue();
    }

    /**
     * Reads CardState.selectedCard at call time and sets it into currentRide, creating the
     * RideViewModel first if it does not exist yet.
     */
    @Override
    public void onDismiss() {
        ((RideViewModel) this.rideViewModel.getValue()).currentRide.setValue(CardState.selectedCard.getValue());
    }

    /**
     * Only the null check on offer runs, throwing when it is null; location is not read.
     */
    @Override
    public void onItemMoved(MicroVehicleOffer offer, LatLng location) {
        Intrinsics.checkNotNullParameter(offer, "offer");
    }

    @Override
    public MicroVehicleOffer getSelectedItem() {
        // Current value of detailsLiveData cast to an offer, null while nothing has been set.
        return (MicroVehicleOffer) getDetailsViewModel(this).detailsLiveData.getValue();
    }
}
