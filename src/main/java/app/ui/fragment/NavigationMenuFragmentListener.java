package app.ui.fragment;

/**
 * Host of the side menu as the fleet screen asks it to open.
 */
public interface NavigationMenuFragmentListener {
    void openMenu();
}
