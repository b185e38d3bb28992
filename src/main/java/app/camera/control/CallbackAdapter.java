/*
 * Routes several callback interfaces through one class: the integer kind picks a branch and the
 * target object is what that branch acts on. onFailure either releases a camera frame, marks a
 * Compose state as errored, or logs and calls requestCode on the phone input screen's view model.
 * onActivityResult passes the result to a function target, and onSuccess turns dynamic link data
 * into a start of the intro activity. apply, which invoke also reaches, either maps the ride view
 * model's flow state through a nested kind-21 adapter that holds a place, computes an int from
 * that state, or builds label text for a fleet offer.
 */
package app.camera.control;

import android.content.Intent;
import android.media.Image;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.camera.core.ImageProxy;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.Transformations;

import app.booking3.FleetOffer;

import com.dalsalin.client.App;
import com.dalsalin.client.EntryPointActivity;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.login.phone_number.PhoneInputFragment;

import app.flow.FlowState;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import login.PhoneViewModel;

import fentetix.Place;

import app.ride.pickup.ChoosePickupViewModel;

import app.ride.cancel.RideViewModel;

import app.splash.LoadState;

public final class CallbackAdapter implements ActivityResultCallback, OnSuccessListener, OnFailureListener, Function, Function1 {
    /**
     * Only onFailure and apply read kind; onActivityResult and onSuccess always cast target the
     * same way, so the target type must suit the interface the instance is registered under.
     */
    public final int kind;
    public final Object target;

    /** Lifecycle's Transformations.map takes a Kotlin function; it runs the same branch as apply. */
    @Override
    public Object invoke(Object value) {
        return apply(value);
    }

    /**
     * Nothing is checked here; a target that does not match the kind fails with a
     * ClassCastException only when the callback fires.
     */
    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 16:
                ImageProxy imageProxy = (ImageProxy) this.target;
                Image image = imageProxy.getImage();
                // getImage can return null, so the underlying image is closed only when present,
                // and the proxy is closed after it in every case.
                if (image != null) {
                    image.close();
                }
                imageProxy.close();
                return;
            case 17:
                MutableState mutableState = (MutableState) this.target;
                mutableState.setValue(LoadState.Error);
                return;
            default:
                // Any kind other than 16 and 17 ends up here, so this branch also acts as the
                // fallback.
                PhoneInputFragment phoneInputFragment = (PhoneInputFragment) this.target;
                int i = PhoneInputFragment.DEFAULT_STATE;
                exc.printStackTrace();
                ((PhoneViewModel) phoneInputFragment.getViewModel()).requestCode();
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Both casts are unchecked; the registered target must be a Function1 and the delivered
        // result an ActivityResult.
        Function1 function1 = (Function1) this.target;
        ActivityResult result = (ActivityResult) obj;
        function1.invoke(result);
    }

    @Override
    public final void onSuccess(Object obj) {
        EntryPointActivity entryPointActivity = (EntryPointActivity) this.target;
        PendingDynamicLinkData linkData = (PendingDynamicLinkData) obj;
        int i = EntryPointActivity.DEFAULT_STATE;
        String inviteUrl = null;
        Uri uri;
        // A null result or a result with no link gives a null uri, which stringPlus writes into
        // the log as the text null.
        if (linkData != null && linkData.getLink() != null) {
            uri = linkData.getLink();
        } else {
            uri = null;
        }
        Log.d(entryPointActivity.getClass().getSimpleName(), Intrinsics.stringPlus("Parsed invite url from dynamic link: ", uri));
        // The intro screen starts only when neither the main nor the intro activity is open. The
        // entry activity finishes either way, so a link that arrives while one of them is open is
        // dropped after logging.
        if (!App.getInstance().getMainActivityOpen() && !App.getInstance().getIntroActivityOpen()) {
            Intent intent = new Intent(entryPointActivity, IntroFragmentActivity.class);
            if (linkData != null) {
                Uri inviteUri;
                if (linkData.getLink() != null) {
                    inviteUri = linkData.getLink();
                } else {
                    inviteUri = null;
                }
                if (inviteUri != null) {
                    inviteUrl = inviteUri.toString();
                }
            }
            intent.putExtra("invite_url", inviteUrl);
            // This runs after the invite_url extra is set, so an extra with the same key in the
            // incoming intent replaces the parsed value.
            intent.putExtras(entryPointActivity.getIntent());
            entryPointActivity.startActivity(intent);
        }
        entryPointActivity.finish();
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 20:
                    RideViewModel rideViewModel = (RideViewModel) this.target;
                    Place place = (Place) obj;
                    // Each new place yields a fresh LiveData that is mapped from flowState by a
                    // kind-21 adapter holding that place.
                    return Transformations.map(rideViewModel.flowState, new CallbackAdapter(place, 21));
                case 21:
                    FlowState flowState = (FlowState) obj;
                    // A null state maps to -1 and gives 0. For example, a state that maps to case
                    // 3 with no place gives 8, and the same state with a place gives 0.
                    switch (flowState == null ? -1 : RideViewModel.StateSwitchMap.$SwitchMap$app$flow$FlowState[flowState.ordinal()]) {
                        case 3:
                        case 4:
                            if (((Place) this.target) != null) {
                                return 0;
                            }
                            return 8;
                        default:
                            return 0;
                    }
                default:
                    // This covers every kind other than 20 and 21.
                    ChoosePickupViewModel choosePickupViewModel = (ChoosePickupViewModel) this.target;
                    FleetOffer fleetOffer = (FleetOffer) obj;
                    Log.d(choosePickupViewModel.getClass().getSimpleName(), Intrinsics.stringPlus("Updated selected Fleet: ", fleetOffer));
                    if (fleetOffer != null) {
                        FleetOffer.Labels labels = fleetOffer.getLabels();
                        if (labels != null) {
                            // Title and subtitle, when present, are joined by a newline. A null
                            // offer or null labels give an empty string.
                            return labels.getSubtitle() == null ? labels.getTitle() : labels.getTitle() + "\n" + labels.getSubtitle();
                        }
                    }
                    return "";
            }
        } catch (Throwable thrown) {
            // The throwable is rethrown unchanged, not wrapped, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Lets apply rethrow checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so any throwable passes through. The
        // RuntimeException return type lets callers write throw to end a branch.
        throw (T) thrown;
    }
}
