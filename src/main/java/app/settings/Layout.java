/*
 * Describes a layout with a width, a height and two float lists, each of which can grow. The width
 * and height setters store the value and mark a presence bit. The add methods append one float,
 * first swapping in a mutable copy when the current list reports that it is not mutable. As in the
 * other messages, a registered default instance backs newBuilder, and dynamicMethod answers the
 * runtime's requests.
 */
package app.settings;

import messages.AbstractMessageList;
import messages.FloatArrayList;
import messages.FloatList;
import app.messages.MessageBase;
import app.messages.MessageDispatcher;
import app.messages.RawInfo;

public final class Layout extends MessageBase<Layout, LayoutBuilder> implements MessageDispatcher {
    private static final Layout DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 is width and 2 is height.
     */
    private int bitField;
    private int height;
    private int mode;
    private int offset;
    private FloatList xValues;
    private FloatList yValues;
    private int width;

    static {
        Layout layout = new Layout();
        DEFAULT_INSTANCE = layout;
        MessageBase.registerDefaultInstance(Layout.class, layout);
    }

    public Layout() {
        // Both lists start as the same EMPTY instance, so every append must go through the copy
        // step below rather than writing to the shared list.
        FloatList emptyList = FloatArrayList.EMPTY;
        this.xValues = emptyList;
        this.yValues = emptyList;
    }

    public static void addXValue(Layout layout, float value) {
        FloatList list = layout.xValues;
        // Copy-on-write: if the list is not mutable, it is replaced by a mutable copy before the
        // append. The cast to FloatArrayList depends on mutableCopy returning that type.
        if (!((AbstractMessageList) list).isMutable) {
            layout.xValues = MessageBase.mutableCopy(list);
        }
        ((FloatArrayList) layout.xValues).addFloat(value);
    }

    public static void addYValue(Layout layout, float value) {
        FloatList list = layout.yValues;
        if (!((AbstractMessageList) list).isMutable) {
            layout.yValues = MessageBase.mutableCopy(list);
        }
        ((FloatArrayList) layout.yValues).addFloat(value);
    }

    // Answers the message runtime's request selected by the operation code.
    @Override
    public final Object dynamicMethod(int method, Object param1, Object param2) {
        // Code 1 returns byte 1. Codes 3 to 6 return metadata, a fresh Layout, a builder and the
        // shared default. Every other code returns null.
        int index = method - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new Layout();
            case 4:
                return new LayoutBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static LayoutBuilder newBuilder() {
        return (LayoutBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Layout getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setWidth(Layout layout, int value) {
        // The bit is set before the value is stored, so the two lines can be swapped freely
        // because neither depends on the other.
        layout.bitField |= 1;
        layout.width = value;
    }

    public static void setHeight(Layout layout, int value) {
        layout.bitField |= 2;
        layout.height = value;
    }
}
