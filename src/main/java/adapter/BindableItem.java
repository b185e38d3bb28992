package adapter;

import androidx.databinding.ViewDataBinding;

/**
 * One row kind of a {@link Matcher2}: names its layout and fills the row's binding from the model.
 * The adapter sets {@link #binding} to the row being bound before it calls prepare and bind, so an
 * item that the adapter hands out for several rows always works on the current one.
 */
public abstract class BindableItem<T, B extends ViewDataBinding> {
    public B binding;

    public abstract int getLayoutId();

    public abstract void prepare(int position, T data);

    public abstract void bind(int position, T data);
}
