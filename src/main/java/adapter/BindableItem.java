package adapter;

import androidx.databinding.ViewDataBinding;

/**
 * One row kind of a {@link Matcher2}: names its layout, fills the row's binding from the model
 * (bind) and takes a tap on the row (prepare). The adapter sets {@link #binding} to the row being
 * bound or tapped before it calls bind or prepare, so an item that the adapter hands out for
 * several rows always works on the current one.
 */
public abstract class BindableItem<T, B extends ViewDataBinding> {
    public B binding;

    public abstract int getLayoutId();

    public abstract void prepare(int position, T data);

    public abstract void bind(int position, T data);
}
