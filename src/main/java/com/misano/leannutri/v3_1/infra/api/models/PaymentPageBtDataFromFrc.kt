/*
 * Holds payment page settings read by Gson: provider ids for full and partial payment, a list of
 * trust badges, and a ratio kept as an unparsed string.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.TrustBadgeData

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class PaymentPageBtDataFromFrc(
    @SerializedName("full_payment_provider_id")
    val fullPaymentProviderId: Int?,
    @SerializedName("partial_payment_provider_id")
    val partialPaymentProviderId: Int?,
    val badges: ArrayList<TrustBadgeData>?,
    val ratio: String?
)
