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
