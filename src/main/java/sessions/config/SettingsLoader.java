/*
 * Contract for loading settings from a map of values, reporting through success and failure
 * callbacks, with a Kotlin Continuation.
 */
package sessions.config;

import kotlin.jvm.functions.Function2;

import java.util.Map;
import kotlin.coroutines.Continuation;

public interface SettingsLoader {
    Object load(Map values, Function2 success, Function2 failure, Continuation continuation);
}
