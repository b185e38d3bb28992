/*
 * Binding for a navigation-drawer screen that keeps only the DrawerLayout as a field. The
 * constructor accepts the content frame, navigation view, header parts and footer frame but stores
 * none of them, so callers reach the drawer through drawerLayout alone.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

public abstract class MainDrawerBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;

    public MainDrawerBinding(Object obj, View view, int i, FragmentContainerView contentFrame, DrawerLayout drawerLayout, NavigationView navigation, ConstraintLayout headerPanel, View headerDivider, FragmentContainerView footerFrame) {
        super(obj, view, i);
        this.drawerLayout = drawerLayout;
    }
}
