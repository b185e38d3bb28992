/*
 * Picasso callback that reads a PaymentItem's current binding when a load fails. Success needs no
 * action, because PaymentItem never hides the view beforehand.
 */
package app.history.details;

import android.view.View;
import android.widget.ImageView;

import app.databinding.ProfileCardBinding;

import com.squareup.picasso.Callback;

// hides the payment icon of the row when it fails to load
public final class PaymentImageCallback implements Callback {
    public final PaymentItem row;

    @Override
    public void onError(Exception e) {
        // The binding is read when the failure arrives, not when the request starts, and a null
        // binding is tolerated.
        ProfileCardBinding binding = row.binding;
        ImageView imageView = null;
        if (binding != null) {
            imageView = binding.avatarView;
        }
        if (imageView != null)
            imageView.setVisibility(View.GONE);
    }
    @Override
    public void onSuccess() {}

    public PaymentImageCallback(PaymentItem row) { this.row = row; }
}
