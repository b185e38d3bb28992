/*
 * Binds a scrolling layout to a RideViewModel and a FareDetailsViewModel. The RideViewModel's
 * currentRide LiveData is observed as local field 0, and its PaymentMethod fills a label with the
 * display name and an image with the method's icon. The FareDetailsViewModel drives two cached
 * click listeners on the submit button and the description text. Setters, the LiveData callback
 * and invalidateAll set bits in dirtyFlags, and executeBindings snapshots and clears them,
 * updating only the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.dalsalin.client.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.payment.methods.RideViewModel;
import app.home.HomeViewModel;
import app.gardafen.FareDetailsViewModel;
import expense.business.PaymentMethod;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingAdapters;

public class MainGardaFenLandScreenBinding extends databinding.RatingItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 5 to 13 come from view ids. Slots 1 to 4 are left for the views whose tags the
    // constructor clears.
    sViewsWithIds.put(R.ViewIds.title, 5);
    sViewsWithIds.put(R.ViewIds.driver_image, 6);
    sViewsWithIds.put(R.ViewIds.label_total, 7);
    sViewsWithIds.put(R.ViewIds.separator_1, 8);
    sViewsWithIds.put(R.ViewIds.total, 9);
    sViewsWithIds.put(R.ViewIds.label_payment, 10);
    sViewsWithIds.put(R.ViewIds.separator_2, 11);
    sViewsWithIds.put(R.ViewIds.rating_bar, 12);
    sViewsWithIds.put(R.ViewIds.separator_3, 13);
  }

  public NoOpClickListener clickHandlerOne;
  public DelegateClickListener clickHandlerTwo;
  /**
   * Bit layout: 0x1 means the currentRide LiveData changed and 0x2 comes from the include
   * callback. 0x8 is the RideViewModel, 0x10 the FareDetailsViewModel and 0x20 a full invalidate.
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  public MainGardaFenLandScreenBinding(DataBindingComponent boundComponent, View root) {
    this(boundComponent, root, mapBindings(boundComponent, root, 14, null, sViewsWithIds));
  }

  private MainGardaFenLandScreenBinding(DataBindingComponent boundComponent, View root, Object[] bindings) {
    // Two observed local fields, ids 0 and 1, match the cases in onFieldChange.
    super(boundComponent, root, 2,
        (Button) bindings[4],
        (ImageView) bindings[6],
        null,
        null,
        (TextView) bindings[3],
        (TextView) bindings[10],
        (TextView) bindings[7],
        (TextView) bindings[2],
        (ImageView) bindings[1],
        (RatingBar) bindings[12],
        (View) bindings[8],
        (View) bindings[11],
        (View) bindings[13],
        null,
        (TextView) bindings[5],
        (TextView) bindings[9]);
    submitButton.setTag(null);
    descriptionText.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    ratingLabel.setTag(null);
    badgeImage.setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RideViewModel viewModel = detailViewModel;
    FareDetailsViewModel viewModel1 = mainViewModel;
    String viewModelCurrentRidePaymentDisplayName;
    String viewModelCurrentRideGetPaymentPaymentIcon;
    DelegateClickListener viewModelOnFareDetailsClickAndroidViewViewOnClickListener = null;
    NoOpClickListener viewModelNoop1AndroidViewViewOnClickListener;
    // 0x29 is 0x20, 0x8 and 0x1: a full invalidate, a new RideViewModel or a new LiveData value.
    // For example, a value posted to currentRide sets 0x1 and the payment method is read again.
    // setMainViewModel alone (0x10) skips this block.
    long dirtyFlagsAndBR_detailViewModel = dirtyFlags & 0x29L;
    if (dirtyFlagsAndBR_detailViewModel != 0) {
      LiveData<PaymentMethod> currentRide;
      if (viewModel != null) {
        currentRide = viewModel.currentRide;
      }
      else {
        currentRide = null;
      }
      // Registering on each relevant pass keeps the observer on the current view model's LiveData,
      // and passing null when there is no view model drops the earlier registration. The LiveData
      // is only observed once a lifecycle owner has been set on the binding.
      updateLiveDataRegistration(0, currentRide);
      PaymentMethod viewModelCurrentRidePaymentPaymentMethod;
      if (currentRide != null) {
        viewModelCurrentRidePaymentPaymentMethod = currentRide.getValue();
      }
      else {
        viewModelCurrentRidePaymentPaymentMethod = null;
      }
      // With no ride value both strings stay null, and the label and image are still updated below
      // with those nulls.
      if (viewModelCurrentRidePaymentPaymentMethod != null) {
        viewModelCurrentRidePaymentDisplayName = viewModelCurrentRidePaymentPaymentMethod.displayName();
        viewModelCurrentRideGetPaymentPaymentIcon = viewModelCurrentRidePaymentPaymentMethod.getIcon();
      }
      else {
        viewModelCurrentRideGetPaymentPaymentIcon = null;
        viewModelCurrentRidePaymentDisplayName = null;
      }
    }
    else {
      viewModelCurrentRideGetPaymentPaymentIcon = null;
      viewModelCurrentRidePaymentDisplayName = null;
    }
    // 0x30 is the FareDetailsViewModel bit 0x10 plus the full-invalidate bit 0x20.
    long dirtyFlagsAndBR_mainViewModel = dirtyFlags & 0x30L;
    // A null FareDetailsViewModel leaves both listeners null, which removes the click handlers
    // from the two views.
    if (dirtyFlagsAndBR_mainViewModel != 0 && viewModel1 != null) {
      viewModelNoop1AndroidViewViewOnClickListener = clickHandlerOne;
      if (viewModelNoop1AndroidViewViewOnClickListener == null) {
        // Cached in clickHandlerOne and reused, so each pass only repoints it at the current
        // model.
        viewModelNoop1AndroidViewViewOnClickListener = new NoOpClickListener();
        clickHandlerOne = viewModelNoop1AndroidViewViewOnClickListener;
      }
      viewModelNoop1AndroidViewViewOnClickListener.viewModel = viewModel1;
      viewModelOnFareDetailsClickAndroidViewViewOnClickListener = clickHandlerTwo;
      if (viewModelOnFareDetailsClickAndroidViewViewOnClickListener == null) {
        viewModelOnFareDetailsClickAndroidViewViewOnClickListener = new DelegateClickListener();
        clickHandlerTwo = viewModelOnFareDetailsClickAndroidViewViewOnClickListener;
      }
      viewModelOnFareDetailsClickAndroidViewViewOnClickListener.viewModel = viewModel1;
    }
    else {
      viewModelNoop1AndroidViewViewOnClickListener = null;
    }
    if ((dirtyFlagsAndBR_mainViewModel) != 0) {
      submitButton.setOnClickListener(viewModelOnFareDetailsClickAndroidViewViewOnClickListener);
      descriptionText.setOnClickListener(viewModelNoop1AndroidViewViewOnClickListener);
    }
    if ((dirtyFlagsAndBR_detailViewModel) != 0) {
      BindingAdapters.setText(ratingLabel, viewModelCurrentRidePaymentDisplayName);
      ImageView badgeImageView = badgeImage;
      // The credit-card drawable is resolved from the image view's own context and passed to
      // RideViewModel.loadImage along with the icon value.
      RideViewModel.loadImage(badgeImageView, viewModelCurrentRideGetPaymentPaymentIcon,
          AppCompatResources.getDrawable(badgeImageView.getContext(), R.drawable.ic_credit_card_black_24dp));
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        {
          return onChangeDetailViewModelCurrentRide((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
      case 1:
        {
          return onChangeInclude((TippingBaseBinding) object, fieldId);
        }
    }
    return false;
  }

  @Override
  public void setDetailViewModel(RideViewModel detailViewModel) {
    this.detailViewModel = detailViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }

  @Override
  public void setHeaderViewModel(HomeViewModel headerViewModel) {
    this.headerViewModel = headerViewModel;
  }

  @Override
  public void setMainViewModel(FareDetailsViewModel mainViewModel) {
    this.mainViewModel = mainViewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(48);
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Assigns 0x20, which is in both masks in executeBindings, so the next pass redoes the payment
    // row and the listeners.
    synchronized(this) {
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  private boolean onChangeDetailViewModelCurrentRide(androidx.lifecycle.MutableLiveData DetailViewModelCurrentRideILastDetailViewModelCurrentRide, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInclude(TippingBaseBinding IncludeILastInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Forwards each click, with the clicked view, to the model's onFareDetailsClick. It is attached
   * to the submit button.
   */
  public static class DelegateClickListener implements View.OnClickListener {
    public FareDetailsViewModel viewModel;
    @Override
    public void onClick(View arg0) {
      viewModel.onFareDetailsClick(arg0);
    }
  }
  /**
   * Attached to the description text. It only checks that its model and the clicked view are
   * non-null and does nothing else.
   */
  public static class NoOpClickListener implements View.OnClickListener {
    public FareDetailsViewModel viewModel;
    @Override
    public void onClick(View arg0) {
      Objects.requireNonNull(viewModel);
      NullChecks.checkParameter(arg0, "v");
    }
  }
}
