/*
 * Binds the map screen, with its drawer, three included layouts and three view-model variables.
 * Setters and LiveData change callbacks set dirty bits under the lock and request a rebind.
 * executeBindings then consumes the bits and re-registers the searchState LiveData it reads. It
 * wires click listeners that forward to searchState, sets view visibility and hands mapState and
 * drawerState to the included panel and content bindings. Finally it runs each included binding's
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the three
 * included bindings, so those behave as part of this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;
import androidx.lifecycle.MutableLiveData;

import app.analytics.EventTracker;
import app.flow.MapViewModel;
import avatar.AvatarViewModel;
import app.ui.loader.LoaderViewModel;

import com.google.android.material.navigation.NavigationView;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.widgets.map_view.SmartyMapView;

import java.util.Objects;

/**
 * Dirty bits: 1, 4 and 0x20 are searchState's isFlowActive, isFentetix and isLoading. 2, 8
 * and 0x10 are the panel, toolbar and content included bindings. 0x80, 0x100 and 0x200 are
 * mapState, searchState and drawerState. 0x400 is invalidate-all.
 */
public class MapScreenBinding extends MapDrawerBinding {

    /**
     * Layouts included into this one.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(20);

    /**
     * Binding indexes of the views that have ids but no bindings.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // View slot 1 hosts two included layouts that land in binding slots 6 and 7, and view slot
        // 5 hosts one that lands in slot 8. The constructor casts these three slots to
        // AvatarBinding, ImageGridBinding and CardItemBaseBinding.
        INCLUDES.setIncludes(1, new String[] {"view__location_pin","view__searching_animation"}, new int[] {6,7}, new int[] {R.layout.view__location_pin,R.layout.view__searching_animation});
        INCLUDES.setIncludes(5, new String[] {"bottom_bar__layout"}, new int[] {8}, new int[] {R.layout.bottom_bar__layout});
        // Slots 9 to 19 are views found by id alone. Together with slots 0 to 8 they fill the
        // 20-slot array passed to mapBindings.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.map_view, 9);
        VIEW_ID_MAP.put(R.id.touch_interceptor, 10);
        VIEW_ID_MAP.put(R.id.map_dimmer, 11);
        VIEW_ID_MAP.put(R.id.rl_left_buttons_container, 12);
        VIEW_ID_MAP.put(R.id.top_container_view, 13);
        VIEW_ID_MAP.put(R.id.no_connection, 14);
        VIEW_ID_MAP.put(R.id.v_location_pin_anchor, 15);
        VIEW_ID_MAP.put(R.id.full_screen_container_view, 16);
        VIEW_ID_MAP.put(R.id.overlay_container_view, 17);
        VIEW_ID_MAP.put(R.id.intro, 18);
        VIEW_ID_MAP.put(R.id.navigation_view, 19);
    }

    // listeners
    public BackToIntroClickListener mBackClickListener;
    /**
     * Both listeners are created on first need and then kept, so later passes reuse the same
     * objects and only retarget their value.
     */
    public ToggleClickListener mToggleClickListener;

    // values
    public long mDirtyFlags = -1L;

