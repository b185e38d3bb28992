/*
 * Declares the abstract holder for a detail layout: three icons, a description text, an action
 * button, a RecyclerView and a RelativeLayout container. A subclass supplies the constructor
 * arguments and implements the three setters, which fill the enabled, subtitle and title
 * variables. The constructor passes the binding component, root and observable-slot count up to
 * ViewDataBinding before storing the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailBinding extends ViewDataBinding {

    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView description;
    public final Button actionButton;
    public final RecyclerView recyclerView;
    public final RelativeLayout container;
    public Boolean enabled;
    public String subtitle;
    public String title;

    public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
             ImageView firstIcon,  ImageView secondIcon,
             ImageView thirdIcon,  LinearLayout trailingLayout,
             Button actionButton,  RelativeLayout container,
             RecyclerView recyclerView,  TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.actionButton = actionButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.description = description;
    }

    /**
     * Implementations store the value in the field of the same name and rebind; the same holds for
     * the two setters below.
     */
    public abstract void setEnabled(Boolean enabled);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

}
