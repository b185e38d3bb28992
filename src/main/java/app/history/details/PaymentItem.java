/*
 * Binds a payment row from a RideInfo. The RideInfo is set as the binding's item, then its status
 * string is loaded as an image URL into the avatar view. A PaymentImageCallback hides that view if
 * loading fails.
 */
package app.history.details;

import android.net.Uri;
import android.widget.ImageView;

import com.dalsalin.client.R;

import fentetix.RideInfo;

import app.databinding.ProfileCardBinding;
import adapter.BindableItem;
import app.rental.screen.HistoryItem;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.text.StringsKt;

public final class PaymentItem extends BindableItem<HistoryItem, ProfileCardBinding> {
    public final RideInfo payment;

    @Override
    public void prepare(int position, HistoryItem data) {
    }

    @Override
    public void bind(int position, HistoryItem data) {
        ImageView imageView;
        String str;
        ProfileCardBinding profileCardBinding = this.binding;
        if (profileCardBinding != null) {
            profileCardBinding.setItem(this.payment);
        }
        RideInfo rideInfo = this.payment;
        if (rideInfo != null) {
            str = rideInfo.getStatus();
        } else {
            str = null;
        }
        // A null or blank status makes no request, so the avatar keeps whatever it showed before.
        if (str != null) {
            if (StringsKt.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                RequestCreator request = Picasso.get().load(Uri.parse(str));
                ProfileCardBinding binding2 = this.binding;
                imageView = (binding2 != null) ? binding2.avatarView : null;
                // The callback holds this row rather than the view, so on error it hides the
                // avatar view of whatever binding the row has at that moment.
                request.into(imageView, new PaymentImageCallback(this));
                return;
            }
        }

    }

    @Override
    public int getLayoutId() { return R.layout.row__history_details_payment; }

    public PaymentItem(RideInfo payment) { this.payment = payment; }
}
