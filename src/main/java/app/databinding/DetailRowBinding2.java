/*
 * Abstract data-binding base for a detail row. The constructor passes the binding component, root
 * view and observed-field count to ViewDataBinding, then keeps final references to five of the
 * seven views it receives. Four nullable variables, a Boolean and three Strings, are plain public
 * fields that concrete subclasses set through the matching abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailRowBinding2 extends ViewDataBinding  {

    public final ImageView detailIcon;
    public final TextView detailTitle;
    public final ImageView detailBadge;
    public final TextView detailValue;
    public final TextView detailNote;
    public Boolean visible;
    public String primaryText;
    public String secondaryText;
    public String hint;

    /**
     * detailFrame and detailIndicator are accepted but not stored, so no field of this class
     * refers to them.
     */
    public DetailRowBinding2(Object bindingComponent, View root, int localFieldCount
                             , ImageView detailIcon
                             , TextView detailTitle
                             , FrameLayout detailFrame
                             , ImageView detailBadge
                             , TextView detailValue
                             , TextView detailNote
        , View detailIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.detailIcon = detailIcon;
        this.detailTitle = detailTitle;
        this.detailBadge = detailBadge;
        this.detailValue = detailValue;
        this.detailNote = detailNote;
    }

    public abstract void setVisible(Boolean visible);
    public abstract void setPrimaryText(String primaryText);
    public abstract void setSecondaryText(String secondaryText);
    public abstract void setHint(String hint);
}
