/*
 * Holds the search terms and their related query entries from JSON; either list is null when its
 * key is absent.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SearchTermsRelatedQueriesEntity(
    @SerializedName("search_terms") val searchTerms: ArrayList<String>?,
    val data: ArrayList<SearchTermsRelatedQueryData>?
)
