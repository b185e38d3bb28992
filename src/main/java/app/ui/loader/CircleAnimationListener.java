/*
 * Drives three expanding circles from one animator. Each frame it parses the animated value and
 * derives a progress for each circle, offset by a third of ANIMATION_SIZE per circle plus a
 * quarter-size delay. It switches on that circle's static show flag in LoaderViewModel once the
 * value passes its start, and styles each shown circle through CircleStyler.
 */
package app.ui.loader;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class CircleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView firstCircle;
    public final ImageView secondCircle;
    public final ImageView thirdCircle;

    public CircleAnimationListener(ImageView imageView, ImageView imageView2, ImageView imageView3) {
        this.firstCircle = imageView;
        this.secondCircle = imageView2;
        this.thirdCircle = imageView3;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ImageView first = this.firstCircle;
        ImageView second = this.secondCircle;
        ImageView third = this.thirdCircle;
        // The animator is built with ofInt, so the value is an Integer; parsing its text yields
        // the float used below.
        float animatedValue = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
        int size = LoaderViewModel.ANIMATION_SIZE;
        float sizeF = size;
        // Adding one full size keeps every operand of % non-negative, since the largest
        // subtraction is about 0.666 plus 0.25 of the size. With a size of 900, the second circle
        // starts when the value passes 524.7, where (900 + 524.7 - 299.7 - 225) % 900 = 0.
        float shifted = sizeF + animatedValue;
        // each circle starts a third of the cycle after the previous one
        float firstOffset = size * 0 * 0.333F;
        float delay = 0.25F * sizeF;
        float firstProgress = (shifted - firstOffset - delay) % sizeF;
        float secondOffset = size * 1 * 0.333F;
        float secondProgress = (shifted - secondOffset - delay) % sizeF;
        float thirdOffset = size * 2 * 0.333F;
        float thirdProgress = (shifted - thirdOffset - delay) % sizeF;
        // These static flags are only ever set to true here, so a circle once shown keeps being
        // styled on later passes.
        if (animatedValue > firstOffset + delay) {
            LoaderViewModel.showFirstCircle = true;
        }
        if (animatedValue > secondOffset + delay) {
            LoaderViewModel.showSecondCircle = true;
        }
        if (animatedValue > delay + thirdOffset) {
            LoaderViewModel.showThirdCircle = true;
        }
        if (LoaderViewModel.showFirstCircle) {
            LoaderViewModel.CircleStyler.applyStyle(first, firstProgress);
        }
        if (LoaderViewModel.showSecondCircle) {
            LoaderViewModel.CircleStyler.applyStyle(second, secondProgress);
        }
        if (LoaderViewModel.showThirdCircle) {
            LoaderViewModel.CircleStyler.applyStyle(third, thirdProgress);
        }
    }
}
