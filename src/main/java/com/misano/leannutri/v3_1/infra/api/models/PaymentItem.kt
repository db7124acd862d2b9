/*
 * One payment entry; customDeliveryDate is the only field that can be reassigned.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class PaymentItem(
        val id: Int?,
        val metaData: MetaData?,
        val viewType: Int?,
        var customDeliveryDate: String?,
        val isVipProduct: Boolean? = false
)
