/*
 * Finishes a cluster move animation: whether the animation ends or is cancelled, it places the
 * cluster options at the target point, runs the finish callback and clears the shared animator
 * slot in AnimatorHolder.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinjvm.Intrinsics;
import maps.ClusterOptions;
import fentetix.Position;

public final class AnimatorEndCallback extends AnimatorListenerAdapter {

    public final ClusterOptions clusterOptions;
    public final Position target;
    public final Function0<Unit> onFinished;
    /**
     * Makes sure the finishing steps run only once per animation run. Android calls onAnimationEnd
     * after onAnimationCancel, so without this flag a cancel would run them twice. The flag is
     * reset on start.
     */
    private boolean done;

    @Override
    public void onAnimationStart(Animator animation) {
        done = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.h(animation, "animation");
        if (done) return;
        done = true;
        // Snaps to the final point, so a cancelled animation still leaves the cluster at the
        // target.
        clusterOptions.setPosition(target.getPoint());
        onFinished.invoke();
        // Empties the shared slot only after the callback has run, so the callback still sees the
        // finishing animator there.
        AnimatorHolder.animator = null;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.h(animation, "animation");
        if (done) return;
        done = true;
        clusterOptions.setPosition(target.getPoint());
        onFinished.invoke();
        AnimatorHolder.animator = null;
    }

    public AnimatorEndCallback(ClusterOptions clusterOptions, Position target, Function0<Unit> onFinished) {
        super();
        this.clusterOptions = clusterOptions;
        this.target = target;
        this.onFinished = onFinished;
    }
}
