/*
 * Gathers helper routines behind the a_2 and d0_2 interfaces. zza forwards to aa_2.t, a fills a
 * b_2 builder with class-to-object pairs, and c and d copy any Collection into an array. c and d
 * share one loop that trusts the iterator over the reported size: it grows the array by half when
 * more elements arrive, and it trims or null-terminates the array when fewer arrive. c returns the
 * shared empty array t for empty input, so its callers must not expect a fresh array.
 */
package j9

import h9.aa_2
import od.a_2
import od.b_2
import app.measurement.d0_2
import app.measurement.f0_2

object a6_2 : a_2, d0_2 {

    /**
     * Returns whatever a() yields on the object obtained from aa_2.t.zza().
     */
    override fun zza(): Any? {
        val flag = f0_2.c
        return aa_2.t.zza().a()
    }

    /**
     * Each call hands builder.a a class literal and the a member of a matching object, pairing
     * them one to one in this fixed order.
     */
    override fun a(builder: b_2) {
        builder.a(l7_2::class.java, o4_2.a)
        builder.a(z8_2::class.java, y5_2.a)
        builder.a(m7_2::class.java, p4.a)
        builder.a(p7_2::class.java, r4_2.a)
        builder.a(n7_2::class.java, q4_2.a)
        builder.a(o7_2::class.java, s4_2.a)
        builder.a(r6_2::class.java, z3_2.a)
        builder.a(q6_2::class.java, y3_2.a)
        builder.a(b7_2::class.java, i4_2.a)
        builder.a(w8_2::class.java, w5_2.a)
        builder.a(p6_2::class.java, x3_2.a)
        builder.a(o6_2::class.java, w3_2.a)
        builder.a(y7_2::class.java, y4_2.a)
        builder.a(e9_2::class.java, e4_2.a)
        builder.a(y6_2::class.java, g4_2.a)
        builder.a(w6_2::class.java, d4_2.a)
        builder.a(z7_2::class.java, z4.a)
        builder.a(t8_2::class.java, t5_2.a)
        builder.a(u8_2::class.java, u5_2.a)
        builder.a(v7_2::class.java, w4_2.a)
        builder.a(d9_2::class.java, j3_2.a)
        builder.a(x7_2::class.java, x4.a)
        builder.a(b8_2::class.java, a5_2.a)
        builder.a(e8_2::class.java, d5_2.a)
        builder.a(d8_2::class.java, c5_2.a)
        builder.a(c8_2::class.java, b5_2.a)
        builder.a(j8_2::class.java, j5_2.a)
        builder.a(k8_2::class.java, k5_2.a)
        builder.a(m8_2::class.java, m5_2.a)
        builder.a(l8_2::class.java, l5_2.a)
        builder.a(s7_2::class.java, v4_2.a)
        builder.a(n8_2::class.java, n5_2.a)
        builder.a(o8_2::class.java, o5_2.a)
        builder.a(p8_2::class.java, p5_2.a)
        builder.a(q8_2::class.java, q5_2.a)
        builder.a(s8_2::class.java, r5_2.a)
        builder.a(r8_2::class.java, s5_2.a)
        builder.a(i8_2::class.java, e5_2.a)
        builder.a(g7_2::class.java, m4_2.a)
        builder.a(g8_2::class.java, h5_2.a)
        builder.a(f8_2::class.java, f5_2.a)
        builder.a(h8_2::class.java, i5_2.a)
        builder.a(v8_2::class.java, v5_2.a)
        builder.a(b9_2::class.java, z5_2.a)
        builder.a(f6_2::class.java, o3_2.a)
        builder.a(d6_2::class.java, m3_2.a)
        builder.a(c6_2::class.java, l3_2.a)
        builder.a(e6_2::class.java, n3.a)
        builder.a(i6_2::class.java, q3_2.a)
        builder.a(g6_2::class.java, p3.a)
        builder.a(j6_2::class.java, r3_2.a)
        builder.a(k6_2::class.java, s3_2.a)
        builder.a(l6_2::class.java, t3_2.a)
        builder.a(m6_2::class.java, u3_2.a)
        builder.a(n6_2::class.java, v3_2.a)
        builder.a(i2_2::class.java, g3_2.a)
        builder.a(k2_2::class.java, i3_2.a)
        builder.a(j2_2::class.java, h3_2.a)
        builder.a(d7_2::class.java, k4.a)
        builder.a(s6_2::class.java, a4_2.a)
        builder.a(q1_2::class.java, n2_2.a)
        builder.a(p1_2::class.java, o2_2.a)
        builder.a(u6_2::class.java, b4_2.a)
        builder.a(s1_2::class.java, p2_2.a)
        builder.a(r1_2::class.java, q2.a)
        builder.a(w1_2::class.java, t2_2.a)
        builder.a(v1_2::class.java, u2_2.a)
        builder.a(u1_2::class.java, r2_2.a)
        builder.a(t1_2::class.java, s2_2.a)
        builder.a(y1_2::class.java, v2_2.a)
        builder.a(x1_2::class.java, w2_2.a)
        builder.a(a2_2::class.java, x2_2.a)
        builder.a(z1_2::class.java, y2_2.a)
        builder.a(h2_2::class.java, d3_2.a)
        builder.a(g2_2::class.java, f3_2.a)
        builder.a(d2_2::class.java, z2_2.a)
        builder.a(b2_2::class.java, a3_2.a)
        builder.a(f2_2::class.java, b3_2.a)
        builder.a(e2_2::class.java, c3_2.a)
        builder.a(x8_2::class.java, x5_2.a)
        builder.a(c7_2::class.java, j4_2.a)
        builder.a(h7_2::class.java, n4_2.a)
        builder.a(b6_2::class.java, k3_2.a)
        builder.a(z6_2::class.java, h4_2.a)
        builder.a(f7_2::class.java, l4_2.a)
        builder.a(v6_2::class.java, c4_2.a)
        builder.a(r7_2::class.java, u4_2.a)
        builder.a(q7_2::class.java, t4_2.a)
        builder.a(o1_2::class.java, m2_2.a)
    }

