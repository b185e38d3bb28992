/*
 * Binds an expense-code search form to an ExpenseViewModel. A title click runs a search, the
 * confirm button dispatches a required-code action, a text watcher is attached to the code input,
 * and the title's visibility follows the model's titleVisible LiveData. Setting the view model,
 * invalidating, and a change in that LiveData each set a bit in dirtyFlags. executeBindings reads
 * those bits to redo only the affected work. The two listener classes hold the current model and
 * are reused across passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.dalsalin.client.R;

import app.booking.state.BookingActions;
import app.booking.state.ClearFlagAndRunAction2;
import app.payment.business.ExpenseViewModel;
import app.payment.business.ShowExpenseCodeErrorAction;
import app.payment.business.ShowExpenseCodeRequiredAction;
import app.ui.TextChangeWatcher;
import app.ui.fragment.BaseViewModel;
import actions.ActionDispatcher;
import expense.business.ExpenseCode;

public class ExpenseSearchBinding extends PhoneInputBinding {

    /**
     * Only views without an expression get ids here; slots 1 to 3 are found by their layout tags,
     * which is why the constructor clears those tags.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.search_icon, 4);
        VIEW_ID_MAP.put(R.id.search_input_layout, 5);
        VIEW_ID_MAP.put(R.id.expense_codes_list, 6);
    }

    /**
     * Bit 1 means titleVisible changed, bit 2 means a new view model, and bit 4 means a full
     * invalidate; starting at -1 marks everything as pending.
     */
    public long dirtyFlags = -1;
    public SearchClickListener searchListener;
    public SubmitClickListener submitListener;

    public ExpenseSearchBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_ID_MAP));
    }

    private ExpenseSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 declares one observed field: the titleVisible LiveData, registered under local id
        // 0.
        super(bindingComponent, view, 1, (TextView) bindings[3], (Button) bindings[2], (RecyclerView) bindings[6], (ImageView) bindings[4], (AppCompatEditText) bindings[1], (TextInputLayout) bindings[5]);
        titleLabel.setTag(null);
        confirmButton.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        codeInput.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        ExpenseViewModel model = viewModel;

        int titleVisibility = 0;
        TextChangeWatcher watcher = null;
        SearchClickListener searchListener = null;
        SubmitClickListener submitListener = null;

        // For example, after setViewModel dirty is 2, so both blocks run and the listeners,
        // watcher and visibility are refreshed; after a LiveData change dirty is 1, so only the
        // visibility is reread and reapplied.
        if ((dirty & 7) != 0) {
            LiveData titleVisible = model != null ? model.titleVisible : null;
            updateLiveDataRegistration(0, titleVisible);
            // safeUnbox turns a missing value into 0, which is View.VISIBLE, so the title shows
            // until the model holds a value.
            titleVisibility = safeUnbox(titleVisible != null ? (Integer) titleVisible.getValue() : null);

            // With a null model the listeners and watcher stay null, so the views below receive
            // null and lose their click handlers.
            if ((dirty & 6) != 0 && model != null) {
                SubmitClickListener listener = this.submitListener;
                if (listener == null) {
                    listener = new SubmitClickListener();
                    this.submitListener = listener;
                }
                listener.viewModel = model;
                watcher = model.codeWatcher;

                SearchClickListener val = this.searchListener;
                if (val == null) {
                    val = new SearchClickListener();
                    this.searchListener = val;
                }
                val.viewModel = model;
                submitListener = listener;
                searchListener = val;
            }
        }

        if ((dirty & 6) != 0) {
            titleLabel.setOnClickListener(searchListener);
            confirmButton.setOnClickListener(submitListener);
            BaseViewModel.addWatcher(codeInput, watcher);
        }

        if ((dirty & 7) != 0) {
            titleLabel.setVisibility(titleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the titleVisible LiveData, is observed; a change with field id 0
        // sets bit 1, and returning true makes the base class request a rebind.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData owner = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ExpenseViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 2 makes the next pass redo the listeners and watcher as well as the visibility.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    public static class SearchClickListener implements View.OnClickListener {
        public ExpenseViewModel viewModel;

        @Override
        public void onClick(View view) {
            ExpenseViewModel viewModel = this.viewModel;
            // Searches only once at least three characters were typed
            if (viewModel.searchText.length() >= 3) {
                // 5 is the mask of the arguments left to their defaults
                BookingActions.searchExpenseCodes(viewModel.getDispatcher(), null, new ExpenseCode(null, viewModel.searchText, null), null, new ShowExpenseCodeErrorAction(viewModel), 5);
            } else {
                // Shorter input is not sent; the model's searchTooShort flag is raised instead.
                viewModel.searchTooShort.setValue(Boolean.TRUE);
            }
        }
    }

    public static class SubmitClickListener implements View.OnClickListener {
        public ExpenseViewModel viewModel;

        @Override
        public void onClick(View view) {
            ExpenseViewModel viewModel = this.viewModel;
            ActionDispatcher dispatcher = viewModel.getDispatcher();
            ShowExpenseCodeRequiredAction action = new ShowExpenseCodeRequiredAction(viewModel);
            // The required-code action is wrapped in ClearFlagAndRunAction2 before it reaches the
            // model's dispatcher.
            dispatcher.dispatch(new ClearFlagAndRunAction2(action));
        }
    }
}
