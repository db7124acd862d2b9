/*
 * Contract for a session data collector: whether collection is enabled, which collection type it
 * is, and where session details are sent. SessionDetails is a value holder for a non-null session
 * id, and its equality, hash code and string form all depend on that id alone.
 */
package session;

import kotlin.jvm.internal.Intrinsics;

public interface SessionController {
    enum DataCollectionType {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI,
        ;

        /**
         * Builds a new array on every call, holding the three constants in declaration order, so
         * callers can change it without affecting anyone else.
         */
        public static final DataCollectionType[] allTypes() {
            return new DataCollectionType[] {
                    CRASHLYTICS,
                    PERFORMANCE,
                    MATT_SAYS_HI
            };
        }
    }

    boolean isCollectionEnabled();

    DataCollectionType getDataCollectionType();

    void sendSessionDetails(SessionDetails sessionDetails);

    final class SessionDetails {
        public final String sessionId;

        public SessionDetails(String sessionId) {
            // Throws at construction when the id is null, which is why hashCode can call
            // sessionId.hashCode() without a check.
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            this.sessionId = sessionId;
        }

        public final String getSessionId() {
            return sessionId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SessionDetails)) {
                return false;
            }
            SessionDetails otherSession = (SessionDetails) other;
            // A null-safe comparison of ids; two SessionDetails with id "a" are equal.
            if (!Intrinsics.areEqual(sessionId, otherSession.sessionId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return sessionId.hashCode();
        }

        @Override
        public String toString() {
            // An id of "abc" gives "SessionDetails(sessionId=abc)".
            return "SessionDetails(sessionId="+ sessionId +")";
        }

    }
}
