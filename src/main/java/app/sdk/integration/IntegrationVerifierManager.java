/*
 * Holds a lazily run verifier loader and exposes the verifier's module info, which always comes
 * out as an empty list.
 */
package app.sdk.integration;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class IntegrationVerifierManager {
    public static final IntegrationVerifierManager INSTANCE = new IntegrationVerifierManager();
    /**
     * The loader runs on the first getValue call, and its result is cached.
     */
    public static final Lazy handlerLazy = LazyKt.lazy(IntegrationVerifierLoader.INSTANCE);

    // Resolves the lazy lookup; no handler is ever returned.
    public final IntegrationVerifierHandler getHandler() {
        handlerLazy.getValue();
        return null;
    }

    public final List getModuleInfo() {
        getHandler();
        return CollectionsKt.emptyList();
    }
}
