/*
 * Navigates the full-screen host to the area info screen, carrying the serialized place from
 * showAreaInfo as the "pickup_backup" argument.
 */
package app.main.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.ride.pickup.AreaInfoFragmentArgs;

import co.q_2;

import com.dalsalin.client.R;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateAreaInfo extends Lambda implements Function1 {

    private final String pickupBackup;

    @Override
    public Object invoke(Object obj) {
        NavController _navController = (NavController) obj;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pickup_backup", pickupBackup);
        AreaInfoFragmentArgs args = new AreaInfoFragmentArgs(hashMap, null);
        Bundle bundle = new Bundle();
        // Example: showAreaInfo with no PlaceProvider passes "null", which arrives as that string.
        // The null fallback applies only if args.arguments lacks the key.
        bundle.putString("pickup_backup",
                args.arguments.containsKey("pickup_backup") ? (String) args.arguments.get("pickup_backup") : null);
        _navController.navigate(R.id.action_global_areaInfoFragment, bundle);
        return q_2.a;
    }

    public NavigateAreaInfo(String str) {
        super(1);
        this.pickupBackup = str;
    }
}
