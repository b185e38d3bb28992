/*
 * Binds a scrolling list screen with a toolbar to an AlternativeFleetsViewModel held in the
 * inherited viewModel field. executeBindings observes the model's state LiveData and shows the
 * FleetGroup's group type in titleText and its title in subtitleText. It also gives the action
 * button a click handler and uses the model's cardOutline as its outline provider. The dirty bits
 * are 0x1 state changed, 0x2 view model set and 0x4 full invalidate. Clicking the action button
 * sets the model's actionPressed to true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.client.R;

import fleets.AlternativeFleetsViewModel;
import app.booking3.FleetGroup;
import outline.CardOutline;

public class TripListBinding extends ToolbarListBinding  {

    /**
     * The RecyclerView is found by id R.id.list and placed in slot 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 4);
    }
    /**
     * Created lazily and reused across rebinds; only its value is replaced.
     */
    public ClickHandler mClickHandlerAppFentetixActionFentetixTripListViewModel;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;

    public TripListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TripListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the state LiveData; the views follow ToolbarListBinding's parameter
        // order.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (ImageButton) bindings[1]
            , (TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(AlternativeFleetsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AlternativeFleetsViewModel viewModel = this.viewModel;
        // 7 covers every bit, so any change recomputes both texts.
        long stateFlags = 7L & dirtyFlags;
        String ViewModelStateGroupType = null;
        String ViewModelStateValueTitle;
        ClickHandler clickHandler;
        CardOutline viewModelCardOutline;

        if (stateFlags != 0L) {
            LiveData ViewModelState1;
            if (viewModel != null) {
                ViewModelState1 = viewModel.state;
            } else {
                ViewModelState1 = null;
            }
            // Registers the state as observed field 0, or drops the registration when it is null,
            // so later changes reach onChangeViewModelState.
            updateLiveDataRegistration(0, ViewModelState1);

            FleetGroup ViewModelStateValue;
            if (ViewModelState1 != null) {
                ViewModelStateValue = (FleetGroup) ViewModelState1.getValue();
            } else {
                ViewModelStateValue = null;
            }

            // A null model, a null state or a state without a value all leave both texts null.
            if (ViewModelStateValue != null) {
                ViewModelStateValueTitle = ViewModelStateValue.getTitle();
                ViewModelStateGroupType = ViewModelStateValue.getGroupType();
            } else {
                ViewModelStateGroupType = null;
                ViewModelStateValueTitle = null;
            }

            // Example: a state change alone gives dirtyFlags 0x1. The texts are recomputed and the
            // handler and outline stay null here, but the mask 6 check below skips the button, so
            // its listener and outline are kept.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                viewModelCardOutline = viewModel.cardOutline;
                clickHandler = mClickHandlerAppFentetixActionFentetixTripListViewModel;
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                    mClickHandlerAppFentetixActionFentetixTripListViewModel = clickHandler;
                }
                clickHandler.value = viewModel;
            } else {
                viewModelCardOutline = null;
                clickHandler = null;
            }
        } else {
            viewModelCardOutline = null;
            ViewModelStateValueTitle = null;
            clickHandler = null;
        }
        if (stateFlags != 0L) {
            j4.d_2.a(this.titleText, ViewModelStateGroupType);
            TextViewBindingAdapter.setText(this.subtitleText, ViewModelStateValueTitle);
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.actionButton.setOnClickListener(clickHandler);
            // View.setOutlineProvider exists only from API 21, so older devices skip it.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.actionButton.setOutlineProvider(viewModelCardOutline);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits with 0x4, which both masks in executeBindings include, so the next
            // pass updates every view.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    public static class ClickHandler implements View.OnClickListener {
        public AlternativeFleetsViewModel value;

        @Override
        public void onClick(View v) {
            AlternativeFleetsViewModel value = this.value;
            // value is non-null here, because executeBindings installs this handler only after
            // assigning a non-null model. setValue must run on the main thread, where click
            // callbacks run.
            value.actionPressed.setValue(Boolean.TRUE);
        }
    }
}
