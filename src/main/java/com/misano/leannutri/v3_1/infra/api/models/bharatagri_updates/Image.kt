/*
 * Holds an image or video entry with a mutable playback position that starts at 0.
 */
package com.misano.leannutri.v3_1.infra.api.models.bharatagri_updates

data class Image (
    val id: Int,
    val image: String?,
    val videoUrl: String?,
    var playbackPosition: Long? = 0
)
