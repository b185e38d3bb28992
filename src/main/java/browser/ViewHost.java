package browser;

/**
 * A screen part with its own back history, which the host unwinds step by step.
 */
public interface ViewHost {
    boolean canGoBack();

    void goBack();
}
