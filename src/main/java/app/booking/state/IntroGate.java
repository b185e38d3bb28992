/*
 * Reads the enabled state of five PermissionCheck singletons. If any is not TRUE, it starts
 * IntroFragmentActivity with the calling activity's extras and a fade-out transition.
 */
package app.booking.state;

import android.content.Intent;

import com.dalsalin.client.R;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public final class IntroGate {
    public static final IntroGate INSTANCE = null;

    public static final PermissionCheck[] checks = {BookingUiState.INSTANCE, AuthState.INSTANCE, AppConfig.INSTANCE, PaymentStore.INSTANCE, CardState.INSTANCE};

    // Opens the intro screen unless every check is already enabled
    public static final void launchIntroIfNeeded(AppCompatActivity activity) {
        boolean allEnabled = true;
        for (PermissionCheck permissionCheck : checks) {
            // A null state counts as not enabled, and the loop stops at the first such check.
            if (!Intrinsics.areEqual(permissionCheck.getEnabled().d(), Boolean.TRUE)) {
                allEnabled = false;
                break;
            }
        }
        if (allEnabled) {
            return;
        }
        Intent intent = activity.getIntent();
        Intent intent2 = new Intent(activity, IntroFragmentActivity.class);
        // Copying the extras passes on whatever the launching intent carried to the intro screen.
        intent2.putExtras(intent);
        intent2.addFlags(268468224);
        activity.startActivity(intent2);
        // An enter animation of 0 means none, so only the exit fade is applied.
        activity.overridePendingTransition(0, R.anim.splash_fade_out);
    }
}
