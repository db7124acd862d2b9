/*
 * Implements ObservableList for one file path by routing all exclusive work through a single
 * Mutex. withLock waits for the lock, while withCondition only tries to take it. Both clearAll and
 * isEmpty delegate to a CancelOrderViewModel created with 0.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * ObservableList for a single file path: actions run under a mutex and [changes] never emits.
 */
class FileStore(
    private val filePath: String,
    ) : ObservableList {
    private val mutex = Mutex()
    private val state = CancelOrderViewModel(0)
    private val _changes = flow<Unit> { }

    override val changes: Flow<Unit> = _changes

    override suspend fun <T> withLock(action: suspend () -> T): T = mutex.withLock {
        action()
    }

    /**
     * The processor receives whether tryLock succeeded and runs either way. The mutex is released
     * only when this call actually took it, so a holder elsewhere is never unlocked from here.
     */
    override suspend fun <T> withCondition(processor: suspend (Boolean) -> T): T {
        val condition = mutex.tryLock()
        try {
            return processor(condition)
        } finally {
            if (condition) mutex.unlock()
        }
    }

    override suspend fun clearAll(): Int = state.clearAll()

    override suspend fun isEmpty(): Int = state.count()
}
