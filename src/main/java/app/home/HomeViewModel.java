package app.home;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.y_2;

import com.dalsalin.client.R;

import app.booking.state.PaymentStore;

import app.ride.pickup.RideFieldMapper;

import app.ui.fragment.BaseViewModel;

import app.ui.text.DisplayTextMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each text is built by n0_2.a from a PaymentStore value and a mapper; subtitle, footer and hint
 * all read allowedCurrencies.
 */
public final class HomeViewModel extends BaseViewModel {

    public final LiveData<String> titleText;
    public final LiveData<String> subtitleText;
    public final LiveData<String> footerText;
    public final LiveData<String> hintText;

    public final y_2<Integer> selectedIndex;

    public HomeViewModel() {
        titleText = n0_2.a(PaymentStore.selectedOrder, DisplayTextMapper.ADD_TIP_MESSAGE);
        subtitleText = n0_2.a(PaymentStore.allowedCurrencies, RideFieldMapper.FIRST_ITEM);
        footerText = n0_2.a(PaymentStore.allowedCurrencies, DisplayTextMapper.SECOND_ITEM_TEXT);
        hintText = n0_2.a(PaymentStore.allowedCurrencies, RideFieldMapper.THIRD_ITEM);
        // Starts as null, so observers must handle the case where nothing is selected yet.
        selectedIndex = new y_2<>(null);
    }

    /**
     * Background and text color come from the same flag, so they always switch together.
     */
    public static void applyStatusStyle(TextView view, boolean active) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setBackgroundResource(active
                ? R.drawable.selector_rounded_full_primary
                : R.drawable.selector_rounded_full_gray);
        Context context = view.getContext();
        int colorRes = active ? R.color.colorTextWhite : R.color.colorTextMain;
        Object obj = r3.a_2.a;
        view.setTextColor(r3.a_2.c_2.a(context, colorRes));
    }

    public static final class Factory implements r0_2.b_2 {
        @Override
        public <T extends p0_2> T a(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // Accepts HomeViewModel or any supertype of it; any other class gets
            // IllegalArgumentException.
            if (!modelClass.isAssignableFrom(HomeViewModel.class)) {
                throw new IllegalArgumentException();
            }
            return (T) new HomeViewModel();
        }

        @Override
        public p0_2 b(Class modelClass, s4.a_2 extras) {
            return s0_2.a(this, modelClass, extras);
        }
    }
}
