/*
 * Holds the trending, upcoming, registered, free and previous webinar lists; any list may be null.
 */
package com.misano.leannutri.v3_1.infra.api.models.webinar

data class WebinarLandingData(
    val trending: ArrayList<WebinarItem>?,
    val upcoming: ArrayList<WebinarItem>?,
    val registered: ArrayList<WebinarItem>?,
    val free: ArrayList<WebinarItem>?,
    val previous: ArrayList<WebinarItem>?
)
