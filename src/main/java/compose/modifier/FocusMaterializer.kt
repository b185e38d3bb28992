/*
 * Wraps a focus event modifier in a FocusEventModifierLocal that forwards events to its
 * onFocusEvent, remembered per modifier. After each successful composition, the wrapper is asked
 * to notify if it has no focus modifiers.
 */
package compose.modifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifier
import androidx.compose.ui.focus.FocusEventModifierLocal

internal val FocusMaterializer: @Composable (FocusEventModifier) -> Modifier = { mod ->
    val focusTarget = remember(mod) { FocusEventModifierLocal(mod::onFocusEvent) }
    SideEffect { focusTarget.notifyIfNoFocusModifiers() }
    focusTarget
}
