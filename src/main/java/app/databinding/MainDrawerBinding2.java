/*
 * Binds the main drawer layout: a DrawerLayout root with a navigation view and three fragment
 * containers, found by id and handed to DrawerBinding2. It has no variables or observed fields, so
 * executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;
import com.dalsalin.client.R;

public class MainDrawerBinding2 extends DrawerBinding2 {

    public long dirtyFlags = -1L;

    public MainDrawerBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings uses five slots; the root DrawerLayout sits at 0 and each view with an id
        // sits at the slot that sViewsWithIds assigns.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private MainDrawerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The super arguments are not in slot order: drawer_fragment_container (slot 4) comes
        // first, then the root, navigation_view (3), splash_fragment (2) and web_view_fragment
        // (1).
        super(bindingComponent, view, 0,
                (FragmentContainerView) bindings[4],
                (DrawerLayout) bindings[0],
                (NavigationView) bindings[3],
                (FragmentContainerView) bindings[2],
                (FragmentContainerView) bindings[1]);

        drawerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.web_view_fragment, 1);
        sViewsWithIds.put(R.id.splash_fragment, 2);
        sViewsWithIds.put(R.id.navigation_view, 3);
        sViewsWithIds.put(R.id.drawer_fragment_container, 4);
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }
}
