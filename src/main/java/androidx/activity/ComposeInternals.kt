package androidx.activity

import a0.g1_2
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Looper
import android.util.SparseArray
import android.util.TypedValue
import androidx.appcompat.widget.o0_2
import runtime.c1_2
import runtime.e2_2
import runtime.f2_2
import runtime.h1_2
import runtime.j1_2
import runtime.j2_2
import runtime.m2_2
import runtime.r_2
import runtime.t0_2
import runtime.x0_2
import h9.i4_2
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import animation.frames.c0_2
import animation.frames.g0_2
import animation.frames.o_2
import animation.frames.s_2
import animation.frames.t_2
import w.a_2
import w.g_2

open class m_2 {
    init {
        // Touches i4_2 so that its static state is initialized
        i4_2.f
    }

    companion object {
        @JvmField
        val a: ByteArray = ByteArray(0)

        /**
         * Adds an a_2 when the hardware level is 2, and a g_2 when both the device name and the
         * level are in g_2's sets.
         */
        @JvmStatic
        fun B(characteristics: u.e_2): g1_2 {
            val list = ArrayList<Any>()
            val level: Int? = characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
            if (level != null && level == 2) {
                list.add(a_2(characteristics))
            }
            characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
            // Throws NullPointerException when the characteristics report no hardware level.
            val hardwareLevel: Int = characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)!!
            // Locale.US keeps lowercasing independent of the default locale, so set lookups match
            // on every device.
            val device = Build.DEVICE.toLowerCase(Locale.US)
            if (g_2.a.contains(device) && g_2.b.contains(hardwareLevel)) {
                list.add(g_2())
            }
            return g1_2(list, 0, null)
        }

        /**
         * Checks a cache keyed by resources and theme first; on a miss it inflates XML and caches
         * that, or falls back to s3.f_2.b_2.b.
         */
        @JvmStatic
        fun C(context: Context, id: Int): ColorStateList? {
            val resources = context.resources
            val theme = context.theme
            val cacheKey = s3.f_2.d_2(resources, theme)
            var result: ColorStateList? = null
            synchronized(s3.f_2.c) {
                val entries: SparseArray<s3.f_2.c_2>? = s3.f_2.b.get(cacheKey)
                if (entries != null && entries.size() > 0) {
                    val entry = entries.get(id)
                    if (entry != null) {
                        // A cached entry is only valid for the same configuration and theme
                        if (entry.b.equals(resources.configuration) &&
                            (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())
                        ) {
                            result = entry.a
                        } else {
                            // Drops the stale entry so the miss path below replaces it.
                            entries.remove(id)
                        }
                    }
                }
            }
            if (result == null) {
                val threadValue = s3.f_2.a
                var value = threadValue.get()
                if (value == null) {
                    value = TypedValue()
                    threadValue.set(value)
                }
                resources.getValue(id, value, true)
                val type = value.type
                var inflated: ColorStateList? = null
                // Color ints are resolved below, anything else is inflated from XML
                if (!(type >= 28 && type <= 31)) {
                    val xml = resources.getXml(id)
                    try {
                        // A parse failure leaves inflated null, which routes to the fallback
                        // below.
                        inflated = s3.b_2.a(resources, xml, theme)
                    } catch (e: Exception) {
                    }
                }
                if (inflated != null) {
                    synchronized(s3.f_2.c) {
                        val cache = s3.f_2.b
                        var entries: SparseArray<s3.f_2.c_2>? = cache.get(cacheKey)
                        if (entries == null) {
                            entries = SparseArray()
                            cache.put(cacheKey, entries)
                        }
                        // The stored configuration and theme are what the lookup above compares
                        // against.
                        entries.append(id, s3.f_2.c_2(inflated, cacheKey.a.configuration, theme))
                        result = inflated
                    }
                } else {
                    // Fallback results are not put in the cache.
                    result = s3.f_2.b_2.b(resources, id, theme)
                }
            }
            return result
        }

        @JvmStatic
        fun G(value: Any?, policy: e2_2<Any?>): x0_2<Any?> {
            return c1_2(value, policy)
        }

        /**
         * With bit 2 of mask set, G receives m2_2.a as its policy.
         */
        @JvmStatic
        fun H(value: Any?, policy: e2_2<Any?>?, mask: Int, marker: Any?): x0_2<Any?> {
            return G(value, (if (mask and 2 != 0) m2_2.a else null) as e2_2<Any?>)
        }

