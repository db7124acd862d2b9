package sessions.config;

import kotlin.Unit;

public interface SessionConfigSource {
    Boolean isSessionEnabled();

    kotlin.time.Duration getSessionRestartTimeout();

    Object fetchSettings(kotlin.coroutines.Continuation continuation);

    Double getSessionSamplingRate();

    abstract class DefaultImpls {
        /**
         * Default fetchSettings does no work and returns Unit.INSTANCE immediately.
         */
        public static Object fetchSettings(SessionConfigSource sessionConfig, kotlin.coroutines.Continuation continuation) {
            return Unit.INSTANCE;
        }
    }
}
