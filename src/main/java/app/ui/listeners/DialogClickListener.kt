package app.ui.listeners

/** The screens' dialog button listener (fragment, kind) under this package's name. */
typealias DialogClickListener = dialogs.DialogClickListener
