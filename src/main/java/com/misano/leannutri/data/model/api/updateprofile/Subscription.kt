package com.misano.leannutri.data.model.api.updateprofile

import w6.c_2

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
data class Subscription(
    @c_2("total_days")
    val totalDays: Int?,
    @c_2("end_date")
    val endDate: String?,
    @c_2("days_remaining")
    val daysRemaining: Int?,
    @c_2("renewal_deeplink")
    val renewalDeeplink: String?
)
