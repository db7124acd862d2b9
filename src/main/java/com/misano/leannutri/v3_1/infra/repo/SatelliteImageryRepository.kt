/*
 * Serves satellite imagery data as cold flows that read local storage first and fall back to the
 * network. fetchDateOfAnalysis emits the cached date list from Room when it is present, then
 * always calls the API and overwrites the cache on success. fetchSatelliteImageryData emits local
 * data only when both the GeoJSON file and a usable advisory row exist, and in that case it stops
 * there. Otherwise it fetches from the API, emits the result, and on success saves both the file
 * and the row.
 */
package com.misano.leannutri.v3_1.infra.repo

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import entity.AdvisoryInfoEntity
import entity.DateOfAnalysisEntity
import app.util.AppSpecificUtils
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.data.local.room.AppDatabase
import com.misano.leannutri.v3_1.infra.api.models.satellite_imagery.AdvisoryInformation
import com.misano.leannutri.v3_1.infra.api.models.satellite_imagery.SatelliteImageryData
import com.google.gson.Gson
import com.misano.leannutri.v3_1.utils.LogUtil
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

object SatelliteImageryRepository {

    private val TAG = "SatelliteImageryRepository"

    /**
     * A collector can receive two Success values: the cached list first, then the fresh one.
     */
    suspend fun fetchDateOfAnalysis(
        id: Int,
        repository: UserRepository,
        leanNutriApi: LeanNutriApi,
        database: AppDatabase
    ) = flow {
        (database.siDateOfAnalysisDao().getDateOfAnalysis(id) as String?)?.let {
            // The TypeToken keeps the generic ArrayList<String> type, so Gson can parse the stored
            // JSON array.
            val myType = object : TypeToken<ArrayList<String>>() {}.type
            val doaList: ArrayList<String>? = Gson().fromJson(it, myType)

            LogUtil.logDebugMessage(TAG, "fetchDateOfAnalysis: doaList from db: $doaList")

            if (!doaList.isNullOrEmpty()) emit(Result2.Success(doaList))
        }

        val result = safeApiCall {
            leanNutriApi.getSatelliteDoaDates(
                id,
                repository.getLanguageCode()
            )
        }

        // On failure the flow ends without emitting, so any cached list stays the last value and
        // the cache is left unchanged.
        if (result is Result2.Error) {
            result.throwable?.also { LogUtil.logThrowable(it) }
            return@flow
        }

        emit(result)

        // The cache is written after the emit, so the collector sees the fresh dates before the
        // insert runs.
        database.siDateOfAnalysisDao().insert(
            DateOfAnalysisEntity(
                id = id,
                doaList = Gson().toJson((result as Result2.Success).value)
            )
        )
    }

    suspend fun fetchSatelliteImageryData(
        id: Int,
        type: String,
        repository: UserRepository,
        leanNutriApi: LeanNutriApi,
        database: AppDatabase
    ) = flow {
        val geoJsonFile = AppSpecificUtils.getGeoJsonFile(id, type)

        LogUtil.logDebugSafely(TAG, "fetchSatelliteImageryData fileExists:${geoJsonFile.exists()} - geoJsonFile:$geoJsonFile")

        // This is set only when both local sources give usable data, and it decides whether the
        // network is called.
        var isDbAndFileDataValid = false

        if (geoJsonFile.exists()) {
            val geoJson: JSONObject? = AppSpecificUtils.readGeoJsonFile(id, type)
            if (geoJson != null) {
                // The row is keyed by "id_type" plus the language code, for example id 7 and type
                // "A" give "7_A". A language change therefore misses the cache.
                val advisoryInfo = (database.siInfoDao().getAdvisoryInfo(
                    "${id}_$type",
                    repository.getLanguageCode()
                ) as String?).let {
                    // Gson returns null for a null string, so a missing row gives a null
                    // advisoryInfo.
                    Gson().fromJson(
                        it,
                        AdvisoryInformation::class.java
                    )
                }

                if (advisoryInfo != null && !advisoryInfo.title.isNullOrEmpty() && !advisoryInfo.advisory.isEmpty()) {
                    isDbAndFileDataValid = true
                    val localData = SatelliteImageryData(
                        geoJson,
                        advisoryInfo
                    )
                    emit(Result2.Success(localData))
                }
            }
        }

        // Unlike fetchDateOfAnalysis, valid local data skips the network entirely.
        if (isDbAndFileDataValid) return@flow

        val result = safeApiCall {
            leanNutriApi.getSatelliteImage(
                id, type, repository.getLanguageCode()
            )
        }

        // An Error is emitted as well, so collectors must handle it.
        emit(result)

        if (result is Result2.Success) {
            // The saved file is what readGeoJsonFile reads on the next call.
            val geoJsonStr = Gson().toJson(result.value.geoJson)
            AppSpecificUtils.saveGeoJsonToFile(geoJsonStr, id, type)

            // Save advisory info as serialized json to db
            val advisoryInfo = AdvisoryInfoEntity(
                key = "${id}_$type",
                id = id,
                language_code = repository.getLanguageCode(),
                satellite_imagery_type = type,
                value = Gson().toJson(result.value.advisoryInformation)
            )
            // The row uses the same key and language that the read path queries.
            database.siInfoDao().insert(advisoryInfo)
        }
    }
}
