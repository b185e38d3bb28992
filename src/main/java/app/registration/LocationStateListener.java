package app.registration;

/**
 * Targets of the intro's side menu. Each opens one screen; the intro sends the screens that need a
 * normal session through login first.
 */
public interface LocationStateListener {
    void openAboutScreen();

    void navigateToWelcome();

    void navigateToOrderHistory();

    void navigateToHome();

    void navigateToPayments();

    void navigateToPrivacySettings();

    void navigateToMainMenu();
}
