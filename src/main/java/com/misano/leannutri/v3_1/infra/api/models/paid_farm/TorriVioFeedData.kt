package com.misano.leannutri.v3_1.infra.api.models.paid_farm

// Model class holding the type and data of a feed item
data class TorriVioFeedData(
    val feedType: Int,
    var data: Any?
)
