/*
 * Serves location lists (states, districts, talukas, villages, post offices) as cold flows that
 * run again on each collection. The four cached fetchers read a copy from DataManager and emit it
 * if it is non-empty. They then always call the API through safeApiCall and write a Success back
 * into DataManager. They emit the API result only when no cached list was emitted, so each
 * collection gets exactly one value. Fresh API data found after a cache hit is stored for later
 * collections but is not delivered in the current one.
 */
package com.misano.leannutri.v3_1.infra.repo

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.model.api.getdistricts.District
import com.misano.leannutri.data.model.api.getstates.State
import com.misano.leannutri.data.model.api.gettalukas.Taluka
import com.misano.leannutri.data.model.api.getvillages.Village
import com.misano.leannutri.v3_1.utils.LogUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object LocationDataFetcher {

    suspend fun fetchStateList(
        dataManager: DataManager,
        userRepository: UserRepository,
        api: LeanNutriApi
    ): Flow<Result2<List<State>>> = flow {
        // A missing language code is sent to the API as an empty string rather than aborting the
        // request.
        val languageCode = userRepository.getLanguageCode() ?: ""
        val authToken = userRepository.getAuthToken()

        // Get local states
        val localStateList = dataManager.states
        LogUtil.logDebugSafely("LocationRepository", "getStatesList() called, localStateList: ${localStateList?.size}")

        // First, emit local data if available
        if (!localStateList.isNullOrEmpty()) {
            // A cache hit is emitted before the network call, so the collector gets data without
            // waiting for the API.
            emit(Result2.Success(localStateList))
        }

        // Then try to get updated data from API
        val apiResult = safeApiCall {
            api.getStates(authToken, 1, languageCode)
        }

        // Save to shared pref on success, otherwise log the error
        when (apiResult) {
            is Result2.Success -> {
                // The whole cached state list is replaced; unlike the per-key maps below, there is
                // nothing to merge.
                dataManager.states = apiResult.value
                LogUtil.logDebugSafely("LocationRepository", "getStatesList() called, localStateList: ${apiResult.value.size}")
            }
            is Result2.Error -> {
                LogUtil.logThrowable(apiResult.throwable)
            }
        }

        // Emit the API result only if no prior local data was emitted
        if (localStateList.isNullOrEmpty()) {
            // A failed call reaches the collector as Result2.Error only when the cache was empty;
            // after a cache hit the error is just logged.
            emit(apiResult)
        }
    }

    suspend fun fetchDistrictList(
        dataManager: DataManager,
        userRepository: UserRepository,
        api: LeanNutriApi,
        stateId: String,
        stateName: String
    ): Flow<Result2<List<District>>> = flow {
        val languageCode = userRepository.getLanguageCode() ?: ""
        val authToken = userRepository.getAuthToken()

        // Get local district list for particular state
        var isLocalDistrictListEmitted = false
        val localDistrictList = dataManager.stateDistrictHashMap

        // The cache is keyed by stateName while the API takes stateId. An empty name skips the
        // lookup, and a stored empty list counts as a miss. For example, if the map holds the
        // state's name mapped to an empty list, nothing is emitted here and the API result is
        // emitted later.
        if (localDistrictList != null &&
            localDistrictList.isNotEmpty() &&
            stateName.isNotEmpty()
        ) {
            localDistrictList[stateName]?.let {
                if (it.isNotEmpty()) {
                    isLocalDistrictListEmitted = true
                    emit(Result2.Success(it))
                }
            }
        }

        LogUtil.logDebugSafely("LocationRepository", "getDistrictList() called, localDistrictList: ${localDistrictList?.size}")

        val apiResult = safeApiCall {
            api.getDistricts(authToken, stateId, languageCode)
        }

        // Save data in shared pref
        when (apiResult) {
            is Result2.Success -> {
                // The existing map is reused so that district lists cached for other states
                // survive; only the entry for stateName is replaced.
                val localStateDistrictHashMap: HashMap<String, List<District>> =
                    if (localDistrictList.isNullOrEmpty()) HashMap() else localDistrictList

                localStateDistrictHashMap[stateName] = apiResult.value
                // The mutated map is assigned back to dataManager, which stores the new entry
                // alongside the old ones.
                dataManager.stateDistrictHashMap = localStateDistrictHashMap
                LogUtil.logDebugSafely("LocationRepository", "getDistrictList() called, districtList: ${apiResult.value.size}")
            }
            is Result2.Error -> {
                LogUtil.logThrowable(apiResult.throwable)
            }
        }

        // Emit the API result only if no prior local data was emitted
        if (!isLocalDistrictListEmitted) {
            // The flag is false on every cache miss, including a null map, an empty name, a
            // missing key or an empty list.
            emit(apiResult)
        }
    }

    suspend fun fetchTalukaList(
        dataManager: DataManager,
        userRepository: UserRepository,
        api: LeanNutriApi,
        districtId: String,
        districtName: String
    ): Flow<Result2<List<Taluka>>> = flow {
        val languageCode = userRepository.getLanguageCode() ?: ""
        val authToken = userRepository.getAuthToken()

        // Get local taluka list for particular district
        var isLocalTalukaListEmitted = false
        // Taluka lists are cached per districtName; districtId is used only for the API request.
        val localDistrictTalukaMap = dataManager.districtTalukaHashMap

        if (localDistrictTalukaMap != null &&
            localDistrictTalukaMap.isNotEmpty() &&
            districtName.isNotEmpty()
        ) {
            localDistrictTalukaMap[districtName]?.let {
                if (it.isNotEmpty()) {
                    isLocalTalukaListEmitted = true
                    emit(Result2.Success(it))
                }
            }
        }

        LogUtil.logDebugSafely("LocationRepository",
            "getTalukaListByDistrictId() called, localDistrictTalukaMap: ${localDistrictTalukaMap?.size}"
        )

        val apiResult = safeApiCall {
            api.getTalukas(authToken, districtId, languageCode)
        }

        // Save data in shared pref
        when (apiResult) {
            is Result2.Success -> {
                // Reusing the map keeps talukas cached for other districts; a null or empty map
                // starts a fresh HashMap.
                val localDistrictTalukaHashMap = if (localDistrictTalukaMap.isNullOrEmpty())
                    HashMap()                           else localDistrictTalukaMap

                localDistrictTalukaHashMap[districtName] = apiResult.value

                dataManager.districtTalukaHashMap = localDistrictTalukaHashMap

                LogUtil.logDebugSafely("LocationRepository", "getTalukaListByDistrictId() called, talukaList: ${apiResult.value.size}")
            }
            is Result2.Error -> {
                LogUtil.logThrowable(apiResult.throwable)
            }
        }

        // Emit the API result only if no prior local data was emitted
        if (!isLocalTalukaListEmitted) {
            // Either the API Success or the Error is emitted, so a caller with no cache always
            // receives exactly one value.
            emit(apiResult)
        }
    }

    suspend fun fetchVillageList(
        dataManager: DataManager,
        userRepository: UserRepository,
        api: LeanNutriApi,
        id: String,
        name: String
    ): Flow<Result2<List<Village>>> = flow {
        // Unlike the other cached fetchers, no auth token is read, and the village request carries
        // only the id and language code.
        val languageCode = userRepository.getLanguageCode() ?: ""

        // Get local village list for particular taluka
        var isLocalVillageListEmitted = false
        // Village lists are cached under name, while id goes to the API; the two must refer to the
        // same taluka for the cache to match.
        val localTalukaVillageMap = dataManager.talukaVillageHashMap

        if (localTalukaVillageMap != null &&
            localTalukaVillageMap.isNotEmpty() &&
            name.isNotEmpty()
        ) {
            localTalukaVillageMap[name]?.let {
                if (it.isNotEmpty()) {
                    isLocalVillageListEmitted = true
                    emit(Result2.Success(it))
                }
            }
        }

        LogUtil.logDebugSafely("LocationRepository", "getVillageListByTalukaId() called, localTalukaVillageMap: ${localTalukaVillageMap?.size}")

        val apiResult = safeApiCall {
            api.getVillages(id, languageCode)
        }

        // Save data in shared pref
        when (apiResult) {
            is Result2.Success -> {
                val localTalukaVillageHashMap: HashMap<String, List<Village>> =
                    if (localTalukaVillageMap.isNullOrEmpty()) HashMap() else localTalukaVillageMap

                // Only the entry for name is overwritten, so villages cached for other talukas
                // stay in the map.
                localTalukaVillageHashMap[name] = apiResult.value
                dataManager.talukaVillageHashMap = localTalukaVillageHashMap

                LogUtil.logDebugSafely("LocationRepository", "getVillageListByTalukaId() called, villageList: ${apiResult.value.size}")
            }
            is Result2.Error -> {
                LogUtil.logThrowable(apiResult.throwable)
            }
        }

        // Emit the API result only if no prior local data was emitted
        if (!isLocalVillageListEmitted) {
            emit(apiResult)
        }
    }

    /**
     * No cache is read or written here, so every collection hits the network and emits exactly one
     * result.
     */
    suspend fun fetchPostOfficeList(
        userRepository: UserRepository,
        api: LeanNutriApi,
        stateId: String,
        districtId: String,
        talukaId: String
    ): Flow<Result2<List<Taluka>>> = flow {
        val languageCode = userRepository.getLanguageCode() ?: ""

        val apiResult = safeApiCall {
            // The three ids are passed in the order stateId, districtId, talukaId.
            api.getPostOffices(
                stateId,
                districtId,
                talukaId,
                languageCode
            )
        }

        when (apiResult) {
            is Result2.Success -> {
                LogUtil.logDebugSafely("LocationRepository", "getPostOfficeListByAvailableData() called, postOfficeList: ${apiResult.value.size}")
            }

            is Result2.Error -> {
                LogUtil.logThrowable(apiResult.throwable)
            }
        }
        // The result is emitted in both branches, so the collector must handle Result2.Error
        // itself.
        emit(apiResult)
    }
}
