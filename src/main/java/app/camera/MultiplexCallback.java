/*
 * Runs one of several unrelated pieces of logic through a single callback object, chosen by the
 * type code given at construction. As a function, code 22 picks a battery icon, code 23 decides
 * whether a pickup offer counts, and any other code builds a payment failure message. Failure of a
 * task logs the error and closes the owning activity, while success does nothing.
 */
package app.camera;

import android.app.Activity;
import android.content.Intent;

import androidx.arch.core.util.Function;

import com.dalsalin.client.App;
import com.dalsalin.client.EntryPointActivity;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;

import java.util.Arrays;

import fentetix.select.FentetixSelectViewModel;
import app.rental.HailViewModel;
import app.ride.pickup.ChoosePickupViewModel;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import expense.business.PaymentMethod;
import app.booking3.Booking;
import app.booking3.FleetOffer;
import fentetix.MicroVehicle;
import fentetix.MicroVehicleOffer;
import kotlin.ranges.IntRange;

/**
 * The owner is cast to a different class for each type code, so a code paired with the wrong owner
 * fails with a ClassCastException.
 */
public final class MultiplexCallback implements Function, OnFailureListener, OnSuccessListener {
    public final int type;
    public final Object owner;

    public MultiplexCallback(Object owner, int type){
        this.type = type;
        this.owner = owner;
    }

    @Override
    public Object apply(Object val) {
        switch (type){
            case 22: {
                FentetixSelectViewModel viewModel = (FentetixSelectViewModel) owner;
                Integer batteryLevel = null;
                // The argument is ignored here: the level comes from the offer the view model
                // currently holds.
                MicroVehicleOffer offer = viewModel.getSelectedPosition().getValue();
                if (offer != null) {
                    MicroVehicle vehicle = offer.getMicroVehicle();
                    if (vehicle != null) {
                        Float level = vehicle.getBatteryPercent();
                        if (level != null) {
                            // The cast drops the fraction, so a reading of 29.9 becomes 29 and
                            // picks the empty icon.
                            batteryLevel = (int) level.floatValue();
                        }
                    }
                }
                // Unknown or out-of-range levels fall back to the half icon.
                IntRange emptyRange = new IntRange(0, 29);
                int icon = R.drawable.battery_half;
                if (batteryLevel != null && emptyRange.contains(batteryLevel.intValue())) {
                    icon = R.drawable.battery_empty;
                } else {
                    IntRange halfRange = new IntRange(30, 59);
                    // Levels from 30 to 59 keep the half icon. Only 60 to 100 gives the full icon,
                    // so 45 stays half and 101 or a negative value also stays half.
                    if (!(batteryLevel != null && halfRange.contains(batteryLevel.intValue()))) {
                        IntRange fullRange = new IntRange(60, 100);
                        if (batteryLevel != null && fullRange.contains(batteryLevel.intValue())) {
                            icon = R.drawable.battery_full;
                        }
                    }
                }
                return icon;
            }
            case 23: {
                ChoosePickupViewModel viewModel = (ChoosePickupViewModel) owner;
                FleetOffer offer = (FleetOffer) val;
                // An inactive view model always yields false. Otherwise the result is true only
                // when an offer was passed in.
                return !viewModel.isActive ? Boolean.FALSE : Boolean.valueOf(offer != null);
            }
            default: {
                HailViewModel viewModel = (HailViewModel) owner;
                Booking booking = (Booking) val;
                // The booking passed in only selects the message kind. The card name is read from
                // the view model's current order.
                PaymentMethod.PaymentMethodType paymentType = booking.getPaymentMethod3().getType();
                String message;
                switch (paymentType) {
                    case Card: {
                        Booking current = viewModel.order.getValue();
                        String cardName;
                        PaymentMethod paymentMethod;
                        // A missing order or payment method leaves the card name empty, so the
                        // message still formats, just without a name.
                        if (current != null && (paymentMethod = current.getPaymentMethod3()) != null) {
                            cardName = paymentMethod.displayName();
                        } else {
                            cardName = "";
                        }
                        String format = AppStrings.getStringChecked(R.string.message_payment_failed_card, "App.instance.getString(id)");
                        // The card name is passed as the single format argument.
                        message = String.format(format, Arrays.copyOf(new Object[]{cardName}, 1));
                        break;
                    }
                    default:
                        message = AppStrings.getStringChecked(R.string.message_payment_failed, "App.instance.getString(id)");
                        break;
                }
                return message;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The received location is not used.
    }

    @Override
    public void onFailure(Exception e) {
        // The owner must be an EntryPointActivity. A null exception message is logged as an empty
        // string under the activity's simple class name.
        Activity activity = (EntryPointActivity) owner;
        String message = e.getMessage();
        android.util.Log.e(activity.getClass().getSimpleName(), message == null ? "" : message);
        // The intro opens only when neither the main nor the intro activity is open. The activity
        // finishes in every case.
        if (!App.getInstance().getMainActivityOpen() && !App.getInstance().getIntroActivityOpen()) {
            activity.startActivity(new Intent(activity, IntroFragmentActivity.class));
        }
        activity.finish();
    }
}
