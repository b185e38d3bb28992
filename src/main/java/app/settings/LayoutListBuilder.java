/*
 * Builder for LayoutList. Both constructors start from LayoutList's default instance, and the
 * token argument is ignored.
 */
package app.settings;

import runtime.Token;

import messages.MessageBuilder;

public final class LayoutListBuilder extends MessageBuilder<LayoutList, LayoutListBuilder> {
    public LayoutListBuilder() {
        super(LayoutList.getDefaultInstance());
    }

    public LayoutListBuilder(Token unused) {
        super(LayoutList.getDefaultInstance());
    }
}
