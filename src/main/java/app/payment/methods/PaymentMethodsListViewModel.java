/*
 * Holds the list of payment methods to show and whether cash is available, and fills both when
 * loadMethods finishes. loadMethods sets loading, then hands a PaymentMethodsLoader on
 * Dispatchers.b to a0_2.x; its callback merges the loaded methods with CardState's crypto and cash
 * options and filters them against the allowed types of PaymentStore's current offer. Without an
 * offer, the list is published as loaded plus crypto, and cash is reported unavailable.
 */
package app.payment.methods;

import androidx.compose.ui.platform.a0_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import app.lifecycle.Transformations;

import app.booking.state.CardState;
import app.booking.state.PaymentStore;
import app.booking3.FleetOffer;
import app.payment.PaymentMethodsLoadBlock;
import app.payment.PaymentMethodsLoader;
import app.payment.PaymentProvider;
import app.ride.pickup.RideFieldMapper;
import app.ui.fragment.BaseViewModel;
import app.ui.text.DisplayTextMapper;
import collections.CollectionUtils;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import expense.business.PaymentMethod;
import kotlin.jvm.functions.Function2;
import intrinsics.Intrinsics;
import kotlin.jvm.internal.Lambda;
import livedata.StateLiveData;
import scopes.ViewModelScope;

import java.util.ArrayList;
import java.util.List;

public final class PaymentMethodsListViewModel extends BaseViewModel {
    /**
     * Starts false and is set only from the load callback.
     */
    public final MutableLiveData<Boolean> cashAvailable = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Null until the first load completes.
     */
    public final MutableLiveData<List<PaymentMethod>> methods;
    /**
     * Whether the chosen offer accepts card (true without an offer or a method list), as the
     * methods list's binding shows its extra container by.
     */
    public final LiveData<Boolean> showEmpty;

    public PaymentMethodsListViewModel() {
        CardState cardState = CardState.instance;
        Transformations.a(CardState.cryptoOption, RideFieldMapper.NULL_VISIBILITY);
        PaymentStore paymentStore = PaymentStore.instance;
        this.showEmpty = Transformations.a(PaymentStore.paymentOptions, DisplayTextMapper.CARD_ONLY);
        MutableLiveData<List<PaymentMethod>> liveData = new MutableLiveData<>();
        liveData.setValue(null);
        this.methods = liveData;
    }

    public final void loadMethods() {
        loading.setValue(Boolean.TRUE);
        PaymentProvider paymentProvider = PaymentProvider.INSTANCE;
        CoroutineScope viewModelScope = ViewModelScope.getViewModelScope(this);

        final class MethodsLoadedCallback extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                List list = (List) o;
                Exception e = (Exception) o1;
                Intrinsics.checkNotNullParameter(list, "methods");
                // Before the list is handled, a MethodsRefreshTask for this view model is handed
                // to a0_2.x in the same scope.
                a0_2.x(ViewModelScope.getViewModelScope(PaymentMethodsListViewModel.this), null, null,
                        new MethodsRefreshTask(PaymentMethodsListViewModel.this, null), 3, null);
                // Crypto is appended whenever CardState has one, but cash only when an offer is
                // present, so a list published without an offer never holds the cash option.
                List list1 = CollectionUtils.toMutableList(list);
                PaymentMethodsListViewModel viewModel = PaymentMethodsListViewModel.this;
                CardState cardState = CardState.instance;
                StateLiveData<PaymentMethod> cryptoOption = CardState.cryptoOption;
                PaymentMethod crypto = cryptoOption.getValue();
                if (crypto != null) {
                    ((ArrayList) list1).add(crypto);
                }
                if (!viewModel.hasNoPaymentOptions()) {
                    PaymentMethod cash = CardState.cashOption.getValue();
                    if (cash != null) {
                        ((ArrayList) list1).add(cash);
                    }
                }
                PaymentMethodsListViewModel current = PaymentMethodsListViewModel.this;
                Iterable iterable = CollectionUtils.toList(list1);
                // Without an offer, the merged list is published as it is and cash counts as
                // unavailable.
                if (current.hasNoPaymentOptions()) {
                    current.cashAvailable.setValue(Boolean.FALSE);
                    ((MutableLiveData) current.methods).setValue(iterable);
                } else {
                    ArrayList<PaymentMethod> allowed = new ArrayList<>();
                    PaymentStore paymentStore = PaymentStore.instance;
                    FleetOffer offer = PaymentStore.paymentOptions.getValue();
                    // If the offer, its payment info or its allowed list is null here, neither
                    // methods nor cashAvailable is updated, and both keep their previous values.
                    if (offer != null) {
                        FleetOffer.PaymentInfo paymentInfo = offer.getPaymentInfo();
                        List<String> allowedTypes;
                        if (paymentInfo == null) {
                            allowedTypes = null;
                        } else {
                            allowedTypes = paymentInfo.getAllowedMethods();
                        }
                        if (allowedTypes != null) {
                            // When crypto is not allowed, null is passed to cryptoOption.l; the
                            // crypto entry already in the list is dropped by the allowed-type
                            // filter below in any case.
                            if (!allowedTypes.contains(PaymentMethod.PaymentMethodType.Crypto.getValue())) {
                                cryptoOption.l(null);
                            }
                            // Business methods are left out when the store hides them
                            ArrayList visible = new ArrayList<>();
                            for (Object element : iterable) {
                                PaymentMethod method = (PaymentMethod) element;
                                if (!(PaymentStore.instance.isBusinessHidden()
                                        && method.getType() == PaymentMethod.PaymentMethodType.Business)) {
                                    visible.add(element);
                                }
                            }
                            // Keeps a method only if its type's value is in the allowed list.
                            // Example: with values for card and cash allowed, entries card A,
                            // business B, crypto C and cash D give methods [A, D] and
                            // cashAvailable true.
                            for (PaymentMethod method : (ArrayList<PaymentMethod>) visible) {
                                if (allowedTypes.contains(method.getType().getValue())) {
                                    allowed.add(method);
                                }
                            }
                            // cashAvailable follows the offer's allowed list, not whether a cash
                            // option was actually appended.
                            current.cashAvailable.setValue(allowedTypes.contains(PaymentMethod.PaymentMethodType.Cash.getValue()));
                            current.methods.setValue(allowed);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            public MethodsLoadedCallback() {
                super(2);
            }
        }

        MethodsLoadedCallback methodsLoadedCallback = new MethodsLoadedCallback();
        PaymentMethodsLoadBlock loadBlock = new PaymentMethodsLoadBlock(viewModelScope, methodsLoadedCallback);
        a0_2.x(viewModelScope, Dispatchers.b, null, new PaymentMethodsLoader(viewModelScope, loadBlock, null), 2, null);
    }

    /**
     * True while PaymentStore holds no offer; the load callback checks it twice, once to decide on
     * appending cash and once to choose the branch.
     */
    public final boolean hasNoPaymentOptions() {
        PaymentStore paymentStore = PaymentStore.instance;
        return PaymentStore.paymentOptions.getValue() == null;
    }
}
