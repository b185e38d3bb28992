/*
 * Keeps the profile screen's toolbar in step with navigation. On each destination change it sets
 * the title in the top bar view model and the toolbar's elevation, both depending on whether the
 * destination is the profile fragment.
 */
package profile.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.databinding.ActionBarBinding;
import app.form.FormViewModel;

import com.dalsalin.client.R;
import com.dalsalin.client.ui.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;


public final class ProfileNavigationListener implements NavController.OnDestinationChangedListener
{
    public final ProfileActivity activity;

    public ProfileNavigationListener(final ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(final NavController navController, final NavDestination navDestination, final Bundle bundle) {
        final ProfileActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter((Object)navDestination, "destination");
        final FormViewModel topBarViewModel = activity.topBarViewModel;
        // The top bar view model must be set before the first navigation event; if it is not, this
        // throws and nothing is updated.
        if (topBarViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topBarViewModel");
            throw null;
        }
        final int id = navDestination.getId();
        String s;
        // Only the profile fragment gets a title; every other destination clears it to an empty
        // string.
        if (id == R.id.profileFragment) {
            s = activity.getString(R.string.my_profile);
        }
        else {
            s = "";
        }
        Intrinsics.checkNotNullExpressionValue((Object)s, "if (destination.id == R.\u2026tring.my_profile) else \"\"");
        final MutableLiveData<String> nameText = topBarViewModel.nameText;
        nameText.setValue(s);
        final ActionBarBinding actionBarBinding = (ActionBarBinding) activity.binding;
        View view;
        // The title is updated even when no binding or toolbar exists; only the elevation step is
        // skipped then.
        if (actionBarBinding == null) {
            view = null;
        }
        else {
            final ViewDataBinding toolbar = actionBarBinding.toolbar;
            if (toolbar == null) {
                view = null;
            }
            else {
                view = toolbar.getRoot();
            }
        }
        if (view != null) {
            float elevation = 0.0f;
            // Elevation is 8dp on the profile fragment and 0 elsewhere. The conversion uses the
            // system display metrics, so at a density of 2.0 it comes to 16 pixels.
            if (navDestination.getId() == R.id.profileFragment) {
                elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, Resources.getSystem().getDisplayMetrics());
            }
            view.setElevation(elevation);
        }
    }
}
