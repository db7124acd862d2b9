/*
 * Supplies the fixed text that is logged when the verifier implementation class cannot be loaded,
 * as a zero-argument function. The loader reuses its one shared instance.
 */
package app.sdk.integration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntegrationVerifierErrorMessage extends Lambda implements Function0 {
    public static final IntegrationVerifierErrorMessage INSTANCE = new IntegrationVerifierErrorMessage();

    public IntegrationVerifierErrorMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Core_IntegrationVerifierManager loadHandler() : IntegrationVerifier module not found";
    }
}
