/*
 * Supplies the fixed text that is logged when the debugger implementation cannot be instantiated,
 * as a zero-argument function. The loader reuses its single instance.
 */
package app.sdk.integration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SdkDebuggerErrorMessage extends Lambda implements Function0 {
    public static final SdkDebuggerErrorMessage INSTANCE = new SdkDebuggerErrorMessage();

    public SdkDebuggerErrorMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Core_SDKDebuggerManager loadHandler() : SDKDebugger module not found";
    }
}
