/*
 * Opens the full-screen fentetix details screen with the selected offer passed as a JSON string
 * under "offer".
 */
package app.main.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;

import co.q_2;

import com.google.gson.Gson;
import com.dalsalin.client.R;

import java.util.HashMap;

import app.fentetix.FentetixDetailsArgs;

import fentetix.MicroVehicleOffer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class NavigateFentetixDetails extends Lambda implements Function1 {

    /**
     * Read at invoke time; showFentetixDetails fills it from the bottom or the full-screen host
     * before navigating.
     */
    private final Ref.ObjectRef<MicroVehicleOffer> offerRef;

    @Override
    public Object invoke(Object obj) {
        NavController _navController = (NavController) obj;
        MicroVehicleOffer microVehicleOffer = offerRef.element;
        Gson gson = new Gson();
        String json = microVehicleOffer != null ? gson.toJson(microVehicleOffer) : null;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("offer", json);
        FentetixDetailsArgs args = new FentetixDetailsArgs(hashMap, null);
        Bundle bundle = new Bundle();
        // A null offer gives a null json, not Gson's "null" string. The "null" fallback string is
        // used only if args.arguments has no "offer" key.
        bundle.putString("offer",
                args.arguments.containsKey("offer") ? (String) args.arguments.get("offer") : "null");
        _navController.navigate(R.id.action_to_fentetix_details_fragment, bundle);
        return q_2.a;
    }

    public NavigateFentetixDetails(Ref.ObjectRef<MicroVehicleOffer> objectRef) {
        super(1);
        this.offerRef = objectRef;
    }
}
