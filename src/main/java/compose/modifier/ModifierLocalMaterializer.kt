/*
 * Turns a focus requester modifier into a FocusRequesterModifierLocal for its focusRequester,
 * remembered so that the same one is kept while the modifier is unchanged.
 */
package compose.modifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequesterModifier
import androidx.compose.ui.focus.FocusRequesterModifierLocal

internal val ModifierLocalMaterializer: @Composable (FocusRequesterModifier) -> Modifier = { mod ->
    remember(mod) {
        FocusRequesterModifierLocal(mod.focusRequester)
    }
}
