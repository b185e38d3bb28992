package listeners;

import android.view.View;

import com.dalsalin.client.ui.main.fentetix.options.how_to_ride.HowToRideActivity;

/**
 * Click listener whose kind picks the owner and the action. Kind 3: the how-to-ride screen's
 * close icon finishes the screen.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                ((HowToRideActivity) owner).finish();
                return;
            default:
                return;
        }
    }
}
