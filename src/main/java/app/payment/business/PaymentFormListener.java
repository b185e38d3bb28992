/*
 * Callbacks a business payment form host provides: the method to use, submission, error display,
 * cost center and expense code lists, and ending progress.
 */
package app.payment.business;

import expense.business.CostCenter;
import expense.business.ExpenseCode;
import expense.business.PaymentMethod;

import java.util.List;

public interface PaymentFormListener {

    PaymentMethod getMethod();

    void onFormSubmitted();

    void showError();

    void showCostCenters(List<CostCenter> costCenters);

    void showExpenseCodes(List<ExpenseCode> expenseCodeList);

    void hideProgress();
}
