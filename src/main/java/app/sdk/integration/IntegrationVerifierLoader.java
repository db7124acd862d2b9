/*
 * Acts as the lazy initializer for the verifier manager. Invoking it tries to create the verifier
 * implementation by class name, and logs the shared error message if that fails.
 */
package app.sdk.integration;

import logging.InAppLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntegrationVerifierLoader extends Lambda implements Function0 {
    public static final IntegrationVerifierLoader INSTANCE = new IntegrationVerifierLoader();

    public IntegrationVerifierLoader() {
        super(0);
    }

    // The module is instantiated reflectively, but the instance is not kept.
    public final IntegrationVerifierHandler loadHandler() {
        try {
            Class.forName("com.moengage.integrationverifier.internal.IntegrationVerifierHandlerImpl").newInstance();
            return null;
        } catch (Throwable th) {
            InAppLogger.Companion.log$default(InAppLogger.Companion, 3, null, null, IntegrationVerifierErrorMessage.INSTANCE, 6, null);
            return null;
        }
    }

    @Override
    public Object invoke() {
        loadHandler();
        return null;
    }
}
