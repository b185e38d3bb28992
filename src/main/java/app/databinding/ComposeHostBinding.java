/*
 * Abstract data binding for a layout whose bound view is a single ComposeView, with setViewModel
 * left to subclasses to receive a SplashViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import app.splash.SplashViewModel;

public abstract class ComposeHostBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public ComposeHostBinding(Object obj, View view, int i, ComposeView composeView) {
        super(obj, view, i);
        this.composeView = composeView;
    }

    public abstract void setViewModel(SplashViewModel splashViewModel);
}
