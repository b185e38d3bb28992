/*
 * Observes LiveData values for the main activity and routes each one by the mode fixed at
 * construction. Mode 0 turns a payment result into a message dialog and then resets the stored
 * result. Mode 1 shows a driver-cancel notice, 2 and 9 set or clear the map markers, 3 refreshes
 * the side menu and 4 arms two timeout runnables. Mode 5 updates the map controller, 6 finishes
 * the activity, 7 goes back, 8 toggles a status text, and any other mode drives the debt banner.
 * The value's expected type depends on the mode, and each branch casts to that type.
 */
package app.flow;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.booking.state.SetPaymentResultAction;
import base.BaseActivity;
import billing.PaymentError;
import billing.PaymentResult;
import binding.MainActivityBinding;
import com.dalsalin.client.App;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.main.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import model.DebtInfo;
import store.ActionDispatcher;

import java.util.List;

public final class LiveDataObserver implements Observer {
    public final int mode;
    public final MainActivity activity;

    public LiveDataObserver(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0: {
                PaymentResult result = (PaymentResult) value;
                final MainActivity mainActivity = this.activity;
                String message;
                PaymentError paymentError;
                // only a non-blank error message is shown as is
                if (result == null || (paymentError = result.getError()) == null || (message = paymentError.getMessage()) == null || StringsKt.isBlank(message)) {
                    message = null;
                }
                // A null result gives a null status, which maps to -1 and reaches the default
                // branch; the result null check there means nothing is shown.
                PaymentResult.Status status = result == null ? null : result.getStatus();
                Function0 action;
                // The status ordinal goes through the activity's switch table. Table value 1 uses
                // the payment-failed text with EmptyLambda, and value 2 uses the pre-payment text
                // with PrePaymentFailedAction and true as the third argument.
                switch (status == null ? -1 : MainActivity.WhenMappings.$EnumSwitchMapping$0[status.ordinal()]) {
                    case 1:
                        if (message == null) {
                            message = mainActivity.getString(R.string.message_payment_failed_details);
                        }
                        action = EmptyLambda.INSTANCE;
                        mainActivity.showMessageDialog(false, message, false, action);
                        break;
                    case 2:
                        if (message == null) {
                            // This branch resolves its fallback text through the App instance,
                            // while the other two branches use the activity.
                            message = App.getInstance().getString(R.string.message_pre_payment_failed);
                        }
                        mainActivity.showMessageDialog(false, message, true, new PrePaymentFailedAction(mainActivity));
                        break;
                    default:
                        if (result != null) {
                            if (message == null) {
                                message = mainActivity.getString(R.string.error_check_network);
                            }
                            action = NoOpLambda.INSTANCE;
                            mainActivity.showMessageDialog(false, message, false, action);
                        }
                        break;
                }
                // This runs for every emission, null included, so the store's payment result is
                // set back to null whether or not a dialog was shown.
                final ActionDispatcher dispatcher = ((MapViewModel) mainActivity.getViewModel()).getDispatcher();
                dispatcher.dispatch(new SetPaymentResultAction(null));
                return;
            }
            case 1: {
                MainActivity mainActivity = this.activity;
                Long delay = (Long) value;
                // Only a delay above zero shows the driver-cancelled dialog; 0 or a negative value
                // returns without doing anything.
                if (delay.longValue() > 0) {
                    mainActivity.showMessageDialog(false, mainActivity.getString(R.string.message_driver_canceled), false, NoOpLambda3.INSTANCE);
                    return;
                }
                return;
            }
            case 2: {
                MainActivity mainActivity = this.activity;
                List list = (List) value;
                if (list != null) {
                    mainActivity.mapFragment.setMarkers(list);
                    return;
                }
                return;
            }
            case 3: {
                MainActivity mainActivity = this.activity;
                mainActivity.sideMenu.refresh();
                return;
            }
            case 4: {
                MainActivity mainActivity = this.activity;
                String str = (String) value;
                // Both paths first cancel everything queued on the handler. So a null string only
                // stops the timers, and each new non-null string restarts both from zero.
                if (str == null) {
                    mainActivity.handler.removeCallbacksAndMessages(null);
                    return;
                }
                mainActivity.handler.removeCallbacksAndMessages(null);
                // The short timeout fires 15 s after this emission and the long one 90 s after it,
                // unless a later emission clears them first.
                mainActivity.handler.postDelayed(mainActivity.shortTimeoutRunnable, 15000L);
                mainActivity.handler.postDelayed(mainActivity.longTimeoutRunnable, 90000L);
                return;
            }
            case 5: {
                MainActivity mainActivity = this.activity;
                mainActivity.mapController.update();
                return;
            }
            case 6: {
                MainActivity mainActivity = this.activity;
                mainActivity.finish();
                return;
            }
            case 7: {
                MainActivity mainActivity = this.activity;
                mainActivity.onBackPressed();
                return;
            }
            case 8: {
                BaseActivity baseActivity = this.activity;
                Boolean hidden = (Boolean) value;
                // The binding is read through BaseActivity and cast; while it is null the
                // visibility change is skipped.
                MainActivityBinding binding = (MainActivityBinding) baseActivity.binding;
                TextView view = binding == null ? null : binding.statusText;
                if (view != null) {
                    // 8 and 0 are View.GONE and View.VISIBLE, so true hides the status text and
                    // removes it from layout, and false shows it.
                    view.setVisibility(hidden.booleanValue() ? 8 : 0);
                    return;
                }
                return;
            }
            case 9: {
                MainActivity mainActivity = this.activity;
                mainActivity.mapFragment.clearMarkers();
                return;
            }
            default: {
                MainActivity mainActivity = this.activity;
                DebtInfo debtInfo = (DebtInfo) value;
                // A null DebtInfo hides the banner, a DebtInfo whose text is null or blank shows
                // the placeholder, and any other text shows the banner.
                if (debtInfo != null) {
                    String text = debtInfo.getText();
                    if (text == null || StringsKt.isBlank(text)) {
                        mainActivity.debtBanner.showPlaceholder();
                        return;
                    } else {
                        mainActivity.debtBanner.show();
                        return;
                    }
                } else {
                    mainActivity.debtBanner.hide();
                    return;
                }
            }
        }
    }
}
