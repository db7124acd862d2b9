/*
 * Exposes one public HashMap from String keys to Int values.
 */
package androidx.lifecycle

open class x_2 {
    @JvmField
    val a: MutableMap<String, Int> = HashMap()
}
