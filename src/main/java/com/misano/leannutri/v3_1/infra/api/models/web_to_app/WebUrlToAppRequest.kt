/*
 * Wraps one non-null web_url string; the snake_case property name is kept as written.
 */
package com.misano.leannutri.v3_1.infra.api.models.web_to_app

data class WebUrlToAppRequest(
    val web_url: String
)
