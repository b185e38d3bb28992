package app.fentetix

import com.dalsalin.client.ui.main.fentetix.options.details.FentetixDetailsFragment

/**
 * After closeEvent and the sign-in check: PaymentFlowHandler opens add-card. Which handler serves
 * which event is read from their names; the code does not record it.
 */
class BreakTimeAuthCallback(private val fragment: FentetixDetailsFragment) :
    (Boolean) -> Unit {
    override fun invoke(authorized: Boolean) {
        PaymentFlowHandler(fragment).invoke(authorized)
    }
}
