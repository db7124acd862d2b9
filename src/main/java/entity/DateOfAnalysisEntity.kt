package entity

/**
 * Row of si_date_of_analysis: the satellite dates of analysis of one farm, kept as the JSON text
 * of their list. Callers name the fields id and doaList; the DAO reads them by column name.
 */
class DateOfAnalysisEntity(id: Int, doaList: String?) {
    val farmId: Int = id
    val dateOfAnalysis: String? = doaList
}
