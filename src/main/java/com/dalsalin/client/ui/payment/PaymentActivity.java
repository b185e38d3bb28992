/*
 * Hosts the payment-method screens and their toolbar, and opens the add-card and business web
 * flows. Both static launchers refuse to start when PaymentStore has a token and isRedirecting is
 * true, and show error_change_payment instead. The toolbar's FormViewModel is created inside the
 * view-ready action, so observeViewModel must run that action before any getTopViewModel call.
 * When AddCardActivity returns under ADD_CARD, the payment methods fragment on screen reloads its
 * data. A non-null CardState.errorMessage opens BusinessWebviewActivity.
 */
package com.dalsalin.client.ui.payment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

import com.dalsalin.client.App;
import com.dalsalin.client.R;

import android.app.Activity;

import app.booking.state.CardState;
import app.booking.state.PaymentStore;

import h1.Intrinsics;

import app.navigation.ActivityNavigator;

import app.databinding.ToolbarBinding;

import app.form.FormViewModel;

import java.util.LinkedHashMap;

import lm.ViewModelBindingActivity;
import lm.DriverListViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import footer.FooterModel;
import com.dalsalin.client.ui.payment.methods.PaymentMethodsFragment;

import app.payment.methods.MethodsStateListener;
import app.payment.methods.RideMode;

import app.ui.fragment.BaseViewModelActivity;
import app.ui.fragment.CaseObserver;

import app.ui.RequestCode;

public final class PaymentActivity extends BaseViewModelActivity implements MethodsStateListener {
    public static final int INITIAL_VALUE;
    /**
     * Assigned by the view-ready action; getTopViewModel throws until then.
     */
    public FormViewModel topViewModel;
    public final int layoutId;
    /**
     * The FooterModel returned as this activity's view model; onCreate puts it in RideMode.Choose.
     */
    public final FooterModel presenter;
    public final Function0<Unit> onViewReady;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * When the redirect check blocks and the caller is not a BaseViewModelActivity, this returns
     * without showing anything or starting the activity.
     */
    public static void launchPaymentMethods(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (PaymentStore.instance.hasPaymentToken() && Intrinsics.areEqual(PaymentStore.isRedirecting.getValue(), Boolean.TRUE)) {
            BaseViewModelActivity baseViewModelActivity = activity instanceof BaseViewModelActivity ? (BaseViewModelActivity) activity : null;
            if (baseViewModelActivity != null) {
                String string = App.getInstance().getString(R.string.error_change_payment);
                Intrinsics.checkNotNullExpressionValue(string, "App.instance.getString(id)");
                baseViewModelActivity.showErrorDialog(false, string, false, null);
                return;
            }
            return;
        }
        ActivityNavigator.startForResult(activity, new Intent(activity, PaymentActivity.class), RequestCode.PAYMENT_METHODS);
    }

    /**
     * While paymentOptions has a value, the toolbar stays disabled whatever loading is. Otherwise
     * enabled simply follows loading, so loading true enables it.
     */
    @Override
    public final void onLoadingChanged(boolean loading) {
        PaymentStore paymentStore = PaymentStore.instance;
        if (PaymentStore.paymentOptions.getValue() != null) {
            getTopViewModel().setEnabled(false);
        } else {
            getTopViewModel().enabled.setValue(loading);
        }
    }

    /**
     * Dismissal opens the add-card page for the ADD_CARD result, which onActivityResult handles.
     */
    @Override
    public final void onDismiss() {
        ActivityNavigator.startForResult(this, new Intent(this, AddCardActivity.class), RequestCode.ADD_CARD);
    }

    /**
     * When the redirect check blocks, the activity must be a BaseViewModelActivity, or the cast
     * throws ClassCastException. Otherwise the add_card extra makes onCreate open AddCardActivity
     * straight away.
     */
    public static final void launchAddCard(Activity activity) {
        if (PaymentStore.instance.hasPaymentToken() && Intrinsics.areEqual(PaymentStore.isRedirecting.getValue(), Boolean.TRUE)) {
            BaseViewModelActivity baseViewModelActivity = (BaseViewModelActivity) activity;
            String string = App.getInstance().getString(R.string.error_change_payment);
            Intrinsics.checkNotNullExpressionValue(string, "App.instance.getString(id)");
            baseViewModelActivity.showErrorDialog(false, string, false, null);
            return;
        }
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra("add_card", true);
        ActivityNavigator.startForResult(activity, intent, RequestCode.PAYMENT_METHODS);
    }

