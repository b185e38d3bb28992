package app.instanceid

import androidx.compose.ui.text.intl.Locale

/** R8-merged helpers under the name the first commit uses: toLocale gives a Compose locale's platform Locale. */
object PaymentApi {
    @JvmStatic
    fun toLocale(locale: Locale): java.util.Locale = java.util.Locale.forLanguageTag(locale.toLanguageTag())
}
