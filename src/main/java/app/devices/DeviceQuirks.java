/*
 * Builds the list of quirks that match the running device once, at class load, from its build
 * identifiers. It wraps that list in the shared quirks holder. Names are upper-cased before they
 * are compared.
 */
package app.devices;

import a0.f1_2;
import a0.g1_2;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class DeviceQuirks {

    public static final g1_2 quirks;

    static {
        List<f1_2> quirkList = new ArrayList<>();

        // The API 26 check applies only to ON5XELTE; A3Y17LTE matches at any level.
        boolean deviceNeedsLegacyCamera = Build.DEVICE.toUpperCase().equals("ON5XELTE") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        deviceNeedsLegacyCamera = deviceNeedsLegacyCamera || Build.DEVICE.toUpperCase().equals("A3Y17LTE");
        if (deviceNeedsLegacyCamera) {
            quirkList.add(new LegacyCameraQuirk());
        }

        boolean deviceNeedsSamsungCamera = Build.MANUFACTURER.toUpperCase().equals("SAMSUNG") && Build.DEVICE.toUpperCase().equals("F2Q");
        if (deviceNeedsSamsungCamera) {
            quirkList.add(new SamsungCameraQuirk());
        }

        quirks = new g1_2(quirkList, 0, null);
    }
}