        /**
         * Keeps the start/done pair in the list only while block runs; finally pops the last
         * element even if block throws, so nested calls unwind in order.
         */
        @JvmStatic
        fun J(start: (Any?) -> Unit, done: (Any?) -> Unit, block: () -> Unit) {
            val local = f2_2.a
            var observers = local.d() as c1.e_2<Pair<(Any?) -> Unit, (Any?) -> Unit>>?
            if (observers == null) {
                observers = c1.e_2(arrayOfNulls<Pair<(Any?) -> Unit, (Any?) -> Unit>>(16), 0)
                local.g(observers)
            }
            val entry = Pair(start, done)
            try {
                observers.add(entry)
                block()
            } finally {
                observers.j(observers.z - 1)
            }
        }

        @JvmStatic
        fun L(value: Any?, composer: b1.h_2, changed: Int): j2_2<Any?> {
            composer.e(-1058319986)
            composer.e(-492369756)
            var cached = composer.f()
            // The first call finds the empty marker, creates the state and stores it; later calls
            // reuse it and only overwrite its value.
            if (cached === b1.h_2.a_2.b) {
                cached = H(value, null, 2, null)
                composer.F(cached)
            }
            composer.I()
            val state = cached as x0_2<Any?>
            state.value = value
            composer.I()
            return state
        }

