package core;

/** A handle GmsUtils keeps in a static field; the first commit names none of its members. */
public final class SharedHandle {
}
