package login

/** The host's callback after code entry (onStateChanged(needsName)), app.login.code.OnStateChangeListener, under the name CodeInputFragment uses. */
typealias CodeInputFragmentListener = app.login.code.OnStateChangeListener
