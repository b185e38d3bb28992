/*
 * Binds the header row of the history details list from a RideInfo. The ride id string is used as
 * an image URL for the icon view. The view is first hidden, and a VisibilityCallback makes it
 * visible again only once the image loads. Afterwards the RideInfo is set as the binding's view
 * model.
 */
package app.history.details;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.dalsalin.client.R;

import fentetix.RideInfo;

import app.databinding.DetailRowBinding;
import adapter.BindableItem;
import app.rental.screen.HistoryItem;

import com.squareup.picasso.Picasso;
import kotlin.text.StringsKt;

public final class HeaderItem extends BindableItem<HistoryItem, DetailRowBinding> {
    public final RideInfo info;

    @Override
    public int getLayoutId() { return R.layout.row__history_details_header; }

    public HeaderItem(RideInfo info) { this.info = info; }

    @Override
    public void prepare(int position, HistoryItem data) {
    }

    @Override
    public void bind(int position, HistoryItem data) {
        String str;
        RideInfo rideInfo = this.info;
        if (rideInfo != null) {
            str = rideInfo.getRideId();
        } else {
            str = null;
        }
        DetailRowBinding detailRowBinding = this.binding;
        ImageView imageView = (detailRowBinding == null) ? null : detailRowBinding.iconView;
        if (str != null) {
            str = !StringsKt.isBlank(str) ? str : null;
            if (str != null) {
                // the image is always requested over https
                str = StringsKt.replace(str, "http://", "https://", false);
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        // Hiding the view first means a blank or missing URL leaves the icon gone instead of
        // showing what was there before.
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        if (str != null && imageView != null) {
            VisibilityCallback callback = new VisibilityCallback(imageView);
            Picasso.get().load(Uri.parse(str)).into(imageView, callback);
        }

        DetailRowBinding detailRowBinding2 = this.binding;
        if (detailRowBinding2 != null) {
            detailRowBinding2.setViewModel(this.info);
            return;
        }
    }
}
