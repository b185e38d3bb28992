/*
 * Builds the tour details screen from one DetailViewModel plus five view models created lazily
 * through ViewModelProvider, each with this fragment as store owner: a FormViewModel for the
 * toolbar, an ItemViewModel, a HomeViewModel, a RideViewModel seeded with a payment method and a
 * RideDetailsViewModel seeded with CardState.cryptoOption. onViewCreated configures the toolbar,
 * registers observers on detail, payment and PaymentStore values, flattens the toolbar, sets the
 * footer icon and marks the fare view model shown. The refresh callback hands all six view models
 * to ScreenBinding2.
 */
package com.dalsalin.client.ui.main.ride.options.tour_details;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dalsalin.client.R;

import app.booking.state.CardState;
import app.booking.state.PaymentStore;
import app.databinding.ImageListBinding;
import app.databinding.ScreenBinding2;
import detail.DetailCaseObserver;
import detail.DetailObserver;
import app.detail.DetailViewModel;
import app.form.FormViewModel;
import app.ui.fragment.BaseFragment;
import app.home.HomeViewModel;
import lm.DriverListViewModel;
import shared.ItemViewModel;
import app.ui.BooleanLiveData;
import app.payment.methods.RideDetailsViewModel;
import app.payment.methods.RideViewModel;

import expense.business.PaymentMethod;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.os.Bundle;

public final class TourDetailsFragment extends BaseFragment {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();
    public final int layoutId = R.layout.main__tour_details_screen;
    /**
     * Created directly rather than through ViewModelProvider; getViewModel always returns this
     * instance.
     */
    public final DetailViewModel tourDetailsViewModel = new DetailViewModel();
    /**
     * Each Lazy runs its initializer on the first getValue and returns the same object afterwards.
     * Any argument a factory reads is therefore fixed at that first access.
     */
    public final Lazy toolbarViewModel$delegate = LazyKt.lazy(new ViewModelInit());
    public final Lazy tourInfoViewModel$delegate = LazyKt.lazy(new ItemViewModelInit());
    public final Lazy vehicleViewModel$delegate = LazyKt.lazy(new SharedViewModelInit());
    public final Lazy fareViewModel$delegate = LazyKt.lazy(new Factory());
    public final Lazy paymentViewModel$delegate = LazyKt.lazy(new PaymentViewModelInit());
    public final Function0<Unit> bindingAction = new BindAction();
    public static final int SCREEN_INDEX = 0;

