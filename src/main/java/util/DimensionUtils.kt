package util

import android.content.res.Resources
import android.util.TypedValue

object DimensionUtils {
    /** value in the given TypedValue unit (1 = dp) converted to pixels for this device. */
    @JvmStatic
    fun applyDimension(unit: Int, value: Float): Float = TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics)
}
