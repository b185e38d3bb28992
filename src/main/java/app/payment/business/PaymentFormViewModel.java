/*
 * Builds the rows of the business payment form (cost center, passenger count and expense code)
 * from the business policies of the selected payment method and the choices held in the shared
 * PaymentStore. When the method has business details, the constructor hands CostCentersLoader and
 * ExpenseCodesLoader to a0_2.x with this view model's scope and Dispatchers.b. It then wires a
 * MediatorLiveData, so that a change to the method, passenger count, chosen cost center, chosen
 * expense code or cost center list calls buildFormItems again and republishes the rows.
 * buildFormItems reads only current LiveData values, so each call rebuilds the whole list.
 */
package app.payment.business;

import androidx.camera.view.l_2;
import androidx.compose.ui.platform.a0_2;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.y_2;
import api.BusinessApi;
import app.booking.state.BookingActions;

import com.dalsalin.client.R;

import app.booking.state.PaymentStore;
import app.ui.BooleanLiveData;
import app.ui.fragment.BaseViewModel;
import collections.CollectionsKt;
import kotlin.collections.EmptyList;
import coroutines.Dispatchers;
import expense.business.BusinessOption;
import expense.business.BusinessPolicy;
import expense.business.CostCenter;
import expense.business.ExpenseCode;
import expense.business.PaymentMethod;
import expense.business.RequiredField;
import intrinsics.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import scope.ViewModelScope;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the items of the business payment form.
 */
public final class PaymentFormViewModel extends BaseViewModel {


    /**
     * The payment method the form is built for.
     */
    public final MutableLiveData<PaymentMethod> selectedCostCenterLive;

    /**
     * Cost centers of the business.
     */
    public final MutableLiveData<List<CostCenter>> costCentersLive;

    /**
     * Expense codes of the business.
     */
    public final MutableLiveData<List<ExpenseCode>> expenseCodesLive;

    /**
     * When true, the cost center row shows the mandatory error.
     */
    public final MutableLiveData<Boolean> isCostCenterRequired;

    /**
     * When true, the expense code row shows the mandatory error.
     */
    public final MutableLiveData<Boolean> isExpenseCodeRequired;

    public final BooleanLiveData validator;

    /**
     * Set while the cost centers are loading.
     */
    public final MutableLiveData<Boolean> isLoadingCostCenter;

    /**
     * Set while the expense codes are loading.
     */
    public final MutableLiveData<Boolean> isLoadingExpenseCode;

    /**
     * Created on first access by ServiceLocator, which asks ApiClient to create a BusinessApi
     * implementation.
     */
    public final Lazy<BusinessApi> serviceLocator;

    /**
     * Republishes buildFormItems when any of its five sources changes. isCostCenterRequired,
     * isExpenseCodeRequired and expenseCodesLive are not sources, so their changes appear only
     * after another source triggers a rebuild.
     */
    public final MediatorLiveData<List<BusinessOption>> formItems;

    public final y_2<Boolean> isLoading = new y_2<>(Boolean.FALSE);

    public final BookingActions getStore() {
        return getAccountStore();
    }

