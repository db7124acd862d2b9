package com.misano.leannutri.v3_1.infra.api.models

import w6.c_2

/**
 * Both limits may be null, so callers must handle their absence.
 */
data class NorvoNixLimitConfig(
    @c_2("selection_limit") val selectionLimit: Int?,
    @c_2("total_crops_limit") val totalCropsLimit: Int?
)
