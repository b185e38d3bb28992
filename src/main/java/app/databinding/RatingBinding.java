/*
 * Abstract data-binding base that holds a RatingBar and its label TextView and declares no binding
 * variables of its own; subclasses supply the views positionally, label first.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RatingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView ratingLabel;

    public RatingBinding(Object bindingComponent, View root, int localFieldCount
            , TextView ratingLabel
            , RatingBar ratingBar
            , View deliveredAt
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ratingLabel = ratingLabel;
        this.ratingBar = ratingBar;
    }
}