    /**
     * @param businessPayment the payment method to build the form for
     */
    public PaymentFormViewModel(PaymentMethod businessPayment) {
        super();

        // Holds the payment method passed in; every read of business details and policies in this
        // class goes through it.
        this.selectedCostCenterLive = new MutableLiveData<>(businessPayment);
        List emptyList = EmptyList.INSTANCE;
        this.costCentersLive = new MutableLiveData<>(emptyList);
        this.expenseCodesLive = new MutableLiveData<>(emptyList);
        this.isCostCenterRequired = new MutableLiveData<>(false);
        this.isExpenseCodeRequired = new MutableLiveData<>(false);
        this.isLoadingCostCenter = new MutableLiveData<>(false);
        this.isLoadingExpenseCode = new MutableLiveData<>(false);
        this.serviceLocator = LazyKt.lazy(ServiceLocator.INSTANCE);

        // Both loads depend only on the method having business details; without them the loading
        // flags stay false and both lists stay empty.
        PaymentMethod value = selectedCostCenterLive.getValue();
        if (value != null &&
                value.getBusiness() != null) {
            this.isLoading.l(true);
            // The flag is set before the loader is handed off, so observers already see the
            // loading state when the loader starts.
            this.isLoadingCostCenter.setValue(true);
            a0_2.x(ViewModelScope.getScope(this), Dispatchers.b, null, new CostCentersLoader(value.getBusiness(), this, null), 2, null);
        }
        PaymentMethod value2 = selectedCostCenterLive.getValue();
        if (value2 != null &&
                value2.getBusiness() != null) {
            this.isLoading.l(true);
            this.isLoadingExpenseCode.setValue(true);
            a0_2.x(ViewModelScope.getScope(this), Dispatchers.b, null, new ExpenseCodesLoader(value2.getBusiness(), this, null), 2, null);
        }
        this.validator = new BooleanLiveData();
        MediatorLiveData<List<BusinessOption>> liveItems = new MediatorLiveData<>();
        // Seeded with one build before any source is added, so formItems holds rows from
        // construction on.
        liveItems.setValue(buildFormItems());
        // Each source is paired with the observer kind that matches its value type; a mismatched
        // kind would fail the cast in onChanged.
        liveItems.addSource(selectedCostCenterLive, new PaymentFormListObserver(liveItems, this, 0));
        liveItems.addSource(PaymentStore.instance.pageIndex, new PaymentFormObserver(liveItems, this, 0));
        liveItems.addSource(PaymentStore.instance.businessType, new PaymentFormListObserver(liveItems, this, 1));
        liveItems.addSource(PaymentStore.instance.cryptoType, new PaymentFormObserver(liveItems, this, 1));
        liveItems.addSource(this.costCentersLive, new PaymentFormListObserver(liveItems, this, 2));
        
        this.formItems = liveItems;
    }