    fun b(left: Int, right: Int): Boolean = left == right

    /**
     * A zero-length array shared by every empty result of c; having no slots, it cannot carry
     * writes from one caller to another.
     */
    val t = arrayOfNulls<Any>(0)

    /**
     * Works like Collection.toArray(): the array is first sized from size, but the iterator
     * decides the final length, so a collection whose size and iteration disagree still yields
     * exactly the iterated elements in order.
     */
    fun c(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            return t
        }

        val iterator: kotlin.collections.Iterator<Any?> = collection.iterator()
        // Here size was positive but iteration is empty, which can happen when the collection
        // changes between the two reads.
        if (!iterator.hasNext()) {
            return t
        }

        var result = arrayOfNulls<Any>(size)
        var index = 0
        while (true) {
            result[index] = iterator.next()
            if (++index >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }

                // the collection holds more elements than its size said: grow by half
                var newCapacity = index * 3 + 1 ushr 1
                // (index*3+1) ushr 1 is about 1.5 times index, e.g. index 4 gives 13 ushr 1 = 6.
                // If the result is still not above index, the capacity is capped at Int.MAX_VALUE
                // - 2, and OutOfMemoryError is thrown once index already reaches that cap.
                if (newCapacity <= index) {
                    if (index >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    } else {
                        newCapacity = Int.MAX_VALUE - 2
                    }
                }

                // copyOf pads the new slots with null; later iterations fill them or the trim at
                // return cuts them off.
                result = result.copyOf(newCapacity)
            } else if (!iterator.hasNext()) {
                // Fewer elements than size: trim to the count actually read, e.g. size 5 with 3
                // elements gives a length-3 array.
                return result.copyOf(index)
            }
        }
    }

    /**
     * Follows the Collection.toArray(T[]) contract. It fills the caller's array when that is long
     * enough, otherwise it allocates an array of the same runtime component type.
     */
    fun d(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        var result: Array<Any?>

        val size = collection.size
        if (size == 0) {
            // An empty collection still marks the end by nulling slot 0 of a non-empty caller
            // array, and the rest of that array is left untouched.
            if (array.size > 0) {
                array[0] = null
            }

            return array
        }

        val iterator: Iterator<Any?> = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.size > 0) {
                array[0] = null
            }

            return array
        }

        if (size <= array.size) {
            result = array
        } else {
            // Reflection keeps the component type, so a String[] argument yields a String[] result
            // and stores are checked against it.
            result = java.lang.reflect.Array.newInstance(array::class.java.componentType, size) as Array<Any?>
        }
        var index = 0
        while (true) {
            result[index] = iterator.next()
            if (++index >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }

                // the collection holds more elements than its size said: grow by half
                var newCapacity = index * 3 + 1 ushr 1
                if (newCapacity <= index) {
                    if (index >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    } else {
                        newCapacity = Int.MAX_VALUE - 2
                    }
                }

                result = result.copyOf(newCapacity)
            } else if (!iterator.hasNext()) {
                // If the caller's array was used and is longer than the count, a null follows the
                // last element, e.g. length 5 with 3 elements nulls index 3. An allocated array is
                // trimmed instead.
                if (result == array) {
                    array[index] = null
                    return array
                }

                return result.copyOf(index)
            }
        }
    }
}
