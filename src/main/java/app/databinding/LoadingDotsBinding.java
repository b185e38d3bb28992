/*
 * Binds a LoaderViewModel to a RelativeLayout that holds three circle images. The view model's
 * repeating LiveData decides whether the container is visible. Each rebind hides all three
 * circles, clears LoaderViewModel's static circle flags and attaches a new CircleAnimationListener
 * over the circles to the view model's ValueAnimator. The animator and listener attached last are
 * kept in fields so the next rebind can detach the old listener first. Dirty bit 0x1 marks a
 * LiveData change, 0x2 marks setModel and 0x4 marks invalidateAll.
 */
package app.databinding;

import android.animation.ValueAnimator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;
import androidx.lifecycle.MutableLiveData;

import com.dalsalin.client.R;

import app.ui.loader.CircleAnimationListener;
import app.ui.loader.LoaderViewModel;

public class LoadingDotsBinding extends ImageGridBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Circle ids map to slots 1 to 3 of the binding array, which the constructor passes to the
        // superclass in that order; slot 0 is the root.
        viewIds.put(R.id.circle0, 1);
        viewIds.put(R.id.circle1, 2);
        viewIds.put(R.id.circle2, 3);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * The animator the current listener is registered on, held so that executeBindings can remove
     * that listener before attaching a new one.
     */
    @Nullable
    private ValueAnimator circleAnimator;
    @Nullable
    private ValueAnimator.AnimatorUpdateListener circleListener;

    /**
     * This constructor is invoked by the framework to create the binding subclass.
     */
    public LoadingDotsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private LoadingDotsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        super(bindingComponent, view, 1,
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[3]
        );

        dirtyFlags = -1L;
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask in executeBindings, so a full invalidation recomputes
            // visibility and restarts the animation even without a model change.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            @Nullable Object variable,
            int variableId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((MutableLiveData) variable, variableId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes arriving during the rebind set
        // fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LoaderViewModel viewModel = this.model;

        int containerVisibility;
        ValueAnimator animatorOfViewModel = null;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> viewModelLoading;
            if (viewModel != null) {
                animatorOfViewModel = viewModel.animator;
                viewModelLoading = viewModel.repeating;
            } else {
                viewModelLoading = null;
                animatorOfViewModel = null;
            }
            // Re-registering slot 0 moves observation to the current model's LiveData, or drops it
            // when the model is null.
            updateLiveDataRegistration(0, viewModelLoading);
            // safeUnbox turns a null or unset value into false, so with no model the container
            // ends up GONE.
            boolean isLoading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            containerVisibility = isLoading ? View.VISIBLE : View.GONE;
        } else {
            containerVisibility = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setVisibility(containerVisibility);

            // hide all dots and restart the animation that reveals them one by one
            RelativeLayout container = this.mboundView0;
            ImageView circle0 = (ImageView) container.findViewById(R.id.circle0);
            ImageView circle1 = (ImageView) container.findViewById(R.id.circle1);
            ImageView circle2 = (ImageView) container.findViewById(R.id.circle2);
            circle0.setVisibility(View.INVISIBLE);
            circle1.setVisibility(View.INVISIBLE);
            circle2.setVisibility(View.INVISIBLE);
            // These flags are static, so the reset applies to every LoaderViewModel instance, not
            // only the bound one.
            LoaderViewModel.showFirstCircle = false;
            LoaderViewModel.showSecondCircle = false;
            LoaderViewModel.showThirdCircle = false;
            // Without this removal, a rebind with the same animator would register a second
            // listener on it.
            if (circleAnimator != null) {
                circleAnimator.removeUpdateListener(circleListener);
                circleAnimator = null;
            }
            // The animation starts whenever the model supplies an animator, regardless of
            // isLoading; with no model the circles stay INVISIBLE.
            if (animatorOfViewModel != null) {
                circleListener = new CircleAnimationListener(circle0, circle1, circle2);
                circleAnimator = animatorOfViewModel;
                animatorOfViewModel.addUpdateListener(circleListener);
                animatorOfViewModel.start();
            }
        }
    }

    private boolean onChangeViewModelLoading(MutableLiveData observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets the LiveData bit; returning true tells the framework to schedule a
                    // rebind.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@Nullable LoaderViewModel model) {
        this.model = model;
        synchronized (this) {
            // 0x2 falls inside the 0x7 mask, so the next executeBindings reads the new model's
            // LiveData and animator.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

}
