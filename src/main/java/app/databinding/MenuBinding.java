/*
 * Binds an AccountFragment's view state onto a menu header. Four LiveData fields are observed:
 * mobile, notificationsVisible, titleText and version. setViewState or a LiveData change sets a
 * bit in mDirtyFlags and requests a rebind, and executeBindings consumes the bits and refreshes
 * only the matching views. Bits 0x1 to 0x8 are those LiveData (local slots 0 to 3), 0x10 is the
 * view state and 0x20 is a full invalidation; both of the latter appear in every mask, so either
 * one refreshes every view. The text written to statusText, titleText and valueText is passed
 * through d_2.a.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountFragment;
import com.dalsalin.client.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import j4.d_2;

public class MenuBinding extends ListBinding3 {

    /**
     * The profile header, menu list and separator carry no binding tags and are found by id into
     * slots 4 to 6.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.profile_header, 4);
        VIEW_ID_MAP.put(R.id.menu_list, 5);
        VIEW_ID_MAP.put(R.id.separator, 6);
    }
    // views
    public final TextView statusText;
    public final TextView titleText;
    public final TextView valueText;

    public MenuBinding(DataBindingComponent bindingComponent, View root) {
        // The 7-slot array holds the root ConstraintLayout at 0, the three tagged text views at 1
        // to 3 and the id-mapped views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    private MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four observable slots handled in onFieldChange.
        super(bindingComponent, root, 4
        , (RecyclerView) bindings[5]
        , (LinearLayout) bindings[4]
        , (View) bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tagged text views are kept as fields of this class, and their tags are cleared once
        // they have been located.
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set; because every view mask contains it, the next pass rebinds all
                // four outputs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewState(AccountFragment ViewState) {
        // The field is set before the 0x10 bit, so the rebind reads the new view state and moves
        // all four LiveData registrations to it.
        this.viewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot's handler sets its bit only when fieldId is 0, meaning the LiveData value
        // changed. Other ids, and unknown slots, return false and do not rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateMobile((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewStateNotificationsVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewStateTitleText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewStateVersion((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateMobile(LiveData<String> ViewStateMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateNotificationsVisible(LiveData<Boolean> ViewStateNotificationsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateTitleText(LiveData<String> ViewStateTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateVersion(MutableLiveData ViewStateVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and zeroed under the lock, so updates arriving during the pass land
        // in the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewStateVersionGetValue = null;
        boolean viewStateNotificationsVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewStateNotificationsVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewStateMobile = null;
        java.lang.String viewStateTitleTextGetValue = null;
        java.lang.String viewStateMobileGetValue = null;
        int viewStateNotificationsVisibleViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewStateTitleText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewStateVersion = null;
        // The view state is read once, so all blocks see the same object.
        AccountFragment viewState = this.viewState;
        // 0x3f covers all six bits that the setters and handlers can set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20 | 0x10 | 0x1: a full invalidation, a new view state or a mobile change.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewState != null) {
                        // read viewState.mobile
                        viewStateMobile = viewState.mobile;
                    }
                    // Re-points observer slot 0 at the current mobile LiveData. Null is passed
                    // when there is no view state.
                    updateLiveDataRegistration(0, viewStateMobile);


                    if (viewStateMobile != null) {
                        // read viewState.mobile.getValue()
                        viewStateMobileGetValue = viewStateMobile.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewState != null) {
                        // read viewState.notificationsVisible
                        viewStateNotificationsVisible = viewState.notificationsVisible;
                    }
                    updateLiveDataRegistration(1, viewStateNotificationsVisible);


                    // A null value unboxes to false. Example: notificationsVisible posts false, so
                    // onFieldChange sets 0x2, only the 0x32 blocks run, and titleText becomes
                    // GONE.
                    if (viewStateNotificationsVisible != null) {
                        // read viewState.notificationsVisible.getValue()
                        viewStateNotificationsVisibleGetValue = safeUnbox(viewStateNotificationsVisible.getValue());
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewStateNotificationsVisibleGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewState.notificationsVisible.getValue() ? View.VISIBLE : View.GONE
                    viewStateNotificationsVisibleViewGONEViewVISIBLE = ((viewStateNotificationsVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewState != null) {
                        // read viewState.titleText
                        viewStateTitleText = viewState.titleText;
                    }
                    updateLiveDataRegistration(2, viewStateTitleText);


                    if (viewStateTitleText != null) {
                        // read viewState.titleText.getValue()
                        viewStateTitleTextGetValue = viewStateTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewState != null) {
                        // read viewState.version
                        viewStateVersion = viewState.version;
                    }
                    updateLiveDataRegistration(3, viewStateVersion);


                    if (viewStateVersion != null) {
                        // read viewState.version.getValue()
                        viewStateVersionGetValue = viewStateVersion.getValue();
                    }
            }
        }
        // statusText is driven by the titleText LiveData, not by the mobile field.
        if ((dirtyFlags & 0x34L) != 0) {

            d_2.a(this.statusText, viewStateTitleTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // titleText receives the mobile value, while its visibility follows
            // notificationsVisible.
            d_2.a(this.titleText, viewStateMobileGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.titleText.setVisibility(viewStateNotificationsVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // valueText receives the version value, or null when the view state or its version is
            // absent.
            d_2.a(this.valueText, viewStateVersionGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
