/*
 * Creates its single shared instance eagerly in a static initializer when the class first loads.
 */
package mlkit.vision.image;

import logging.PaymentChannels;

public class MlKitImageUtils {

    public static MlKitImageUtils instance;

    static {
        new PaymentChannels("MLKitImageUtils", "");
        instance = new MlKitImageUtils();
    }
}
