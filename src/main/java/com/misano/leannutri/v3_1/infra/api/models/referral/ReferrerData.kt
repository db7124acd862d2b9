/*
 * Holds referrer details as mutable fields: the deep-link referrer code, referral ID and deep
 * link.
 */
package com.misano.leannutri.v3_1.infra.api.models.referral

data class ReferrerData(
    var referrerCodeFromDeeplink: String,
    var referralID: Int,

    var referrerDeepLink: String
)
