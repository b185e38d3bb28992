package runtime;

/** What tracks the remembered objects a composition change enters or leaves (Compose's RememberManager); the first commit names none of its members. */
public interface RememberTracker {
}
