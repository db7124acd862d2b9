/*
 * A payment item that carries only a nullable integer id.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class BundlePaymentItem(
        val id: Int?
)
