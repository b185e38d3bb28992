/*
 * Abstract base binding for a layout rooted in a DrawerLayout; it passes its first three arguments
 * on to ViewDataBinding and exposes the drawer as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBaseBinding extends ViewDataBinding {
    public final DrawerLayout drawer;

    public DrawerBaseBinding(Object obj, View view, int localFieldCount, DrawerLayout drawerLayout, NavigationView navigationView, FragmentContainerView fragmentContainerView) {
        super(obj, view, localFieldCount);
        this.drawer = drawerLayout;
    }
}
