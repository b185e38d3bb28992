/*
 * Shows or hides a header view of the owning activity each time navigation reaches a new
 * destination. With kind 0, the owner is treated as the order history activity. The root of its
 * actionHandler binding is hidden on the report-problem screen and shown everywhere else. Any
 * other kind treats the owner as the business activity, hiding the root of its included binding on
 * the places-select screen and showing it elsewhere. When the binding or its inner binding is
 * still null, the change is ignored.
 */
package app.history;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.dalsalin.client.R;
import com.dalsalin.client.ui.order_history.OrderHistoryActivity;
import com.dalsalin.client.ui.payment.business.BusinessActivity;

import app.databinding.ModelBindingBase;
import app.databinding.ViewBindingBase;
import app.ui.fragment.BaseViewModelActivity;

public final class ToolbarVisibilityListener implements NavController.OnDestinationChangedListener {
    /**
     * Selects the branch in onDestinationChanged. The owner passed to the constructor must be the
     * activity type that branch casts it to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public ToolbarVisibilityListener(BaseViewModelActivity baseViewModelActivity, int i) {
        this.kind = i;
        this.owner = baseViewModelActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        switch (this.kind) {
            case 0:
                OrderHistoryActivity orderHistoryActivity = (OrderHistoryActivity) this.owner;
                int i = OrderHistoryActivity.INITIAL_VALUE;
                // 8 is View.GONE and 0 is View.VISIBLE. The report-problem branch keeps 8, and
                // every other destination switches to 0.
                int visibility = 8;
                View view2;
                if (destination.getId() == R.id.reportProblemFragment2) {
                    ViewBindingBase viewBindingBase = (ViewBindingBase) orderHistoryActivity.binding;
                    ViewDataBinding viewDataBinding;
                    view2 = (viewBindingBase == null || (viewDataBinding = viewBindingBase.actionHandler) == null) ? null : viewDataBinding.getRoot();
                    // Returning here skips the change entirely and does not retry it, so a
                    // destination reached before the binding exists leaves the view as it was.
                    if (view2 == null) return;
                } else {
                    ViewBindingBase viewBindingBase2 = (ViewBindingBase) orderHistoryActivity.binding;
                    ViewDataBinding viewDataBinding2;
                    view2 = (viewBindingBase2 == null || (viewDataBinding2 = viewBindingBase2.actionHandler) == null) ? null : viewDataBinding2.getRoot();
                    if (view2 == null) return;
                    visibility = 0;
                }
                view2.setVisibility(visibility);
                return;
            default:
                BusinessActivity businessActivity = (BusinessActivity) this.owner;
                int businessId = BusinessActivity.DEFAULT_VALUE;
                ModelBindingBase modelBindingBase = (ModelBindingBase) businessActivity.binding;
                ViewDataBinding includedBinding;
                View viewBase = (modelBindingBase == null || (includedBinding = modelBindingBase.includedBinding) == null) ? null : includedBinding.getRoot();
                if (viewBase != null) {
                    // Example: arriving at placesSelectFragment2 sets the included root to GONE
                    // (8), and arriving at any other destination sets it back to VISIBLE (0).
                    if (destination.getId() != R.id.placesSelectFragment2) viewBase.setVisibility(0);
                    else viewBase.setVisibility(8);
                }
                return;
        }
    }
}
