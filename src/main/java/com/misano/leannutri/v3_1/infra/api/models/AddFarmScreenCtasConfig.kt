package com.misano.leannutri.v3_1.infra.api.models

/**
 * Either tier may be null; callers must handle a missing paid or unpaid set.
 */
data class AddFarmScreenCtasConfig(
    // CTA texts and redirections for paid and unpaid customers.
    val paid: AddFarmCtasConfig?, // CTAs for paid customers
    val unpaid: AddFarmCtasConfig? // CTAs for unpaid customers
)
