/*
 * View model for one payment-method row. It holds the method in currentRide and builds a label and
 * a count from it through Transformations.a with mapper constants. Selection is not pushed in:
 * updateSelection must be called to compare currentRide with the store's current method and set
 * isSelected. loadImage is a static helper that loads a remote image into a view, with a drawable
 * as fallback. The nested factories let ViewModelProvider build the view model with a fixed
 * payment method.
 */
package app.payment.methods;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s0_2;

import app.booking.state.CardState;
import app.booking.state.PaymentStore;

import app.ui.BooleanLiveData;
import app.ui.fragment.BaseViewModel;
import app.ui.text.DisplayTextMapper;

import expense.business.PaymentMethod;

import h1.Intrinsics;

import app.ride.pickup.RideFieldMapper;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import androidx.lifecycle.viewmodel.CreationExtras;

public class RideViewModel extends BaseViewModel {
    /**
     * Source for the derived values below. label and count are built from it in the constructor,
     * and updateSelection compares against it.
     */
    public final MutableLiveData<PaymentMethod> currentRide;
    public final LiveData<String> label;
    public final BooleanLiveData pendingAction;
    public final BooleanLiveData pendingEvent;
    /** pendingEvent under the name the payment rows' "how it works" link sets it by. */
    public final BooleanLiveData showHowItWorks;
    public final MutableLiveData<Boolean> isBusy = new MutableLiveData<>(false);
    public final androidx.lifecycle.y_2<Boolean> isSelected = new androidx.lifecycle.y_2<>(false);
    /**
     * isSelected under the name the tour details screen sets it by: the row's image (there a
     * chevron) shows while it is true.
     */
    public final androidx.lifecycle.y_2<Boolean> shown = isSelected;
    public final LiveData<Integer> count;

    public RideViewModel(PaymentMethod paymentMethod) {
        MutableLiveData<PaymentMethod> mutableLiveData = new MutableLiveData<>(paymentMethod);
        this.currentRide = mutableLiveData;
        BooleanLiveData booleanLiveData = new BooleanLiveData();
        this.pendingAction = booleanLiveData;
        BooleanLiveData booleanLiveData2 = new BooleanLiveData();
        this.pendingEvent = booleanLiveData2;
        // showHowItWorks and pendingEvent are the same object, so a value set through either name
        // reaches observers of both.
        this.showHowItWorks = booleanLiveData2;
        Transformations.a(mutableLiveData, RideFieldMapper.FLAG);
        LiveData<String> description = Transformations.a(mutableLiveData, DisplayTextMapper.LABEL);
        this.label = description;
        this.count = Transformations.a(mutableLiveData, RideFieldMapper.COUNT);
    }

    /**
     * Picasso is used only for a non-null, non-empty URL. A null or empty URL sets the drawable
     * directly, and if the drawable is also null the view is left as it was. Example: str "" with
     * a drawable shows the drawable at once; a real URL with a drawable shows the drawable only if
     * the load fails.
     */
    public static final void loadImage(ImageView imageView, String str, Drawable drawable) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        boolean z = false;
        if (str != null && (str.length() > 0)) {
            z = true;
        }
        if (z) {
            RequestCreator placeholder = Picasso.get().load(Uri.parse(str));
            if (drawable != null) {
                // A RequestCreator accepts only one error image; error() refuses a second one.
                placeholder.error(drawable);
            }
            // A null callback means no success or failure notification is delivered.
            placeholder.into(imageView, null);
        } else if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * The reference method depends on which store is filled: if PaymentStore.paymentOptions has a
     * value, the store's current method is used, otherwise the selected card. isSelected is true
     * only when that method equals currentRide; two null values also count as equal, so an empty
     * row with no selection reads as selected.
     */
    public final void updateSelection() {
        MutableLiveData<Boolean> mutableLiveData = this.isSelected;
        LiveData data;
        if (PaymentStore.paymentOptions.getValue() != null) {
            data = PaymentStore.currentPaymentMethod;
        } else {
            data = CardState.selectedCard;
        }
        PaymentMethod value = (PaymentMethod) data.getValue();
        mutableLiveData.setValue(Intrinsics.areEqual(this.currentRide.getValue(), value));
    }

    /** The Factory under the name the ride screens create the fare row's view model by. */
    public static final class RideViewModelFactory implements ViewModelProvider.Factory {
        /**
         * Delegates to a Factory built with the same method, so both factory classes produce the
         * same kind of view model.
         */
        private final Factory factory;

        public RideViewModelFactory(PaymentMethod paymentMethod) {
            this.factory = new Factory(paymentMethod);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return factory.create(modelClass);
        }
    }

    /**
     * Builds RideViewModel for a provider. The check passes only when RideViewModel can be
     * assigned to the requested class, so asking for ViewModel or BaseViewModel works, but asking
     * for a subclass such as RideDetailsViewModel throws IllegalArgumentException.
     */
    public static final class Factory implements ViewModelProvider.Factory {
        public final PaymentMethod paymentMethod;

        public Factory(PaymentMethod paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            if (!modelClass.isAssignableFrom(RideViewModel.class)) {
                throw new IllegalArgumentException();
            }
            return (T) new RideViewModel(paymentMethod);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return s0_2.a(this, modelClass, extras);
        }
    }
}
