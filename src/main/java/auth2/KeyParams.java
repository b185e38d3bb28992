/*
 * A message holding an algorithm number, a mode number and key bytes, with a shared default
 * instance registered when the class loads. Static setters write the fields directly, and getters
 * map the stored numbers back to enums. dispatchMethod answers the message runtime's requests by
 * operation code.
 */
package auth2;

public final class KeyParams extends GeneratedMessage<KeyParams, KeyParamsBuilder> implements MessageContract {
    private static final KeyParams DEFAULT_INSTANCE = new KeyParams();
    private int algorithm_;
    private ByteString key_ = ByteString.EMPTY;
    private int mode_;

    // 1: initialized flag, 3: layout, 4: new instance, 5: builder, 6: default instance.
    @Override
    public final Object dispatchMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Codes are shifted to start at zero. For example, code 3 becomes 2 and returns the
        // layout, while code 2 or any code above 6 returns null.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i == 2) {
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            if (i == 3) {
                return new KeyParams();
            }
            if (i == 4) {
                return new KeyParamsBuilder(null);
            }
            if (i != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        // Code 1 reports the message as initialized.
        return (byte) 1;
    }

    public static void setAlgorithm(KeyParams keyParams, Algorithm algorithm) {
        // The enum's number is stored instead of the enum, and getAlgorithm converts it back.
        keyParams.algorithm_ = algorithm.getNumber();
    }

    public static void setKey(KeyParams keyParams, ByteString key) {
        keyParams.key_ = key;
    }

    public static void setMode(KeyParams keyParams, Mode mode) {
        keyParams.mode_ = mode.getNumber();
    }

    public static KeyParamsBuilder newBuilder() {
        return (KeyParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyParams defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Algorithm getAlgorithm() {
        Algorithm algorithm = Algorithm.forNumber(this.algorithm_);
        // A stored number with no matching constant reads back as UNRECOGNIZED instead of null,
        // and getMode behaves the same way.
        return algorithm == null ? Algorithm.UNRECOGNIZED : algorithm;
    }

    public final Mode getMode() {
        Mode mode = Mode.forNumber(this.mode_);
        return mode == null ? Mode.UNRECOGNIZED : mode;
    }

    public final ByteString getKey() {
        return this.key_;
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already set when it is
        // registered here.
        GeneratedMessage.registerDefaultInstance(KeyParams.class, DEFAULT_INSTANCE);
    }
}
