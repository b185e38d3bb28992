/*
 * Keeps the map view model in step with fragment animations and view sizes in the main screen's
 * two navigation areas. Each method reaches the activity by casting itself to
 * MainActivity.MainLayoutControllerImpl. onAnimationStarted sets a per-graph flag to true
 * (isLocked for the bottom graph, isFollowing for the top graph) and onAnimationEnded sets it back
 * to false. When an enter animation ends and the other area's flag is already false, a coroutine
 * refreshes the layout and reapplies the current flow state to the map. The two height methods
 * copy a view's measured height into the view model's padding values.
 */
package app.main.layout;

import android.view.View;

import androidx.activity.k_2;
import androidx.compose.ui.platform.a0_2;
import androidx.lifecycle.y_2;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import kotlin.Unit;

import checks.Intrinsics;

import com.dalsalin.client.R;
import com.dalsalin.client.ui.main.MainActivity;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import app.flow.FlowController;
import app.flow.FlowState;
import app.flow.MapViewModel;

import app.ui.fragment.BaseFragment;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import map.MainMap;

import payment.Payment;

import app.booking.state.PaymentStore;

/**
 * Abstract as the base of MainActivity.MainLayoutControllerImpl: every method downcasts this to
 * that type, so any other subclass fails with a ClassCastException on its first callback.
 */
public abstract class MainLayoutController implements MainLayoutCallbacks {

    /**
     * Clears the animating flag of the graph the fragment belongs to. For an enter animation it
     * then schedules the map refresh, but only if the other graph's flag equals Boolean.FALSE.
     * Graphs other than the two navigation graphs are ignored.
     */
    @Override
    public void onAnimationEnded(BaseFragment<?, ?> fragment, NavController controller, boolean isEnter) {
        MainActivity acttivity = ((MainActivity.MainLayoutControllerImpl) this).activity;

        final MapViewModel mapViewModel = acttivity.getMapViewModel();

        // The graph is read through getGraph(), so a controller without a graph fails here with
        // the message getGraph() throws.
        NavGraph graph = controller.getGraph();
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        // Only the graph id decides which area is meant; the fragment argument is never read here.
        int id = graph.getId();

        if (id == R.id.main__bottom_navigation) {
            // The bottom flag goes false first. Example: if the top area is still animating
            // (isFollowing true), the bottom enter end stops here. The top area's end later sees
            // isLocked false and runs the refresh, so exactly one refresh follows the pair.
            mapViewModel.isLocked.setValue(Boolean.FALSE);

            // Only restore the map once neither navigation area is animating any more.
            if (isEnter && Intrinsics.areEqual(mapViewModel.isFollowing.getValue(), Boolean.FALSE)) {
                // A local coroutine body handed to a0_2.D with an empty coroutine context. It
                // captures the enclosing controller and mapViewModel, so it reads their values
                // when it runs, not when it is scheduled.
                @DebugMetadata(c = "com.dalsalin.client.ui.main.behavior.layout.MainLayoutControllerImpl$onFragmentAnimationEnded$1", f = "MainLayoutControllerImpl.kt", l = {}, m = "invokeSuspend")
                final class OnEndedBottom extends SuspendLambda implements Function2<Object, Object, Object> {
                    @Override
                    public Object invoke(Object o1, Object o2) {
                        // Ignores the first argument, builds a fresh instance bound to the given
                        // continuation, runs its body at once and returns Unit.
                        OnEndedBottom coroutine = new OnEndedBottom((Continuation) o2);
                        Unit unit = Unit.INSTANCE;
                        coroutine.invokeSuspend(unit);
                        return unit;
                    }

                    @Override
                    public final Object invokeSuspend(Object $result) {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                        k_2.C($result);
                        ((MainActivity.MainLayoutControllerImpl) MainLayoutController.this).activity.layoutUpdater.update();

                        MainMap mainMap = ((MainActivity.MainLayoutControllerImpl) MainLayoutController.this).activity.mainMap;

                        FlowController mainController1 = FlowController.INSTANCE;
                        FlowState flowState = FlowController.stateLiveData.d();

                        // Falls back to WhereTo when the global flow state has no value yet, so
                        // applyState never receives null.
                        if (flowState == null) {
                            flowState = FlowState.WhereTo;
                        }

                        mainMap.applyState(flowState);

                        // Reads the view model's own flowState, which can differ from the global
                        // state just applied. Searching expands the sheet every time; XSell
                        // expands it only when bank details are pending. Any other state leaves
                        // the sheet untouched.
                        if(mapViewModel.flowState.d() == FlowState.Searching) {
                            ((MainActivity.MainLayoutControllerImpl) MainLayoutController.this).activity.getSheetViewModel().expandSheet.l(Boolean.TRUE);
                        }

                        else if(mapViewModel.flowState.d() == FlowState.XSell) {
                            PaymentStore paymentStore = PaymentStore.instance;
                            // Any status other than Pending, including null, leaves the sheet as
                            // it is.
                            if(PaymentStore.bankDetails.d() == Payment.Status.Pending) {
                                ((MainActivity.MainLayoutControllerImpl) MainLayoutController.this).activity.getSheetViewModel().expandSheet.l(Boolean.TRUE);
                            }
                        }

                        Unit unit = Unit.INSTANCE;
                        return unit;
                    }

                    // Arity 2 matches Function2. The instance scheduled below is built with a null
                    // completion; create and invoke build new instances with a real one.
                    public OnEndedBottom(Continuation<? super OnEndedBottom> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object o1, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new OnEndedBottom((Continuation) completion);
                    }
                }
                OnEndedBottom onEnded = new OnEndedBottom(null);
                a0_2.D(EmptyCoroutineContext.INSTANCE, onEnded);
            }
        } else if (id == R.id.main__top_navigation) {
            // Mirrors the bottom branch with the flags swapped: this area's own flag is
            // isFollowing, and the refresh waits on isLocked.
            mapViewModel.isFollowing.setValue(Boolean.FALSE);

            // Only restore the map once neither navigation area is animating any more.
            if (isEnter && Intrinsics.areEqual(mapViewModel.isLocked.getValue(), Boolean.FALSE)) {
                // Same steps as the bottom coroutine without the sheet expansion: refresh the
                // layout, then reapply the global flow state, WhereTo when unset, to the map.
                @DebugMetadata(c = "com.dalsalin.client.ui.main.behavior.layout.MainLayoutControllerImpl$onFragmentAnimationEnded$2", f = "MainLayoutControllerImpl.kt", l = {}, m = "invokeSuspend")
                final class OnEndedTop extends SuspendLambda implements Function2<Object, Object, Object> {
                    @Override
                    public Object invoke(Object o1, Object o2) {
                        OnEndedTop coroutine = new OnEndedTop((Continuation) o2);
                        Unit unit = Unit.INSTANCE;
                        coroutine.invokeSuspend(unit);
                        return unit;
                    }

                    @Override
                    public final Object invokeSuspend(Object $result) {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                        k_2.C($result);
                        ((MainActivity.MainLayoutControllerImpl) MainLayoutController.this).activity.layoutUpdater.update();

                        MainMap mainMap = ((MainActivity.MainLayoutControllerImpl) MainLayoutController.this).activity.mainMap;

                        FlowController mainController = FlowController.INSTANCE;
                        FlowState flowState = FlowController.stateLiveData.d();

                        if (flowState == null) {
                            flowState = FlowState.WhereTo;
                        }
                        mainMap.applyState(flowState);

                        Unit unit = Unit.INSTANCE;
                        return unit;
                    }

                    public OnEndedTop(Continuation<? super OnEndedTop> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object o1, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new OnEndedTop((Continuation) completion);
                    }
                }
                OnEndedTop onEnded = new OnEndedTop(null);
                a0_2.D(EmptyCoroutineContext.INSTANCE, onEnded);
            }
        }
    }

