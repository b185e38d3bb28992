/*
 * Draws the splash screen inside a caller's ConstraintLayout: a white logo icon 110 by 140 dp
 * centred on the parent, and the word "nimbo" in 36sp white bold text pinned to the parent's
 * bottom edge.
 */
package app.splash

import android.graphics.Typeface
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dalsalin.client.App
import com.dalsalin.client.R
import app.ui.Font as AppFont

// Splash logo with the app title below it, laid out inside a ConstraintLayout.
@Composable
fun ConstraintLayoutScope.LogoVectorContent() {
  // Both references must be created in this scope before constrainAs can attach the icon and the
  // text to them.
  val (logo, title) = createRefs()

  Icon(
    painter = painterResource(id = R.drawable.logo_clean),
    contentDescription = "",
    modifier = Modifier
      .width(110.dp)
      .height(140.dp)
      .constrainAs(logo) {
        centerTo(parent)
      },
    tint = colorResource(id = R.color.colorWhite)
  )

  // Bold font loaded from the app's assets
  val typeface = Typeface.createFromAsset(App.instance.assets, AppFont.Bold.id)
  val fontFamily = FontFamily(typeface)

  Text(
    text = "nimbo",
    modifier = Modifier.constrainAs(title) {
      // The title is linked only to the parent, not to the logo ref, so its place does not depend
      // on the icon's size.
      bottom.linkTo(parent.bottom)
      centerHorizontallyTo(parent)
    },
    style = TextStyle(
      color = colorResource(id = R.color.colorWhite),
      fontSize = 36.sp,
      fontFamily = fontFamily
    )
  )
}
