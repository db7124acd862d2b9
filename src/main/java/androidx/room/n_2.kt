package androidx.room

/**
 * Defines a sort order.
 */
enum class n_2 {
    /**
     * Ordinal 0 is ASC and 1 is DESC, following declaration order.
     */
    ASC, DESC
}
