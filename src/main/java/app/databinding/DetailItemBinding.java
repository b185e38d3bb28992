/*
 * Keeps a detail row's three text views and its click handling in step with an ItemViewModel.
 * setViewModel() and the three LiveData change handlers reached through n() only set bits in
 * dirtyFlags. c() then takes and clears those bits under the lock and updates only the views whose
 * bits are set. The title, value and subtitle LiveData each have their own bit, a new view model
 * has 0x8 and a full rebind from j() has 0x10. A click on titleView goes through a reused
 * ItemClickListener, which dispatches an ItemClickAction built from the current PaymentStore info
 * message and the bound view model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.booking.state.PaymentStore;
import com.dalsalin.client.R;
import itemdetail.ItemClickAction;
import item.ItemViewModel;
import fentetix.InfoMessage;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

// Binding classes between xml views and view logic

public class DetailItemBinding extends TitleValueBinding  {
    // Names this binding uses for its layout variables or views.
    public ItemViewModel viewModel;

    // views
    @NonNull
    public final TextView titleView;
    // listeners
    @Nullable
    public DetailItemBinding.ItemClickListener itemClickListener;

    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * The views are looked up into an array of four slots: slot 0 is cast to the FrameLayout and
     * slots 1 to 3 to TextViews in the private constructor.
     */
    public DetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, null, null));
    }

    private DetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes titleView, and slots 2 and 1 are handed to the superclass, whose
        // titleText and valueText fields are cleared of tags below.
        super(bindingComponent, root, 3, (TextView) bindings[2], (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.valueText.setTag(null);
        // Storing the binding under R.id.dataBinding lets the root view lead back to this
        // instance, and j() then sets dirtyFlags to 0x10 so that the first c() pass fills every
        // view.
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 are the indexes c() passes to u() together with title, value and
        // subtitle, so each change reaches the matching handler; any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelValue((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> viewModelTitle, int fieldId) {
        // Only fieldId 0 counts as a change: it ORs in bit 0x1 and returns true, while any other
        // fieldId leaves the flags alone and returns false. The value and subtitle handlers below
        // do the same with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(LiveData<String> viewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(LiveData<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a change arriving while
        // views are being updated sets fresh bits for the next pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<String> viewModelTitle = null;
        LiveData<String> viewModelValue = null;
        LiveData<String> viewModelSubtitle = null;
        String viewModelValueGet = null;
        String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;
        DetailItemBinding.ItemClickListener viewModelItemClickListenerAndroidViewViewOnClickListener = null;
        ItemViewModel viewModel = this.viewModel;

        // 0x1f covers every bit: 0x1 title, 0x2 value, 0x4 subtitle, 0x8 new view model and 0x10
        // full rebind. For example, if only the title LiveData changed, the flags are 0x1, so only
        // the 0x19 blocks run and the listener, value and subtitle blocks are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The listener is refreshed only when the view model itself changed or on a full
            // rebind (0x18), and only when the model is non-null. The one ItemClickListener
            // instance is kept and pointed at the current model. With a null model the local stays
            // null, so the later setOnClickListener call receives null.
            if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {
                viewModelItemClickListenerAndroidViewViewOnClickListener = itemClickListener;
                if (viewModelItemClickListenerAndroidViewViewOnClickListener == null) {
                    viewModelItemClickListenerAndroidViewViewOnClickListener = new ItemClickListener();
                    this.itemClickListener = viewModelItemClickListenerAndroidViewViewOnClickListener;
                }
                viewModelItemClickListenerAndroidViewViewOnClickListener.value = viewModel;
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.title;
                    }
                    // This runs even when the view model is null, in which case viewModelTitle is
                    // still null here. A null LiveData leaves viewModelTitleGet null, and that
                    // null is what gets written to titleText.
                    u(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.getValue();
                }
            }
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (viewModel != null) {
                        viewModelValue = viewModel.value;
                    }
                    u(1, viewModelValue);

                if (viewModelValue != null) {
                    viewModelValueGet = viewModelValue.getValue();
                }
            }
            if (((dirtyFlags & 0x1cL) != 0)) {

                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    u(2, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleView.setOnClickListener(viewModelItemClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The subtitle text goes to titleView, while the title text goes to titleText below.
            j4.d_2.a(this.titleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            j4.d_2.a(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            j4.d_2.a(this.valueText, viewModelValueGet);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements View.OnClickListener {
        /**
         * c() sets this before the listener is attached, and overwrites it with each new non-null
         * view model.
         */
        public ItemViewModel value;

        @Override
        public void onClick(View arg0) {
            ItemViewModel value = this.value;
            // This throws NullPointerException if a click arrives before any model was assigned.
            Objects.requireNonNull(value);
            h1.c_2.h(arg0, "v");
            PaymentStore store = PaymentStore.INSTANCE;
            // The info message is read at click time. getValue() returns null when the LiveData
            // holds nothing, and that null goes into the action as it is.
            InfoMessage infoMessage = PaymentStore.infoMessage.getValue();
            value.getDispatcher().dispatch(new ItemClickAction(infoMessage, value));
        }
    }
    // dirty flag
    public boolean h() {
        synchronized(this) {
            // This returns true while any bit is pending, including the initial 0x10 until the
            // first c() pass clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {
            // The flags are assigned rather than ORed, so earlier bits are dropped; this loses
            // nothing because 0x10 already falls inside every mask that c() checks.
            dirtyFlags = 0x10L;
        }
        q();
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 makes the next c() pass rebuild the listener and re-read all three LiveData
            // from the new model.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        q();
    }


}
