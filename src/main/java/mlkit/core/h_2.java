package mlkit.core;

/** ML Kit's marker for an input its processing tasks accept (image frames). */
public interface h_2 {
}
