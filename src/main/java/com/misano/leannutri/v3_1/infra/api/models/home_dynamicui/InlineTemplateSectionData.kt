/*
 * Gson-mapped section pairing an id with its inline items from "inline_data", which may be null.
 */
package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class InlineTemplateSectionData(val id: Int, @SerializedName(value = "inline_data") val inlineData: ArrayList<InlineTemplateData>?)
