/*
 * Wraps one column's cells; columnList may be null rather than empty.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class ComparisonTableColumnEntity(
    val columnList: ArrayList<ComparisonTableDataEntity>?
)
