package app.paymentfailed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import expense.business.FailedPayment;
import expense.business.PaymentMethod;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import api.AccountApi;

import app.api.ApiClient;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.ui.fragment.BaseViewModel;
import app.ui.text.DisplayTextMapper;
import paymenttext.FailedPaymentTextMapper;

/**
 * State for the payment-failed screen, seeded with the failed payment that still has to be
 * settled.
 */
public final class PaymentFailedViewModel extends BaseViewModel {
    public final MutableLiveData<FailedPayment> selectedPaymentMethod;
    /**
     * The account API service is built lazily, on first access.
     */
    public final Lazy vehicleService$delegate = LazyKt.lazy(PaymentServiceProvider.INSTANCE);
    public final MutableLiveData<List<PaymentMethod>> paymentMethods;
    /**
     * -1 means no method is selected; it stays so until the observer picks the first sorted
     * method.
     */
    public final MutableLiveData<Long> selectedId;
    public final LiveData<String> methodLabel;
    public final LiveData<String> methodSubtitle;
    /**
     * BaseViewModel's loading flag under the names the screen uses: the fragment raises it as
     * loadingState when it fetches the methods, the binding shows the overlay and raises it as
     * isRetrying when the user retries the payment.
     */
    public final androidx.lifecycle.y_2<Boolean> loadingState = loading;
    public final androidx.lifecycle.y_2<Boolean> isRetrying = loading;
    /**
     * The payment repository (BaseViewModel's getNavigator) as a field under the name
     * getPaymentMethods hands the fetched methods to; it hides BaseViewModel's Lazy of that name.
     */
    public final app.booking.state.PaymentMethodsUpdater navigator = getNavigator();

    public final AccountApi getVehicleService() {
        return (AccountApi) vehicleService$delegate.getValue();
    }

    public PaymentFailedViewModel(FailedPayment method) {
        this.selectedPaymentMethod = new MutableLiveData<>(method);
        this.paymentMethods = new MutableLiveData<>();
        this.selectedId = new MutableLiveData<>(Long.valueOf(-1L));
        // Label and subtitle are both derived from the failed payment, so replacing it updates
        // both texts.
        this.methodLabel = Transformations.map((LiveData) this.selectedPaymentMethod, DisplayTextMapper.PLEASE_PAY_MESSAGE::apply);
        this.methodSubtitle = Transformations.map((LiveData) this.selectedPaymentMethod, FailedPaymentTextMapper.FAILED_PAYMENT_MESSAGE::apply);
    }

    public static final class PaymentServiceProvider
    extends Lambda
    implements Function0 {
        public static final PaymentServiceProvider INSTANCE = new PaymentServiceProvider();

        public PaymentServiceProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (AccountApi) ApiClient.instance.create(AccountApi.class);
        }
    }
}
