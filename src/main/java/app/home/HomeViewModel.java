/*
 * Exposes text fields derived from shared payment state. Each LiveData maps PaymentStore's
 * selected order or allowed currencies through a mapper, so the text follows that state. The class
 * also offers a static helper that styles a status label, and a factory that ViewModelProvider
 * uses to build it.
 */
package app.home;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.y_2;

import com.dalsalin.client.R;

import app.booking.state.PaymentStore;

import app.ride.pickup.RideFieldMapper;

import app.ui.fragment.BaseViewModel;

import app.ui.text.DisplayTextMapper;

import h1.c_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class HomeViewModel extends BaseViewModel {

    public final LiveData<String> titleText;
    public final LiveData<String> subtitleText;
    public final LiveData<String> footerText;
    public final LiveData<String> hintText;

    /**
     * Starts with a null value.
     */
    public final y_2<Integer> selectedIndex;

    /** loading under the name the tip row reads it by: set while a chosen tip is being sent. */
    public final y_2<Boolean> tipInProgress = loading;

    public HomeViewModel() {
        // Transformations.map recomputes its output only while the result is observed. The casts
        // pass the store's fields in as plain LiveData.
        titleText = Transformations.map((LiveData) PaymentStore.selectedOrder, DisplayTextMapper.ADD_TIP_MESSAGE::apply);
        subtitleText = Transformations.map((LiveData) PaymentStore.allowedCurrencies, RideFieldMapper.FIRST_ITEM::apply);
        footerText = Transformations.map((LiveData) PaymentStore.allowedCurrencies, DisplayTextMapper.SECOND_ITEM_TEXT::apply);
        hintText = Transformations.map((LiveData) PaymentStore.allowedCurrencies, RideFieldMapper.THIRD_ITEM::apply);
        selectedIndex = new y_2<>(null);
    }

    /**
     * Sets the background and the text color together. Active gives the primary background with
     * white text; inactive gives the gray background with the main text color.
     */
    public static void applyStatusStyle(TextView view, boolean active) {
        c_2.h(view, "<this>");
        view.setBackgroundResource(active
                ? R.drawable.selector_rounded_full_primary
                : R.drawable.selector_rounded_full_gray);
        Context context = view.getContext();
        int colorRes = active ? R.color.colorTextWhite : R.color.colorTextMain;
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public static final class Factory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            c_2.h(modelClass, "modelClass");
            // isAssignableFrom lets a request for HomeViewModel or any of its supertypes succeed;
            // any other class throws.
            if (!modelClass.isAssignableFrom(HomeViewModel.class)) {
                throw new IllegalArgumentException();
            }
            return (T) new HomeViewModel();
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            // The extras are ignored, so both overloads build the same model.
            return create(modelClass);
        }
    }
}
