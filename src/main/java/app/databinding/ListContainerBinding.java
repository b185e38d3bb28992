/*
 * Binds a ConfirmViewModel to a list layout whose emptyIcon and headerText views both trigger the
 * confirm action. No LiveData is observed, so n() always returns false, and only setViewModel()
 * (bit 0x1) and j() (bit 0x2) mark work. c() reuses one ConfirmClickListener, points it at the
 * current model and attaches it to both views. A click passes TRUE to the model's confirmClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.client.R;
import confirm.ConfirmViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

// Binding classes between xml views and view logic

public class ListContainerBinding extends RecyclerListBinding  {

    /**
     * Maps the list and ok_container view ids to slots 3 and 4 of the bindings array, which match
     * the RecyclerView and FrameLayout casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // views
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.ok_container, 4);
    }
    // listeners
    @Nullable
    public ListContainerBinding.ConfirmClickListener confirmClickListener;

    // dirty flag
    public long dirtyFlags = -1L;

    public ListContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the ConstraintLayout root, 1 the ImageView, 2 the TextView,
        // and 3 and 4 the views named in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches n() never handling a field.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2], (FrameLayout) bindings[4]);
        this.emptyIcon.setTag(null);
        this.headerText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConfirmViewModel viewModel = this.mViewModel;
        ListContainerBinding.ConfirmClickListener viewModelClickListenerAndroidViewViewOnClickListener = null;

        // Mask 0x3 is hit on a new view model or a full rebind. With a null model the listener
        // stays null, and both views have their click listener removed.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
            viewModelClickListenerAndroidViewViewOnClickListener = confirmClickListener;
            if (viewModelClickListenerAndroidViewViewOnClickListener == null) {
                viewModelClickListenerAndroidViewViewOnClickListener = new ConfirmClickListener();
                confirmClickListener = viewModelClickListenerAndroidViewViewOnClickListener;
            }
            viewModelClickListenerAndroidViewViewOnClickListener.value = viewModel;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyIcon.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
            this.headerText.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements View.OnClickListener {
        public ConfirmViewModel value;

        @Override
        public void onClick(View arg0) {
            ConfirmViewModel value = this.value;
            // This throws NullPointerException if the view is clicked before c() has assigned a
            // model.
            Objects.requireNonNull(value);
            h1.c_2.h(arg0, "v");
            value.confirmClicked.l(Boolean.TRUE);
        }
    }
    // dirty flag
    public boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {
            // The initial 0x2 falls inside the 0x3 mask, so the first pass attaches listeners if a
            // model is already set.
            dirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public void setViewModel(@Nullable ConfirmViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is enough for c() to rewire both click listeners to the new model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        q();
    }


}
