/*
 * The loaded debugger implementation must have this type before the loader returns it.
 */
package app.sdk.integration;

import modules.ModuleInfoProvider;

public interface SdkDebuggerHandler extends ModuleInfoProvider {
}
