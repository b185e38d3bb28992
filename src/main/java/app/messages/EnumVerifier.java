package app.messages;

/**
 * protobuf-lite's Internal.EnumVerifier as the first commit's verifiers implement it: isValid is
 * the runtime's isInRange.
 */
public interface EnumVerifier extends com.google.protobuf.Internal.EnumVerifier {
    boolean isValid(int number);

    @Override
    default boolean isInRange(int number) {
        return isValid(number);
    }
}
