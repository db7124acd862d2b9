/*
 * Wraps the image list under a nullable data field.
 */
package com.misano.leannutri.v3_1.infra.api.models.onboard.image

import java.util.ArrayList

data class OnboardImageJSON(val data: ArrayList<OnboardImage>?)
