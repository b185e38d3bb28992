package menu;

import com.dalsalin.client.R;

/**
 * Rows of the side menu, in the order shown, each with its label.
 */
public enum MenuItem {
    Payment(R.string.menu_payment),
    OrderHistory(R.string.menu_order_history),
    PrivacySettings(R.string.menu_privacy_settings),
    Support(R.string.menu_support),
    Legal(R.string.menu_legal),
    AboutUs(R.string.menu_about_us);

    public final int displayResourceId;

    MenuItem(int displayResourceId) {
        this.displayResourceId = displayResourceId;
    }
}
