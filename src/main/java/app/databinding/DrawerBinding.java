/*
 * Binds the drawer screen's layout to typed view references, with no bound variables. The public
 * constructor finds the views by id through VIEW_ID_MAP and hands them to MainDrawerBinding. The
 * dirty-flag methods only track whether a rebind is pending, because executeBindings writes
 * nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;
import com.dalsalin.client.R;

public class DrawerBinding extends MainDrawerBinding {
    
    /**
     * Maps each layout id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * ids start at 1 and the array has six slots.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.top_anchor, 1);
        VIEW_ID_MAP.put(R.id.web_view_fragment, 2);
        VIEW_ID_MAP.put(R.id.splash, 3);
        VIEW_ID_MAP.put(R.id.navigation_view, 4);
        VIEW_ID_MAP.put(R.id.drawer_fragment_container, 5);
    }

    /**
     * All bits are set, so hasPendingBindings reports true from creation until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public DrawerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_ID_MAP));
    }

    private DrawerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, view, 0,

                (FragmentContainerView) bindings[5], (DrawerLayout) bindings[0], (NavigationView) bindings[4],
                (ConstraintLayout) bindings[3], (View) bindings[1], (FragmentContainerView) bindings[2]);
        drawerLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
