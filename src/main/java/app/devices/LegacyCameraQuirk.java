package app.devices;

import a0.f1_2;

/**
 * Quirk applied on ON5XELTE (API 26 and up) and A3Y17LTE devices.
 */

public class LegacyCameraQuirk implements f1_2 {
}
