/*
 * Keeps the surge price label for a ride quote in step with shared surge, payment and quote state.
 * The constructor registers four sources on the labelText mediator: the app-wide surge, the local
 * quote, the current payment method and the card token. Each of them triggers updateSurgeLabel,
 * which reads all four afresh and writes one label. The other fields are plain LiveData holding
 * display defaults: an info text colour, a gray rounded icon background, and visible and enabled
 * flags that start true.
 */
package app.surge;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalsalin.client.App;
import com.dalsalin.client.R;

import app.booking3.FleetOffer;

import app.booking.state.AppConfig;
import app.booking.state.PaymentStore;

import app.ui.fragment.BaseViewModel;

import expense.business.PaymentMethod;
import expense.business.Surge;

/**
 * Presents the surge price ui.
 *
 * @see Surge
 */
public final class SurgeViewModel extends BaseViewModel {
    public final MediatorLiveData<String> labelText;
    public final MutableLiveData<Integer> textColor;
    public final MutableLiveData<Integer> iconBackground;
    public final MutableLiveData<Boolean> surgeVisible;
    public final MutableLiveData<Boolean> surgeEnabled;
    public final MutableLiveData<FleetOffer> quote;

    public SurgeViewModel() {
        this.quote = new MutableLiveData<>();
        this.textColor = new MutableLiveData<>(Integer.valueOf(R.color.colorTextInfo));
        this.iconBackground = new MutableLiveData<>(Integer.valueOf(R.drawable.selector_rounded_full_gray));
        MediatorLiveData<String> label = new MediatorLiveData<>();
        // MediatorLiveData runs these observers only while labelText itself has an active
        // observer, so the label stays unset until the screen observes it and a source holds a
        // value.
        label.addSource(AppConfig.surge, new SurgeRefreshObserver(this, 0));
        label.addSource(this.quote, new SurgeLabelObserver(this, 0));
        label.addSource(PaymentStore.currentPaymentMethod, new SurgeRefreshObserver(this, 1));
        label.addSource(PaymentStore.cardToken, new SurgeLabelObserver(this, 1));
        this.labelText = label;
        Boolean initial = Boolean.TRUE;
        this.surgeVisible = new MutableLiveData<>(initial);
        this.surgeEnabled = new MutableLiveData<>(initial);
    }

    /**
     * Picks the label by priority: a surge message on the quote wins outright, and after that the
     * branch depends on whether a card token is set; setValue requires the main thread, where
     * LiveData observers are dispatched.
     */
    public final void updateSurgeLabel() {
        FleetOffer quote = this.quote.getValue();
        if (quote != null) {
            FleetOffer.Options options = quote.getOptions();
            if (options != null) {
                FleetOffer.Options.Surge offerSurge = options.getSurge();
                if (offerSurge != null) {
                    String message = offerSurge.getMessage();
                    if (message != null) {
                        this.labelText.setValue(message);
                        return;
                    }
                }
            }
        }
        // Without a card token, a quote carrying a surge option but no message gives the generic
        // surge string; failing that comes the app-wide surge message, then a cash or generic
        // string by payment type. For example, no quote, no app surge and a cash method yield
        // label_surge_cash.
        String cardToken = PaymentStore.cardToken.getValue();
        if (cardToken == null) {
            FleetOffer currentQuote = this.quote.getValue();
            if (currentQuote != null) {
                FleetOffer.Options options = currentQuote.getOptions();
                if (options != null && options.getSurge() != null) {
                    this.labelText.setValue(App.getInstance().getString(R.string.label_surge));
                    return;
                }
            }
            Surge surge = AppConfig.surge.getValue();
            if (surge != null) {
                String message = surge.getMessage();
                if (message != null) {
                    this.labelText.setValue(message);
                    return;
                }
            }
            PaymentMethod paymentMethod = PaymentStore.currentPaymentMethod.getValue();
            String string;
            if ((paymentMethod != null ? paymentMethod.getType() : null) == PaymentMethod.PaymentMethodType.Cash) {
                string = App.getInstance().getString(R.string.label_surge_cash);
            } else {
                string = App.getInstance().getString(R.string.label_surge);
            }
            this.labelText.setValue(string);
            return;
        }
        // With a card token, a missing app-wide surge and a cash method still give the cash
        // string.
        LiveData<Surge> surgeData = AppConfig.surge;
        if (surgeData.getValue() == null) {
            PaymentMethod paymentMethod = PaymentStore.currentPaymentMethod.getValue();
            if ((paymentMethod == null ? null : paymentMethod.getType()) == PaymentMethod.PaymentMethodType.Cash) {
                this.labelText.setValue(App.getInstance().getString(R.string.label_surge_cash));
                return;
            }
        }
        Surge surge = surgeData.getValue();
        // When the app-wide surge is absent or not surging, the generic string is shown only for a
        // quote whose surge option reports isSurgeActive; otherwise the label is cleared to an
        // empty string.
        if (surge == null || !surge.isSurging()) {
            FleetOffer currentQuote = this.quote.getValue();
            if (currentQuote != null) {
                FleetOffer.Options options = currentQuote.getOptions();
                if (options != null && options.getSurge() != null) {
                    FleetOffer latestQuote = this.quote.getValue();
                    if (latestQuote != null && latestQuote.isSurgeActive()) {
                        this.labelText.setValue(App.getInstance().getString(R.string.label_surge));
                        return;
                    }
                }
            }
            this.labelText.setValue("");
            return;
        }
        Surge currentSurge = surgeData.getValue();
        // Reached only with an active app-wide surge, whose message is written as is, null
        // included.
        this.labelText.setValue(currentSurge != null ? currentSurge.getMessage() : null);
    }

    public static final class ModelFactory implements ViewModelProvider.Factory {
        public ModelFactory(FleetOffer quote) {}

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Only SurgeViewModel or a supertype of it can be created; any other class throws
            // IllegalArgumentException.
            if (!modelClass.isAssignableFrom(SurgeViewModel.class)) {
                throw new IllegalArgumentException();
            }
            return (T) new SurgeViewModel();
        }
    }

    /** ModelFactory under the name the tracking screen creates the options row's model by. */
    public static final class SurgeViewModelFactory implements ViewModelProvider.Factory {
        private final ModelFactory factory;

        public SurgeViewModelFactory(FleetOffer quote) {
            this.factory = new ModelFactory(quote);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Delegates to ModelFactory, so the same type check and exception apply.
            return factory.create(modelClass);
        }
    }
}
