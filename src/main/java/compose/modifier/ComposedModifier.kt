/*
 * Modifier.composed appends a ComposedModifier carrying inspector info and a composable factory,
 * and materialize later resolves such chains inside a composition. It rebuilds the chain element
 * by element, replacing each ComposedModifier with its factory's output and placing focus wrappers
 * after focus event and focus requester elements, all within one replaceable group.
 */
package compose.modifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifier
import androidx.compose.ui.focus.FocusRequesterModifier
import androidx.compose.ui.platform.InspectorInfo

public fun Modifier.composed(
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: @Composable Modifier.() -> Modifier
): Modifier = this then ComposedModifier(inspectorInfo, factory)

/**
 * Runs the [ComposedModifier] factories found in [modifier] and wraps its focus event and
 * focus requester modifiers. Not a composable itself, so the group is started by hand.
 */
internal fun Composer.materialize(modifier: Modifier): Modifier {
    // Chains needing none of this come back unchanged, and no group is started.
    if (modifier.all(NonComposedPredicate)) return modifier

    startReplaceableGroup(1219399079)
    val result = modifier.foldIn<Modifier>(Modifier) { acc, element ->
        acc.then(
            when (element) {
                is ComposedModifier -> {
                    @Suppress("UNCHECKED_CAST")
                    val factory = element.factory as Modifier.(Composer, Int) -> Modifier
                    // The factory is called directly with this composer and zero flags, and its
                    // output is materialized again because it may hold composed elements.
                    materialize(factory(Modifier, this, 0))
                }
                else -> {
                    var materialized: Modifier = element
                    if (element is FocusEventModifier) {
                        @Suppress("UNCHECKED_CAST")
                        val factory = FocusMaterializer
                            as (FocusEventModifier, Composer, Int) -> Modifier
                        materialized = element.then(factory(element, this, 0))
                    }
                    if (element is FocusRequesterModifier) {
                        @Suppress("UNCHECKED_CAST")
                        val factory = ModifierLocalMaterializer
                            as (FocusRequesterModifier, Composer, Int) -> Modifier
                        // An element that is both kinds gets both wrappers, the focus event one
                        // first.
                        materialized = materialized.then(factory(element, this, 0))
                    }
                    materialized
                }
            }
        )
    }
    endReplaceableGroup()
    return result
}
