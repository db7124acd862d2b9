/*
 * Holds one dosage-info row's title and subtitle; isHeader defaults to false.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class DosageProductInfoEntity(
    val sectionTypeEnum: Int ,
    val title: String?,
    val subTitle:  String?,
    val isHeader: Boolean = false
)
