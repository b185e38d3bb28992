/*
 * Lets one observer class serve two LiveData sources, with kind choosing the action: 0 goes back,
 * and any other value opens orders.
 */
package profile.ui;

import androidx.lifecycle.Observer;

import com.dalsalin.client.ui.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileObserver implements Observer
{
    public final int kind;
    public final ProfileActivity activity;

    public ProfileObserver(final ProfileActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final ProfileActivity activity = this.activity;
                // The Boolean is cast but never read, so any emission, including false, triggers
                // the action; a non-Boolean value fails the cast.
                final Boolean b = (Boolean)o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            default: {
                final ProfileActivity activity2 = this.activity;
                final Boolean b2 = (Boolean)o;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.openOrders();
                return;
            }
        }
    }
}
