/*
 * Shows a cross-sell fleet offer on a ride-flow screen. Both the lazy RideViewModel and
 * onViewCreated read the current XSell from PaymentStore.paymentMethodRequest: the first takes its
 * payment method and the second takes its fleet offer. The refresh callback binds the screen's
 * SearchViewModel to the layout and the RideViewModel to the nested image list. onViewCreated
 * fills the trip-info card from the offer: strikethrough label, subtitle, icon, details
 * visibility, text colours and backgrounds. It then gives the image list its bordered background
 * whether or not an offer exists.
 */
package com.dalsalin.client.ui.main.ride.flow.xsell;

import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ImageListBinding;
import app.databinding.ViewModelProgressBinding;

import app.booking3.FleetOffer;
import app.booking3.XSell;

import app.payment.methods.RideViewModel;

import search.SearchViewModel;

import app.booking.state.PaymentStore;

import lm.DriverListViewModel;
import app.ui.fragment.BaseFragment;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.Bundle;

public final class XSellFragment extends BaseFragment  {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Layout inflated for this screen, handed to BaseFragment through getLayoutResId.
     */
    public final int layoutId = com.dalsalin.client.R.layout.main__xsell_fragment;
    /**
     * Screen-level view model returned by getViewModel; bindAction casts it back to
     * SearchViewModel when binding.
     */
    public final SearchViewModel viewState = new SearchViewModel();
    /**
     * Built on first getValue, not at construction, so it sees the payment request current at that
     * moment. A missing XSell passes a null payment method to the factory. Because the fragment is
     * the ViewModelStore owner, later calls return the same RideViewModel instance for as long as
     * that store keeps it.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> {
        XSell xSell = (XSell) PaymentStore.paymentMethodRequest.getValue();
        return  (RideViewModel) new ViewModelProvider(
                XSellFragment.this,
                new RideViewModel.RideViewModelFactory(
                        xSell == null ? null : xSell.getPaymentMethod())
        ).get(RideViewModel.class);
    });
    /**
     * Returned as the refresh callback; if the binding is null, neither view model is attached and
     * it still returns Unit.
     */
    public final Function0<Unit> bindAction = () -> {
        ViewModelProgressBinding viewDataBinding = (ViewModelProgressBinding)XSellFragment.this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.setViewModel((SearchViewModel)XSellFragment.this.getViewModel());
        }

        // The image list is a nested binding, so it needs its own null check before getting the
        // RideViewModel.
        ImageListBinding imageList = ((ViewModelProgressBinding)XSellFragment.this.binding)!=null ? ((ViewModelProgressBinding)XSellFragment.this.binding).imageList : null;
        if (imageList != null) {
            imageList.setViewModel((RideViewModel)XSellFragment.this.viewModel.getValue());
        }

