/*
 * Binds a search layout to a SearchViewModel. Five LiveData values drive the message text, the
 * button text, the visibility of both included rows and a progress bar; the view model's station
 * feeds the included row__fleet binding, and a ClickHandler on the button starts ButtonClickTask.
 * Setters and LiveData callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings then snapshots those bits, reads only the values whose bits are set and writes
 * only the matching views, and finally runs the included bindings, which also share this parent's
 * lifecycle owner and invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalsalin.client.BR;
import com.dalsalin.client.R;

import app.booking3.FleetOffer;
import checks.ParameterChecks;
import dispatch.DispatcherProvider;
import scopes.ScopeProvider;
import search.ButtonClickTask;
import search.SearchViewModel;

import java.util.Objects;

/**
 * Binding for a layout that includes the row__fleet and row__payment_method layouts
 * and takes its data from a search view model.
 */
public class FleetPaymentBinding extends ViewModelProgressBinding {

    /**
     * Seven binding slots; the static block records that slot 0, the root, includes row__fleet in
     * slot 4 and row__payment_method in slot 5, while button_container is found by id into slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEW_IDS;

    // This binding's names for the base's row__fleet binding, message text and progress bar, and
    // its view model variable.
    public final TitledItemBaseBinding titledItem;
    public final TextView messageText;
    public final ProgressBar searchingView;
    public SearchViewModel viewModel;

    static
    {
        INCLUDES.setIncludes(0,
                new String[] {"row__fleet","row__payment_method"},
                new int[] {4,5},
                new int[] {R.layout.row__fleet,R.layout.row__payment_method});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.button_container, 6);
    }

    public FleetPaymentBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a seven-element array: 0 root ConstraintLayout, 1 message TextView, 2
        // ProgressBar, 3 Button, 4 row__fleet binding, 5 payment method binding, 6 button
        // container.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    private FleetPaymentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 7 matches ids 0 to 6 in onFieldChange; the slot casts must
        // agree with the layout, or construction throws ClassCastException.
        super(bindingComponent, view, 7, (Button) bindings[3], (FrameLayout) bindings[6],
                (TitledItemBaseBinding) bindings[4], (TextView) bindings[1], (ImageListBinding) bindings[5],
                (ProgressBar) bindings[2]);
        this.titledItem = (TitledItemBaseBinding) bindings[4];
        // messageText and searchingView alias the base's textView and progressBar, so both names
        // reach the same views.
        this.messageText = this.textView;
        this.searchingView = this.progressBar;
        this.button.setTag(null);
        // Marks the include as contained in this binding, so its rebind requests are routed
        // through this parent.
        setContainedBinding(this.titledItem);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        setContainedBinding(this.imageList);
        this.searchingView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is how
        // DataBindingUtil.getBinding finds it again.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 0x100 so the first pass binds every value.
        invalidateAll();
    }

    /**  Executes binding operations. */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchViewModel viewModel = this.viewModel;
        String searchMessageValue;
        int switchVisibility;
        String switchMessageValue;
        int xsellVisibility;
        int searchingViewVisibility;
        ClickHandler handler;
        FleetOffer station;
        // 0x19f is 0x100 (invalidateAll), 0x80 (new view model) and the five LiveData bits 0x1 to
        // 0x10; when only 0x20 or 0x40 is set, the else branch leaves every value as a
        // placeholder.
        if ((dirtyFlags & 0x19fL) != 0L) {
            // Handler and station are rebuilt only when the view model was replaced or all was
            // invalidated; one ClickHandler is reused and just retargeted. A null view model gives
            // a null listener and a null station.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                handler = this.clickHandler;
                if (handler == null) {
                    handler = new ClickHandler();
                    this.clickHandler = handler;
                }
                handler.value = viewModel;
                station = viewModel.station;
            } else {
                handler = null;
                station = null;
            }
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData searchMessage;
                if (viewModel != null) {
                    searchMessage = viewModel.searchMessage;
                } else {
                    searchMessage = null;
                }
                // Registers the LiveData under local field id 0 so its changes reach
                // onFieldChange(0, ...); registering null drops an earlier observer, as happens
                // when the view model becomes null.
                updateLiveDataRegistration(0, searchMessage);
                if (searchMessage != null) {
                    searchMessageValue = (String) searchMessage.getValue();
                } else {
                    searchMessageValue = null;
                }
            } else {
                searchMessageValue = null;
            }
            long switchFlags = dirtyFlags & 0x182L;
            if (switchFlags != 0L) {
                LiveData<Boolean> isSwitchVisible;
                if (viewModel != null) {
                    isSwitchVisible = viewModel.isSwitchVisible;
                } else {
                    isSwitchVisible = null;
                }
                updateLiveDataRegistration(1, isSwitchVisible);
                // safeUnbox turns a missing LiveData or a null value into false, so a null
                // isSwitchVisible value yields View.GONE.
                boolean switchVisible = ViewDataBinding.safeUnbox(
                        isSwitchVisible != null ? isSwitchVisible.getValue() : null);
                if (switchFlags != 0L) {
                    dirtyFlags |= switchVisible ? 4096L : 2048L;
                }
                if (switchVisible) {
                    switchVisibility = View.VISIBLE;
                } else {
                    switchVisibility = View.GONE;
                }
            } else {
                // Placeholder only: the write below uses the same 0x182 mask, so this 0 never
                // reaches a view.
                switchVisibility = 0;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData switchMessage;
                if (viewModel != null) {
                    switchMessage = viewModel.switchMessage;
                } else {
                    switchMessage = null;
                }
                updateLiveDataRegistration(2, switchMessage);
                if (switchMessage != null) {
                    switchMessageValue = (String) switchMessage.getValue();
                } else {
                    switchMessageValue = null;
                }
            } else {
                switchMessageValue = null;
            }
            long xsellFlags = dirtyFlags & 0x188L;
            if (xsellFlags != 0L) {
                LiveData<Boolean> isXsellVisible;
                if (viewModel != null) {
                    isXsellVisible = viewModel.isXsellVisible;
                } else {
                    isXsellVisible = null;
                }
                updateLiveDataRegistration(3, isXsellVisible);
                boolean xsellVisible = ViewDataBinding.safeUnbox(
                        isXsellVisible != null ? isXsellVisible.getValue() : null);
                if (xsellFlags != 0L) {
                    dirtyFlags |= xsellVisible ? 16384L : 8192L;
                }
                if (xsellVisible) {
                    xsellVisibility = View.VISIBLE;
                } else {
                    xsellVisibility = View.GONE;
                }
            } else {
                xsellVisibility = 0;
            }
            long searchingFlags = dirtyFlags & 0x190L;
            if (searchingFlags != 0L) {
                LiveData<Boolean> isSearching;
                if (viewModel != null) {
                    isSearching = viewModel.isSearching;
                } else {
                    isSearching = null;
                }
                updateLiveDataRegistration(4, isSearching);
                boolean searching = ViewDataBinding.safeUnbox(
                        isSearching != null ? isSearching.getValue() : null);
                if (searchingFlags != 0L) {
                    dirtyFlags |= searching ? 1024L : 512L;
                }
                searchingViewVisibility = searching ? View.VISIBLE : View.GONE;
            } else {
                searchingViewVisibility = 0;
            }
        } else {
            searchingViewVisibility = 0;
            station = null;
            switchVisibility = 0;
            switchMessageValue = null;
            xsellVisibility = 0;
            handler = null;
            searchMessageValue = null;
        }
        // Listener and row__fleet data change together, both keyed by the view-model and
        // invalidate bits.
        if ((dirtyFlags & 0x180L) != 0L) {
            this.button.setOnClickListener(handler);
            this.titledItem.setDataModel(station);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.button, switchMessageValue);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            // isXsellVisible controls the whole row__fleet include, while isSwitchVisible below
            // controls the payment method include.
            this.titledItem.getRoot().setVisibility(xsellVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, searchMessageValue);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            this.imageList.getRoot().setVisibility(switchVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            this.searchingView.setVisibility(searchingViewVisibility);
        }
        // The included bindings run last, after their data was set above, so a new station reaches
        // the row__fleet views in this same pass.
        this.titledItem.executePendingBindings();
        this.imageList.executePendingBindings();
    }

    /**
     * Button listener bound to the view model in value; executeBindings retargets it whenever the
     * view model is replaced.
     */
    public static class ClickHandler implements View.OnClickListener {
        public SearchViewModel value;

        @Override
        public void onClick(View view) {
            SearchViewModel value = this.value;
            // Throws NullPointerException if a click arrives before any view model was bound, then
            // checks the view argument under the name v.
            Objects.requireNonNull(value);
            ParameterChecks.checkNotNull(view, "v");
            // launches the click task in the view model's scope
            androidx.compose.ui.platform.a0_2.x(ScopeProvider.getScope(value), DispatcherProvider.dispatcher, null,
                    new ButtonClickTask(null), 2, null);
        }
    }

    public ClickHandler clickHandler;
    /**
     * Pending-update bits: 0x1 searchMessage, 0x2 isSwitchVisible, 0x4 switchMessage, 0x8
     * isXsellVisible, 0x10 isSearching, 0x20 payment method include, 0x40 row__fleet include, 0x80
     * view model set, 0x100 invalidateAll. The -1 start value becomes 0x100 when the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titledItem.hasPendingBindings()) {
            return true;
        }
        if (this.imageList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x100 is in every mask in executeBindings and so
            // already forces each value to be rebound.
            dirtyFlags = 256 /*0x100L*/ ;
        }
        this.titledItem.invalidateAll();
        this.imageList.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registrations observe through the lifecycle owner, so the includes get the same
        // owner to keep their bindings live.
        super.setLifecycleOwner(lifecycleOwner);
        this.titledItem.setLifecycleOwner(lifecycleOwner);
        this.imageList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        // Only stores the model and marks bit 0x80; the views change on the rebind that
        // requestRebind schedules.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 128 /*0x80L*/ ;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 are the LiveData ids used with updateLiveDataRegistration, 5 is the payment
        // method include and 6 the row__fleet include; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchMessage((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsSwitchVisible((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSwitchMessage((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelIsXsellVisible((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelIsSearching((LiveData) object, fieldId);
            case 5 :
                return onChangeImageList((ImageListBinding) object, fieldId);
            case 6 :
                return onChangeTitledItem((TitledItemBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Like the handlers below, reacts only to BR._all; returning true marks the binding dirty so
     * the library requests a rebind, while other field ids leave the flags alone.
     */
    private boolean onChangeViewModelSearchMessage(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1 /*0x1L*/ ;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which no value mask in executeBindings includes, so on its own it yields a pass
     * that only runs the included bindings; 0x40 below works the same way.
     */
    private boolean onChangeImageList(ImageListBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 32 /*0x20L*/ ;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsXsellVisible(LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8 /*0x8L*/ ;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearching(LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 16 /*0x10L*/ ;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchMessage(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4 /*0x4L*/ ;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSwitchVisible(LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2 /*0x2L*/ ;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitledItem(TitledItemBaseBinding titledItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 64 /*0x40L*/ ;
            }
            return true;
        }
        return false;
    }
}
