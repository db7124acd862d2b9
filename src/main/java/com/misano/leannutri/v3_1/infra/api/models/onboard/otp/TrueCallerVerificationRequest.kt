/*
 * Carries a code and code_verifier, serialized under those exact names.
 */
package com.misano.leannutri.v3_1.infra.api.models.onboard.otp

data class TrueCallerVerificationRequest(val code: String,
                                         val code_verifier: String)
