/*
 * The destination-picking form of DestinationViewModel. The constructor sets most of its live data
 * to fixed starting values. titleText is derived from the card selection. buttonEnabled,
 * statusText and statusVisible are derived from AppConfig.destinationImageState. The destination
 * title is fed from the reverse-geocoding result and its loading flag. On confirm, the current
 * geocoding result becomes the selected place, and the callback then either hands off the payment
 * request or lets FlowController decide the next state.
 */
package app.ride.pickup;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.a0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.y_2;

import com.dalsalin.client.App;
import com.dalsalin.client.R;

import app.booking.state.AppConfig;
import app.booking.state.PaymentStore;
import app.camera.AppStrings;
import app.compat.ColorCompat;
import kotlinx.coroutines.Dispatchers;
import app.flow.FlowController;
import app.geocode.ReverseGeocodingProvider;
import app.geocode.ReverseGeocodingResult;
import app.lifecycle.ViewModelScope;
import app.renritor.TitleObserverAdapter;
import app.ride2.RideFieldMapper;
import app.ui.ObserverAdapter;

import co.q_2;

import fentetix.Place;

import no.a_2;

import oo.j_2;

public final class ChooseDestinationViewModel extends DestinationViewModel {
    /**
     * Derived from AppConfig.destinationImageState through RideFieldMapper.MAP_BUTTON_ENABLED. The
     * base class also exposes it as getContentVisible.
     */
    public final LiveData<Boolean> buttonEnabled;

    @NonNull
    public final y_2<Integer> pickupIcon;

    @NonNull
    public final y_2<Integer> dropoffIcon;

    @NonNull
    public final w_2<String> destinationTitle;

    @NonNull
    public final LiveData<String> titleText;
    @NonNull
    public final y_2<String> confirmLabel;
    @NonNull
    public final y_2<String> addressText;
    @NonNull
    public final y_2<String> subtitleText;
    @NonNull
    public final y_2<String> hintText;
    @NonNull
    public final y_2<SpannableString> underlineSpan;
    @NonNull
    public final y_2<SpannableString> underlinedText;
    @NonNull
    public final y_2<Integer> infoColor;
    @NonNull
    public final y_2<Integer> mainColor;
    @NonNull
    public final y_2<Boolean> loading;
    @NonNull
    public final y_2<Boolean> errorVisible;
    @NonNull
    public final y_2<Boolean> addressVisible;
    @NonNull
    public final y_2<Boolean> hintVisible;
    @NonNull
    public final LiveData<Boolean> statusVisible;
    @NonNull
    public final LiveData<String> statusText;

    @NonNull
    @Override
    public LiveData<SpannableString> getUnderlinedText() {
        return this.underlinedText;
    }

    /**
     * Updated live data wrapper for place title.
     */
    @NonNull
    @Override
    public LiveData<String> getDestinationTitle() {
        return this.destinationTitle;
    }

    @NonNull
    @Override
    public LiveData<Integer> getInfoColor() {
        return infoColor;
    }

    @Override
    public LiveData<Integer> getDropoffIcon() {
        return dropoffIcon;
    }

    @Override
    public LiveData<Integer> getPickupIcon() {
        return pickupIcon;
    }

    /**
     * Cancel and reset have no effect on this screen.
     */
    @Override
    public void onCancelClick(@NonNull final View v) {
    }

    @Override
    public void onResetClick(@NonNull final View v) {
    }

    @NonNull
    @Override
    public LiveData<String> getTitleText() {
        return titleText;
    }

    @NonNull
    @Override
    public LiveData<String> getSubtitleText() {
        return subtitleText;
    }

    @NonNull
    @Override
    public LiveData<String> getStatusText() {
        return statusText;
    }

    @Override
    public LiveData<Boolean> getStatusVisible() {
        return statusVisible;
    }

    @NonNull
    @Override
    public LiveData<String> getConfirmLabel() {
        return confirmLabel;
    }

    @NonNull
    @Override
    public LiveData<String> getAddressText() {
        return addressText;
    }

    @NonNull
    @Override
    public LiveData<String> getHintText() {
        return hintText;
    }

    @Override
    public LiveData<Boolean> getAddressVisible() {
        return addressVisible;
    }

