/*
 * Observes one of the surge dialog's sources for a SurgeViewModel. Whatever its kind, each change
 * makes the target rebuild its title, so kind only labels the source: the model registers 0 for
 * the surge config and 1 for the payment method.
 */
package app.booking4;

import androidx.lifecycle.Observer;

public final class SurgeObserver implements Observer {

    public final int kind;

    public final SurgeViewModel target;

    public SurgeObserver(SurgeViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @java.lang.Override()
    public final void onChanged(java.lang.Object o) {
        switch (kind) {
            case 0:
                {
                    // surge changed
                    target.updateTitle();
                    return;
                }
            default:
                {
                    // payment method changed
                    target.updateTitle();
                    return;
                }
        }
    }
}