        return Unit.INSTANCE;
    };

    /**
     * Emptied by clearViewCache.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();


    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public DriverListViewModel getViewModel() {
        return this.viewState;
    }

    @Override
    public Function0<Unit> getRefreshCallback() {
        return this.bindAction;
    }

    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        String subtitle;
        String strikethrough;
        // Reads the payment request again at view creation; a null request or null fleet offer
        // skips the whole card setup and only the image-list background below is applied.
        XSell xSell = (XSell) PaymentStore.paymentMethodRequest.getValue();
        FleetOffer fleetOffer = xSell == null ? null : xSell.getFleet();
        if (fleetOffer != null) {

            FleetOffer.Labels labels = fleetOffer.getLabels();

            // A null labels object and a null strikethrough both become "", so the length checks
            // below never meet null; e.g. labels present with strikethrough null gives "".
            if (labels == null || (strikethrough = labels.getStrikethrough())== null){
                strikethrough = "";
            }

            FleetOffer.Labels labels1 = fleetOffer.getLabels();

            // Same normalisation for the subtitle: missing labels or missing subtitle yields "".
            if (labels1 != null){
                 if ((subtitle = labels1.getSubtitle()) == null)
                 {
                     subtitle = "";
                 }
            } else {
                 subtitle = "";
            }


            // An empty strikethrough hides the view; otherwise the text is struck through and the
            // view is shown again, in case it was hidden earlier.
            if (strikethrough.length() == 0) {
                ViewModelProgressBinding binding = (ViewModelProgressBinding) viewBinding;
                TextView textView;
                if (binding != null && binding.tripInfo != null
                        && (textView = binding.tripInfo.strikethroughText) != null) {
                    textView.setVisibility(View.GONE);
                }

            } else {
                ViewModelProgressBinding binding = (ViewModelProgressBinding) viewBinding;
                TextView textView;
                if (binding != null && binding.tripInfo != null
                        && (textView = binding.tripInfo.strikethroughText) != null) {
                    SpannableString spannableString = SpannableString.valueOf(strikethrough);
                    // The span covers the whole string, e.g. 0 to 5 for a five-character label;
                    // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge unstruck.
                    spannableString.setSpan(new StrikethroughSpan(), 0, strikethrough.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                }

                binding = (ViewModelProgressBinding) viewBinding;
                if (binding != null && binding.tripInfo != null
                        && (textView = binding.tripInfo.strikethroughText) != null) {
                    textView.setVisibility(View.VISIBLE);
                }


            }

            // Same hide-or-show pattern as the strikethrough, but the subtitle is set as plain
            // text with no span.
            if (subtitle.length() == 0) {
                ViewModelProgressBinding binding = (ViewModelProgressBinding) viewBinding;
                TextView textView;
                if (binding != null && binding.tripInfo != null && (textView = binding.tripInfo.subtitleText)!=null) {
                    textView.setVisibility(View.GONE);
                }

            } else {
                ViewModelProgressBinding binding = (ViewModelProgressBinding) viewBinding;
                TextView textView;
                if (binding != null && binding.tripInfo != null && (textView = binding.tripInfo.subtitleText)!=null) {
                    textView.setText(subtitle);
                }

                ViewModelProgressBinding binding1 = (ViewModelProgressBinding) viewBinding;
                if (binding1 != null && binding1.tripInfo != null && (textView = binding1.tripInfo.subtitleText)!=null) {
                    textView.setVisibility(View.VISIBLE);
                }

            }

            String iconUrl = fleetOffer.getIconUrl();
            // A null or empty URL skips Picasso and shows the bundled placeholder directly.
            if (iconUrl == null || iconUrl.length()==0) {
                ViewModelProgressBinding binding = (ViewModelProgressBinding) this.binding;
                ImageView imageView;
                if (binding != null && (binding.tripInfo) != null && (imageView = binding.tripInfo.iconImage) != null) {
                    imageView.setImageResource(com.dalsalin.client.R.drawable.fleet_placeholder);
                }

            } else {
                // Picasso loads the parsed URL asynchronously, showing the placeholder until the
                // image arrives; into is given no callback.
                RequestCreator imageRequest = Picasso.get()
                        .load(Uri.parse(fleetOffer.getIconUrl()));
                imageRequest.placeholder(com.dalsalin.client.R.drawable.fleet_placeholder);
                ViewModelProgressBinding  binding = (ViewModelProgressBinding) viewBinding;
                ImageView imageView;
                if (binding != null && (binding.tripInfo) != null) {
                    imageView = binding.tripInfo.iconImage;
                } else {
                    imageView = null;
                }
                imageRequest.into(imageView, null);


            }

            // Only visibility depends on the details value; this method does not set the details
            // text itself.
            String details = fleetOffer.getDetails();
            if (details == null || details.length()==0) {
                ViewModelProgressBinding binding = (ViewModelProgressBinding) viewBinding;
                TextView textView;
                if (binding != null && (binding.tripInfo) != null && (textView = binding.tripInfo.detailsText) != null) {
                    textView.setVisibility(View.GONE);
                }

            } else {
                ViewModelProgressBinding binding = (ViewModelProgressBinding) viewBinding;
                TextView textView;
                if (binding != null && (binding.tripInfo) != null && (textView = binding.tripInfo.detailsText) != null) {
                    textView.setVisibility(View.VISIBLE);
                }

            }

                // These colours are applied whenever an offer exists, regardless of which labels
                // were present. requireContext is safe here because onViewCreated runs while the
                // fragment is attached.
                ViewModelProgressBinding binding = (ViewModelProgressBinding) viewBinding;
                TextView  textView;
                if (binding != null && (binding.tripInfo) != null && (textView = binding.tripInfo.titleText) != null) {
                    textView.setTextColor(requireContext().getColor(com.dalsalin.client.R.color.colorTextMain));
                }


                binding =  (ViewModelProgressBinding) viewBinding;
                if (binding != null && (binding.tripInfo) != null && (textView = binding.tripInfo.nameText) != null) {
                         textView.setTextColor(requireContext().getColor(com.dalsalin.client.R.color.colorTextMain));
                }


                binding =  (ViewModelProgressBinding) viewBinding;
                if (binding != null && (binding.tripInfo) != null && (textView = binding.tripInfo.subtitleText) != null) {
                    textView.setTextColor(requireContext().getColor(com.dalsalin.client.R.color.colorTextMain));
                }


                binding =  (ViewModelProgressBinding) viewBinding;
                if (binding != null && (binding.tripInfo) != null && (textView = binding.tripInfo.detailsText) != null) {
                    textView.setTextColor(requireContext().getColor(com.dalsalin.client.R.color.colorTextMain));
                }


                // Gives the trip-info card's e view the white rounded background with grey stroke.
                binding =  (ViewModelProgressBinding) viewBinding;
                if (binding != null && binding.tripInfo!=null) {
                    View background = binding.tripInfo.e;
                    if (background != null) {
                        background.setBackgroundResource(com.dalsalin.client.R.drawable.background_white_rounded_corners_grey_stroke);
                    }
                }

                // Forces the outer binding's e view to full opacity (alpha 1.0).
                ViewDataBinding binding1  =  (ViewModelProgressBinding) viewBinding;
                if (binding1 != null) {
                    View view = binding1.e;
                    if (view != null) {
                        view.setAlpha(1.0f);
                    }
                }

            }

        // Runs even when there is no fleet offer, so the image list always gets the bordered
        // background.
        ViewModelProgressBinding binding = (ViewModelProgressBinding) viewBinding;
        if (binding != null && binding.imageList!=null) {
            View background = binding.imageList.e;
            if (background != null) {
                background.setBackgroundResource(com.dalsalin.client.R.drawable.background_white_rounded_corners_grey_stroke);
            }
        }

    }

}
