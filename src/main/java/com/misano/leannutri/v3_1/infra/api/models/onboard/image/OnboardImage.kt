package com.misano.leannutri.v3_1.infra.api.models.onboard.image

import w6.c_2

/**
 * Title and visible may be null, so a missing visibility flag differs from false.
 */
data class OnboardImage(val image: String,
                        val title: String?,
                        val index: Int,
                        val visible: Boolean?,
                        @c_2("min_version")
                        val minVersion: Int,
                        @c_2("max_version")
                        val maxVersion: Int)
