package g

/** The host activity (AppCompatActivity) as the rent sheet hands it to the payment-failed screen. */
typealias CompatActivity = androidx.appcompat.app.AppCompatActivity