        /**
         * True when first is null; otherwise only when both are j1_2 and first.b() is false, they
         * are equal, or their c fields match.
         */
        @JvmStatic
        fun M(first: h1_2?, second: h1_2?): Boolean {
            if (first != null) {
                if (first is j1_2 && second is j1_2) {
                    if (!first.b() || first == second || first.c == second.c) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        /**
         * Three bits per index, cycling every ten; e.g. index 3 or 13 gives 1 shl 10 = 1024.
         */
        @JvmStatic
        fun N(index: Int): Int {
            return 1 shl (index % 10 * 3 + 1)
        }

        // Binary search over anchors; returns -(insertion point + 1) when not found
        @JvmStatic
        fun O(list: ArrayList<*>, location: Int, size: Int): Int {
            var high = list.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                var anchorLocation = (list.get(mid) as b1.c_2).a
                // Negative locations count back from size, e.g. -2 with size 10 becomes 8.
                if (anchorLocation < 0) {
                    anchorLocation += size
                }
                val comparison = anchorLocation.compareTo(location)
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            // Returns -(low + 1), so insertion point 0 maps to -1 and never collides with a found
            // index.
            low++
            return -low
        }

        /**
         * Bits 1, 2 and 4 of mask replace the arguments with 1.0f, 1500.0f and null.
         */
        @JvmStatic
        fun P(first: Float, second: Float, target: Any?, mask: Int): c0_2<Any?> {
            val firstValue = if (mask and 1 != 0) 1.0f else first
            val secondValue = if (mask and 2 != 0) 1500.0f else second
            val targetValue = if (mask and 4 != 0) null else target
            return c0_2(firstValue, secondValue, targetValue)
        }

        /**
         * Bits 1, 2 and 4 of mask select duration 300, delay 0 and easing t_2.a_5.
         */
        @JvmStatic
        fun Q(duration: Int, delay: Int, easing: s_2?, mask: Int): g0_2<Any?> {
            var durationValue = duration
            var delayValue = delay
            var easingValue = easing
            if (mask and 1 != 0) {
                durationValue = 300
            }
            if (mask and 2 != 0) {
                delayValue = 0
            }
            if (mask and 4 != 0) {
                easingValue = t_2.a_5
            }
            // Throws when easing is null and bit 4 is clear.
            return g0_2(durationValue, delayValue, easingValue!!)
        }

        @JvmStatic
        fun a(list: List<*>, index: Int) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        @JvmStatic
        fun b(list: List<*>, fromIndex: Int, toIndex: Int) {
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
            }
            // toIndex is exclusive, so it may equal size.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        // Each group occupies five ints; the second one holds flags in its upper bits
        @JvmStatic
        fun c(groups: IntArray, index: Int): Boolean {
            return groups[index * 5 + 1] and 0x4000000 != 0
        }

        @JvmStatic
        fun d(groups: IntArray, index: Int): Int {
            return groups[index * 5 + 4]
        }

        @JvmStatic
        fun e(groups: IntArray, index: Int): Int {
            return groups[index * 5 + 3]
        }

        @JvmStatic
        fun f(groups: IntArray, index: Int): Boolean {
            return groups[index * 5 + 1] and 0x10000000 != 0
        }

        @JvmStatic
        fun g(groups: IntArray, index: Int): Boolean {
            return groups[index * 5 + 1] and 0x20000000 != 0
        }

        /**
         * Returns a new array two longer with first and second at index and index + 1; e.g. size
         * 4, index 1 moves old elements 1..3 to 3..5.
         */
        @JvmStatic
        fun h(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = first
            result[index + 1] = second
            return result
        }

        @JvmStatic
        fun i(groups: IntArray, index: Int): Boolean {
            return groups[index * 5 + 1] and 0x40000000 != 0
        }

        /**
         * Turns O's negative result back into the insertion point; e.g. -3 becomes 2.
         */
        @JvmStatic
        fun j(list: ArrayList<*>, location: Int, size: Int): Int {
            var result = O(list, location, size)
            if (result < 0) {
                result++
                result = -result
            }
            return result
        }

        /**
         * Low 26 bits of the second int; the six bits above hold the flags read by c, f, g and i.
         */
        @JvmStatic
        fun k(groups: IntArray, index: Int): Int {
            return groups[index * 5 + 1] and 0x3ffffff
        }

        @JvmStatic
        fun l(groups: IntArray, index: Int): Int {
            return groups[index * 5 + 2]
        }

        /**
         * Returns a new array without the elements at index and index + 1.
         */
        @JvmStatic
        fun m(array: Array<Any?>, index: Int): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        @JvmStatic
        fun n(array: Array<Any?>, index: Int): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        /**
         * Slot 4 plus the number of flags set among bits 28 to 30 (bit 31 clear); e.g. bits 28 and
         * 30 set with slot 4 = 7 gives 9.
         */
        @JvmStatic
        fun o(groups: IntArray, index: Int): Int {
            val address = index * 5
            val offset = groups[address + 4]
            return x(groups[address + 1] shr 28) + offset
        }

        @JvmStatic
        fun p(groups: IntArray, index: Int, value: Int) {
            groups[index * 5 + 4] = value
        }

        @JvmStatic
        fun q(groups: IntArray, index: Int, value: Int) {
            r_2.g(value >= 0)
            groups[index * 5 + 3] = value
        }

        /**
         * Requires 0 <= value < 67108863 and leaves the upper six flag bits untouched.
         */
        @JvmStatic
        fun r(groups: IntArray, index: Int, value: Int) {
            r_2.g(value >= 0 && value < 67108863)
            val address = index * 5 + 1
            groups[address] = value or (groups[address] and 0xfc000000.toInt())
        }

        @JvmStatic
        fun s(groups: IntArray, index: Int, value: Int) {
            groups[index * 5 + 2] = value
        }

        /**
         * Twice N for the same index, e.g. index 3 gives 2048.
         */
        @JvmStatic
        fun y(index: Int): Int {
            return 2 shl (index % 10 * 3 + 1)
        }

        @JvmStatic
        fun A(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun D(context: Context, id: Int): Drawable? {
            return o0_2.d().f(context, id)
        }

        @JvmStatic
        fun CoroutineContext.E(): t0_2 {
            return this.get(t0_2.b_2.f)
                ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
        }

        @JvmStatic
        fun F(): Boolean {
            return Looper.getMainLooper().thread == Thread.currentThread()
        }

        @JvmStatic
        fun <T : o_2> T.I(): T {
            return this.c() as T
        }

        @JvmStatic
        fun K(value: Any?): Array<Any?> {
            val result = arrayOfNulls<Any?>(32)
            result[0] = value
            return result
        }

        @JvmStatic
        fun t() {
            androidx.navigation.fragment.a_2.o(F(), "Not in application's main thread")
        }

        /**
         * Keeps the i1.b_2 in the composer slot so it is created once; block is replaced on every
         * call.
         */
        @JvmStatic
        fun u(composer: b1.h_2, key: Int, tracked: Boolean, block: Any?): i1.a_2 {
            composer.e(key)
            val cached = composer.f()
            val lambda: i1.b_2
            if (cached === b1.h_2.a_2.b) {
                lambda = i1.b_2(key, tracked)
                composer.F(lambda)
            } else {
                lambda = cached as i1.b_2
            }
            lambda.e(block)
            composer.I()
            return lambda
        }

        @JvmStatic
        fun v(key: Int, tracked: Boolean, block: Any?): i1.a_2 {
            val lambda = i1.b_2(key, tracked)
            lambda.e(block)
            return lambda
        }

        /**
         * Copies via I, then sets each index of the copy from this, up to the copy's size b().
         */
        @JvmStatic
        fun <T : o_2> T.w(): T {
            val copy = this.I()
            val size = copy.b()
            for (index in 0 until size) {
                copy.e(index, this.a(index))
            }
            return copy
        }

        /**
         * For 0 to 7 this counts set bits, e.g. 5 (binary 101) gives 2; any other kind gives 3.
         */
        @JvmStatic
        fun x(kind: Int): Int {
            var count = 2
            when (kind) {
                0 -> count = 0
                1, 2, 4 -> count = 1
                3, 5, 6 -> {
                }
                else -> count = 3
            }
            return count
        }

        @JvmStatic
        fun z(first: Int, second: Int): Boolean {
            return first == second
        }
    }
}
