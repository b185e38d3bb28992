package lm;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Activity base with a data-binding content view and a view model. The view model comes from
 * provideViewModel once and is kept; observeViewModel runs after the content view is set.
 */
public abstract class ViewModelBindingActivity<Tb extends ViewDataBinding, Tvm extends DriverListViewModel> extends g.e_2 implements MessageDialogHost {
    public Tb binding;
    private Tvm viewModel;

    /** The layout; a screen overrides this or getLayoutResId, the name some screens use. */
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return getLayoutId();
    }

    public abstract Tvm provideViewModel();

    public Tvm getViewModel() {
        if (viewModel == null) {
            viewModel = provideViewModel();
        }
        return viewModel;
    }

    public Tvm viewModel() {
        return getViewModel();
    }

    /** The view model under the name the scan screen uses. */
    public Tvm viewModelInstance() {
        return getViewModel();
    }

    /** Hands the view model to the binding once the content view is set; null where a screen binds nothing. */
    public kotlin.jvm.functions.Function0<kotlin.Unit> getViewInjector() {
        return null;
    }

    public void observeViewModel() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        if (binding != null) {
            binding.setLifecycleOwner(this);
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> injector = getViewInjector();
        if (injector != null) {
            injector.invoke();
        }
        observeViewModel();
    }
}
