/*
 * Holds optional active and inactive VideoCallDayObj values plus start and end hours that default
 * to 0.
 */
package com.misano.leannutri.v3_1.infra.api.models.video_call_static_page

import com.google.gson.annotations.SerializedName

data class ActiveInActiveObj(
    val active: VideoCallDayObj? = null,
    val inactive: VideoCallDayObj? = null,
    @SerializedName("start_hour_int") val startHourInt: Int? = 0,
    @SerializedName("end_hour_int") val endHourInt: Int? = 0
)
