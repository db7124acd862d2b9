package api

import app.binding.AppLogger
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The error body is a one-shot stream. Reading it consumes it, and a failed read yields null
 * instead of replacing the original error.
 */
private fun readErrorBody(e: HttpException): String? {
    return try {
        e.response()?.errorBody()?.string()
    } catch (ex: Exception) {
        // Ignore failures while reading the error body
        null
    }
}
/**
 * Rethrows only cancellation from apiCall: every other throwable is logged and becomes Result2.Error. Only an
 * HttpException keeps its error body.
 */
suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    apiCall: suspend () -> T
): Result2<T> = withContext(dispatcher) {
    try {
        Result2.Success(apiCall.invoke())
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        AppLogger.logThrowable(throwable);
        when (throwable) {
            is IOException -> Result2.Error(throwable, null) // Network error, nothing to parse
            is HttpException -> {
                Result2.Error(throwable, readErrorBody(throwable))
            }
            else -> Result2.Error(throwable as? Exception, null) // Other exceptions
        }
    }
}