    @Override
    public LiveData<Boolean> getHintVisible() {
        return hintVisible;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> getErrorVisible() {
        return errorVisible;
    }

    public LiveData<Boolean> getButtonEnabled() {
        return buttonEnabled;
    }

    @NonNull
    public LiveData<Integer> getMainColor() {
        return mainColor;
    }

    @NonNull
    public LiveData<SpannableString> getUnderlineSpan() {
        return underlineSpan;
    }

    @Override
    public void onConfirmClick(@NonNull final View v) {
        // Reads the latest reverse-geocoding result at click time. If there is no result, the
        // click does nothing.
        final ReverseGeocodingResult result = ReverseGeocodingProvider.result.getValue();
        if (result != null) {
            final class PlaceConfirmCallback extends j_2 implements a_2 {
                @Override
                public Object f() {
                    // If PaymentStore.cardToken.d() is non-null, a PaymentApi for the same result
                    // goes to a0_2.x together with this view model's scope and the IO dispatcher.
                    // Otherwise FlowController.determineState decides the next state.
                    if (PaymentStore.cardToken.d() != null) {
                        a0_2.x(ViewModelScope.getViewModelScope(ChooseDestinationViewModel.this), Dispatchers.getIO(), null, new PaymentApi(result, null), 2, null);
                    } else {
                        FlowController.determineState();
                    }
                    return q_2.a;
                }

                PlaceConfirmCallback() {
                    super(0);
                }
            }
            // The callback is given to selectPlace together with the place built from the
            // geocoding result.
            getBookingActions().selectPlace(result.toPlace(),
                    new PlaceConfirmCallback());
        }
    }

    public ChooseDestinationViewModel(@Nullable final Place repo,
                                      final boolean mode) {
        super(repo, mode);

        this.titleText = n0_2.a(PaymentStore.cardSelection, com.hivemq.client.internal.netty.c_2.Z);

        w_2<String> destTitle = new w_2<>();
        // Registers both ReverseGeocodingProvider.result and ReverseGeocodingProvider.loading with
        // the title holder, each through its own adapter, tagged 1 and 2.
        destTitle.m(ReverseGeocodingProvider.result, new TitleObserverAdapter(this, destTitle, 1));
        destTitle.m(ReverseGeocodingProvider.loading, new ObserverAdapter(this, destTitle, 2));
        this.destinationTitle = destTitle;

        // The pickup row shows the disabled pickup drawable and the destination row shows the
        // normal drop-off drawable. Nothing in this class changes either one afterwards.
        this.pickupIcon = new y_2<>(R.drawable.pickup_disabled);
        this.dropoffIcon = new y_2<>(R.drawable.dropoff);

        this.buttonEnabled = n0_2.a(AppConfig.destinationImageState, RideFieldMapper.MAP_BUTTON_ENABLED);
        new y_2<>("");
        // Address, hint, subtitle, underlined text, loading and error start empty or false, and
        // this class never sets them again.
        this.addressText = new y_2<>("");
        this.addressVisible = new y_2<>(false);
        this.hintText = new y_2<>("");
        this.hintVisible = new y_2<>(false);
        this.subtitleText = new y_2<>("");
        this.underlinedText = new y_2<>(new SpannableString(""));
        this.loading = new y_2<>(false);
        this.errorVisible = new y_2<>(false);

        // The underline span covers positions 0 to 0 of an empty string.
        final SpannableString ss = SpannableString.valueOf("");
        ss.setSpan(new UnderlineSpan(), 0, 0, 0);
        this.underlineSpan = new y_2<>(ss);

        // Both colours are resolved once here from the app instance, using the info and main text
        // colour resources.
        this.infoColor = new y_2<>(ColorCompat.Resolver.getColor(App.getInstance(), R.color.colorTextInfo));
        this.mainColor = new y_2<>(ColorCompat.Resolver.getColor(App.getInstance(), R.color.colorTextMain));
        // Like buttonEnabled, statusText and statusVisible are derived from
        // AppConfig.destinationImageState.
        this.statusText = n0_2.a(AppConfig.destinationImageState, com.hivemq.client.internal.netty.c_2.a0);
        this.statusVisible = n0_2.a(AppConfig.destinationImageState, RideFieldMapper.MAP_LOADING);

        // The confirm label is read once at construction from R.string.label_confirm_destination
        // through AppStrings.getStringChecked.
        final String selectText = AppStrings.getStringChecked(R.string.label_confirm_destination, "App.instance.getString(id)");
        this.confirmLabel = new y_2<>(selectText);
    }
}
