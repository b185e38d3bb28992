/*
 * Abstract data-binding base for a header with an icon, a title and a subtitle, plus a
 * FormViewModel status variable that subclasses bind through setStatus; RideDetailsBinding2
 * forwards its page view model here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.form.FormViewModel;

public abstract class StatusHeaderBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public FormViewModel status;

    public StatusHeaderBinding(Object component,
            View root,
            int fieldCount,
            ImageView icon,
            TextView title,
            TextView subtitle) {
        super(component, root, fieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setStatus(FormViewModel status);
}
