/*
 * Payment-method list for RecyclerView. submitList can append a separator and an add-card entry,
 * getItemViewType maps each entry to one of six view types, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills the row. Card and business rows get new view models
 * on each bind, while cash and crypto rows share lazily created ones obtained through
 * ViewModelProvider from the fragment. Row state also reads the PaymentStore and CardState
 * singletons, and observers are tied to the fragment's lifecycle.
 */
package app.payment.methods;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemListController;
import app.booking.state.CardState;
import app.booking.state.PaymentStore;
import app.databinding.CardInfoBinding;
import app.databinding.CryptoBinding;
import app.databinding.EmptyBindingBase;
import app.databinding.ImageListBinding;
import app.ui.ObserverAdapter;
import app.ui.fragment.BaseFragment;
import app.ui.listeners.ClickDispatcher;
import collections.CollectionUtils;
import com.dalsalin.client.App;
import errors.InvalidViewTypeException;
import expense.business.PaymentMethod;
import kotlin.jvm.functions.Function0;
import intrinsics.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import observers.MethodStateObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class PaymentMethodsAdapter extends ItemListController {

    /**
     * Lifecycle owner for every observer the adapter registers, and ViewModelStoreOwner for the
     * shared cash and crypto view models.
     */
    public final BaseFragment<?, ?> fragment;
    public final PaymentMethodsListener listener;
    /**
     * Evaluated once, on the first submitList, through CardEnabledCheck; later changes to the
     * payment options do not change whether the add-card entries are appended.
     */
    public final Lazy showAddCard;
    /**
     * Built on first use from CardState's crypto option at that moment; ViewModelProvider returns
     * the fragment's stored instance if one exists, and then the option given to the factory is
     * not used.
     */
    public final Lazy cryptoViewModel;
    /**
     * Same pattern as cryptoViewModel, for CardState's cash option and RideViewModel.
     */
    public final Lazy cashViewModel;

    public static final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;
        /**
         * LiveData that observeFor last attached for this row, so the next bind can detach the
         * fragment's observers from it.
         */
        public LiveData observed;

        public PaymentMethodViewHolder(ViewDataBinding binding) {
            super(binding.e);
            this.binding = binding;
        }
    }

    public interface PaymentMethodsListener {
        void onAddCardClicked();

        void onErrorMessage(String str);

        void onMethodDetails(PaymentMethod paymentMethod);

        void onMethodSelected(PaymentMethod paymentMethod);

        /** onMethodSelected under the name a row's click calls. */
        default void onRideSelected(PaymentMethod paymentMethod) {
            onMethodSelected(paymentMethod);
        }
    }

    /**
     * Placeholder for the two rows that are not methods; getItemViewType tells them apart by
     * position only, not by the type passed here.
     */
    public static final class ExtraItem {

        public enum ExtraItemType {
            Separator,
            AddCard
        }

        public ExtraItem(ExtraItemType type) {
            Intrinsics.checkNotNullParameter(type, "type");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Every failure, including the checked ParseException from the date parse, leaves through
        // sneakyThrow unchanged.
        try {
            PaymentMethodViewHolder holder = (PaymentMethodViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(holder, "holder");
            Object item = getItems().get(i);
            PaymentMethod model = item instanceof PaymentMethod ? (PaymentMethod) item : null;
            int itemViewType = getItemViewType(i);
            // Entries that are not a PaymentMethod are the separator (type 4), which needs no
            // binding, and the add-card row (type 5), which only gets a click dispatcher; neither
            // reaches the row click listener at the end.
            if (model == null) {
                if (itemViewType == 5) {
                    ((EmptyBindingBase) holder.binding).e.setOnClickListener(new ClickDispatcher(this, 7));
                }
                return;
            }
            if (itemViewType == 0) {
                ImageListBinding binding2 = (ImageListBinding) holder.binding;
                // A new RideViewModel per bind, so state does not carry over to another row that
                // reuses this holder.
                RideViewModel viewModel2 = new RideViewModel(model);
                binding2.setViewModel(viewModel2);
                // 8 is View.GONE and 0 is View.VISIBLE: card rows show the subtitle but not the
                // icon or the image.
                binding2.icon.setVisibility(8);
                binding2.image.setVisibility(8);
                binding2.subtitle.setVisibility(0);
                TextView textView = binding2.subtitle;
                PaymentMethod d = viewModel2.currentRide.getValue();
                String validDate = d == null ? null : d.getValidDate();
                String str = "";
                // The subtitle is the label_valid_until string plus the date rewritten from
                // yyyy-MM-dd into dd/MM/yyyy; a null or empty valid date leaves the subtitle
                // empty, and a date that does not parse throws.
                if (validDate != null && !validDate.isEmpty()) {
                    Calendar cal = Calendar.getInstance();
                    Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(validDate);
                    Long valueOf = date == null ? null : Long.valueOf(date.getTime());
                    if (valueOf != null) {
                        cal.setTimeInMillis(valueOf.longValue());
                        String format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(cal.getTime());
                        String string = App.getInstance().getString(com.dalsalin.client.R.string.label_valid_until);
                        Intrinsics.checkNotNullExpressionValue(string, "App.instance.getString(id)");
                        str = string + " " + format;
                    }
                }
                textView.setText(str);
                // Unavailable methods are dimmed to 0.3 alpha on the arrow and the title.
                float f3 = alphaFor(model);
                binding2.arrow.setAlpha(f3);
                binding2.title.setAlpha(f3);
                viewModel2.updateSelection();
                MutableLiveData<Boolean> isBusy = viewModel2.isBusy;
                PaymentStore paymentStore = PaymentStore.instance;
                Boolean bool;
                // isBusy ends true only if none of these hold: the row is the current method and a
                // billing address is set; the row is the current method and isSubscription is
                // TRUE; the row is cash; CardState's payment method is RideMode.Choose. Example: a
                // card row that is not the current method, with a mode other than Choose, gives
                // true; the same row made current while a billing address is set gives false.
                if (PaymentStore.billingAddress.getValue() == null
                        || !Intrinsics.areEqual(PaymentStore.currentPaymentMethod.getValue(), viewModel2.currentRide.getValue())) {
                    Object subscription = PaymentStore.isSubscription.getValue();
                    bool = Boolean.TRUE;
                    if (!Intrinsics.areEqual(subscription, bool)
                            || !Intrinsics.areEqual(PaymentStore.currentPaymentMethod.getValue(), viewModel2.currentRide.getValue())) {
                        PaymentMethod d2 = viewModel2.currentRide.getValue();
                        PaymentMethod.PaymentMethodType type = d2 == null ? null : d2.getType();
                        if (type != PaymentMethod.PaymentMethodType.Cash) {
                            CardState cardState = CardState.instance;
                            if (CardState.paymentMethod.getValue() == RideMode.Choose) {
                                bool = Boolean.FALSE;
                            }
                        } else {
                            bool = Boolean.FALSE;
                        }
                    } else {
                        bool = Boolean.FALSE;
                    }
                } else {
                    bool = Boolean.FALSE;
                }
                isBusy.setValue(bool);
                // The observer is bound to the fragment's lifecycle and replaced when this row is rebound.
                observeFor(holder, viewModel2.pendingAction, new ObserverAdapter(model, this, 5));
            } else if (itemViewType == 1) {
                ((ImageListBinding) holder.binding).setViewModel((RideViewModel) this.cashViewModel.getValue());
                ((RideViewModel) this.cashViewModel.getValue()).updateSelection();
            } else if (itemViewType == 2) {
                // Business rows get a new ServiceInfoViewModel and dim the chevron, title and
                // subtitle the same way card rows do.
                CardInfoBinding binding = (CardInfoBinding) holder.binding;
                ServiceInfoViewModel viewModel = new ServiceInfoViewModel(model);
                binding.setViewModel(viewModel);
                float f2 = alphaFor(model);
                binding.chevronView.setAlpha(f2);
                binding.titleText.setAlpha(f2);
                binding.subtitleText.setAlpha(f2);
                viewModel.updateSelection();
            } else if (itemViewType == 3) {
                ((CryptoBinding) holder.binding).setProfile(getViewModel());
                getViewModel().state.observe(this.fragment, new MethodStateObserver(this, model, 4));
                getViewModel().updateSelection();
            }
            // Every row backed by a PaymentMethod, of any of the four method types, gets a
            // RideClickListener for its model.
            holder.binding.e.setOnClickListener(new RideClickListener(this, model));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Entries that are not methods rely on submitList having put the separator and the
        // add-card entry last, in that order; such an entry anywhere else throws
        // IllegalArgumentException. Example: with 5 entries, one at position 3 is type 4 and one
        // at position 4 is type 5.
        Object item = getItems().get(i);
        PaymentMethod paymentMethod = item instanceof PaymentMethod ? (PaymentMethod) item : null;
        if (paymentMethod == null) {
            if (i == getItemCount() - 2) {
                return 4;
            }
            if (i == getItemCount() - 1) {
                return 5;
            }
            throw new IllegalArgumentException();
        }
        // Method types map to 0 for card, 1 for cash, 2 for business and 3 for crypto; any other
        // type throws InvalidViewTypeException.
        switch (paymentMethod.getType()) {
            case Card:
                return 0;
            case Cash:
                return 1;
            case Business:
                return 2;
            case Crypto:
                return 3;
            default:
                throw new InvalidViewTypeException((android.support.v4.media.b_2) null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int resId = com.dalsalin.client.R.layout.row__payment_method;
        // Card and cash share the default row layout because both bind through ImageListBinding;
        // an unknown view type throws.
        if (!(i == 0 || i == 1)) {
            if (i == 2) {
                resId = com.dalsalin.client.R.layout.row__payment_method_business;
            } else if (i == 3) {
                resId = com.dalsalin.client.R.layout.view__crypto;
            } else if (i == 4) {
                resId = com.dalsalin.client.R.layout.view__add_card_separator;
            } else if (i == 5) {
                resId = com.dalsalin.client.R.layout.view__add_card;
            } else {
                throw new IllegalArgumentException();
            }
        }
        // Inflated without attaching (false), because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), resId, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026 layoutId, parent, false)");
        return new PaymentMethodViewHolder(binding);
    }

    @Override
    public void submitList(Collection collection) {
        List list = CollectionUtils.toMutableList(collection);
        if (((Boolean) this.showAddCard.getValue()).booleanValue()) {
            ArrayList arrayList = (ArrayList) list;
            // The separator goes in before the add-card entry, the order getItemViewType expects
            // for types 4 and 5.
            arrayList.add(new ExtraItem(ExtraItem.ExtraItemType.Separator));
            arrayList.add(new ExtraItem(ExtraItem.ExtraItemType.AddCard));
        }
        super.submitList(CollectionUtils.toList(list));
    }

    public PaymentMethodsAdapter(BaseFragment<?, ?> fragment, PaymentMethodsListener listener) {
        super();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.fragment = fragment;
        this.listener = listener;
        this.showAddCard = LazyKt.lazy(CardEnabledCheck.INSTANCE);

        final class CryptoViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The crypto option is read when the lazy value is first needed, at the first
                // crypto bind or getViewModel call.
                CardState cardState = CardState.instance;
                PaymentMethod cryptoOption = CardState.cryptoOption.getValue();
                BaseFragment<?, ?> owner = PaymentMethodsAdapter.this.fragment;
                Intrinsics.checkNotNullParameter(owner, "viewModelStoreOwner");
                return (RideDetailsViewModel) new ViewModelProvider(owner, new RideDetailsViewModel.RideDetailsFactory(cryptoOption))
                        .get(RideDetailsViewModel.class);
            }

            public CryptoViewModelInitializer() {
                super(0);
            }
        }
        this.cryptoViewModel = LazyKt.lazy(new CryptoViewModelInitializer());

        final class CashViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                BaseFragment<?, ?> owner = PaymentMethodsAdapter.this.fragment;
                CardState cardState = CardState.instance;
                PaymentMethod cashOption = CardState.cashOption.getValue();
                Intrinsics.checkNotNullParameter(owner, "viewModelStoreOwner");
                return (RideViewModel) new ViewModelProvider(owner, new RideViewModel.Factory(cashOption))
                        .get(RideViewModel.class);
            }

            public CashViewModelInitializer() {
                super(0);
            }
        }
        this.cashViewModel = LazyKt.lazy(new CashViewModelInitializer());
    }

    public final float alphaFor(PaymentMethod paymentMethod) {
        return (paymentMethod != null && paymentMethod.isAvailable()) ? 1.0F : 0.3F;
    }

    /**
     * Returns the crypto view model scoped to the fragment, creating it on the first call.
     */
    public final RideDetailsViewModel getViewModel() {
        return (RideDetailsViewModel) this.cryptoViewModel.getValue();
    }

    private void observeFor(PaymentMethodViewHolder holder, LiveData liveData, Observer observer) {
        // BooleanLiveData observes through a wrapper, so the old row's observer is removed by owner.
        if (holder.observed != null) {
            // removeObservers drops every observer this fragment holds on that LiveData, not only
            // the one this row added.
            holder.observed.removeObservers(this.fragment);
        }
        // Recorded before observing so the next bind of this holder can detach it.
        holder.observed = liveData;
        liveData.observe(this.fragment, observer);
    }

    // Rethrows checked exceptions (such as date parse errors) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the call count as a RuntimeException for the compiler; at
        // run time the original Throwable is thrown as it is.
        throw (T) thrown;
    }
}