    @Override
    public DriverListViewModel getViewModel() {
        return tourDetailsViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The first use of the toolbar delegate, which creates the FormViewModel here if the
        // refresh callback has not already done so.
        getToolbarViewModel().setLoading(true);
        getToolbarViewModel().setErrorCode(R.drawable.back_icon);
        getToolbarViewModel().nameText.l(getString(R.string.label_tour_details));

        BooleanLiveData booleanLiveData = getToolbarViewModel().submitEvent;
        // Each observer takes this fragment and a small index. The indexes are distinct per class:
        // 0 to 3 for DetailCaseObserver and 0 to 2 for DetailObserver.
        booleanLiveData.e(getViewLifecycleOwner(), new DetailCaseObserver(this, 0));

        BooleanLiveData booleanLiveData2 = ((DetailViewModel) getViewModel()).paymentSelect;
        booleanLiveData2.e(getViewLifecycleOwner(), new DetailObserver(this, 0));

        // Reading this delegate creates the RideDetailsViewModel now, with whatever
        // CardState.cryptoOption holds at this moment.
        BooleanLiveData booleanLiveData3 = ((RideDetailsViewModel) paymentViewModel$delegate.getValue()).selectEvent;
        booleanLiveData3.e(getViewLifecycleOwner(), new DetailCaseObserver(this, 1));

        BooleanLiveData booleanLiveData4 = ((DetailViewModel) getViewModel()).cancelConfirm;
        booleanLiveData4.e(getViewLifecycleOwner(), new DetailObserver(this, 1));

        PaymentStore store = PaymentStore.instance;

        // PaymentStore values are static, so these observers watch state held outside this
        // fragment, tied to its view lifecycle owner.
        PaymentStore.currentPaymentMethod.e(getViewLifecycleOwner(), new DetailCaseObserver(this, 2));

        PaymentStore.allowedCurrencies.e(getViewLifecycleOwner(), new DetailObserver(this, 2));

        PaymentStore.selectedIndex.e(getViewLifecycleOwner(), new DetailCaseObserver(this, 3));

        // Walks binding, then toolbarInclude, then its view field e, stopping at the first null.
        // The elevation is set to zero only when a view is reached.
        ScreenBinding2 screenBinding = (ScreenBinding2) binding;
        View toolbarView = null;
        if (screenBinding != null) {
            ViewDataBinding toolbarInclude = screenBinding.toolbarInclude;
            if (toolbarInclude != null) {
                toolbarView = toolbarInclude.e;
            }
        }
        if (toolbarView != null) {
            toolbarView.setElevation(0.0f);
        }
        // Same null-guarded walk down to the footer's image, which gets the right-chevron icon.
        ScreenBinding2 headImageBinding = (ScreenBinding2) binding;
        if (headImageBinding != null) {
            ImageListBinding footerInclude = headImageBinding.footerInclude;
            if (footerInclude != null) {
                ImageView imageView = footerInclude.image;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_chevron_right_black_24dp);
                }
            }
        }
        // If this is the first access to the fare delegate, the payment method used by Factory is
        // whatever PaymentStore holds at this point.
        getFareViewModel().shown.l(Boolean.TRUE);
    }

    public final FormViewModel getToolbarViewModel() {
        return (FormViewModel) toolbarViewModel$delegate.getValue();
    }

    public final RideViewModel getFareViewModel() {
        return (RideViewModel) fareViewModel$delegate.getValue();
    }

    @Override
    public void clearViewCache() {
        _$_findViewCache.clear();
    }

    @Override
    public Function0<Unit> getRefreshCallback() {
        return bindingAction;
    }

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    /**
     * Creates or returns the FormViewModel stored for this fragment.
     */
    private final class ViewModelInit extends Lambda<FormViewModel> implements Function0<FormViewModel> {
        public FormViewModel invoke() {
            TourDetailsFragment fragment = TourDetailsFragment.this;
            Intrinsics.checkNotNullParameter(fragment, "storeOwner");
            return (FormViewModel) new ViewModelProvider(fragment, new FormViewModel.Factory()).get(FormViewModel.class);
        }

        ViewModelInit() {
            super(0);
        }
    }

    /**
     * Creates or returns the ItemViewModel stored for this fragment.
     */
    private final class ItemViewModelInit extends Lambda<ItemViewModel> implements Function0<ItemViewModel> {
        public ItemViewModel invoke() {
            TourDetailsFragment fragment = TourDetailsFragment.this;
            Intrinsics.checkNotNullParameter(fragment, "storeOwner");
            return (ItemViewModel) new ViewModelProvider(fragment, new ItemViewModel.ViewModelFactory()).get(ItemViewModel.class);
        }

        ItemViewModelInit() {
            super(0);
        }
    }

    /**
     * Creates or returns the HomeViewModel stored for this fragment.
     */
    private final class SharedViewModelInit extends Lambda<HomeViewModel> implements Function0<HomeViewModel> {
        public HomeViewModel invoke() {
            TourDetailsFragment fragment = TourDetailsFragment.this;
            Intrinsics.checkNotNullParameter(fragment, "storeOwner");
            return (HomeViewModel) new ViewModelProvider(fragment, new HomeViewModel.Factory()).get(HomeViewModel.class);
        }

        SharedViewModelInit() {
            super(0);
        }
    }

    /**
     * Picks the payment method for the RideViewModel. It takes PaymentStore.currentPaymentMethod's
     * current value, or a built Cash method when that value is null.
     */
    private final class Factory extends Lambda<RideViewModel> implements Function0<RideViewModel> {
        public RideViewModel invoke() {
            TourDetailsFragment fragment = TourDetailsFragment.this;
            PaymentStore store = PaymentStore.instance;
            PaymentMethod method = PaymentStore.currentPaymentMethod.d();
            if (method == null) {
                PaymentMethod.PaymentMethodType type = PaymentMethod.PaymentMethodType.Cash;
                // Default method with id 0, name "Cash" and type Cash; the remaining arguments are
                // left to the constructor.
                method = new PaymentMethod(0L, null, "Cash", type, null, null, false, null, null, null, 499);
            }
            Intrinsics.checkNotNullParameter(fragment, "viewModelStoreOwner");
            // ViewModelProvider uses this factory only when no RideViewModel is already stored for
            // this fragment. Otherwise the stored one is returned and this method is ignored.
            RideViewModel.RideViewModelFactory factory = new RideViewModel.RideViewModelFactory(method);
            ViewModelProvider viewModelProvider = new ViewModelProvider(fragment, factory);
            return (RideViewModel) viewModelProvider.get(RideViewModel.class);
        }

        Factory() {
            super(0);
        }
    }

    /**
     * Passes CardState.cryptoOption's current value to the factory as is, with no default
     * substituted when it is null.
     */
    private final class PaymentViewModelInit extends Lambda<RideDetailsViewModel> implements Function0<RideDetailsViewModel> {
        public RideDetailsViewModel invoke() {
            CardState cardState = CardState.instance;
            PaymentMethod method = CardState.cryptoOption.d();
            TourDetailsFragment fragment = TourDetailsFragment.this;
            Intrinsics.checkNotNullParameter(fragment, "viewModelStoreOwner");
            RideDetailsViewModel.RideDetailsFactory factory = new RideDetailsViewModel.RideDetailsFactory(method);
            ViewModelProvider viewModelProvider = new ViewModelProvider(fragment, factory);
            return (RideDetailsViewModel) viewModelProvider.get(RideDetailsViewModel.class);
        }

        PaymentViewModelInit() {
            super(0);
        }
    }

    /**
     * Sets all six view models on the binding, rereading binding before each and skipping any set
     * when it is null. Running it forces creation of every lazy view model not yet created.
     */
    private final class BindAction extends Lambda<Unit> implements Function0<Unit> {
        public Unit invoke() {
            ScreenBinding2 binding5 = (ScreenBinding2) binding;
            if (binding5 != null) {
                binding5.setDetailViewModel((DetailViewModel) getViewModel());
            }
            ScreenBinding2 binding4 = (ScreenBinding2) binding;
            if (binding4 != null) {
                binding4.setPageViewModel(getToolbarViewModel());
            }
            ScreenBinding2 binding3 = (ScreenBinding2) binding;
            if (binding3 != null) {
                binding3.setListViewModel((ItemViewModel) tourInfoViewModel$delegate.getValue());
            }
            ScreenBinding2 binding2 = (ScreenBinding2) binding;
            if (binding2 != null) {
                binding2.setSheetViewModel(getFareViewModel());
            }
            ScreenBinding2 binding1 = (ScreenBinding2) binding;
            if (binding1 != null) {
                binding1.setDialogViewModel((HomeViewModel) vehicleViewModel$delegate.getValue());
            }

            ScreenBinding2 binding0 = (ScreenBinding2) binding;
            if (binding0 != null) {
                binding0.setHeaderViewModel((RideDetailsViewModel) paymentViewModel$delegate.getValue());
            }

            Unit unit = Unit.INSTANCE;
            return unit;
        }

        BindAction() {
            super(0);
        }
    }
}
