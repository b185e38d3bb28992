// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierLocal (older Compose UI; the served 1.6 has none).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/**
 * Stand-in for Compose UI's FocusRequesterModifierLocal (older Compose; the served 1.6 has modifier
 * nodes instead): the local that ties a focus requester modifier's requester into the modifier chain.
 */
class FocusRequesterModifierLocal(val focusRequester: FocusRequester) : Modifier.Element
