/*
 * Binds a report form layout to two view models: ReportProblemViewModel drives the description
 * EditText and the send button, and FormViewModel is passed to the included status header. The
 * setters and onFieldChange only record dirty bits and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. The
 * bits are 0x1 header changed, 0x2 description LiveData changed, 0x4 FormViewModel set, 0x8
 * ReportProblemViewModel set and 0x10 full invalidate. The included header is invalidated, given
 * the lifecycle owner and executed together with this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalsalin.client.R;

import app.form.FormViewModel;
import app.report.OnSendPressedCoroutine;
import app.report.ReportProblemViewModel;
import app.report.problem.ReportCategory;
import app.ui.TextChangeWatcher;
import app.ui.fragment.BaseViewModelKt;

public class ContactFormBinding extends InputFormBinding  {
    // Names this binding uses for its layout variables or views.
    public final EditText descriptionInput;
    public final Button sendButton;
    /**
     * Set only through the setters below and read once per executeBindings pass.
     */
    public FormViewModel mSecondaryViewModel;
    public ReportProblemViewModel mPrimaryViewModel;

    /**
     * Four binding slots: the layout in slot 0 includes top_bar__layout, and its binding goes into
     * slot 3, which the superclass receives as the StatusHeaderBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"top_bar__layout"}, new int[]{3}, new int[] {R.layout.top_bar__layout});
    }
    /**
     * Created lazily and reused across rebinds; only its value is replaced, so the button keeps
     * the same listener object.
     */
    public ClickHandler mClickHandlerAppReportViewModelReport;
    public static class ClickHandler implements View.OnClickListener{
        public ReportProblemViewModel value;

        @Override
        public void onClick(View arg0) {
            ReportProblemViewModel value = this.value;
            // value must be non-null, and executeBindings installs this handler only after
            // assigning a non-null view model. category must also be non-null, because switching
            // on a null enum throws NullPointerException.
            ReportCategory category = value.category;
            switch (category) {
                case CurrentTrip:
                    // current-trip reports also start the send coroutine in the view model's scope
                    androidx.compose.ui.platform.a0_2.x(i9.u_2.u(value), xo.j0_2.b, null, new OnSendPressedCoroutine(value, null), 2, null);
                    break;
                default:
                    break;
            }
            // Runs for every category, after the CurrentTrip branch has launched its coroutine.
            value.sendReport();
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ContactFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: slot 0 is the root ConstraintLayout, 1 the
        // EditText, 2 the Button and 3 the included header binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local field 0 is the included header and field 1 is the description
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (Button) bindings[2]
            , (StatusHeaderBinding) bindings[3]
            );
        this.descriptionInput = this.inputField;
        this.sendButton = this.submitButton;
        // Clears the tags mapBindings used to locate these views.
        this.descriptionInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.sendButton.setTag(null);
        ViewDataBinding includedBinding = this.statusHeader;
        if (includedBinding != null) {
            // Links the header to this binding so that its rebind requests go through this one.
            includedBinding.mContainingBinding = this;
        }
        // Registers this binding on the root view under R.id.dataBinding so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void setSecondaryViewModel(FormViewModel SecondaryViewModel) {
        this.mSecondaryViewModel = SecondaryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setPrimaryViewModel(ReportProblemViewModel PrimaryViewModel) {
        this.mPrimaryViewModel = PrimaryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusHeader((StatusHeaderBinding) object, fieldId);
            case 1 :
                return onChangePrimaryViewModelDescription((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusHeader(StatusHeaderBinding StatusHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 0x1; the header is refreshed through
                    // executeBindingsOn at the end of each pass, and the bit still counts in
                    // hasPendingBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryViewModelDescription(androidx.lifecycle.MutableLiveData PrimaryViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        FormViewModel secondaryViewModel = this.mSecondaryViewModel;
        ReportProblemViewModel primaryViewModel = this.mPrimaryViewModel;
        // 0x14 means the FormViewModel was set or a full invalidate is pending.
        long secondaryFlags = 0x14L & dirtyFlags;
        // 0x1a means the description changed, the ReportProblemViewModel was set, or a full
        // invalidate is pending.
        long primaryFlags = 0x1aL & dirtyFlags;
        String primaryViewModelDescriptionValue = null;
        ClickHandler clickHandler;
        TextChangeWatcher primaryViewModelDraftSetter;

        if (primaryFlags != 0L) {
            // The click handler and draft setter depend only on the view model, so only bits 0x8
            // and 0x10 refresh them. Example: a description change alone gives dirtyFlags 0x2, so
            // primaryFlags is 0x2 and both stay null here. The 0x18 check below fails as well, so
            // the existing listener stays in place.
            if ((dirtyFlags & 0x18L) != 0L && primaryViewModel != null) {
                clickHandler = mClickHandlerAppReportViewModelReport;
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                    mClickHandlerAppReportViewModelReport = clickHandler;
                }
                clickHandler.value = primaryViewModel;
                primaryViewModelDraftSetter = primaryViewModel.draftSetter;
            } else {
                clickHandler = null;
                primaryViewModelDraftSetter = null;
            }

            LiveData PrimaryViewModelDescription1;
            if (primaryViewModel != null) {
                PrimaryViewModelDescription1 = primaryViewModel.description;
            } else {
                PrimaryViewModelDescription1 = null;
            }
            // Registers the description as observed field 1, or drops the registration when it is
            // null, so later changes reach onFieldChange case 1.
            updateLiveDataRegistration(1, PrimaryViewModelDescription1);

            if (PrimaryViewModelDescription1 != null) {
                // getValue is null until the LiveData holds a value, and that null is what gets
                // passed on below.
                primaryViewModelDescriptionValue = (String) PrimaryViewModelDescription1.getValue();
            }
        } else {
            clickHandler = null;
            primaryViewModelDraftSetter = null;
        }
        if (primaryFlags != 0L) {
            j4.d_2.a(this.descriptionInput, primaryViewModelDescriptionValue);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // With no view model, both the watcher argument and the click listener are null, so
            // the button's listener is removed.
            BaseViewModelKt.addWatcher(this.descriptionInput, primaryViewModelDraftSetter);
            this.sendButton.setOnClickListener(clickHandler);
        }
        if (secondaryFlags != 0L) {
            // The header receives the FormViewModel, or null if none has been set.
            this.statusHeader.setStatus(secondaryViewModel);
        }
        // Runs the header's pending bindings in the same pass, whichever bits were set here.
        executeBindingsOn(statusHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (statusHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        statusHeader.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusHeader.setLifecycleOwner(lifecycleOwner);
    }

}
