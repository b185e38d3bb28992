package drawer;

/** The side menu's entries, which the screen hosting the menu opens. */
public interface DrawerNavigator {
    void openAbout();

    void openLegal();

    void openPaymentMethods();

    void openOrderHistory();

    void openPrivacySettings();

    void openProfile();

    void openSupport();
}
