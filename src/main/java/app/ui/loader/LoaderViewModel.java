/*
 * Runs a looping searching animation. A ValueAnimator counts linearly from 0 to ANIMATION_SIZE
 * over 3000 ms, and its end listener checks _repeating against TRUE and starts it again. start()
 * therefore sets the flag before starting, while stop() only clears it and lets the current pass
 * finish. CircleStyler turns a circle's progress into a size and an alpha, and the factory builds
 * this view model for ViewModelProvider.
 */
package app.ui.loader;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.y_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.fragment.BaseViewModel;

import h1.Intrinsics;

import util.DimensionUtils;

public final class LoaderViewModel extends BaseViewModel {
    public static final CircleStyler Companion = null;
    /**
     * Static, so shared by every instance; CircleAnimationListener sets and reads them, and
     * nothing here sets them back to false.
     */
    public static boolean showFirstCircle = false;
    public static boolean showSecondCircle = false;
    public static boolean showThirdCircle = false;
    /**
     * Computed once when the class loads and truncated to int; it is both the animator's end value
     * and a circle's full size.
     */
    public static final int ANIMATION_SIZE = (int) DimensionUtils.applyDimension(1, 320.0F);
    public final y_2<Boolean> _repeating = new y_2<>(Boolean.FALSE);
    /** _repeating, under the name the loader's binding shows the dots by. */
    public final y_2<Boolean> repeating = _repeating;
    public final ValueAnimator animator;

    public static final class CircleStyler {
        // grows the circle and fades it out as the progress approaches the full size
        public static final void applyStyle(View view, float progress) {
            // Worked example with a size of 900 and progress 225: the ratio is 0.25, and 0.25^0.6
            // ≈ 0.435 gives a width and height of 391. The alpha is 675/900 = 0.75. The exponent
            // below 1 makes a circle grow fastest early on.
            view.setVisibility(0);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int size = LoaderViewModel.ANIMATION_SIZE;
            double sizeD = size;
            double ratio = progress / sizeD;
            layoutParams.height = (int) (Math.pow(ratio, 0.6) * sizeD);
            layoutParams.width = (int) (Math.pow(ratio, 0.6) * sizeD);
            view.setLayoutParams(layoutParams);
            float sizeF = size;
            view.setAlpha((sizeF - progress) / sizeF);
        }
    }

    public static final class LoaderViewModelFactory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> cls) {
            // Only LoaderViewModel itself or one of its supertypes passes this check; any other
            // class throws IllegalArgumentException.
            if (cls.isAssignableFrom(LoaderViewModel.class)) {
                return (T) new LoaderViewModel();
            }
            throw new IllegalArgumentException();
        }
    }

    /**
     * The searching animation: start runs the pass and keeps repeating it, stop lets the running
     * pass end without a new one.
     */
    public final void start() {
        // The flag goes in before start so that the end of this pass already finds it TRUE and
        // restarts.
        _repeating.setValue(Boolean.TRUE);
        animator.start();
    }

    public final void stop() {
        // The animator is not cancelled; the running pass ends, and the end listener, no longer
        // finding TRUE, does not restart it.
        _repeating.setValue(Boolean.FALSE);
    }

    public LoaderViewModel() {
        ValueAnimator animator = ValueAnimator.ofInt(0, ANIMATION_SIZE);
        animator.setDuration(3000L);
        animator.setRepeatMode(1);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // restarts while the loader is still repeating
                if (Intrinsics.b(LoaderViewModel.this._repeating.d(), Boolean.TRUE)) {
                    // Starting again from onAnimationEnd produces the endless loop; it stops only
                    // once stop() has changed the flag.
                    animator.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        this.animator = animator;
    }
}
