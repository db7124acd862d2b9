/*
 * Wraps the feed's list of entries, held in activitySchedule.
 */
package com.misano.leannutri.v3_1.infra.api.models.paid_farm

import java.util.ArrayList

data class TorriVioFeedResponse(
    val activitySchedule: ArrayList<TorriVioFeedItemData>,
)
