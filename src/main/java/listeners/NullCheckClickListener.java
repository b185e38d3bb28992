/*
 * Adapts a view click into a Callback call that also carries the integer source id fixed at
 * construction.
 */
package listeners;

import android.view.View;

import java.util.Objects;

public final class NullCheckClickListener implements View.OnClickListener {
    public interface Callback {
        void onCallbackClick(int sourceId, View view);
    }

    public final NullCheckClickListener.Callback callback;
    public final int sourceId;

    public NullCheckClickListener(Callback params, int flags) {
        callback = params;
        sourceId = flags;
    }

    @Override
    public void onClick(View v) {
        // Fails with NullPointerException on click if the listener was built with a null callback.
        Objects.requireNonNull(callback);
        callback.onCallbackClick(sourceId, v);
    }
}
