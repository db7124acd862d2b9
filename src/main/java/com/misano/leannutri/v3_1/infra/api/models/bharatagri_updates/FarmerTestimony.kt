/*
 * Holds one farmer testimony with its text, media, crop and a mutable liked flag, and turns its
 * stored date text into a Date on request.
 */
package com.misano.leannutri.v3_1.infra.api.models.bharatagri_updates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class FarmerTestimony (
    val id: Int,
    val customCreatedDate: String,
    val title: String?,
    val description: String?,
    val farmerName: String?,
    val farmArea: String?,
    val shareContent:String?,
    val location: String?,
    val ctaTitle:String?,
    val ctaRedirection:String?,
    val images: ArrayList<Image>?,
    val crop: Crop?,
    val deepLink: String?,
    var isLiked: Boolean? = false
)
{

    fun getCreatedDate():Date?{
        // Expects year-month-day text and builds a new formatter on each call; text that does not
        // match makes parse throw ParseException.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return formatter.parse(customCreatedDate)
    }
}
