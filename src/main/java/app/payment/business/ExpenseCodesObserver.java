/*
 * One observer type serves two sources of an ExpenseCodesFragment, picked by kind. Kind 0 replaces
 * the contents of the fragment's codes adapter with the emitted list. Any other kind shows the
 * expense code error dialog on the hosting activity.
 */
package app.payment.business;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import adapters.ItemListController;
import app.ui.fragment.BaseViewModelActivity;
import com.dalsalin.client.App;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.payment.business.ExpenseCodesFragment;
import intrinsics.Intrinsics;

import java.util.List;

/**
 * Shows the expense codes of {@link ExpenseCodesFragment} or its expense code error.
 */
public final class ExpenseCodesObserver implements Observer {

    /**
     * 0 selects the list branch; every other value selects the error branch.
     */
    public final int kind;

    public final ExpenseCodesFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                ExpenseCodesFragment host = fragment;
                // The emitted value is cast to List, so a source of another type fails here with
                // ClassCastException.
                final List list = (List) value;
                host.codesAdapter.clear();
                ItemListController itemListController = host.codesAdapter;

                itemListController.setItems(list);
                return;
            }
            default: {

                ExpenseCodesFragment host = fragment;
                // The Boolean itself is never read, so any emission, true or false, shows the
                // dialog.
                Boolean it = (Boolean) value;
                FragmentActivity activity = host.S0();
                // If what S0 returns is not a BaseViewModelActivity, null included, no dialog is
                // shown.
                BaseViewModelActivity baseViewModelActivity = activity instanceof BaseViewModelActivity ? (BaseViewModelActivity) activity : null;
                if (baseViewModelActivity != null) {
                    String message;
                    message = App.getInstance().getString(R.string.error_expense_code);
                    Intrinsics.checkNotNullExpressionValue(message, "App.instance.getString(id)");
                    baseViewModelActivity.showErrorDialog(false, message, false, null);
                }
                return;
            }
        }
    }

    public ExpenseCodesObserver(ExpenseCodesFragment fragment,
                                              int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
