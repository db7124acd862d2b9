/*
 * Carries an image reference, optional title and visibility, an ordering index, and version bounds
 * that Gson reads from min_version and max_version.
 */
package com.misano.leannutri.v3_1.infra.api.models.onboard.image

import com.google.gson.annotations.SerializedName

data class OnboardImage(val image: String,
                        val title: String?,
                        val index: Int,
                        val visible: Boolean?,
                        @SerializedName("min_version")
                        val minVersion: Int,
                        @SerializedName("max_version")
                        val maxVersion: Int)
