/*
 * Carries only a nullable success flag, so null stays distinct from false.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class NameValuePairs(val success: Boolean?) {
}
