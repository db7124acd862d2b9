/*
 * Acts as the lazy initializer for the debugger manager. It creates the debugger implementation
 * and returns it as a handler, or returns null when creation fails or the type does not match.
 */
package app.sdk.integration;

import logging.InAppLogger;

import com.moengage.sdk.debugger.internal.SDKDebuggerHandlerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SdkDebuggerLoader extends Lambda implements Function0 {
    public static final SdkDebuggerLoader INSTANCE = new SdkDebuggerLoader();

    public SdkDebuggerLoader() {
        super(0);
    }

    @Override
    public final SdkDebuggerHandler invoke() {
        Object newInstance;
        try {
            Class<SDKDebuggerHandlerImpl> cls = SDKDebuggerHandlerImpl.class;
            newInstance = cls.newInstance();
            // An instance that does not implement the handler interface yields null, so the cast
            // at the end cannot fail.
            if (!(newInstance instanceof SdkDebuggerHandler)) {
                return null;
            }
        } catch (Throwable th) {
            InAppLogger.Companion.log$default(InAppLogger.Companion, 3, null, null, SdkDebuggerErrorMessage.INSTANCE, 6, null);
            return null;
        }
        return (SdkDebuggerHandler) newInstance;
    }
}
