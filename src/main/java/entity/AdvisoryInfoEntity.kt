package entity

/**
 * Row of si_info: the satellite imagery advisory of one farm and imagery type in one language,
 * kept as JSON text. key ("farmId_type") is the primary key the DAO looks rows up by, together
 * with the language code; the imagery type is kept in the dateOfAnalysis column. The DAO reads
 * the fields by column name.
 */
class AdvisoryInfoEntity(
    key: String,
    id: Int?,
    language_code: String?,
    satellite_imagery_type: String?,
    value: String?
) {
    val id: String = key
    val farmId: Int? = id
    val lang: String? = language_code
    val dateOfAnalysis: String? = satellite_imagery_type
    val advisoryInfo: String? = value
}
