package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class that holds the views of the rating dialog. The constructor accepts the loading
 * progress bar but never stores it in a field.
 */
public abstract class RatingItemBinding3 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView driverIcon;
  public final TextView driverName;
  public final RatingBar rating;

  static {
    // DEFAULT_VALUE is fixed at 0 by this static block.
    DEFAULT_VALUE = 0;
  }

  public RatingItemBinding3(Object boundComponent, View root, int localFieldId,
      ImageView driverIcon, TextView driverName, ProgressBar loading, RatingBar rating) {
    super(boundComponent, root, localFieldId);
    this.driverIcon = driverIcon;
    this.driverName = driverName;
    this.rating = rating;
  }

  /** The dialog_rating layout inflated on its own, as the order details' rating dialog shows it. */
  public static RatingItemBinding3 inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalsalin.client.R.layout.dialog_rating, null, false);
  }

  /** The star bar (rating) under the name the order details read it by. */
  public RatingBar getRatingBar() {
    return rating;
  }

  /** The driver's photo (driverIcon) under the name the order details read it by. */
  public ImageView getDriverPhoto() {
    return driverIcon;
  }
}
