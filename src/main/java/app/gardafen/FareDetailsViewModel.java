/*
 * Exposes a fare-details screen's state as LiveData: the order, payment option and vehicle come
 * from PaymentStore's shared holders and are mapped into a title, its visibility and a subtitle,
 * while a star rating flows in from a RatingBar through ratingListener. Sending stays disabled
 * until that rating is non-zero. onFareDetailsClick raises loading and starts PostRatingJob on the
 * IO dispatcher in the view model's scope, which cancels the job when the view model is cleared.
 */
package app.gardafen;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RatingBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalsalin.client.R;

import api.BookingApi;

import app.api.ApiClient;

import app.booking.state.PaymentStore;

import app.booking3.FareQuote;
import app.booking3.Vehicle;

import app.camera.AppStrings;


import app.ride2.RideFieldMapper;

import app.ui.BooleanLiveData;

import app.ui.fragment.BaseViewModel;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.image.ImageState;

public final class FareDetailsViewModel extends BaseViewModel {
    public final MutableLiveData<FareQuote> models;
    public final MutableLiveData<Integer> rating;
    /** Whether sending is disabled: until the user picks a star rating. */
    public final LiveData<Boolean> disabledState;
    public final RatingBar.OnRatingBarChangeListener ratingListener;
    public final BookingApi repository;
    public final LiveData<Boolean> titleVisible;
    public final LiveData<String> title;
    public final BooleanLiveData fareInfo;
    public final LiveData<String> subtitle;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<SpannableString> fareText;

    public FareDetailsViewModel() {
        MutableLiveData imageState;
        PaymentStore stateHolder = PaymentStore.instance;
        imageState = PaymentStore.selectedOrder;
        // The same LiveData object PaymentStore holds, so other users of PaymentStore see and
        // drive its value.
        this.models = PaymentStore.paymentOption;
        MutableLiveData profileState = PaymentStore.selectedProfile;

        this.rating = new MutableLiveData<>();
        // No rating yet (null) or 0 stars gives true; 3 stars gives false.
        this.disabledState = Transformations.map(this.rating,
                (kotlin.jvm.functions.Function1<Integer, Boolean>) stars -> stars == null || stars == 0);
        this.repository = ApiClient.instance.create(BookingApi.class);
        this.fareInfo = new BooleanLiveData();
        this.title = Transformations.map((LiveData) imageState, RideFieldMapper.DRIVER_ICON::apply);

        // A vehicle whose model is M and plate is P yields "M P"; no vehicle yields an empty
        // string.
        this.subtitle = Transformations.map((LiveData<Vehicle>) profileState, vehicle -> vehicle == null ? "" : vehicle.getModel() + " " + vehicle.getLicensePlate());
        this.titleVisible = Transformations.map(this.title, text -> text != null && !text.isEmpty());

        // Kind 0 makes RatingChangeListener write user-made changes into rating as whole stars.
        this.ratingListener = new RatingChangeListener(this, 0);

        Boolean bool = Boolean.FALSE;

        this.loading = new MutableLiveData<>(bool);
        Transformations.map((LiveData) PaymentStore.currentPaymentMethod, RideFieldMapper.IS_CASH::apply);

        new MutableLiveData<>("");

        String string = AppStrings.getStringChecked(R.string.label_fare_details, "App.instance.getString(id)");
        SpannableString spannableString = SpannableString.valueOf(string);
        // Underlines the whole label, from index 0 to its length.
        spannableString.setSpan(new UnderlineSpan(), 0, string.length(), 0);

        this.fareText = new MutableLiveData<>(spannableString);
    }

    public final void onFareDetailsClick(View view) {
        h1.c_2.h(view, "v");
        // Set before the launch so the screen shows loading while PostRatingJob runs.
        loading.setValue(Boolean.TRUE);

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new PostRatingJob(this).invoke(scope, continuation));
    }
}
