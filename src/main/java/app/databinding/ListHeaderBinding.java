/*
 * Abstract data-binding base that pairs a header TextView with a RecyclerView and declares a
 * nullable FareDetailsViewModel variable, whose setter subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fare.breakdown.FareDetailsViewModel;

public abstract class ListHeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments come in the order recycler, header text, header container, so subclasses must
     * supply them positionally in that order.
     */
    public ListHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , TextView headerText
            , FrameLayout headerContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.headerText = headerText;
    }

    // variables
    @Nullable
    public FareDetailsViewModel viewModel;

    public abstract void setViewModel(FareDetailsViewModel viewModel);
}
