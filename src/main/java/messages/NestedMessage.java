package messages;

/** A sub-message field's value, as the settings messages type it (nothing reads its members). */
public abstract class NestedMessage {
}
