/*
 * Holds the API key decoded from serialized settings.
 */
package com.segment.analytics.kotlin.destinations.moengage

import kotlinx.serialization.Serializable

@Serializable
data class MoEngageSettings(
    val apiKey: String
)
