/*
 * Drives a row of four icon buttons from a menu ItemViewModel, where the integer in selectedValue
 * marks which button is chosen. Each icon has its own listener class; on a click it passes its
 * index (0 to 3) to selectedValue and TRUE to the matching click LiveData. c() reads
 * selectedValue, unboxes it and calls ItemViewModel.applySelection on all four icons with that
 * number. It rewires listeners only when the view model changes or on a full rebind. The bits are
 * 0x1 for a selectedValue change, 0x2 for a new view model and 0x4 for a full rebind from j().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalsalin.client.R;
import menu.ItemViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

// Binding classes between xml views and view logic

public class MenuButtonsBinding extends CardItemBaseBinding {
    // Names this binding uses for its layout variables or views.
    public ItemViewModel viewModel;

    // listeners
    @Nullable
    public MenuButtonsBinding.ValueOneClickListener valueOneListener;
    @Nullable
    public MenuButtonsBinding.ValueZeroClickListener valueZeroListener;
    @Nullable
    public MenuButtonsBinding.ValueTwoClickListener valueTwoListener;
    @Nullable
    public MenuButtonsBinding.ValueThreeClickListener valueThreeListener;

    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * There are five slots: 0 is the ConstraintLayout root and 1 to 4 are the ImageViews.
     */
    public MenuButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 5, null, null));
    }

    private MenuButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed field, selectedValue, which n()
        // handles as localFieldId 0.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[1]);
        this.closeIcon.setTag(null);
        this.expandIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.statusIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the index that c() passes to u() with selectedValue, is handled;
        // other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedValue((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedValue(androidx.lifecycle.MutableLiveData<Integer> viewModelSelectedValue, int fieldId) {
        // fieldId 0 ORs in 0x1 and returns true, while other fieldIds change nothing and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Integer> viewModelSelectedValue = null;
        Integer viewModelSelectedValueGet = null;
        int viewModelSelectedValueGetR = 0;
        ItemViewModel viewModel = this.viewModel;
        MenuButtonsBinding.ValueZeroClickListener viewModelValueZeroListenerAndroidViewViewOnClickListener = null;
        MenuButtonsBinding.ValueOneClickListener viewModelValueOneListenerAndroidViewViewOnClickListener = null;
        MenuButtonsBinding.ValueTwoClickListener viewModelValueTwoListenerAndroidViewViewOnClickListener = null;
        MenuButtonsBinding.ValueThreeClickListener viewModelValueThreeListenerAndroidViewViewOnClickListener = null;

        // 0x7 covers every bit, so selectedValue is read on every pass that does work. A null
        // model or an empty LiveData leaves the Integer null, and safeUnbox turns null into 0, so
        // the icons are styled as if index 0 were chosen.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelSelectedValue = viewModel.selectedValue;
                }
                // This is called with null when there is no model, under the same localFieldId 0
                // that n() maps to onChangeViewModelSelectedValue.
                u(0, viewModelSelectedValue);

                if (viewModelSelectedValue != null) {
                    viewModelSelectedValueGet = viewModelSelectedValue.getValue();
                }
            viewModelSelectedValueGetR = ViewDataBinding.safeUnbox(viewModelSelectedValueGet);
            // Listeners are rebuilt only for a new model or a full rebind (0x6), and only when the
            // model is non-null. Each of the four instances is created once, cached in its field
            // and re-pointed at the current model, so the same object is handed to
            // setOnClickListener on later passes.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                viewModelValueTwoListenerAndroidViewViewOnClickListener = valueTwoListener;
                if (viewModelValueTwoListenerAndroidViewViewOnClickListener == null) {
                    viewModelValueTwoListenerAndroidViewViewOnClickListener = new ValueTwoClickListener();
                    valueTwoListener = viewModelValueTwoListenerAndroidViewViewOnClickListener;
                }
                viewModelValueTwoListenerAndroidViewViewOnClickListener.value = viewModel;
                viewModelValueThreeListenerAndroidViewViewOnClickListener = valueThreeListener;
                if (viewModelValueThreeListenerAndroidViewViewOnClickListener == null) {
                    viewModelValueThreeListenerAndroidViewViewOnClickListener = new ValueThreeClickListener();
                    valueThreeListener = viewModelValueThreeListenerAndroidViewViewOnClickListener;
                }
                viewModelValueThreeListenerAndroidViewViewOnClickListener.value = viewModel;
                viewModelValueOneListenerAndroidViewViewOnClickListener = valueOneListener;
                if (viewModelValueOneListenerAndroidViewViewOnClickListener == null) {
                    viewModelValueOneListenerAndroidViewViewOnClickListener = new ValueOneClickListener();
                    valueOneListener = viewModelValueOneListenerAndroidViewViewOnClickListener;
                }
                viewModelValueOneListenerAndroidViewViewOnClickListener.value = viewModel;
                viewModelValueZeroListenerAndroidViewViewOnClickListener = valueZeroListener;
                if (viewModelValueZeroListenerAndroidViewViewOnClickListener == null) {
                    viewModelValueZeroListenerAndroidViewViewOnClickListener = new ValueZeroClickListener();
                    valueZeroListener = viewModelValueZeroListenerAndroidViewViewOnClickListener;
                }
                viewModelValueZeroListenerAndroidViewViewOnClickListener.value = viewModel;
            }
        }
        // The wiring is: closeIcon gets index 1, expandIcon 3, shareIcon 2 and statusIcon 0. With
        // a null model all four locals are null, and every icon loses its click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.closeIcon.setOnClickListener(viewModelValueOneListenerAndroidViewViewOnClickListener);
            this.expandIcon.setOnClickListener(viewModelValueThreeListenerAndroidViewViewOnClickListener);
            this.shareIcon.setOnClickListener(viewModelValueTwoListenerAndroidViewViewOnClickListener);
            this.statusIcon.setOnClickListener(viewModelValueZeroListenerAndroidViewViewOnClickListener);
        }
        // Every icon gets the same number, and applySelection decides for each view how to show
        // it. For example, with selectedValue holding 2 and flags 0x1, the listener block is
        // skipped and applySelection(icon, 2) is called four times.
        if ((dirtyFlags & 0x7L) != 0) {
            ItemViewModel.applySelection(this.closeIcon, viewModelSelectedValueGetR);
            ItemViewModel.applySelection(this.expandIcon, viewModelSelectedValueGetR);
            ItemViewModel.applySelection(this.shareIcon, viewModelSelectedValueGetR);
            ItemViewModel.applySelection(this.statusIcon, viewModelSelectedValueGetR);
        }
    }
    // Listener Stub Implementations
    public static class ValueTwoClickListener implements View.OnClickListener {
        public ItemViewModel value;

        @Override
        public void onClick(View arg0) {
            ItemViewModel value = this.value;
            // This throws NullPointerException if the icon is clicked before c() has assigned a
            // model.
            Objects.requireNonNull(value);
            h1.c_2.h(arg0, "v");
            // Index 2 goes to selectedValue before valueTwoClicked receives TRUE; the other three
            // listeners follow the same order with 3, 1 and 0.
            value.selectedValue.l(2);
            value.valueTwoClicked.l(Boolean.TRUE);
        }
    }
    public static class ValueThreeClickListener implements View.OnClickListener {
        public ItemViewModel value;

        @Override
        public void onClick(View arg0) {
            ItemViewModel value = this.value;
            Objects.requireNonNull(value);
            h1.c_2.h(arg0, "v");
            value.selectedValue.l(3);
            value.valueThreeClicked.l(Boolean.TRUE);
        }
    }
    public static class ValueOneClickListener implements View.OnClickListener {
        public ItemViewModel value;

        @Override
        public void onClick(View arg0) {
            ItemViewModel value = this.value;
            Objects.requireNonNull(value);
            h1.c_2.h(arg0, "v");
            value.selectedValue.l(1);
            value.valueOneClicked.l(Boolean.TRUE);
        }
    }
    public static class ValueZeroClickListener implements View.OnClickListener {
        public ItemViewModel value;

        @Override
        public void onClick(View arg0) {
            ItemViewModel value = this.value;
            Objects.requireNonNull(value);
            h1.c_2.h(arg0, "v");
            value.selectedValue.l(0);
            value.valueZeroClicked.l(Boolean.TRUE);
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
            // 0x4 lies inside both the 0x7 and 0x6 masks, so the first pass reads selectedValue
            // and wires all the listeners.
            dirtyFlags = 0x4L;
        }
        q();
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel viewModel) {
        // the passed model is stored
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 lies inside both masks, so it triggers listener rewiring and a fresh read of the
            // new model's selectedValue.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        q();
    }


}
