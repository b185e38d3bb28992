/*
 * Routes a Task completion to one of several callbacks, chosen by kind. For kind 11 it passes
 * barcode results to the analyzer's callback and then closes the camera frame. For kind 12 it
 * starts the in-app review flow once review info has arrived. Any other kind sends a
 * SetAccessTokenAction through AuthProvider's dispatcher on success, or hands the task's exception
 * to the callback on failure. The first and second fields hold whatever each branch casts to.
 */
package app.camera.control;

import android.app.Activity;
import android.media.Image;

import androidx.camera.core.ImageProxy;

import actions.ActionDispatcher;

import app.payment.AuthProvider;
import app.payment.SignInCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Shared callback class; "kind" selects which captured callback runs.
public final class CallbackAdapter2 implements OnCompleteListener {
    /**
     * kind picks the branch in onComplete; any unlisted value takes the default branch. first
     * and second must match the types that branch casts to, or a ClassCastException is thrown.
     */
    public final int kind;
    /**
     * The type needed depends on kind: the frame analyzer for 11, the ReviewManager for 12, and
     * the analytics tracker otherwise.
     */
    public final Object first;
    /**
     * The ImageProxy for 11, the Activity for 12, and a one-argument Function1 otherwise.
     */
    public final Object second;

    public CallbackAdapter2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 11: {
                app.ui.BarcodeImageAnalyzer.FrameAnalyzer frameAnalyzer = (app.ui.BarcodeImageAnalyzer.FrameAnalyzer) this.first;
                ImageProxy imageProxy = (ImageProxy) this.second;
                h1.c_2.h(frameAnalyzer, "this$0");
                h1.c_2.h(imageProxy, "$image");
                h1.c_2.h(task, "barcodes");
                ((Function1) frameAnalyzer.onCallback).invoke(task.getResult());
                // The Image inside the proxy is closed only after the callback has used the
                // result, and the null check skips a proxy with no image.
                Image im = imageProxy.getImage();
                if (im != null) {
                    im.close();
                }
                // Closing the proxy frees the frame, so the analyzer can receive the next one.
                imageProxy.close();
                return;
            }
            case 12: {
                ReviewManager manager = (ReviewManager) this.first;
                Activity activity = (Activity) this.second;
                h1.c_2.h(manager, "$manager");
                h1.c_2.h(activity, "$activity");
                h1.c_2.h(task, "_task");
                // Nothing happens when the task failed.
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    // The flow runs in the activity captured when this adapter was made.
                    Task flowTask = manager.launchReviewFlow(activity, reviewInfo);
                    h1.c_2.g(flowTask, "manager.launchReviewFlow(activity, reviewInfo)");
                    // The end of the flow needs no action.
                    flowTask.addOnCompleteListener(flowResult -> { });
                }
                return;
            }
            default: {
                api.response.AnalyticsTracker tracker = (api.response.AnalyticsTracker) this.first;
                Function1 callback = (Function1) this.second;
                // On success the callback is not invoked here; it is wrapped in a SignInCallback
                // and sent, with the tracker, inside the dispatched action.
                if (task.isSuccessful()) {
                    ActionDispatcher dispatcher = AuthProvider.dispatcher;
                    SignInCallback signInCallback = new SignInCallback(callback);
                    // Throws NullPointerException if AuthProvider.dispatcher is unset, before the
                    // action is created.
                    Objects.requireNonNull(dispatcher);
                    dispatcher.dispatch(new app.booking.state.SetAccessTokenAction(tracker, signInCallback));
                } else {
                    // On failure the same callback gets the task's exception directly, with no
                    // dispatcher involved.
                    callback.invoke(task.getException());
                }
                return;
            }
        }
    }
}
