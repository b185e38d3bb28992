package activity;

import androidx.databinding.ViewDataBinding;

import app.ui.fragment.BaseBindingActivity;

/**
 * The data-binding activity base (BaseBindingActivity) under the name its screens extend. The
 * layout is given under either name, getLayoutId or getLayoutRes; a screen overrides one of them.
 */
public abstract class BindingActivity<Tb extends ViewDataBinding> extends BaseBindingActivity<Tb> {

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return getLayoutId();
    }
}
