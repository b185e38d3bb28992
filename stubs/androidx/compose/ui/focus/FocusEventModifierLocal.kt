// Stand-in for androidx.compose.ui.focus.FocusEventModifierLocal (older Compose UI; the served 1.6 has none).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/**
 * Stand-in for Compose UI's FocusEventModifierLocal (older Compose; the served 1.6 tracks focus
 * with modifier nodes instead): the local that a focus event modifier's listener hangs on. This
 * one keeps no focus targets, so notifyIfNoFocusModifiers reports the inactive state to the
 * listener, as Compose does for a listener with no focus modifier below it.
 */
class FocusEventModifierLocal(private val onFocusEvent: (FocusState) -> Unit) : Modifier.Element {
    fun notifyIfNoFocusModifiers() {
        onFocusEvent(InactiveFocusState)
    }

    private object InactiveFocusState : FocusState {
        override val isFocused: Boolean get() = false
        override val hasFocus: Boolean get() = false
        override val isCaptured: Boolean get() = false
    }
}
