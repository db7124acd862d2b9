/*
 * Describes a crop by id, with nullable names and image URL, plus mutable flags, where isSelected
 * and itemViewType default to false and 0.
 */
package com.misano.leannutri.v3_1.infra.api.models.native_trail

data class CropItem(
    val id: Int,
    val name: String?,
    val nameEn: String?,
    val nameHi: String?,
    val nameMr: String?,
    val imageUrl: String?,
    var isLinkedToUser: Boolean?,
    var isPlantation: Boolean?,
    var deltaSowingHarvesting: Int?,
    var isSelected: Boolean = false,
    var itemViewType: Int = 0
)
