package androidx.lifecycle

// Represents a function that accepts a single input argument
// and does not return any result.
fun interface z_2<T> {
    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     */
    fun d(value: T)
}
