/*
 * Contract for a source of session settings: an enabled flag, a sampling rate, a restart timeout
 * and a fetchSettings call that takes a Kotlin Continuation. DefaultImpls holds the shared no-op
 * fetchSettings that ManifestSessionConfig delegates to.
 */
package sessions.config;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface SessionConfigSource {
    Boolean isSessionEnabled();

    Duration getSessionRestartTimeout();

    Object fetchSettings(Continuation continuation);

    Double getSessionSamplingRate();

    abstract class DefaultImpls {
        /**
         * Default fetchSettings does no work and returns Unit.INSTANCE immediately.
         */
        public static Object fetchSettings(SessionConfigSource sessionConfig, Continuation continuation) {
            return Unit.INSTANCE;
        }
    }
}