    /**
     * Copies the view's measured height into the view model's bottomPadding and skips a redundant
     * setValue when the stored value already matches. A null stored value always triggers the
     * write. Example: stored 120 and measured 120 gives no write; a measured 0 after a collapse
     * writes 0.
     */
    @Override
    public void updateTopHeight(View view) {
        MainActivity.MainLayoutControllerImpl layoutController = (MainActivity.MainLayoutControllerImpl) this;
        MainActivity acttivity = layoutController.activity;
        MapViewModel mapModel = acttivity.getMapViewModel();
        // Measured height reflects the last measure pass, so a view that has not been measured yet
        // reports 0.
        int newHeight = view.getMeasuredHeight();
        Integer curSize = mapModel.bottomPadding.getValue();
        if (curSize == null || newHeight != curSize.intValue()) {
            mapModel.bottomPadding.setValue(view.getMeasuredHeight());
        }
    }

    /**
     * Marks the fragment's navigation area as animating by setting its flag to true;
     * onAnimationEnded later clears it. The fragment and isExpanded arguments are not read. Graphs
     * other than the two navigation graphs return without changing anything.
     */
    @Override
    public void onAnimationStarted(BaseFragment<?, ?> fragment, NavController controller, boolean isExpanded) {
        MainActivity acttivity = ((MainActivity.MainLayoutControllerImpl) this).activity;
        final MapViewModel mapViewModel = acttivity.getMapViewModel();

        // Same graph check as onAnimationEnded; a missing graph throws before any flag changes.
        NavGraph graph = controller.getGraph();
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        int id = graph.getId();
        androidx.lifecycle.MutableLiveData<Boolean> animating;
        if (id == R.id.main__bottom_navigation) {
            animating = mapViewModel.isLocked;
        } else if (id == R.id.main__top_navigation) {
            animating = mapViewModel.isFollowing;
        } else {
            return;
        }
        animating.setValue(Boolean.TRUE);
    }

    /**
     * Same compare-then-set step as updateTopHeight, but it writes the measured height into
     * topPadding.
     */
    @Override
    public void updateBottomHeight(View view) {
        MainActivity.MainLayoutControllerImpl layoutController = (MainActivity.MainLayoutControllerImpl) this;
        MainActivity acttivity = layoutController.activity;
        MapViewModel mapModel = acttivity.getMapViewModel();

        int newHeight = view.getMeasuredHeight();

        Integer curSize = mapModel.topPadding.getValue();
        if (curSize == null || newHeight != curSize.intValue()) {
            mapModel.topPadding.setValue(view.getMeasuredHeight());
        }
    }

}
