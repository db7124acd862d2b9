package com.misano.leannutri.v3_1.infra.repo;

public interface TelroTraListener {
    void onTelroTraFetchError(Throwable throwable, String message);

    void onTelroTraFetched(String value);

    abstract class TelroTraListenerDefaults {
        /**
         * A non-null marker always throws; otherwise mask 2 replaces the message with "" before
         * the call.
         */
        public static void onTelroTraFetchErrorWithDefaults(TelroTraListener telroTraListener, Throwable throwable, String message, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onTelroTraFetchError");
            }
            // Bit 2 of the mask marks the message argument as omitted.
            if ((mask & 2) != 0) {
                message = "";
            }
            telroTraListener.onTelroTraFetchError(throwable, message);
        }
    }
}