    /**
     * Rows are added as cost center, passengers, then expense code; the cost center and expense
     * code rows can each be left out.
     */
    public final List<BusinessOption> buildFormItems() {
        ArrayList<BusinessOption> formItems = new ArrayList<>();
        PaymentMethod d = this.selectedCostCenterLive.getValue();
        PaymentMethod.BusinessDetails details = d == null ? null : d.getBusiness();
        BusinessPolicy businessPolicy2 = details == null ? null : details.getPolicies();
        // Suffix of the form " (X)", where X is what l_2.k gives for addon_mandatory, appended to
        // the titles of Required fields.
        final String mandatoryLabel = Intrinsics.stringPlus(" (", l_2.k(R.string.addon_mandatory)) + ')';
        PaymentMethod d2 = this.selectedCostCenterLive.getValue();
        CostCenter defaultCostCenter = null;
        final PaymentMethod.BusinessDetails business = d2 == null ? null : d2.getBusiness();
        if (business != null) {
            defaultCostCenter = business.getDefaultCostCenter();
        }
        // without a default cost center, a disabled cost center policy hides the row
        boolean costCenterHidden = false;
        if (defaultCostCenter == null) {
            BusinessPolicy costCenterPolicies = business == null ? null : business.getPolicies();
            costCenterHidden = (costCenterPolicies == null ? null : costCenterPolicies.getCostCenter()) == BusinessPolicy.PolicyLevel.Disabled;
        }
        // For example, a business with a default cost center and a Disabled policy still gets the
        // row, but it is passed with enabled false.
        if (!costCenterHidden) {
            String costCenterValue;
            // Value priority: the mandatory error text while isCostCenterRequired is true, else
            // the chosen cost center's name from the store, else by policy. Required prompts to
            // add one, Optional falls back to the default's name or empty, and Disabled or no
            // policy gives empty.
            if (Boolean.TRUE.equals(this.isCostCenterRequired.getValue())) {
                costCenterValue = l_2.k(R.string.error_cost_center_mandatory);
            } else {
                CostCenter selected = PaymentStore.instance.businessType.getValue();
                costCenterValue = selected == null ? null : selected.getName();
                if (costCenterValue == null) {
                    BusinessPolicy.PolicyLevel costCenterLevel = businessPolicy2 == null ? null : businessPolicy2.getCostCenter();
                    if (costCenterLevel == BusinessPolicy.PolicyLevel.Required) {
                        costCenterValue = l_2.k(R.string.label_add_cost_center);
                    } else if (costCenterLevel == BusinessPolicy.PolicyLevel.Optional) {
                        String defaultName = defaultCostCenter == null ? null : defaultCostCenter.getName();
                        costCenterValue = defaultName != null ? defaultName : "";
                    } else {
                        costCenterValue = "";
                    }
                }
            }
            // Enabled unless the policy is Disabled; a missing policy counts as enabled.
            final boolean costCenterEnabled = ((businessPolicy2 == null ? null : businessPolicy2.getCostCenter()) != BusinessPolicy.PolicyLevel.Disabled) == true;
            // Only a Required policy adds the mandatory suffix to the title.
            final String costCenterTitle = (businessPolicy2 != null ? businessPolicy2.getCostCenter() : null) == BusinessPolicy.PolicyLevel.Required ? Intrinsics.stringPlus(l_2.k(R.string.label_cost_center), mandatoryLabel) : l_2.k(R.string.label_cost_center);
            RequiredField costCenterField = RequiredField.CostCenter;
            BusinessOption costCenterOption = new BusinessOption(costCenterTitle, costCenterValue, costCenterField, costCenterEnabled);
            formItems.add(costCenterOption);
        }
        // Passenger count comes from PaymentStore.pageIndex and reads "1" while that is null; 3
        // reads "3". This row is added in every case and is always enabled.
        Integer passengers = PaymentStore.instance.pageIndex.getValue();
        String valueOf = passengers == null ? "1" : String.valueOf(passengers);
        BusinessOption passengerOption = new BusinessOption(l_2.k(R.string.label_number_of_passengers), valueOf, RequiredField.NumberOfPassengers, true);

        formItems.add(passengerOption);
        String expenseValue;
        // Follows the cost center priority without the default fallback: error text, else the
        // chosen code's code string, else the add-expense-code text only under a Required policy,
        // otherwise empty.
        if (Boolean.TRUE.equals(this.isExpenseCodeRequired.getValue())) {
            expenseValue = l_2.k(R.string.error_expense_code_mandatory);
        } else {
            ExpenseCode selectedCode = PaymentStore.instance.cryptoType.getValue();
            expenseValue = selectedCode == null ? null : selectedCode.getCode();
        }
        final String str = expenseValue;
        String expenseTxt = str == null ? "" : str;

        if (str == null) {
           expenseTxt = businessPolicy2 != null && businessPolicy2.getExpenseCode() == BusinessPolicy.PolicyLevel.Required ? l_2.k(R.string.label_add_expense_code) : "";
        }
        
        final String expenseTitle = businessPolicy2 != null && businessPolicy2.getExpenseCode() == BusinessPolicy.PolicyLevel.Required ? Intrinsics.stringPlus(l_2.k(R.string.label_expense_codes), mandatoryLabel) : l_2.k(R.string.label_expense_codes);
        // Unlike the cost center row, a Disabled policy alone hides this row; null policies keep
        // it, and it is always enabled.
        if ((businessPolicy2 == null ? null : businessPolicy2.getExpenseCode()) != BusinessPolicy.PolicyLevel.Disabled) {
            BusinessOption expenseOption = new BusinessOption(expenseTitle,
                    expenseTxt,  RequiredField.ExpenseCode, true);
            formItems.add(expenseOption);
        }

        return CollectionsKt.g0(formItems);
    }
}
