package payments

/** A screen listing the payment methods, which its host asks to load them again. */
interface PaymentMethodsScreen {
    fun reloadData()
}
