package browser;

/**
 * A screen part that handles the back press first. onBackPressed returns true when it did not
 * consume the press, so the host goes back itself.
 */
public interface BackNavigable {
    boolean onBackPressed();
}
