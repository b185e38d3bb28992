/*
 * Static helpers, exposed through @JvmStatic on m_2's companion, that build and remember Compose
 * state, build spring and tween animation specs, check list indices, resolve resources, copy
 * arrays with slots inserted or removed, and check the main thread or frame clock. H, P and Q each
 * read bits of an int mask to swap a passed argument for a fixed default before delegating. The
 * group accessors share one IntArray layout of five ints per group: word 1 packs a 26-bit value
 * below flag bits, and words 2 to 4 hold plain ints. o joins word 4 with a count of flag bits
 * taken by x.
 */
package androidx.activity

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Looper
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Preconditions
import kotlin.coroutines.CoroutineContext

open class m_2 {

    companion object {
        /**
         * One zero-length array held in a single field and shared by every reader.
         */
        @JvmField
        val a: ByteArray = ByteArray(0)

        /**
         * ResourcesCompat checks its cache keyed by resources and theme first; on a miss it inflates
         * XML and caches that, or falls back to the platform's lookup.
         */
        @JvmStatic
        fun C(context: Context, id: Int): ColorStateList? {
            return ResourcesCompat.getColorStateList(context.resources, id, context.theme)
        }

        @JvmStatic
        fun G(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> {
            return mutableStateOf(value, policy)
        }

        /**
         * With bit 2 of mask set, G receives the structural equality policy.
         */
        @JvmStatic
        fun H(value: Any?, policy: SnapshotMutationPolicy<Any?>?, mask: Int, marker: Any?): MutableState<Any?> {
            return G(value, (if (mask and 2 != 0) structuralEqualityPolicy<Any?>() else policy) as SnapshotMutationPolicy<Any?>)
        }

        @JvmStatic
        fun L(value: Any?, composer: Composer, changed: Int): State<Any?> {
            // Outer and inner replaceable groups must close in reverse order, inner first, or the
            // composer's group stack falls out of balance.
            composer.startReplaceableGroup(-1058319986)
            composer.startReplaceableGroup(-492369756)
            var cached = composer.rememberedValue()
            // Composer.Empty marks a slot with nothing remembered, so the state is created only on
            // the first composition at this position.
            if (cached === Composer.Empty) {
                // Mask 2 always selects structural equality here, so the null policy argument is
                // never used.
                cached = H(value, null, 2, null)
                composer.updateRememberedValue(cached)
            }
            composer.endReplaceableGroup()
            val state = cached as MutableState<Any?>
            // Writing on every call keeps the remembered state at the latest value; under
            // structural equality an equal value does not invalidate readers.
            state.value = value
            composer.endReplaceableGroup()
            return state
        }

        @JvmStatic
        fun N(index: Int): Int {
            // Each index owns a 3-bit slot starting at bit index%10*3+1, and this sets value 1 in
            // it; index 2 gives 1 shl 7 = 128, and index 12 wraps to the same slot.
            return 1 shl (index % 10 * 3 + 1)
        }

        @JvmStatic
        fun P(first: Float, second: Float, target: Any?, mask: Int): SpringSpec<Any?> {
            // SpringSpec takes damping ratio, stiffness and visibility threshold in that order;
            // mask bits 1, 2 and 4 replace them with 1.0f, 1500.0f and null.
            val firstValue = if (mask and 1 != 0) 1.0f else first
            val secondValue = if (mask and 2 != 0) 1500.0f else second
            val targetValue = if (mask and 4 != 0) null else target
            return SpringSpec(firstValue, secondValue, targetValue)
        }

        /**
         * Bits 1, 2 and 4 of mask select duration 300, delay 0 and easing FastOutSlowInEasing.
         */
        @JvmStatic
        fun Q(duration: Int, delay: Int, easing: Easing?, mask: Int): TweenSpec<Any?> {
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
                easingValue = FastOutSlowInEasing
            }
            // A null easing is accepted only when mask bit 4 is set; otherwise the !! throws.
            return TweenSpec(durationValue, delayValue, easingValue!!)
        }

        @JvmStatic
        fun a(list: List<*>, index: Int) {
            val size = list.size
            // Valid indices run from 0 to size - 1, so for a three-element list index 3 throws.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        @JvmStatic
        fun b(list: List<*>, fromIndex: Int, toIndex: Int) {
            val size = list.size
            // The order check runs first, so fromIndex 5 with toIndex 2 reports the ordering error
            // even when both are also out of bounds; toIndex equal to size passes as an exclusive
            // end.
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        // Each group occupies five ints; the second one holds flags in its upper bits
        @JvmStatic
        fun c(groups: IntArray, index: Int): Boolean {
            // Tests bit 26 of word 1, just above the 26-bit value that k reads.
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
            // f, g and i test bits 28, 29 and 30 of word 1, the same bits that o passes to x.
            return groups[index * 5 + 1] and 0x10000000 != 0
        }

        @JvmStatic
        fun g(groups: IntArray, index: Int): Boolean {
            return groups[index * 5 + 1] and 0x20000000 != 0
        }

        @JvmStatic
        fun h(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
            // Inserts first and second at index and shifts the tail right by two, so [A, B, C] at
            // index 1 becomes [A, first, second, B, C]; index may range from 0 to size.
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

        @JvmStatic
        fun k(groups: IntArray, index: Int): Int {
            // Masks off the six high flag bits and keeps the low 26 bits.
            return groups[index * 5 + 1] and 0x3ffffff
        }

        @JvmStatic
        fun l(groups: IntArray, index: Int): Int {
            return groups[index * 5 + 2]
        }

        @JvmStatic
        fun m(array: Array<Any?>, index: Int): Array<Any?> {
            // Removes the two slots at index and index + 1; index + 2 must not exceed the size.
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        @JvmStatic
        fun n(array: Array<Any?>, index: Int): Array<Any?> {
            // Removes the single slot at index and shifts the tail left by one.
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        @JvmStatic
        fun o(groups: IntArray, index: Int): Int {
            val address = index * 5
            val offset = groups[address + 4]
            // shr 28 keeps bits 28 to 31 of word 1, and x turns them into a count added to word 4;
            // with bits 28 and 30 set, x(5) = 2, so the result is word 4 + 2.
            return x(groups[address + 1] shr 28) + offset
        }

        @JvmStatic
        fun p(groups: IntArray, index: Int, value: Int) {
            groups[index * 5 + 4] = value
        }

        @JvmStatic
        fun q(groups: IntArray, index: Int, value: Int) {
            // check throws IllegalStateException for a negative value.
            check(value >= 0)
            groups[index * 5 + 3] = value
        }

        @JvmStatic
        fun r(groups: IntArray, index: Int, value: Int) {
            // The bound is 2^26 - 1, the mask width k reads, so values from 0 to 67108862 pass;
            // the OR keeps the existing upper six flag bits.
            check(value >= 0 && value < 67108863)
            val address = index * 5 + 1
            groups[address] = value or (groups[address] and 0xfc000000.toInt())
        }

        @JvmStatic
        fun s(groups: IntArray, index: Int, value: Int) {
            groups[index * 5 + 2] = value
        }

        @JvmStatic
        fun y(index: Int): Int {
            // Writes value 2 into the same 3-bit slot that N writes 1 into, so index 2 gives 2 shl
            // 7 = 256.
            return 2 shl (index % 10 * 3 + 1)
        }

        @JvmStatic
        fun A(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun D(context: Context, id: Int): Drawable? {
            return AppCompatResources.getDrawable(context, id)
        }

        @JvmStatic
        fun CoroutineContext.E(): MonotonicFrameClock {
            // Looks the clock up by its context key and throws when no MonotonicFrameClock is
            // installed in the coroutine context.
            return this.get(MonotonicFrameClock)
                ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
        }

        @JvmStatic
        fun F(): Boolean {
            // True only when the calling thread is the thread of the main Looper.
            return Looper.getMainLooper().thread == Thread.currentThread()
        }

        @JvmStatic
        fun K(value: Any?): Array<Any?> {
            // Allocates 32 slots with value in slot 0; the other 31 slots stay null.
            val result = arrayOfNulls<Any?>(32)
            result[0] = value
            return result
        }

        @JvmStatic
        fun t() {
            // Throws IllegalStateException with this message whenever F reports another thread.
            Preconditions.checkState(F(), "Not in application's main thread")
        }

        /**
         * Keeps the lambda in the composer slot so it is created once; block is replaced on every
         * call.
         */
        @JvmStatic
        fun u(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda {
            return composableLambda(composer, key, tracked, block)
        }

        @JvmStatic
        fun v(key: Int, tracked: Boolean, block: Any): ComposableLambda {
            // Unlike u, no composer is involved, so the lambda is not remembered in a slot and
            // each call creates a new instance.
            return composableLambdaInstance(key, tracked, block)
        }

        @JvmStatic
        fun x(kind: Int): Int {
            // For inputs 0 to 7 this counts the set bits among the low three, so 0 gives 0, one
            // bit set gives 1, two give 2, and 7 falls to else with 3; a negative input also gives
            // 3.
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

        /** G for the first commit's own state types: the runtime's snapshot state, seen as its MutableState. */
        @JvmStatic
        fun <T> G(value: T, policy: runtime.MutationPolicy<T>): runtime.MutableState<T> =
            runtime.SnapshotMutableState(mutableStateOf(value, policy))
    }
}
