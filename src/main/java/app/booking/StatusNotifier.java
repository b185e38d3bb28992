/*
 * Zero-argument function that reacts to a booking status update for the BookingStatusSubscriber it
 * holds. For an active booking, it posts a silent notification when the destination differs from
 * the stored selection, applies the update to the status cache and refreshes the foreground
 * notification. For an ended booking with a positive total amount, it checks display error,
 * payment webview, rating, cross-sell and vehicle assignment. It then either applies the update
 * directly or launches a reset coroutine on the main dispatcher. Finally it stops the foreground
 * service unless a cross-sell is present.
 */
package app.booking;

import android.app.Application;
import android.os.Bundle;


import com.dalsalin.client.App;
import com.dalsalin.client.R;
import com.dalsalin.client.business.android.ForegroundService;

import app.booking.state.PaymentStore;
import app.booking3.Booking;
import app.booking3.FareQuote;
import app.camera.AppStrings;
import app.ui.NotificationChannels;

import notifications.Toaster;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import fentetix.Place;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StatusNotifier extends Lambda implements Function0 {
    public final Booking booking;
    public final BookingStatusSubscriber subscriber;

    @Override
    public Object invoke() {
        // An inactive booking does nothing unless totalAmount is positive, and null counts as 0.
        // For example, an ended booking with amount 0 returns Unit without changing any state.
        if (!booking.isActive()) {
            PaymentStore paymentStore = PaymentStore.instance;
            Number totalAmount = (Long) PaymentStore.totalAmount.d();
            if ((totalAmount == null ? Long.valueOf(0L) : totalAmount).longValue() > 0L) {
                // The checks run in a fixed order and the first match wins: display error, webview
                // flag, canRate, cross-sell, then vehicleAssignedTs.
                if (booking.getDisplayError() == null) {
                    FareQuote fareQuote = booking.getPayment();
                    if ((fareQuote == null ? null : fareQuote.getWebviewOpen()) == null) {
                        if (booking.getCanRate()) {
                            subscriber.statusCache.applyBookingUpdate(booking, DefaultUnitAction.Instance);
                        } else if (booking.getXSell() != null) {
                            subscriber.statusCache.applyBookingUpdate(booking, DefaultUnitAction.Instance);
                            BuildersKt.launch(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new OrderStatusResetCoroutine(null));
                        } else if (booking.getVehicleAssignedTs() == 0L) {
                            GlobalScope globalScope = GlobalScope.INSTANCE;
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            OrderStatusClearCoroutine orderStatusClearCoroutine = new OrderStatusClearCoroutine(booking, null);
                            BuildersKt.launch(globalScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, orderStatusClearCoroutine);
                        } else {
                            GlobalScope globalScope2 = GlobalScope.INSTANCE;
                            CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
                            OrderStatusErrorCoroutine orderStatusErrorCoroutine = new OrderStatusErrorCoroutine(booking, null);
                            BuildersKt.launch(globalScope2, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, orderStatusErrorCoroutine);
                        }
                    } else {
                        subscriber.statusCache.applyBookingUpdate(booking, DefaultUnitAction.Instance);
                        ForegroundService.sendAction(ForegroundService.Action.StopService);
                    }
                } else {
                    subscriber.statusCache.applyBookingUpdate(booking, DefaultUnitAction.Instance);
                    ForegroundService.sendAction(ForegroundService.Action.StopService);
                }
                // Runs after whichever branch above was taken, still only for a positive amount.
                // Example: amount 500, no cross-sell and boardedTs 1200 post the trip-ended
                // notification with open_rating set, then send StopService.
                if (booking.getXSell() == null) {
                    if (booking.getBoardedTs() > 0L) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("open_rating", true);
                        Toaster toaster = NotificationChannels.instance;
                        App app = App.getInstance();
                        Objects.requireNonNull(toaster);
                        toaster.show(app, NotificationChannels.appChannel,
                                AppStrings.getStringChecked(R.string.notifications_app_name, "App.instance.getString(id)"),
                                AppStrings.getStringChecked(R.string.message_trip_ended, "App.instance.getString(id)"),
                                bundle);
                    }
                    ForegroundService.sendAction(ForegroundService.Action.StopService);
                }
            }
        } else {
            BookingStatusSubscriber subscriber = this.subscriber;
            Booking booking = this.booking;
            Objects.requireNonNull(subscriber);
            PaymentStore paymentStore = PaymentStore.instance;
            // The destination is compared with selectedCardItem by equality, and a null
            // destination never triggers the notification.
            Place selectedCard = PaymentStore.selectedCardItem.d();
            Place updatedDestination = booking.getDestination();
            if (updatedDestination != null && !Intrinsics.areEqual(updatedDestination, selectedCard)) {
                Application application = App.getInstance();
                String string = application.getString(R.string.message_changed_destination);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026sage_changed_destination)");
                String format = String.format(string, updatedDestination.getName());
                NotificationChannels notificationChannels = NotificationChannels.instance;
                Objects.requireNonNull(notificationChannels);
                Toaster.NotificationConfig channel = NotificationChannels.appSilentChannel;
                String string2 = application.getString(R.string.notifications_app_name);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.notifications_app_name)");
                notificationChannels.show(application, channel, string2, format, null);
            }
            // Applied whether or not the destination notification was shown.
            this.subscriber.statusCache.applyBookingUpdate(this.booking, DefaultUnitAction.Instance);
            ForegroundService.sendAction(ForegroundService.Action.UpdateNotification);
        }
        return Unit.INSTANCE;
    }

    public StatusNotifier(Booking booking, BookingStatusSubscriber bookingStatusSubscriber, Function0<Unit> function0) {
        super(0);
        // Both captured values are read each time invoke runs, not copied at that moment.
        this.booking = booking;
        this.subscriber = bookingStatusSubscriber;
    }
}
