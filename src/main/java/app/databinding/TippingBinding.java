/*
 * Binds a HomeViewModel to a tipping section: four LiveData strings fill the title, subtitle,
 * footer and hint texts, and a selectedIndex LiveData styles the subtitle, footer and hint texts
 * as choices 0, 1 and 2. Each LiveData is observed under its own local field id, 0 to 4. A change
 * arrives in onFieldChange and sets one dirty bit, and executeBindings refreshes only the views
 * tied to the bits that are set. The subtitle, footer and hint texts share a TipClickListener,
 * which toggles the tip selection and either stores it in PaymentStore or sends it through
 * PaymentProvider with the current payment method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dalsalin.client.R;

import app.home.ClearFlagAction;
import app.home.HomeViewModel;
import app.payment.PaymentProvider;
import app.booking.state.PaymentStore;
import expense.business.PaymentMethod;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public class TippingBinding extends TippingBaseBinding {

    public long dirtyFlags = -1L;

    /**
     * Created on the first bind that has a view model and reused afterwards; only its viewModel
     * field is replaced, so all three texts keep one listener instance.
     */
    public TipClickListener clickListener;

    public TippingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private TippingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Five local fields match the five observed LiveData. mapBindings uses six slots: the root
        // at 0, the four texts at 1 to 4, and center_anchor at 5.
        super(bindingComponent, view, 5, (View) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);

        titleText.setTag(null);

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);

        subtitleText.setTag(null);
        footerText.setTag(null);
        hintText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.center_anchor, 5);
    }
    // Bits 0x01-0x10 track the view model's LiveData fields, 0x20 the view model itself, 0x40 a full rebind.
    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing under the lock keeps any bits set during binding for the next
            // pass.
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        HomeViewModel homeViewModel = this.viewModel;
        String subtitleTextValue = null;
        TipClickListener tipClickListener = null;
        String footerTextValue = null;
        String hintTextValue = null;
        LiveData subtitleTextData = null;
        String titleTextValue = null;
        LiveData footerTextData = null;
        LiveData titleTextData = null;
        LiveData hintTextData = null;
        LiveData selectedIndexData = null;
        boolean selectedEqualsZeroValue = false;
        boolean selectedEqualsOneValue = false;
        boolean selectedEqualsTwoValue = false;
        if ((0x7fL & j) != 0) {
            // Each block combines its own change bit with 0x60, so a new view model or a full
            // rebind re-reads every field, while a footer change alone (0x02) runs only the footer
            // block.
            if ((j & 0x61L) != 0) {
                if (homeViewModel != null) {
                    subtitleTextData = homeViewModel.subtitleText;
                }
                // Re-registering at each local field id moves the observer to the current view
                // model's LiveData; with no view model, the null value clears it.
                updateLiveDataRegistration(0, subtitleTextData);
                if (subtitleTextData != null) {
                    subtitleTextValue = (String) subtitleTextData.getValue();
                }
            }
            if ((j & 0x62L) != 0) {
                if (homeViewModel != null) {
                    footerTextData = homeViewModel.footerText;
                }
                updateLiveDataRegistration(1, footerTextData);
                if (footerTextData != null) {
                    footerTextValue = (String) footerTextData.getValue();
                }
            }
            if ((j & 0x64L) != 0) {
                if (homeViewModel != null) {
                    titleTextData = homeViewModel.titleText;
                }
                updateLiveDataRegistration(2, titleTextData);
                if (titleTextData != null) {
                    titleTextValue = (String) titleTextData.getValue();
                }
            }
            if ((j & 0x68L) != 0) {
                if (homeViewModel != null) {
                    hintTextData = homeViewModel.hintText;
                }
                updateLiveDataRegistration(3, hintTextData);
                if (hintTextData != null) {
                    hintTextValue = (String) hintTextData.getValue();
                }
            }
            if ((j & 0x70L) != 0) {
                if (homeViewModel != null) {
                    selectedIndexData = homeViewModel.selectedIndex;
                }
                updateLiveDataRegistration(4, selectedIndexData);
                // safeUnbox turns a null value into 0, so with no value the subtitle text is
                // styled as selected; a value of 2 leaves only selectedEqualsTwoValue true.
                int selectedValue = ViewDataBinding.safeUnbox(selectedIndexData != null ? (Integer) selectedIndexData.getValue() : null);
                boolean selected = selectedValue == 0;
                selectedEqualsZeroValue = selected;
                boolean selected_2 = selectedValue == 2;
                selectedEqualsTwoValue = selected_2;
                boolean selected_1 = selectedValue == 1;
                selectedEqualsOneValue = selected_1;
            }
            // Without a view model, tipClickListener stays null, so the setOnClickListener calls
            // below remove any listener from the three texts.
            if ((j & 0x60L) != 0 && homeViewModel != null) {
                TipClickListener listener = this.clickListener;
                if (listener == null) {
                    listener = new TipClickListener();
                    this.clickListener = listener;
                }
                listener.viewModel = homeViewModel;
                tipClickListener = listener;
            }
        }
        if ((j & 0x64L) != 0) {
            j4.d_2.a(titleText, titleTextValue);
        }
        if ((0x60L & j) != 0) {
            subtitleText.setOnClickListener(tipClickListener);
            footerText.setOnClickListener(tipClickListener);
            hintText.setOnClickListener(tipClickListener);
        }
        if ((j & 0x61L) != 0) {
            j4.d_2.a(subtitleText, subtitleTextValue);
        }
        // Selection flags map in a fixed order: index 0 styles subtitleText, 1 footerText and 2
        // hintText.
        if ((0x70L & j) != 0) {
            HomeViewModel.applyStatusStyle(subtitleText, selectedEqualsZeroValue);
            HomeViewModel.applyStatusStyle(footerText, selectedEqualsOneValue);
            HomeViewModel.applyStatusStyle(hintText, selectedEqualsTwoValue);
        }
        if ((j & 0x62L) != 0) {
            j4.d_2.a(footerText, footerTextValue);
        }
        if ((j & 0x68L) != 0) {
            j4.d_2.a(hintText, hintTextValue);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        // Case numbers are the local field ids passed to updateLiveDataRegistration in
        // executeBindings, so a new observed field needs a matching id in both places and a free
        // dirty bit.
        return switch (i) {
            case 0 -> {
                yield onChangeViewModelSubtitleText((LiveData) o, fieldId);
            }
            case 1 -> {
                yield onChangeViewModelFooterText((LiveData) o, fieldId);
            }
            case 2 -> {
                yield onChangeViewModelTitleText((LiveData) o, fieldId);
            }
            case 3 -> {
                yield onChangeViewModelHintText((LiveData) o, fieldId);
            }
            case 4 -> {
                yield onChangeViewModelSelectedIndex((androidx.lifecycle.MutableLiveData) o, fieldId);
            }
            default -> {
                yield false;
            }
        };
    }

    /**
     * Only fieldId 0 sets the bit and returns true; other ids return false and leave dirtyFlags
     * unchanged, and the other four handlers follow the same pattern with their own bits.
     */
    private boolean onChangeViewModelSubtitleText(LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFooterText(LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHintText(LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedIndex(androidx.lifecycle.MutableLiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x10L;
            }
            return true;
        }
        return false;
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
            // 64 is bit 0x40, which every mask in executeBindings includes, so a full rebind
            // refreshes all views and registrations.
            dirtyFlags = 64L;
        }
        q();
    }

    @Override
    public void setViewModel(HomeViewModel homeViewModel) {
        // Sets 0x20, which reaches every block just as a full rebind does, moving all five
        // observers to the new view model's LiveData and handing it to the listener.
        this.viewModel = homeViewModel;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x20L;
        }
        notifyPropertyChanged(48);
        q();
    }

    /**
     * Its viewModel is assigned in executeBindings before the listener is attached to any view.
     */
    public static class TipClickListener implements View.OnClickListener {
        public HomeViewModel viewModel;

        @Override
        public void onClick(View v) {
            HomeViewModel homeViewModel = this.viewModel;
            Objects.requireNonNull(homeViewModel);
            h1.c_2.h(v, "v");
            // A view with none of the three tipping ids gives -1, which is still passed on as the
            // selection.
            int index = switch (v.getId()) {
                case R.id.tipping_0 -> 0;
                case R.id.tipping_1 -> 1;
                case R.id.tipping_2 -> 2;
                default -> -1;
            };
            Boolean inProgress = homeViewModel.tipInProgress.getValue();
            // The tap is acted on only when h1.c_2.b(inProgress, true) returns false.
            if (!h1.c_2.b(inProgress, true)) {
                // With 1 selected, tapping index 1 gives null and tapping 2 gives 2; with nothing
                // selected, any tap gives its own index.
                Integer currentSelectedIndex = homeViewModel.selectedIndex.getValue();
                // Tapping the already selected tip clears the selection.
                Integer newSelectedIndex = currentSelectedIndex == null || index != currentSelectedIndex ? index : null;
                PaymentStore paymentStore = PaymentStore.instance;
                Boolean loading = PaymentStore.isLoadingCards.getValue();
                // When h1.c_2.b(loading, true) returns true, the new index goes only to
                // PaymentStore.selectedIndex and no payment update starts.
                if (h1.c_2.b(loading, true)) {
                    PaymentStore.selectedIndex.l(newSelectedIndex);
                } else {
                    PaymentMethod currentMethod = PaymentStore.currentPaymentMethod.getValue();
                    // With no current payment method the tap does nothing. Otherwise tipInProgress
                    // is set to true before the update call, and a ClearFlagAction holding the
                    // view model is passed as its last argument.
                    if (currentMethod != null) {
                        homeViewModel.tipInProgress.setValue(true);
                        PaymentProvider.INSTANCE.updatePaymentMethod(currentMethod, newSelectedIndex, true, i9.u_2.u(homeViewModel), new ClearFlagAction(homeViewModel));
                    }
                }
            }
        }
    }
}
