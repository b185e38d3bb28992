package app.places.proto;

import app.messages.BuilderBase;
import app.messages.MessageBase;
import app.messages.MessageDispatcher;
import app.messages.RawInfo;

/**
 * A barcode the barcode engine recognized: its box (left, top, width, height, bottom, right) and
 * confidence. The field layout of the message is not in the tree (a placeholder, as for the other
 * messages here).
 */
public final class BarcodeData extends MessageBase<BarcodeData, BuilderBase<BarcodeData, ?>> implements MessageDispatcher {
    private static final BarcodeData DEFAULT_INSTANCE = new BarcodeData();

    static {
        MessageBase.registerDefaultInstance(BarcodeData.class, DEFAULT_INSTANCE);
    }

    private int left;
    private int top;
    private int width;
    private int height;
    private int bottom;
    private int right;
    private float confidence;

    public static BarcodeData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object param1, Object param2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new BarcodeData();
            case 4:
                return new BuilderBase<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBottom() {
        return bottom;
    }

    public int getRight() {
        return right;
    }

    public float getConfidence() {
        return confidence;
    }
}
