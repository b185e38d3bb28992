/*
 * Abstract data-binding base with a public MapViewModel field; subclasses implement setViewModel
 * to receive the model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import mapcluster.MapViewModel;

public abstract class BaseViewModelBinding extends ViewDataBinding {
    public MapViewModel viewModel;

    public BaseViewModelBinding(Object component, View view, int id) {
        super(component, view, id);
    }

    public abstract void setViewModel(MapViewModel data);
}
