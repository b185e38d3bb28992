/*
 * Supplies the texts of a surge-pricing dialog. The title is a MediatorLiveData fed by the surge
 * config, the selected offer and the payment method. Each surge or payment change reruns
 * updateTitle through SurgeObserver, which picks the title from the surge's dialog info, or else
 * from the payment type and surge state. Message and cash-checked state are mapped from the
 * payment method as it changes. Fee text, fee and switch visibility, switch text and button text
 * are fixed at construction.
 */
package app.booking4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalsalin.client.App;
import com.dalsalin.client.R;

import app.booking.state.AppConfig;
import app.booking.state.PaymentStore;
import app.booking3.FleetOffer;
import app.camera.AppStrings;
import app.camera.ObserverDispatcher;
import fentetix.SurgeDialogInfo;
import app.ride.pickup.PickupFieldMapper;
import app.state.ImageState;
import app.ui.text.DisplayTextMapper;
import expense.business.PaymentMethod;
import expense.business.Surge;
import kotlin.text.StringsKt;

public final class SurgeViewModel extends BookingViewModel {

    public final MediatorLiveData<String> titleData;

    public final LiveData<String> messageText;

    public final LiveData<String> feeText;

    public final LiveData<Boolean> feeVisible;

    public final LiveData<Boolean> cashChecked;

    public final MutableLiveData<Boolean> switchVisible;

    public final MutableLiveData<String> switchText;

    public final MutableLiveData<String> buttonText;

    public SurgeViewModel() {
        // MediatorLiveData listens to its sources only while it is observed itself, and the title
        // stays unset until updateTitle first sets it.
        MediatorLiveData<String> mediator = new MediatorLiveData<>();
        mediator.addSource(AppConfig.surge, new SurgeObserver(this, 0));
        mediator.addSource(PaymentStore.selectedOffer, new ObserverDispatcher(this, 18));
        ImageState paymentData = PaymentStore.paymentMethod;
        mediator.addSource(paymentData, new SurgeObserver(this, 1));
        titleData = mediator;
        // The message follows the payment method through the mapper, as the cash-checked state
        // does below.
        messageText = Transformations.map((LiveData) paymentData, PickupFieldMapper.PAYMENT_MESSAGE::apply);
        // The fee and the switch are hidden with empty texts and the button shows the ok string;
        // none of these change afterwards.
        feeText = new MutableLiveData<>("");
        Boolean b = Boolean.FALSE;
        feeVisible = new MutableLiveData<>(b);
        cashChecked = Transformations.map((LiveData) paymentData, DisplayTextMapper.IS_CASH_CHECKED::apply);
        switchVisible = new MutableLiveData<>(b);
        switchText = new MutableLiveData<>("");
        buttonText = new MutableLiveData<>(AppStrings.getString(R.string.ok, "App.instance.getString(id)"));
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.String> getTitle() {
        return titleData;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.String> getButtonText() {
        return buttonText;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.String> getSwitchText() {
        return switchText;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.Boolean> getSwitchVisible() {
        return switchVisible;
    }

    /**
     * Sets the title by the first rule that holds. First is a non-blank surge dialog title. Next,
     * for cash or no payment type, the cash surge title. For other types with surge enabled, it is
     * the surge dialog title. With surge missing or off, that same title is set only when the
     * selected offer is a surge offer carrying surge options; otherwise the title keeps its
     * previous value.
     */
    public final void updateTitle() {
        LiveData surgeData = AppConfig.surge;
        Surge surge = (Surge) surgeData.getValue();
        PaymentMethod.PaymentMethodType type = null;
        if (surge != null) {
            SurgeDialogInfo info = surge.getDialogInfo();
            if (info != null) {
                String s = info.getTitle();
                if (s != null) {
                    // A blank dialog title counts as absent and falls through to the payment-based
                    // choice.
                    if (StringsKt.isBlank(s)) {
                        s = null;
                    }
                    if (s != null) {
                        titleData.setValue(s);
                        return;
                    }
                }
            }
        }
        PaymentMethod method = PaymentStore.paymentMethod.getValue();
        if (method != null) {
            type = method.getType();
        }
        int id;
        // A missing payment method or type counts as Cash.
        if ((type == null ? PaymentMethod.PaymentMethodType.Cash : type) == PaymentMethod.PaymentMethodType.Cash) {
            id = R.string.label_surge_cash_title;
        } else {
            Surge currentSurge = (Surge) surgeData.getValue();
            id = R.string.label_surge_dialog_title;
            if (currentSurge == null || !currentSurge.isEnabled()) {
                FleetOffer offer = PaymentStore.selectedOffer.getValue();
                if (offer != null && offer.isSurge()) {
                    FleetOffer.Options pricing = offer.getOptions();
                    if (pricing != null && pricing.getSurge() != null) {
                        String string = App.getInstance().getString(R.string.label_surge_dialog_title);
                        titleData.setValue(string);
                    }
                }
                // Returns without touching the title when the offer is not a surge offer or has no
                // surge options.
                return;
            }
        }
        // Reached for cash payments and for non-cash payments with surge enabled.
        titleData.setValue(AppStrings.getString(id, "App.instance.getString(id)"));
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.String> getFeeText() {
        return feeText;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.Boolean> getFeeVisible() {
        return feeVisible;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.String> getMessage() {
        return messageText;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.Boolean> getCashChecked() {
        return cashChecked;
    }
}
