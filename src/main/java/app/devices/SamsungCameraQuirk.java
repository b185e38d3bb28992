package app.devices;

import a0.f1_2;

/**
 * Quirk applied on Samsung F2Q devices.
 */

public class SamsungCameraQuirk implements f1_2 {
}
