/*
 * Hosts the business-payment steps in a navigation graph and returns to the caller once they are
 * done. onCreate parses a PaymentMethod from the JSON in the "payment_method" extra and stores it
 * on the PaymentViewModel's cart, where getMethod reads it. The fragment callbacks either navigate
 * from the business options screen to the expense code, cost center or passenger count screens, or
 * end through checkPaymentAndFinish. That method sets the result and finishes. When the cost
 * center policy is Disabled, the finish is dispatched to the account store instead of running at
 * once.
 */
package com.dalsalin.client.ui.payment.business;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.y_2;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.ui.fragment.BaseViewModelActivity;
import app.ui.fragment.BaseViewModel;

import expense.business.BusinessPolicy;
import expense.business.CostCenter;
import expense.business.CostCentersList;
import expense.business.ExpenseCode;
import expense.business.ExpenseCodesList;
import expense.business.PaymentMethod;

import com.dalsalin.client.App;
import com.dalsalin.client.R;

import app.ui.GsonProvider;

import app.databinding.ModelBindingBase;

import actions.ActionDispatcher;

import app.form.FormViewModel;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.history.ToolbarVisibilityListener;


import app.camera.ObserverDispatcher;

import app.payment.business.InvokeAction;
import app.payment.business.PaymentFormListener;
import app.payment.business.PaymentViewModel;

import app.booking.state.ClearFlagAndRunAction;
import app.booking.state.PaymentStore;

import java.util.HashMap;
import java.util.List;

