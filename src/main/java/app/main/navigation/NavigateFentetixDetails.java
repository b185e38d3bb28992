package app.main.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;

import co.q_2;

import com.google.gson.Gson;
import com.dalsalin.client.R;

import java.util.HashMap;

import app.fentetix.FentetixDetailsArgs;

import fentetix.MicroVehicleOffer;

import no.l_2;

import oo.j_2;
import oo.u_2;

/**
 * Sends the held offer as JSON under "offer". The holder is read when this callback runs, not at
 * construction.
 */
public final class NavigateFentetixDetails extends j_2 implements l_2 {

    private final u_2<MicroVehicleOffer> offerRef;

    @Override
    public Object E(Object obj) {
        NavController _navController = (NavController) obj;
        MicroVehicleOffer microVehicleOffer = offerRef.f;
        Gson gson = new Gson();
        // A null offer puts null into the args map. The "null" string is used only if the args
        // lack the key.
        String json = microVehicleOffer != null ? gson.j(microVehicleOffer) : null;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("offer", json);
        FentetixDetailsArgs args = new FentetixDetailsArgs(hashMap, null);
        Bundle bundle = new Bundle();
        bundle.putString("offer",
                args.arguments.containsKey("offer") ? (String) args.arguments.get("offer") : "null");
        _navController.e(R.id.action_to_fentetix_details_fragment, bundle);
        return q_2.a;
    }

    public NavigateFentetixDetails(u_2<MicroVehicleOffer> objectRef) {
        super(1);
        this.offerRef = objectRef;
    }
}
