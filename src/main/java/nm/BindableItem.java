package nm;

import androidx.databinding.ViewDataBinding;

/**
 * One row kind of an nm {@link Matcher2} list: names its layout, fills the row's binding from the
 * model and handles a tap on the row. The adapter sets {@link #binding} to the row concerned
 * before it calls bind or onSelect, so one item can serve several rows.
 */
public abstract class BindableItem {
    public ViewDataBinding binding;

    public abstract int getLayoutRes();

    public abstract void bind(int position, Object model);

    public abstract void onSelect(int position, Object model);
}
