/*
 * Holds one page of reward activity: a next reference, count, page size and nullable results list.
 */
package com.misano.leannutri.v3_1.infra.api.models.wallet

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData
import java.util.ArrayList

data class RewardActivityData(
    val next: String?,
    val count: Int,
    val page_size: Int,
    val results: ArrayList<InlineApiData>?
)
