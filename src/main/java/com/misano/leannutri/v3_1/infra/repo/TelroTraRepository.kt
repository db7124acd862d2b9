/*
 * Loads a plan's farm-mapping GeoJSON string from the local database and, only when that read
 * fails, fetches it from the server instead, so both paths end at the same data listener held in
 * telroTraParams. loadTelroTraFromDb must run first, because it stores the params that the server
 * fetch and every listener callback read. Saving to the database takes its own dataManager and
 * scheduler. Uploading builds a multipart request from a JSON file and emits the API result
 * through a flow.
 */
package com.misano.leannutri.v3_1.infra.repo

import app.binding.AppLogger
import app.util.AppSpecificUtils
import api.LeanNutriApi
import api.safeApiCall
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.model.api.uploadfarmmapping.TelroTraUploadResponseDataHandler
import com.misano.leannutri.data.model.db.TelroTra
import com.misano.leannutri.v3_1.utils.LogUtil
import provider.ComponentSource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import io.reactivex.disposables.CompositeDisposable

object TelroTraRepository :
    TelroTraUploadResponseDataHandler.TelroTraResponseDataHandlerListener {


    private const val TAG = "TelroTraRepository"

    /**
     * Set only by loadTelroTraFromDb. The server fetch and every listener callback read it, so
     * calling them before a load throws UninitializedPropertyAccessException.
     */
    lateinit var telroTraParams: TelroTraRepositoryParams

    fun loadTelroTraFromDb(telroTraParams: TelroTraRepositoryParams) {
        this.telroTraParams = telroTraParams
        // Taken before subscribing, so the logged time covers thread hand-off as well as the
        // database read.
        val startTime = System.currentTimeMillis()

        // The subscription joins the caller's CompositeDisposable, so the caller's lifecycle
        // decides when it is cancelled; the read runs on the secondary module and results arrive
        // on the primary one.
        telroTraParams.compositeDisposable.add(
            telroTraParams.dataManager.fetchTelroTraInDb(telroTraParams.planId, false)
                .subscribeOn(telroTraParams.schedulerProvider.getSecondaryModule())
                .observeOn(telroTraParams.schedulerProvider.getPrimaryModule())
                .subscribe({
                    AppSpecificUtils.logOperationTime(TAG, "my_farm", startTime, System.currentTimeMillis())
                    // If the read succeeds but telroTra is null, no listener is called and no
                    // server fetch starts; only the error branch falls back to the server.
                    it.telroTra?.let { deliverGeoJSONString(it) }
                    AppLogger.logError(TAG, "fetchTelroTraInDb: success")
                }, {
                    // A database error is not shown to the listener; it starts the server fetch,
                    // whose outcome reaches the listener instead.
                    handleFailedToFetchFromDb(it)
                    AppLogger.logError(TAG, "fetchTelroTraInDb: error: $it")
                })
        )
    }

    fun fetchTelroTraFromServer() {
        // A new handler is built on each call and shares the params' disposable, data manager and
        // scheduler.
        TelroTraUploadResponseDataHandler(
            telroTraParams.compositeDisposable,
            telroTraParams.dataManager,
            telroTraParams.schedulerProvider
        ).apply {
            // Registering this object routes server results to telroTraDataListener, the same
            // listener the database path uses.
            setTelroTraResponseDataHandlerListener(this@TelroTraRepository)
            fetchTelroTraData(telroTraParams.planId, false)
        }
    }

    override fun onTelroTraUploadProcessCompletion(status: String) {
        telroTraParams.telroTraUploadListener
    }

    override fun onTelroTraError(throwable: Throwable) {
        LogUtil.logDebugSafely(TAG, "onTelroTraError() called with: throwable = $throwable")
        // This and onTelroTraFetchFail both report through onTelroTraFetchError with an empty
        // message, so the listener cannot tell them apart; with no listener set, the error is
        // dropped.
        telroTraParams.telroTraDataListener?.onTelroTraFetchError(throwable, "")
    }

    override fun onTelroTraFetchFail(throwable: Throwable) {
        LogUtil.logDebugSafely(TAG, "onTelroTraFetchFail() called with: throwable = $throwable")
        telroTraParams.telroTraDataListener?.onTelroTraFetchError(throwable, "")
    }

    override fun onTelroTraFetchProcessCompletion(geoJSONObjectStr: String) {
        LogUtil.logDebugSafely(TAG, "onTelroTraFetchProcessCompletion() called with: geoJSONObjectStr = $geoJSONObjectStr")
        // Server data arrives through the same onTelroTraFetched as database data, so the listener
        // cannot tell which source it came from.
        telroTraParams.telroTraDataListener?.onTelroTraFetched(geoJSONObjectStr)
    }

    private fun handleFailedToFetchFromDb(throwable: Throwable) {
        LogUtil.logDebugSafely(TAG, "onTelroTraFetchFromDbFail() called with: throwable = ${throwable}")
        //Fetch from Server
        fetchTelroTraFromServer()
    }



    private fun deliverGeoJSONString(geoJSONObjectStr: String) {
        telroTraParams.telroTraDataListener?.onTelroTraFetched(geoJSONObjectStr)
    }

    /**
     * Uses the passed dataManager and scheduler rather than telroTraParams, so it works without
     * a prior load.
     */
    fun saveTelroTraToDb(farmId: Int, isUnpaidFarm: Boolean,
                            geoJSONObjectStr: String?,
                            dataManager: DataManager,
                            schedulerProvider: ComponentSource) {

        LogUtil.logDebugSafely(TAG, "saveTelroTraToDb() called with: farmId = $farmId, isUnpaidFarm = $isUnpaidFarm, along with geoJSONObjectStr")
        // A null or empty string skips the save without any further log.
        geoJSONObjectStr?.takeIf { it.isNotEmpty() }?.let {
            // The disposable is created locally and not kept, so no caller can cancel this write.
            CompositeDisposable().add(dataManager.saveTelroTraInDb(TelroTra(farmId, isUnpaidFarm, it))
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(
                    {
                        AppLogger.logError(TAG, "insertTelroTraDataInDb: SUCCESS")
                    },
                    {
                        // A failed write is only logged; the caller is not told.
                        LogUtil.logThrowable(it)
                        AppLogger.logError(TAG, "insertTelroTraDataInDb: ERROR")
                    })
            )
        }
    }

    // Uploads the farm mapping JSON file and emits the API result
    suspend fun uploadTelroTra(user_pref_id: Int, jsonFile: File, api: LeanNutriApi,
                                          isTelroTraUploadV1: Boolean) = kotlinx.coroutines.flow.flow {
        val jsonMediaType = "application/json; charset=utf-8".toMediaType()
        val multipartBody = jsonFile.asRequestBody(jsonMediaType)
        val imagePart =
            MultipartBody.Part.createFormData("mapping", jsonFile.getName(), multipartBody)
        // The user preference id is sent both as this form part and as a separate call argument.
        val farmIdPart = MultipartBody.Part
            .createFormData("user_preference_fk", user_pref_id.toString())

        val response = if (isTelroTraUploadV1) {
            safeApiCall { api.uploadSatelliteImagery(imagePart, farmIdPart, user_pref_id)}
        } else {
            safeApiCall { api.uploadSatelliteImagery(imagePart, farmIdPart, user_pref_id)}
        }
        // Emits one value; since the flow is cold, the request is sent only when the flow is
        // collected, not when this function is called.
        emit(response)
    }
}
