// Stand-in for androidx.compose.material.Icon (compose-material is not served): foundation's Image
// of the painter, tinted with the given colour.
package androidx.compose.material

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Black) {
    Image(painter, contentDescription, modifier, colorFilter = if (tint == Color.Unspecified) null else ColorFilter.tint(tint))
}
