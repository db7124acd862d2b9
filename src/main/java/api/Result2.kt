package api

/**
 * Outcome of a call: either Success with a value or Error with a cause and a message, any of which
 * may be null. Error carries no value, so it stands for a Result2 of any type.
 * (api/Result2.java is this class as decompiled Java; it stays out of the build.)
 */
sealed class Result2<out T> {
    data class Success<out T>(val value: T) : Result2<T>()

    data class Error(val throwable: Throwable? = null, val errorMessage: String? = null) : Result2<Nothing>()
}
