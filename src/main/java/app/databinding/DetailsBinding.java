/*
 * Abstract data-binding base that exposes a title TextView, a subtitle TextView and a row
 * LinearLayout. It declares five nullable variables: a visibility flag, a title, a subtitle,
 * spanned text and a hint. Concrete subclasses implement the setter for each.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * Views arrive in the order title, row layout, subtitle, which is not the field declaration
     * order, so callers must pass them in exactly this sequence.
     */
    public DetailsBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView
            , LinearLayout rowLayout
            , TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.rowLayout = rowLayout;
        this.subtitleView = subtitleView;
    }

    // variables
    @Nullable
    public Boolean visible;public abstract void setVisible(Boolean visible);
    @Nullable
    public String title;public abstract void setTitle(String title);
    @Nullable
    public String subtitle;public abstract void setSubtitle(String subtitle);
    @Nullable
    public SpannableString spannedText;public abstract void setSpannedText(SpannableString spannedText);
    @Nullable
    public String hint;public abstract void setHint(String hint);
}
