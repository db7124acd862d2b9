package sessions.config;

import Jd.C_2;

public interface SessionConfigSource {
    Boolean isSessionEnabled();

    le.a_2 getSessionRestartTimeout();

    Object fetchSettings(Od.f_2 continuation);

    Double getSessionSamplingRate();

    abstract class DefaultImpls {
        /**
         * Default fetchSettings does no work and returns C_2.a immediately.
         */
        public static Object fetchSettings(SessionConfigSource sessionConfig, Od.f_2 continuation) {
            return C_2.a;
        }
    }
}
