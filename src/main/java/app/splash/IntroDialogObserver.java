/*
 * Observer for the intro activity whose action code, fixed at construction, chooses what each
 * change does. Code 0 shows an alert built from the view model's dialog title and message, 1 opens
 * the ride screen and 2 opens onboarding. Any other code reads the value as a UserProfile and
 * raises successEvent while isDialogShown is TRUE. Each branch casts the emitted value to its
 * expected type, but none reads it further.
 */
package app.splash;

import androidx.lifecycle.Observer;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import app.databinding.DrawerBinding2;
import intrinsics.Intrinsics;
import fentetix.UserProfile;

public final class IntroDialogObserver implements Observer {

    /**
     * Any code other than 0, 1 or 2 selects the profile branch.
     */
    public final int action;
    public final IntroFragmentActivity activity;

    public IntroDialogObserver(IntroFragmentActivity introFragmentActivity, int i) {
        this.action = i;
        this.activity = introFragmentActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.action;
        if (i == 0) {
            IntroFragmentActivity introFragmentActivity = this.activity;
            Boolean bool = (Boolean) obj;
            int i2 = IntroFragmentActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(introFragmentActivity, "this$0");
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(introFragmentActivity);
            String value = ((IntroViewModel) introFragmentActivity.getViewModel()).dialogTitle.getValue();
            // A null title leaves the dialog untitled, while a null message is shown as an empty
            // string.
            if (value != null) {
                builder.setTitle(value);
            }
            String value2 = ((IntroViewModel) introFragmentActivity.getViewModel()).dialogMessage.getValue();
            if (value2 == null) {
                value2 = "";
            }
            builder.setMessage(value2);
            // The OK button only dismisses the dialog, through the shared listener.
            builder.setPositiveButton(R.string.ok, DialogClickListener.introDismissListener);
            builder.create().show();
        } else if (i == 1) {
            IntroFragmentActivity introFragmentActivity2 = this.activity;
            Boolean bool2 = (Boolean) obj;
            int i3 = IntroFragmentActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(introFragmentActivity2, "this$0");
            IntroNavigator introNavigator = introFragmentActivity2.introNavigator;
            if (introNavigator != null) {
                // Only the activity is given. Mask 14 sets bits 2, 4 and 8, so the helper fills
                // name with "ride", the offer with null and finishCurrent with false.
                IntroNavigator.DefaultImpls.navigateToRide$default(introNavigator, introFragmentActivity2, null, null, false, 14, null);
            } else {
                // Reached when introNavigator was never set: it throws instead of navigating, and
                // throw null only ends the branch.
                Intrinsics.throwUninitializedPropertyAccessException("introNavigator");
                throw null;
            }
        } else if (i != 2) {
            IntroFragmentActivity introFragmentActivity3 = this.activity;
            UserProfile userProfile = (UserProfile) obj;
            int i4 = IntroFragmentActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(introFragmentActivity3, "this$0");
            if (Intrinsics.areEqual(((IntroViewModel) introFragmentActivity3.getViewModel()).isDialogShown.getValue(), Boolean.TRUE)) {
                ((IntroViewModel) introFragmentActivity3.getViewModel()).successEvent.setValue(true);
            }
        } else {
            IntroFragmentActivity introFragmentActivity4 = this.activity;
            Boolean bool3 = (Boolean) obj;
            int i5 = IntroFragmentActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(introFragmentActivity4, "this$0");
            IntroNavigator introNavigator2 = introFragmentActivity4.introNavigator;
            if (introNavigator2 != null) {
                // Onboarding receives the activity's binding and view model rather than the
                // activity itself.
                introNavigator2.navigateToOnboarding((DrawerBinding2) introFragmentActivity4.binding, (IntroViewModel) introFragmentActivity4.getViewModel());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("introNavigator");
                throw null;
            }
        }
    }
}
