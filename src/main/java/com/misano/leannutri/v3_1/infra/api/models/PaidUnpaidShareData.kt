/*
 * Optional ShareContent for unpaid and paid referrals, named exactly as the JSON keys.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class PaidUnpaidShareData (
    val unpaid_referral: ShareContent?,
    val paid_referral: ShareContent?,
)