    @Override
    public final DriverListViewModel provideViewModel() {
        return presenter;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    /**
     * Throws an uninitialized-property exception until the view-ready action has set topViewModel.
     */
    public final FormViewModel getTopViewModel() {
        FormViewModel formViewModel = this.topViewModel;
        if (formViewModel != null) {
            return formViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("topViewModel");
        throw null;
    }

    public final Function0<Unit> getOnViewReady() {
        return onViewReady;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        PaymentMethodsFragment paymentMethodsFragment;
        super.onActivityResult(requestCode, resultCode, data);
        // Refresh the shown payment methods after a card was added
        if (requestCode == RequestCode.ADD_CARD.getIntValue()) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            int i = R.id.fragment_container;
            // The nav host sits in fragment_container, and its child manager's primary navigation
            // fragment is the destination on screen. Any other destination, or a missing host,
            // skips the reload.
            Fragment findFragmentById = supportFragmentManager.findFragmentById(i);
            Fragment fragment = null;
            if (findFragmentById != null) {
                FragmentManager fragmentManager = findFragmentById.getChildFragmentManager();
                if (fragmentManager != null) {
                    fragment = fragmentManager.getPrimaryNavigationFragment();
                }
            }
            if (fragment instanceof PaymentMethodsFragment) {
                paymentMethodsFragment = (PaymentMethodsFragment) fragment;
            } else {
                paymentMethodsFragment = null;
            }
            if (paymentMethodsFragment != null) {
                paymentMethodsFragment.reloadData();
            }
        }
    }

    /**
     * getOnViewReady must run first because it creates topViewModel, which every later line reads.
     * The toolbar then starts loading with the back icon, the payment title and the edit label.
     * Submit events call onBackPressed, and reset events go to a CaseObserver built with 25.
     */
    @Override
    public final void observeViewModel() {
        getOnViewReady().invoke();
        getTopViewModel().submitEvent.observe(this, value -> onBackPressed());
        getTopViewModel().resetEvent.observe(this, new CaseObserver(this, 25));
        getTopViewModel().setLoading(true);
        getTopViewModel().setErrorCode(R.drawable.back_icon);
        FormViewModel topViewModel = getTopViewModel();
        String string = getString(R.string.label_payment);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label_payment)");
        topViewModel.nameText.setValue(string);
        FormViewModel topViewModel2 = getTopViewModel();
        String string2 = getString(R.string.label_edit);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.label_edit)");
        topViewModel2.emailText.setValue(string2);
        FormViewModel topViewModel3 = getTopViewModel();
        PaymentStore paymentStore = PaymentStore.instance;
        // The toolbar is enabled only while paymentOptions has no value, the same rule
        // onLoadingChanged uses.
        topViewModel3.setEnabled(PaymentStore.paymentOptions.getValue() == null);
        CardState cardState = CardState.instance;
        // Each non-null errorMessage emission opens BusinessWebviewActivity, including the current
        // value delivered when observation starts. Null values are ignored.
        CardState.errorMessage.observe(this, url -> { if (url != null) startActivity(new Intent(this, BusinessWebviewActivity.class)); });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((FooterModel) getViewModel()).setMode(RideMode.Choose);
        // The extra stays on the intent, so it is acted on only when there is no saved state.
        if (savedInstanceState == null && getIntent().getBooleanExtra("add_card", false)) {
            ActivityNavigator.startForResult(this, new Intent(this, AddCardActivity.class), RequestCode.ADD_CARD);
        }
    }

    /**
     * Sets only the layout, the FooterModel and the view-ready action; topViewModel stays unset
     * until that action runs.
     */
    public PaymentActivity() {
        new LinkedHashMap<>();
        layoutId = R.layout.payment__activity;
        presenter = new FooterModel();
        // Binds the FooterModel as the toolbar's secondary model. It then creates or reuses the
        // activity-scoped FormViewModel, stores it in topViewModel and binds it as the primary
        // model. The binding steps are skipped when binding is null, but topViewModel is set
        // either way.
        final class ViewReadyAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModelBindingActivity base = PaymentActivity.this;
                ToolbarBinding toolbarBinding = (ToolbarBinding) base.binding;
                if (toolbarBinding != null) {
                    toolbarBinding.setSecondaryModel((FooterModel) base.getViewModel());
                }
                PaymentActivity activity = PaymentActivity.this;
                Intrinsics.checkNotNullParameter(activity, "storeOwner");
                FormViewModel formViewModel = new ViewModelProvider(activity, new FormViewModel.Factory()).get(FormViewModel.class);
                Intrinsics.checkNotNullParameter(formViewModel, "<set-?>");
                activity.topViewModel = formViewModel;
                PaymentActivity activity2 = PaymentActivity.this;
                ToolbarBinding toolbarBinding2 = (ToolbarBinding) activity2.binding;
                if (toolbarBinding2 != null) {
                    toolbarBinding2.setPrimaryModel(activity2.getTopViewModel());
                }
                return Unit.INSTANCE;
            }

            public ViewReadyAction() {
                super(0);
            }
        }
        onViewReady = new ViewReadyAction();
    }
}
