/*
 * Gson fills languages from the JSON data key; null when absent.
 */
package com.misano.leannutri.v3_1.infra.api.models.onboard.language

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class LanguageJSON(@SerializedName("data")
                        val languages: ArrayList<Language>?)
