package androidx.lifecycle

/**
 * Transformations as the first commit's Kotlin files name it (`Transformations.map(source, f)`).
 * Since lifecycle 2.6 the library's Transformations is a Kotlin file facade, which Kotlin code
 * cannot name, so the name stands for n0_2, the first commit's Transformations holder.
 */
typealias Transformations = n0_2
