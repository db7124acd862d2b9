/*
 * Wraps a single optional media URL string for a thumbnail.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class MediaThumbnail(
    val mediaUrl: String?
) {
}
