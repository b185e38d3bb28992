/*
 * Builds the bottom-host navigation to the fentetix select screen from the fleet type and the
 * carried-over offer that showFentetixSelect supplies.
 */
package app.main.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;

import co.q_2;

import com.google.gson.Gson;
import com.dalsalin.client.R;

import java.util.HashMap;

import fentetix.select.FentetixSelectFragmentArgs;

import fentetix.MicroVehicleOffer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Passes fleetType and the selected offer as strings to the fentetix select screen. Unlike
 * the holder-based callbacks, the offer is fixed at construction.
 */
public final class NavigateFentetixSelect extends Lambda implements Function1 {

    private final String fleetType;
    private final MicroVehicleOffer selectedOffer;

    @Override
    public Object invoke(Object obj) {
        NavController _navController = (NavController) obj;
        String str = this.fleetType;
        MicroVehicleOffer microVehicleOffer = this.selectedOffer;
        Gson gson = new Gson();
        // The explicit null check means a missing offer yields a null "selectedOffer" entry rather
        // than Gson's "null" string.
        String json = microVehicleOffer == null ? null : gson.toJson(microVehicleOffer);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("fleetType", str);
        hashMap.put("selectedOffer", json);
        FentetixSelectFragmentArgs args = new FentetixSelectFragmentArgs(hashMap, null);
        Bundle bundle = new Bundle();
        // Each key is copied into the bundle only if it is present in args.arguments; a missing
        // key is left out of the bundle rather than stored as null.
        if (args.arguments.containsKey("fleetType")) {
            bundle.putString("fleetType", (String) args.arguments.get("fleetType"));
        }
        if (args.arguments.containsKey("selectedOffer")) {
            bundle.putString("selectedOffer", (String) args.arguments.get("selectedOffer"));
        }
        _navController.navigate(R.id.action_to_fentetix_select_fragment, bundle);
        return q_2.a;
    }

    public NavigateFentetixSelect(String str, MicroVehicleOffer microVehicleOffer) {
        super(1);
        this.fleetType = str;
        this.selectedOffer = microVehicleOffer;
    }
}
