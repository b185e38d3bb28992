package utils

import android.content.res.Resources
import android.util.TypedValue

object Dimensions {
    /** value in the given TypedValue unit (1 = dp) converted to pixels for this device. */
    @JvmStatic
    fun toPx(unit: Int, value: Float): Float = TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics)
}
