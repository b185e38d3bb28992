/*
 * Abstract binding for a list screen with a title, a RecyclerView, an action button and a status
 * text, plus an AlternativeFleetsViewModel variable set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fleets.AlternativeFleetsViewModel;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public final ImageButton actionButton;

    public final RecyclerView recyclerView;

    public final TextView statusText;

    public final TextView titleText;

    /** statusText under the name the list screen's binding sets the subtitle through. */
    public final TextView subtitleText;

    public AlternativeFleetsViewModel viewModel;

    /**
     * The last TextView is stored twice, as statusText and as subtitleText, so text set through
     * either field shows in the same view; the parameter order is title, list, button, status.
     */
    public ToolbarListBinding(Object obj, View view, int i, TextView textView, RecyclerView recyclerView, ImageButton imageButton, TextView textView2) {
        super(obj, view, i);
        this.titleText = textView;
        this.recyclerView = recyclerView;
        this.actionButton = imageButton;
        this.statusText = textView2;
        this.subtitleText = textView2;
    }

    public abstract void setViewModel(AlternativeFleetsViewModel alternativeFleetsViewModel);
}
