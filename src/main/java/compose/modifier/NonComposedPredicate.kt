/*
 * Tells materialize which elements it can keep as they are: anything other than a composed, focus
 * event or focus requester modifier.
 */
package compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifier
import androidx.compose.ui.focus.FocusRequesterModifier

internal object NonComposedPredicate : (Modifier.Element) -> Boolean {
    override operator fun invoke(element: Modifier.Element): Boolean =
        element !is ComposedModifier &&
            element !is FocusEventModifier &&
            element !is FocusRequesterModifier
}
