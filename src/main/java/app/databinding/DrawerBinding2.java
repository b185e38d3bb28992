/*
 * Abstract data-binding base for a drawer screen. Its constructor passes the binding component,
 * root view and observed-field count to ViewDataBinding and keeps the DrawerLayout as a public
 * final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBinding2 extends ViewDataBinding {

    public final DrawerLayout drawerLayout;

    public DrawerBinding2(Object bindingComponent, View root, int localFieldCount, FragmentContainerView firstFragmentContainer, DrawerLayout drawerLayout, NavigationView navigationView, FragmentContainerView secondFragmentContainer, FragmentContainerView thirdFragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
    }
}
