/*
 * Shared dialog button listeners. The which value stored at construction picks a branch in
 * onClick, and every branch dismisses the clicked dialog and does nothing else. The five static
 * instances carry which values 0 to 4, one for each screen that uses them, and the index of the
 * pressed button is ignored.
 */
package app.splash;

import android.content.DialogInterface;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.login.phone_number.PhoneInputFragment;
import com.dalsalin.client.ui.payment.methods.PaymentMethodsFragment;
import intrinsics.Intrinsics;
import app.rental.BaseDetailsListFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public static final DialogClickListener introDismissListener = new DialogClickListener(0);
    public static final DialogClickListener phoneInputDismissListener = new DialogClickListener(1);
    public static final DialogClickListener plainDismissListener = new DialogClickListener(2);
    public static final DialogClickListener dialogDismissListener = new DialogClickListener(3);
    public static final DialogClickListener paymentMethodsDismissListener = new DialogClickListener(4);
    /**
     * Values 0 to 3 have their own case; any other value, 4 included, goes to the default branch.
     */
    public final int which;

    public DialogClickListener(int which) {
        this.which = which;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.which) {
            case 0:
                int i2 = IntroFragmentActivity.NO_FLAGS;
                dialogInterface.dismiss();
                return;
            case 1:
                int i3 = PhoneInputFragment.DEFAULT_STATE;
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                int i4 = BaseDetailsListFragment.INITIAL_VALUE;
                // Only this branch checks the dialog against null by name before dismissing it.
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                return;
            default:
                int i5 = PaymentMethodsFragment.DEFAULT_INDEX;
                dialogInterface.dismiss();
                return;
        }
    }
}
