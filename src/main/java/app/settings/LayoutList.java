/*
 * Wraps a repeated list of Layout messages. The list starts as the shared empty list. addLayout
 * replaces it with a larger modifiable copy whenever the current list cannot be modified, and then
 * appends. The registered default instance backs newBuilder, and dynamicMethod answers the
 * runtime's codes.
 */
package app.settings;

import messages.MessageArrayList;
import app.messages.MessageBase;
import app.messages.MessageDispatcher;
import messages.MessageList;
import app.messages.RawInfo;

public final class LayoutList extends MessageBase<LayoutList, LayoutListBuilder> implements MessageDispatcher {
    private static final LayoutList DEFAULT_INSTANCE;
    private MessageList<Layout> layouts;

    static {
        LayoutList layoutList = new LayoutList();
        DEFAULT_INSTANCE = layoutList;
        MessageBase.registerDefaultInstance(LayoutList.class, layoutList);
    }

    @SuppressWarnings("unchecked")
    public LayoutList() {
        // The raw EMPTY list is cast to the typed element list, which is why unchecked warnings
        // are suppressed.
        MessageList emptyList = MessageArrayList.EMPTY;
        this.layouts = (MessageList<Layout>) emptyList;
    }

    public static void addLayout(LayoutList layoutList, Layout layout) {
        MessageList<Layout> list = layoutList.layouts;
        // Growth only happens when the current list is not modifiable. A list that can already be
        // modified is appended to in place.
        if (!list.isModifiable()) {
            int size = list.size();
            // The new capacity is 10 when the list is empty and double the size otherwise. For
            // example, 3 elements give a capacity of 6.
            layoutList.layouts = list.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        layoutList.layouts.add(layout);
    }

    // Answers the message runtime's request selected by the operation code.
    @Override
    public final Object dynamicMethod(int method, Object param1, Object param2) {
        int index = method - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 2:
                // The metadata array carries Layout.class, which is the element type of the
                // repeated layouts field.
                return new RawInfo(DEFAULT_INSTANCE, "", new Object[]{"", Layout.class});
            case 3:
                return new LayoutList();
            case 4:
                return new LayoutListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static LayoutListBuilder newBuilder() {
        return (LayoutListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LayoutList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
