/*
 * Turns a TextLocaleList into an Android LocaleList by mapping each entry through
 * PaymentApi.toLocale. The result is either wrapped in a LocaleSpan or set on a StyledTextPaint.
 */
package app.text.locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import app.instanceid.PaymentApi
import app.text.intl.TextLocaleList
import app.text.paint.StyledTextPaint

object LocaleSpans {
    fun toLocaleSpan(localeList: TextLocaleList): Any {
        val localeArray = localeList.map { PaymentApi.toLocale(it) }.toTypedArray()
        // LocaleList rejects duplicate locales, so repeated entries throw here.
        val locales = LocaleList(*localeArray)
        return LocaleSpan(locales)
    }

    fun applyTextLocales(textPaint: StyledTextPaint, localeList: TextLocaleList) {
        val localeArray = localeList.map { PaymentApi.toLocale(it) }.toTypedArray()
        textPaint.setTextLocales(LocaleList(*localeArray))
    }

}
