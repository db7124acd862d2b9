/*
 * Verifier module type that adds nothing beyond module info reporting.
 */
package app.sdk.integration;

import modules.ModuleInfoProvider;

public interface IntegrationVerifierHandler extends ModuleInfoProvider {
}
