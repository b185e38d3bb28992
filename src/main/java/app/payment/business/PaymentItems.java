package app.payment.business;

import app.ui.fragment.BaseViewModel;

/**
 * A view model that a single-list business screen binds as its items variable
 * (app.databinding.RecyclerBinding); payment.PassengersViewModel is one.
 */
public abstract class PaymentItems extends BaseViewModel {
}
