package androidx.lifecycle

/**
 * Declares only the lifecycle property, so implementing it needs just that getter.
 */
interface s_2 {
    /**
     * Returns the Lifecycle of the provider.
     *
     * @return The lifecycle of the provider.
     */
    val lifecycle: Lifecycle
}
