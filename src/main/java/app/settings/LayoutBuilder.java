/*
 * Builder for Layout. Each construction path starts from Layout's default instance and ignores its
 * argument.
 */
package app.settings;

import androidx.activity.k_2;

import messages.MessageBuilder;

public final class LayoutBuilder extends MessageBuilder<Layout, LayoutBuilder> {
    public LayoutBuilder() {
        super(Layout.getDefaultInstance());
    }

    public LayoutBuilder(k_2 unused) {
        super(Layout.getDefaultInstance());
    }
}
