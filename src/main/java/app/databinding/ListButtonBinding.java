/*
 * Declares the abstract holder for a list screen made of a container, a close button, a
 * RecyclerView and an action button. It exposes a WhereToViewModel variable through setModel. The
 * constructor stores each view after passing the component, root and observable-slot count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ride.whereto.WhereToViewModel;

public abstract class ListButtonBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageButton closeButton;
    public final RecyclerView recyclerView;
    public final Button actionButton;

    public WhereToViewModel model;

    public ListButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
             LinearLayout container,
             ImageButton closeButton,
             Button actionButton,
             RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(WhereToViewModel model);

}