public final class BusinessActivity extends BaseViewModelActivity
        implements BusinessOptionsFragmentListener {
    public static final int DEFAULT_VALUE = 0;
    public NavController navController;
    public final int layoutId = R.layout.activity_business;
    /**
     * Returned by provideViewModel; each cast of getViewModel() to PaymentViewModel in this class
     * assumes this is the object it yields.
     */
    public final PaymentViewModel paymentViewModel = new PaymentViewModel();

    /**
     * Created on first getValue through a ViewModelProvider scoped to this activity, so later
     * reads return the same FormViewModel.
     */
    public final Lazy<FormViewModel> storeViewModel =
            LazyKt.lazy(() -> (FormViewModel) new ViewModelProvider(this, new FormViewModel.Factory()).get(FormViewModel.class));
    /**
     * Pushes both view models into the binding, run from observeViewModel; each null check skips a
     * binding that is not yet inflated.
     */
    public final Function0<Unit> refreshAction = () -> {
        BusinessActivity businessActivity = BusinessActivity.this;
        ModelBindingBase binding = (ModelBindingBase) businessActivity.binding;
        if (binding != null) {
            binding.setUiState((PaymentViewModel) businessActivity.getViewModel());
        }

        ModelBindingBase binding2 = (ModelBindingBase) businessActivity.binding;
        if (binding2 != null) {
            binding2.setViewModel((FormViewModel) businessActivity.storeViewModel.getValue());
        }

        return Unit.INSTANCE;
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MutableLiveData<PaymentMethod> cart = ((PaymentViewModel) getViewModel()).cart;
        Bundle extras = getIntent().getExtras();
        String json;
        // A missing bundle or key falls back to an empty string, which Gson parses to null, so the
        // cart then holds null and getMethod returns null.
        if (extras == null || (json = extras.getString("payment_method")) == null) {
            json = "";
        }
        Object paymentMethod = GsonProvider.gson.fromJson(json, PaymentMethod.class);
        // The parsed value is cast to PaymentMethod before it is stored on the payment view model,
        // which getMethod() later reads: set before super.onCreate, where a restored instance
        // already builds its form screens.
        cart.setValue((PaymentMethod) paymentMethod);
        super.onCreate(savedInstanceState);
        // Looked up on a restored instance too; setGraph below then brings back the restored steps.
        this.navController = Navigation.findNavController(this, R.id.fragment_container);
        // Added before setGraph so the listener also receives the start destination the graph
        // moves to.
        if (navController != null)
            navController.addOnDestinationChangedListener(new ToolbarVisibilityListener(this, 1));
        NavController controller = this.navController;
        if (controller != null) {
            controller.setGraph(controller.getNavInflater().inflate(R.xml.business_policies__navigation), null);
        }
        // Forces creation of the lazy FormViewModel if refreshAction has not already done so.
        FormViewModel viewModel = storeViewModel.getValue();
        viewModel.setErrorCode(R.drawable.back_icon);
        viewModel.setLoading(true);
        // Observed with the activity as lifecycle owner, so delivery stops once it is destroyed.
        viewModel.submitEvent.observe(this, new ObserverDispatcher(this, 26));
        y_2<String> nameText = viewModel.nameText;
        String string = App.getInstance().getString(R.string.label_business_options);
        nameText.l(string);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }


    public Function0<Unit> getRefreshAction() {
        return refreshAction;
    }

    @Override
    public void observeViewModel() {
        getRefreshAction().invoke();
    }

    @Override
    public void showExpenseCodes(List<ExpenseCode> expenseCodesList) {
        // Wraps the list so it serializes as one object. For example, two codes become one JSON
        // string under "expense_codes". Nothing happens while navController is null.
        ExpenseCodesList expenseCodes = new ExpenseCodesList(expenseCodesList);
        NavController controller = this.navController;
        if (controller != null) {
            String json = GsonProvider.gson.toJson(expenseCodes);
            HashMap<String, String> arguments = new HashMap<>();
            arguments.put("expense_codes", json);
            Bundle bundle = new Bundle();
            if (arguments.containsKey("expense_codes")) {
                bundle.putString("expense_codes", arguments.get("expense_codes"));
            }
            // The action starts from the business options fragment, so Navigation rejects it if
            // another destination is current.
            controller.navigate(R.id.action_businessOptionsFragment_to_expenseCodesFragment, bundle);
        }
    }

    @Override
    public void showCostCenters(List<CostCenter> costCenterList) {
        // Same path as showExpenseCodes, with the JSON carried under "cost_centers".
        CostCentersList costCenters = new CostCentersList(costCenterList);
        NavController controller = this.navController;
        if (controller != null) {
            String json = GsonProvider.gson.toJson(costCenters);
            HashMap<String, String> arguments = new HashMap<>();
            arguments.put("cost_centers", json);
            Bundle bundle = new Bundle();
            if (arguments.containsKey("cost_centers")) {
                bundle.putString("cost_centers", arguments.get("cost_centers"));
            }
            controller.navigate(R.id.action_businessOptionsFragment_to_businessCostCenterFragment, bundle);
        }
    }

    @Override
    public void hideProgress() {
        // Moves on to the passenger count screen with no arguments.
        if (navController != null)
            navController.navigate(R.id.action_businessOptionsFragment_to_numberOfPassengersFragment, null);
    }

    @Override
    public BaseViewModel provideViewModel() {
        return paymentViewModel;
    }

    @Override
    public PaymentMethod getMethod() {
        // Returns whatever onCreate parsed into the cart.
        return ((PaymentViewModel) getViewModel()).cart.getValue();
    }

    /**
     * Reads the policy from PaymentStore.currentPaymentMethod rather than the cart; any null link
     * leaves costCenterLevel null, which is not Disabled, so the activity finishes directly.
     */
    public final void checkPaymentAndFinish() {
        BaseViewModel model = (PaymentViewModel) getViewModel();
        PaymentMethod paymentMethod = PaymentStore.currentPaymentMethod.d();
        PaymentMethod.BusinessDetails businessDetails = paymentMethod != null ? paymentMethod.getBusiness() : null;
        BusinessPolicy businessPolicy = businessDetails != null ? businessDetails.getPolicies() : null;
        BusinessPolicy.PolicyLevel costCenterLevel =
                businessPolicy != null ? businessPolicy.getCostCenter() : null;

        final class FinishAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                BusinessActivity businessActivity = BusinessActivity.this;
                // -1 is Activity.RESULT_OK; the launching intent goes back as result data,
                // carrying the extras it was started with.
                businessActivity.setResult(-1, businessActivity.getIntent());
                BusinessActivity.this.finish();
                return Unit.INSTANCE;
            }

            FinishAction() {
                super(0);
            }
        }

        Function0<Unit> finishAction = new FinishAction();
        // Only a Disabled cost center level hands finishAction to the account store inside
        // ClearFlagAndRunAction instead of running it here.
        if (costCenterLevel == BusinessPolicy.PolicyLevel.Disabled) {
            ActionDispatcher actionDispatcher = model.getAccountStore();
            actionDispatcher.dispatch(new ClearFlagAndRunAction(new InvokeAction(finishAction)));
        } else {
            finishAction.invoke();
        }
    }

    @Override
    public void onFormSubmitted() {
        // Both this and showError take the same finishing path.
        checkPaymentAndFinish();
    }

    @Override
    public void showError() {
        checkPaymentAndFinish();
    }

    /** The form reports it is complete (the options screen's confirm): it ends as submitted. */
    @Override
    public void onValidityChanged(boolean valid) {
        // A false value does nothing.
        if (valid) onFormSubmitted();
    }
}
