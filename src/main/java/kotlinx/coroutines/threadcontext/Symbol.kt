package kotlinx.coroutines.threadcontext

/** kotlinx.coroutines' internal Symbol: a named marker compared by identity. */
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
