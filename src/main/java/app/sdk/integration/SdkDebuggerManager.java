/*
 * Resolves the debugger handler once through a lazy loader and forwards its module info, falling
 * back to an empty list.
 */
package app.sdk.integration;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class SdkDebuggerManager {
    public static final SdkDebuggerManager INSTANCE = new SdkDebuggerManager();
    public static final Lazy handlerLazy = LazyKt.lazy(SdkDebuggerLoader.INSTANCE);

    public final SdkDebuggerHandler getHandler() {
        return (SdkDebuggerHandler) handlerLazy.getValue();
    }

    public final List getModuleInfo() {
        SdkDebuggerHandler handler = getHandler();
        // A null handler from a failed or mismatched load stays cached by the lazy, so every later
        // call also returns an empty list.
        if (handler == null) {
            return CollectionsKt.emptyList();
        }
        List moduleInfo = handler.getModuleInfo();
        if (moduleInfo == null) {
            return CollectionsKt.emptyList();
        }
        return moduleInfo;
    }
}
