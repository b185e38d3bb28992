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

    public abstract int getLayoutId();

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

    public void observeViewModel() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        if (binding != null) {
            binding.setLifecycleOwner(this);
        }
        observeViewModel();
    }
}
