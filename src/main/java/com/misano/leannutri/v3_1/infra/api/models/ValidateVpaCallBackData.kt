/*
 * Wraps a single NameValuePairs value, which may be null, so callers must handle its absence.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class ValidateVpaCallBackData(
    val nameValuePairs: NameValuePairs?
)
