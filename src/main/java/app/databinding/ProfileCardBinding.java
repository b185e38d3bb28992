/*
 * Abstract binding that holds four views of a card (a name TextView, an avatar ImageView, a
 * subtitle TextView and a badge TextView) together with a nullable RideInfo item variable. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * then stores the views, and setItem() is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fentetix.RideInfo;

// Binding classes between xml views and view logic

public abstract class ProfileCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView badgeView;
    // variables
    @Nullable
    public RideInfo item;

    public ProfileCardBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , TextView nameView
        , ImageView avatarView
        , TextView subtitleView
        , TextView badgeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.avatarView = avatarView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
    }

    public abstract void setItem(@Nullable RideInfo item);


}
