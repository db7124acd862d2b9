/*
 * Service state where isExpired defaults to true when it is not passed to the constructor.
 */
package com.misano.leannutri.v3_1.infra.api.models.native_trail

data class ServiceDetails(
    val isExpired: Boolean = true,
    val pcrData: PCRData?,
    val planId: Int?)
