/*
 * Binds a PaymentFailedViewModel to a payment-failed screen: a content layout, title and subtitle
 * driven by three LiveData values, and a footer text that starts a retry when tapped. The three
 * LiveData values (isRetrying, methodSubtitle and methodLabel) are observed as local fields 0 to
 * 2. When one of them changes, onFieldChange sets its bit (0x1, 0x2 or 0x4); setViewModel sets 0x8
 * and invalidateAll sets 0x10. executeBindings copies and clears the mask, re-registers each
 * affected LiveData, reads its current value and applies it to the views. Tapping the footer sets
 * isRetrying to true and launches PayDebtCoroutine in the view model's scope on the IO dispatcher.
 */
package app.databinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.paymentfailed.PayDebtCoroutine;
import app.paymentfailed.PaymentFailedViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalin.client.R;

import viewmodel.ViewModelScope;
import binding.BindingAdapters;

public class PaymentFailedBinding extends ListScreenBinding  {

    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        // These two views are found by id and placed in slots 5 and 6; the other slots are not
        // listed here.
        sViewIdMap.put(R.id.message_payment_failed, 5);
        sViewIdMap.put(R.id.list, 6);
    }

    // bits 0-2: observed live data, bit 3: viewModel, bit 4: full rebind
    public long mDirtyFlags = -1L;

    public PaymentFailedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIdMap));
    }
    private PaymentFailedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange and in
        // the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[4]
            );
        this.titleText.setTag(null);
        final ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        boundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit; every group test (0x19, 0x1a, 0x1c and 0x18) includes
            // it.
            mDirtyFlags = 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is isRetrying, 1 is
        // methodSubtitle and 2 is methodLabel. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageVisible((androidx.lifecycle.MutableLiveData) variable, fieldId);
            case 1 :
                return onChangeViewModelMethodSubtitle((LiveData<?>) variable, fieldId);
            case 2 :
                return onChangeViewModelMethodLabel((LiveData<?>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageVisible(androidx.lifecycle.MutableLiveData ViewModelMessageVisible, int fieldId) {
        // Only fieldId 0 sets the bit; any other fieldId leaves the mask unchanged and returns
        // false. The same holds for the two handlers below.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMethodSubtitle(LiveData<?> ViewModelMethodSubtitle, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMethodLabel(LiveData<?> ViewModelMethodLabel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(PaymentFailedViewModel ViewModel) {
        // Bit 0x8 is in every group test, so a new view model causes all three LiveData values to
        // be re-read and re-registered and the click listener to be re-pointed.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and clear happen in one locked step, so a LiveData change arriving mid-bind
            // sets a bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String viewModelMethodSubtitleGet = null;
        String viewModelMethodLabelGet = null;
        int viewModelMessageVisibleViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelMessageVisible = null;
        LiveData<String> viewModelMethodSubtitle = null;
        LiveData<String> viewModelMethodLabel = null;
        PaymentFailedViewModel viewModel = this.viewModel;
        View.OnClickListener viewModelOnClickRetry = null;
        Boolean viewModelMessageVisibleGetValue = null;
        boolean safeUnboxViewModelMessageVisible = false;

        // 0x1f is set when any of the five bits is set; the sub-blocks below then pick out their
        // own groups.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // With a null view model the LiveData stays null and is registered as
                            // null, and the value read falls back to null.
                            viewModelMessageVisible = viewModel.isRetrying;
                        }
                        updateLiveDataRegistration(0, viewModelMessageVisible);
                        viewModelMessageVisibleGetValue = viewModelMessageVisible != null ? viewModelMessageVisible.getValue() : null;

                        // A null value unboxes to false. For example, isRetrying holding true
                        // makes the content layout VISIBLE, while null or false makes it GONE.
                        safeUnboxViewModelMessageVisible = ViewDataBinding.safeUnbox(viewModelMessageVisibleGetValue);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(safeUnboxViewModelMessageVisible) {
                                // 0x20 and 0x40 only record the branch taken; nothing later in
                                // this method reads them.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        viewModelMessageVisibleViewVISIBLEViewGONE = safeUnboxViewModelMessageVisible ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            viewModelMethodSubtitle = viewModel.methodSubtitle;
                        }
                        updateLiveDataRegistration(1, viewModelMethodSubtitle);

                        if (viewModelMethodSubtitle != null) {
                            viewModelMethodSubtitleGet = viewModelMethodSubtitle.getValue();
                        }
                }

                // The label group uses 0x1c (label bit 0x4, view model bit 0x8, full bit 0x10),
                // and its value feeds titleText below.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            viewModelMethodLabel = viewModel.methodLabel;
                        }
                        updateLiveDataRegistration(2, viewModelMethodLabel);

                        if (viewModelMethodLabel != null) {
                            viewModelMethodLabelGet = viewModelMethodLabel.getValue();
                        }
                }

                // When the view model is null, viewModelOnClickRetry stays null and the footer
                // receives a null listener.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                        // reuse one listener and point it at the current view model
                        if (mClickHandler == null) {
                            mClickHandler = new RetryClickListener();
                        }
                        // A single listener instance is kept across passes and only its target is
                        // swapped.
                        mClickHandler.value = viewModel;
                        viewModelOnClickRetry = mClickHandler;
                }
        }
        // 0x19 combines the isRetrying bit with the view model and full bits.
        if ((dirtyFlags & 0x19L) != 0) {

            this.contentLayout.setVisibility(viewModelMessageVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.setText(this.titleText, viewModelMethodLabelGet);
        }
        // 0x1a combines the subtitle bit with the view model and full bits; the subtitle value
        // goes to subtitleText.
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setText(this.subtitleText, viewModelMethodSubtitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The listener is set on every view model or full pass, including to null.
            this.footerText.setOnClickListener(viewModelOnClickRetry);
        }
    }
    /**
     * onClick reads the view model from value at click time, so it acts on whatever
     * executeBindings last assigned.
     */
    public static class RetryClickListener implements View.OnClickListener{
        public PaymentFailedViewModel value;

        @Override
        public void onClick(View view) {
            // value is always set before the listener is installed on the footer, because
            // executeBindings assigns it first.
            PaymentFailedViewModel viewModel = this.value;
            // mark the retry as running, then launch the retry coroutine in the view model's scope
            viewModel.isRetrying.setValue(Boolean.TRUE);
            // The coroutine is started on Dispatchers.IO with default start, inside the scope tied
            // to the view model.
            BuildersKt.launch(ViewModelScope.get(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PayDebtCoroutine(viewModel, null));
        }
    }
    /**
     * Created lazily in executeBindings on the first pass that has a view model, then reused.
     */
    public RetryClickListener mClickHandler;
}
