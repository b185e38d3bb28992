package runtime;

/** The writer of a composition's slot table (Compose's SlotWriter); the first commit names none of its members. */
public interface SlotWriter {
}
