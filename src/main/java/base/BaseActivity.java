package base;

import androidx.databinding.ViewDataBinding;

import app.ui.fragment.BaseBindingActivity;

/**
 * The data-binding activity base (BaseBindingActivity) under the name its screens extend. The
 * layout is given under either name, getLayoutId or getLayoutResId; a screen overrides one of them.
 */
public abstract class BaseActivity<Tb extends ViewDataBinding> extends BaseBindingActivity<Tb> {

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return getLayoutId();
    }
}
