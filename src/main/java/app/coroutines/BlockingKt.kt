/*
 * Runs a suspending block on the calling thread and waits for it even when the thread is
 * interrupted. The block runs as a GlobalScope coroutine on the outer event loop, and nested
 * runBlocking calls await its result, retrying after each InterruptedException.
 */
package app.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.launch

public fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T {
    Thread.interrupted()
    return kotlinx.coroutines.runBlocking outer@{
        val dispatcher = coroutineContext[ContinuationInterceptor]!!
        val result = CompletableDeferred<T>()
        // UNDISPATCHED starts the block at once, before the waiting loop.
        GlobalScope.launch(dispatcher, CoroutineStart.UNDISPATCHED) {
            result.completeWith(runCatching { block() })
        }
        // Keep waiting for the result even if the thread gets interrupted
        while (!result.isCompleted) {
            try {
                return@outer kotlinx.coroutines.runBlocking(dispatcher) { result.await() }
            } catch (e: InterruptedException) {
            }
        }
        result.getCompleted()
    }
}
