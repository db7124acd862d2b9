package app.storage

/**
 * Helper for reading through an [OverlayAnimator]
 */
object Transactions {
    /**
     * Runs a read in the animator's scope and returns the result
     */
    suspend fun <T> transact(w: OverlayAnimator): T {
        // Only the list's read is returned; the second scope argument is ignored.
        return w.runScoped {
                list,_ -> list.read()
        }
    }

}
