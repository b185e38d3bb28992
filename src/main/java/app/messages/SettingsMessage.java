/*
 * Defines a message type with five fields, including a String that starts empty and an int mode
 * that starts at 1, and routes operations through dispatch by index the same way as its sibling
 * type.
 */
package app.messages;

public final class SettingsMessage extends MessageBase<SettingsMessage, MessageBuilder> implements
        MessageDispatcher {
    private static final SettingsMessage defaultInstance = new SettingsMessage();

    // Returns the object requested by the operation index.
    @Override
    public final Object dispatch(int retval, Object arg1, Object arg2) {
        switch (retval) {
            case 1: {
                // initialized flag
                return (byte) 1;
            }
            case 3: {
                // field layout info
                Object[] decoder = {"","","",ModeVerifier.INSTANCE,"",""};
                return new RawInfo(defaultInstance, "", decoder);
            }
            case 4: {
                // new empty instance
                return new SettingsMessage();
            }
            case 5: {
                // new builder
                return new MessageBuilder(7);
            }
            case 6: {
                return defaultInstance;
            }
        }
        // Unmatched indexes return null.
        return null;
    }

    public static SettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    static {
        MessageBase.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    private int bits;
    private boolean flag;
    private int count;
    private String text = "";
    /**
     * Every new instance, the default one included, starts with mode 1 rather than zero.
     */
    private int mode = 1;
}
