package navigation;

/**
 * Host of the side menu; each menu row opens its screen through the host.
 */
public interface NavigationMenuFragmentListener {
    void onPaymentSelected();

    void onSupportSelected();

    void onOrderHistorySelected();

    void onLegalSelected();

    void onPrivacySettingsSelected();

    void onAboutUsSelected();

    /** The menu's header: the signed-in user's own screen. */
    void onProfileSelected();
}
