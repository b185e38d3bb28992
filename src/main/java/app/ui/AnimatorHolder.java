/*
 * Keeps one static ValueAnimator slot shared across the ui package.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class AnimatorHolder {

    public static ValueAnimator animator;

    public static final class EmptyHolder {
    }
}
