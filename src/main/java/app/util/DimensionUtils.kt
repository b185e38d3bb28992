package app.util

/** util.DimensionUtils under the name and package the fleet sheet's touch handling uses. */
object DimensionUtils {
    /** value in the given TypedValue unit (1 = dp) in pixels; hands on to util.DimensionUtils. */
    @JvmStatic
    fun dpToPx(unit: Int, value: Float): Float = util.DimensionUtils.applyDimension(unit, value)
}
