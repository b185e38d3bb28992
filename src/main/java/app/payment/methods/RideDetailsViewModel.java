package app.payment.methods;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s0_2;

import expense.business.PaymentMethod;

import h1.Intrinsics;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Exposes the method's crypto icon, currencies and description as strings. A null method, crypto
 * block or field gives an empty string.
 */
public final class RideDetailsViewModel extends RideViewModel {
    public final MutableLiveData<String> title;
    public final MutableLiveData<String> subtitle;
    public final MutableLiveData<String> description;
    /** pendingEvent (the "how it works" link) under the name the tour details screen observes. */
    public final app.ui.BooleanLiveData selectEvent = pendingEvent;
    /**
     * pendingEvent under the name the payment list observes on the crypto row, where its "how it
     * works" link raises it (showHowItWorks).
     */
    public final app.ui.BooleanLiveData state = pendingEvent;
    /**
     * The same state under the names the crypto row's binding reads: whether it is the selected
     * method (isSelected, which shows its check icon) and the method itself (currentRide).
     */
    public final androidx.lifecycle.y_2<Boolean> discoverable = isSelected;
    public final MutableLiveData<PaymentMethod> method = currentRide;

    public RideDetailsViewModel(PaymentMethod paymentMethod) {
        super(paymentMethod);
        MutableLiveData<String> titleData = new MutableLiveData<>();
        String empty = "";
        String icon;
        PaymentMethod.CryptoDetails crypto;
        // title holds the crypto icon value, not a name.
        if (paymentMethod == null || (crypto = paymentMethod.getCrypto()) == null || (icon = crypto.getIcon()) == null) {
            icon = "";
        }
        titleData.setValue(icon);
        this.title = titleData;
        MutableLiveData<String> subtitleData = new MutableLiveData<>();
        String currencies;
        PaymentMethod.CryptoDetails crypto2;
        if (paymentMethod == null || (crypto2 = paymentMethod.getCrypto()) == null || (currencies = crypto2.getCurrencies()) == null) {
            currencies = "";
        }
        subtitleData.setValue(currencies);
        this.subtitle = subtitleData;
        MutableLiveData<String> descriptionData = new MutableLiveData<>();
        if (paymentMethod != null) {
            PaymentMethod.CryptoDetails crypto3 = paymentMethod.getCrypto();
            if (crypto3 != null) {
                String text = crypto3.getDescription();
                if (text != null) {
                    empty = text;
                }
            }
        }
        descriptionData.setValue(empty);
        this.description = descriptionData;
    }

    /** The Factory under the name the tour details screen creates this view model by. */
    public static final class RideDetailsFactory implements ViewModelProvider.Factory {
        private final Factory factory;

        public RideDetailsFactory(PaymentMethod paymentMethod) {
            this.factory = new Factory(paymentMethod);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return factory.create(modelClass);
        }
    }

    /**
     * Builds a RideDetailsViewModel bound to the given method, which may be null.
     */
    public static final class Factory implements ViewModelProvider.Factory {
        public final PaymentMethod paymentMethod;

        public Factory(PaymentMethod paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // Any model class that RideDetailsViewModel cannot be assigned to is rejected with
            // IllegalArgumentException.
            if (!modelClass.isAssignableFrom(RideDetailsViewModel.class)) {
                throw new IllegalArgumentException();
            }
            return (T) new RideDetailsViewModel(paymentMethod);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return s0_2.a(this, modelClass, extras);
        }
    }
}
