package app.fentetix

import com.dalsalin.client.ui.main.fentetix.options.details.FentetixDetailsFragment

/**
 * After errorEvent and the sign-in check: ChangePaymentHandler opens the payment methods. Which
 * handler serves which event is read from their names; the code does not record it.
 */
class FreeFloatPauseTimeCallback(private val fragment: FentetixDetailsFragment) :
    (Boolean) -> Unit {
    override fun invoke(authorized: Boolean) {
        ChangePaymentHandler(fragment).invoke(authorized)
    }
}
