/*
 * An observer bound to one ChoosePickupViewModel. It ignores the observed value and uses only the
 * change as its trigger.
 */
package app.ride.pickup;

import androidx.lifecycle.z_2;

/**
 * Re-evaluates whether the pickup can be confirmed when an observed value changes.
 */
public final class ResultObserver implements z_2 {
    public final int kind;
    public final ChoosePickupViewModel owner;

    public ResultObserver(final ChoosePickupViewModel vm, final int k) {
        this.kind = k;
        this.owner = vm;
    }

    @Override
    public final void d(final Object value) {
        // Kind 0 and every other kind do the same thing: they call updateCanConfirm on the owner.
        switch (kind) {
            case 0: {
                owner.updateCanConfirm();
                break;
            }

            default: {
                owner.updateCanConfirm();
                break;
            }
        }
    }
}
