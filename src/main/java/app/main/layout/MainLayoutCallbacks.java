/*
 * Adds top and bottom view height updates to fragment animation callbacks.
 */
package app.main.layout;

import android.view.View;

import yl.FragmentAnimationListener;

public interface MainLayoutCallbacks extends FragmentAnimationListener {
    void updateTopHeight(View s);

    void updateBottomHeight(View s);
}
