package app.booking.state;

import java.util.List;

import expense.business.FailedPayment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the id of the payment the passenger still has to authorise (null when none is pending) in
 * AppConfig.configLiveData, after its page (the failed payment's payment_url, among the failed
 * payments just published) in AppConfig.preAuthorizeUrl. The app's activities observe the id: a
 * non-null id opens the pre-authorize screen on that page, and null closes it again. onDone runs
 * afterwards, when given.
 */
public final class SetPendingPaymentAction extends Lambda implements Function0 {

    public final String paymentId;

    public final Function0<Unit> onDone;

    public SetPendingPaymentAction(String paymentId, Function0<Unit> onDone) {
        super(0);
        this.paymentId = paymentId;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        String url = null;
        List<FailedPayment> payments = BookingUiState.options.getValue();
        if (payments != null && this.paymentId != null) {
            for (FailedPayment payment : payments) {
                if (this.paymentId.equals(payment.getPaymentId())) {
                    url = payment.getPaymentUrl();
                }
            }
        }
        AppConfig.preAuthorizeUrl.setValue(url);
        AppConfig.configLiveData.setValue(this.paymentId);
        if (this.onDone != null) {
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
