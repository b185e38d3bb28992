package app.payment.business;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.booking.state.PaymentStore;
import app.ui.TextChangeWatcher;
import app.ui.fragment.BaseViewModel;
import expense.business.ExpenseCode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * View model of the expense code screen: the codes offered (from the navigation argument or a
 * search), the code chosen so far, the typed search text, and the flags the screen shows.
 */
public final class ExpenseViewModel extends BaseViewModel {
    /** The codes listed on the screen. */
    public final MutableLiveData<List<ExpenseCode>> expenseCodesLive = new MutableLiveData<>(CollectionsKt.emptyList());
    public final MutableLiveData<List<ExpenseCode>> codeListLive = expenseCodesLive;
    /** The code chosen so far, kept in PaymentStore. */
    public final MutableLiveData<ExpenseCode> selectedExpenseCodeLive = PaymentStore.cryptoType;
    public final MutableLiveData<Boolean> isCodeRequiredLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isCodeLoadingLive = new MutableLiveData<>();
    /** Raised by each of the screen's actions once its code is applied (the screen then closes). */
    public final MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    /** True when a search was asked for with fewer than three characters: an event the screen shows once. */
    public final MutableLiveData<Boolean> searchTooShort = new app.ui.BooleanLiveData();
    /** The title's visibility, as the screen's binding sets it on the view. */
    public final MutableLiveData<Integer> titleVisible = new MutableLiveData<>(android.view.View.VISIBLE);
    public String searchText = "";
    public final TextChangeWatcher codeWatcher = new TextChangeWatcher(text -> {
        searchText = text;
        searchTooShort.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    });
}
