/*
 * Defines a message type with two int fields, handled through dispatch, which maps an operation
 * index to a constant flag, layout info built on the shared default instance, a new empty
 * instance, a builder or the default instance itself.
 */
package app.messages;

public final class CounterMessage extends MessageBase<CounterMessage, MessageBuilder> implements
        MessageDispatcher {
    private static final CounterMessage defaultInstance = new CounterMessage();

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
                Object[] decoder = {"",""};
                return new RawInfo(defaultInstance, "", decoder);
            }
            case 4: {
                // new empty instance
                return new CounterMessage();
            }
            case 5: {
                // new builder
                return new MessageBuilder(14);
            }
            case 6: {
                return defaultInstance;
            }
        }
        // Any index without a case, such as 2 or 7, falls through to null.
        return null;
    }

    public static CounterMessage getDefaultInstance() {
        return defaultInstance;
    }

    static {
        // Runs after the field initializer above, so the registered instance is never null.
        MessageBase.registerDefaultInstance(CounterMessage.class, defaultInstance);
    }

    private int bits;
    private int count;
}
