package app.text.intl

/** Compose's text LocaleList under the name the first commit uses. */
typealias TextLocaleList = androidx.compose.ui.text.intl.LocaleList
