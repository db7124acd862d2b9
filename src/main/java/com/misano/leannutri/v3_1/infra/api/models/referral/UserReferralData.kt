package com.misano.leannutri.v3_1.infra.api.models.referral

/**
 * Referral data of a user: code, link, number of referrals and total earnings.
 */
data class UserReferralData(
    /**
     *  Id of the user.
     */
    val user: Int?,
    val referral_code: String,
    val referral_link: String,

    var referral_count: Int,

    val total_earnings: Int
)
