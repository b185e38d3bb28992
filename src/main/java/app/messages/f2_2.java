package app.messages;

/** protobuf-lite's Internal.EnumVerifier under the name R8 left: h is isInRange. */
public interface f2_2 extends EnumVerifier {
    boolean h(int number);

    @Override
    default boolean isValid(int number) {
        return h(number);
    }
}