    public MapScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * A localFieldCount of 6 reserves the local ids 0 to 5 that onFieldChange switches on.
     */
    private MapScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6,
                (ImageView) bindings[3],
                (CardItemBaseBinding) bindings[8],
                (ConstraintLayout) bindings[5],
                (DrawerLayout) bindings[0],
                (FragmentContainerView) bindings[16],
                (FrameLayout) bindings[18],
                (View) bindings[11],
                (SmartyMapView) bindings[9],
                (ImageView) bindings[2],
                (NavigationView) bindings[19],
                (TextView) bindings[14],
                (FragmentContainerView) bindings[17],
                (AvatarBinding) bindings[6],
                (RelativeLayout) bindings[12],
                (ImageGridBinding) bindings[7],
                (FragmentContainerView) bindings[13],
                (View) bindings[4],
                (View) bindings[10],
                (View) bindings[15]);

        // initialize; included bindings are linked to this one
        navigationIcon.setTag(null);
        // Setting mContainingBinding sends a rebind request from an included binding to this
        // binding. That way its work is flushed by this binding's executeBindings.
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }
        rootLayout.setTag(null);
        drawerLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        topAnchor.setTag(null);
        ViewDataBinding panel = panelBinding;
        if (panel != null) {
            panel.mContainingBinding = this;
        }
        ViewDataBinding content = contentBinding;
        if (content != null) {
            content.mContainingBinding = this;
        }
        bottomSpacer.setTag(null);

        // views
        root.setTag(R.id.dataBinding, this);

        // invalidate
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // dirty flags
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // variables
        final AvatarViewModel vmMapState = this.mapState;
        final MapViewModel vmSearchState = this.searchState;
        final LoaderViewModel vmDrawerState = this.drawerState;

        // holders
        BackToIntroClickListener backToIntroListener;
        ToggleClickListener toggleListener;
        int panelView;
        int iconView;
        int hintView;

        // Mask 0x525 covers every bit that needs searchState read: its three LiveData bits, the
        // searchState setter and invalidate-all. When none is set, all holders take the zero
        // defaults in the else branch.
        if ((0x525L & dirtyFlags) != 0L) {
            // READ onBackToIntro && onToggleNavigationDrawer
            if ((dirtyFlags & 0x500L) != 0L && vmSearchState != null) {
                // Listeners exist only when searchState is non-null. A null searchState yields
                // null listeners, which clears both click handlers in the SET step.
                backToIntroListener = mBackClickListener;
                if (backToIntroListener == null) {
                    backToIntroListener = new BackToIntroClickListener();
                    mBackClickListener = backToIntroListener;
                }
                // Retargeting the cached listener means a replaced searchState takes effect on the
                // next pass without creating a new listener object.
                backToIntroListener.value = vmSearchState;
                toggleListener = mToggleClickListener;
                if (toggleListener == null) {
                    toggleListener = new ToggleClickListener();
                    mToggleClickListener = toggleListener;
                }
                toggleListener.value = vmSearchState;
            } else {
                backToIntroListener = null;
                toggleListener = null;
            }

            // READ isFlowActive
            final long flowActiveFlag = dirtyFlags & 0x501L;
            // updateLiveDataRegistration(0, ...) observes this LiveData under local id 0 and
            // replaces any earlier one, so a later emission reaches case 0 of onFieldChange and
            // sets bit 1. A null searchState registers null, and the panel becomes GONE because
            // null unboxes to false.
            if (flowActiveFlag != 0L) {
                LiveData<Boolean> flowActive = vmSearchState != null ? vmSearchState.isFlowActive : null;
                updateLiveDataRegistration(0, flowActive);
                boolean isFlowActive = ViewDataBinding.safeUnbox(flowActive != null ? flowActive.getValue() : null);
                if (flowActiveFlag != 0L) {
                    // Bits 2048 to 65536 only record which branch was taken; no SET mask tests
                    // them.
                    dirtyFlags |= isFlowActive ? 4096L : 2048L;
                }
                if (!isFlowActive) {
                    panelView = View.GONE;
                } else {
                    panelView = View.VISIBLE;
                }
            } else {
                panelView = 0;
            }

            // READ isFentetix
            final long fentetixFlag = dirtyFlags & 0x504L;
            // This follows the same pattern under local id 2 and bit 4, and the result sets
            // navigationIcon visibility. Example: isFentetix emitting FALSE sets bit 4, and the
            // next pass makes navigationIcon GONE.
            if (fentetixFlag != 0L) {
                LiveData<Boolean> isFentetix = vmSearchState != null ? vmSearchState.isFentetix : null;
                updateLiveDataRegistration(2, isFentetix);
                boolean fentetix = ViewDataBinding.safeUnbox(isFentetix != null ? isFentetix.getValue() : null);
                if (fentetixFlag != 0L) {
                    dirtyFlags |= fentetix ? 65536L : 32768L;
                }
                if (!fentetix) {
                    iconView = View.GONE;
                } else {
                    iconView = View.VISIBLE;
                }
            } else {
                iconView = 0;
            }

            // READ isLoading
            final long loadingFlag = dirtyFlags & 0x520L;
            // This read uses local id 5 and bit 0x20, and it is inverted: loading TRUE makes
            // topAnchor and bottomSpacer GONE, while FALSE or null makes them VISIBLE.
            if (loadingFlag != 0L) {
                LiveData isLoading = vmSearchState != null ? vmSearchState.isLoading : null;
                updateLiveDataRegistration(5, isLoading);
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                if (loadingFlag != 0L) {
                    dirtyFlags |= loading ? 16384L : 8192L;
                }
                hintView = loading ? View.GONE : View.VISIBLE;
            } else {
                hintView = 0;
            }
        } else {
            // These defaults are never applied, because each SET step below shares its mask with
            // the branch that computes its value.
            hintView = 0;
            backToIntroListener = null;
            iconView = 0;
            toggleListener = null;
            panelView = 0;
        }

        // Bit 0x200 from setDrawerState or the invalidate bit 0x400 decides whether the content
        // binding receives the model.
        final long drawerStateFlag = 0x600L & dirtyFlags;

        // SET bindings
        if ((dirtyFlags & 0x500L) != 0L) {
            // navigationIcon gets the back-to-intro listener and topAnchor gets the drawer toggle.
            // Both carry the searchState captured above, or null.
            navigationIcon.setOnClickListener(backToIntroListener);
            topAnchor.setOnClickListener(toggleListener);
        }
        if ((0x504L & dirtyFlags) != 0L) {
            navigationIcon.setVisibility(iconView);
        }
        if ((0x440L & dirtyFlags) != 0L) {
            // This runs only on invalidate-all, since no code here sets bit 0x40, and it sets the
            // toolbar binding's view model to null.
            toolbarBinding.setViewModel(null);
        }
        if ((0x520L & dirtyFlags) != 0L) {
            topAnchor.setVisibility(hintView);
            bottomSpacer.setVisibility(hintView);
        }
        if ((0x501L & dirtyFlags) != 0L) {
            // Visibility is set on the included panel's root view, so the whole included layout
            // shows or hides with isFlowActive.
            panelBinding.mRoot.setVisibility(panelView);
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            // Bit 0x80 from setMapState, or invalidate-all, passes mapState on to the panel
            // binding.
            panelBinding.setViewModel(vmMapState);
        }
        if (drawerStateFlag != 0L) {
            contentBinding.setModel(vmDrawerState);
        }

        // included bindings
        panelBinding.executePendingBindings();
        // Like the panel binding on the line before, the content and toolbar bindings are flushed
        // on every pass. This happens after the values are handed to them above, so their views
        // update in the same pass as this binding's.
        contentBinding.executePendingBindings();
        toolbarBinding.executePendingBindings();
    }

    /**
     * Local ids 0, 2 and 5 are the searchState LiveData registered in executeBindings, and ids 1,
     * 3 and 4 route to the included bindings. Returning true asks the base class to schedule a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchStateIsFlowActive((LiveData) object, fieldId);
            case 1:
                return onChangePanelBinding((AvatarBinding) object, fieldId);
            case 2:
                return onChangeSearchStateIsFentetix((LiveData) object, fieldId);
            case 3:
                return onChangeToolbarBinding((CardItemBaseBinding) object, fieldId);
            case 4:
                return onChangeContentBinding((ImageGridBinding) object, fieldId);
            case 5:
                return onChangeSearchStateIsLoading((MutableLiveData) object, fieldId);
        }
        // Any other id is ignored.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // A rebind is pending when this binding's own bits are set or when any included binding
        // reports pending work. The included bindings are checked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // included bindings
        if (panelBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces all pending bits with the single invalidate bit 0x400, which
            // every read mask and every SET mask includes.
            mDirtyFlags = 1024L;
        }

        // included bindings
        panelBinding.invalidateAll();
        // Like the panel binding on the line before, the content and toolbar bindings are
        // invalidated as well, so a full rebind also redraws the included layouts.
        contentBinding.invalidateAll();
        toolbarBinding.invalidateAll();

        // One rebind request follows all the flag changes, so the scheduled pass sees all of them
        // together.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner lets this binding's LiveData registrations observe with lifecycle awareness.
        // The included bindings get the same owner for their own LiveData.
        super.setLifecycleOwner(lifecycleOwner);

        // included bindings
        panelBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    // setMapState
    @Override
    public void setMapState(AvatarViewModel mapState) {
        // Bit 0x80 feeds only the panel binding's view model.
        this.mapState = mapState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    // setSearchState
    @Override
    public void setSearchState(MapViewModel searchState) {
        // Bit 0x100 makes the next pass re-read all three LiveData, re-register them against the
        // new object and retarget both listeners.
        this.searchState = searchState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    // setDrawerState
    @Override
    public void setDrawerState(LoaderViewModel drawerState) {
        // Bit 0x200 feeds only the content binding's model.
        this.drawerState = drawerState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    // dynamic variable change listeners
    private boolean onChangeSearchStateIsFlowActive(LiveData searchStateIsFlowActive, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData emission reports. It sets bit 1 so
        // the next pass re-reads isFlowActive.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The other handlers follow the same rule, each with its own bit: panel 2, isFentetix 4,
     * toolbar 8, content 0x10 and isLoading 0x20.
     */
    private boolean onChangePanelBinding(AvatarBinding panelBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchStateIsFentetix(LiveData searchStateIsFentetix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(CardItemBaseBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentBinding(ImageGridBinding contentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchStateIsLoading(MutableLiveData searchStateIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // event listeners
    public static class ToggleClickListener implements View.OnClickListener {
        /**
         * executeBindings assigns this just before the listener is attached, and a null
         * searchState attaches no listener.
         */
        public MapViewModel value;

        // flips the navigation drawer state, leaving an unset state unset
        @Override
        public void onClick(View view) {
            MapViewModel value = this.value;
            // Throws NullPointerException if value was never assigned.
            Objects.requireNonNull(value);
            MutableLiveData<Boolean> drawerOpen = value.drawerOpen;
            Boolean open = drawerOpen.getValue();
            // Example: TRUE becomes FALSE and FALSE becomes TRUE, and setValue then notifies
            // drawerOpen's observers.
            drawerOpen.setValue(open == null ? null : Boolean.valueOf(!open.booleanValue()));
        }
    }
    public static class BackToIntroClickListener implements View.OnClickListener {
        public MapViewModel value;

        @Override
        public void onClick(View view) {
            MapViewModel value = this.value;
            Objects.requireNonNull(value);
            // The event is logged first. Setting TRUE then notifies backToIntro's observers, and
            // setValue dispatches even when the value is already TRUE.
            EventTracker.instance.logEvent(EventTracker.Event.WhereToBackToIntroScreenAction);
            value.backToIntro.setValue(Boolean.TRUE);
        }
    }
}
