package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a title-and-input layout. A subclass passes its mapped views in parameter
 * order.
 */
public abstract class TitleInputBaseBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final EditText inputView;
    /** The error text under the input, which the code dialog fills. */
    @androidx.annotation.NonNull
    public final TextView errorView;


    public static final int DEFAULT_ID = 0;


    /**
     * localFieldCount goes to ViewDataBinding and sizes its table of observed fields. titleView,
     * inputView and errorView are kept as fields.
     */
    public TitleInputBaseBinding(Object bindingComponent, View root,
                                    int localFieldCount
                                    , TextView titleView
                                    , EditText inputView
                                    , TextView errorView

    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.inputView = inputView;
        this.errorView = errorView;
    }
}
