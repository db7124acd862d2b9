/*
 * Carries a webinar registration token, which may be null.
 */
package com.misano.leannutri.v3_1.infra.api.models.webinar

data class WebinarRegistrationDetails(
    val token: String?
)
