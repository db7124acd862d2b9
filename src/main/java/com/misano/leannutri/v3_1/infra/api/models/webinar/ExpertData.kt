/*
 * Groups four nullable strings for an expert's name, qualification, experience and profile
 * picture.
 */
package com.misano.leannutri.v3_1.infra.api.models.webinar

data class ExpertData(
    val name: String?,
    val qualification: String?,
    val experience: String?,
    val profilePicture: String?
)
