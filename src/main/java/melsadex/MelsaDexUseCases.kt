package melsadex

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.misano.leannutri.v3_1.infra.api.models.native_trail.AddCropRequest
import com.misano.leannutri.v3_1.infra.api.models.native_trail.PlanGenerationRequest
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import kotlinx.coroutines.flow.flow

object MelsaDexUseCases {

    /**
     * The returned flow is cold. The request runs on each collection and emits exactly one
     * Result2.
     */
    suspend fun addCrop(apiService: LeanNutriApi, request: AddCropRequest) = flow {
        val process = suspend {
            apiService.addPreferredCrops(request)
        }
        when (val result = safeApiCall(apiCall = process)) {
            is Result2.Success -> {
                // A success is re-wrapped in a new Result2.Success, while an error is emitted
                // unchanged.
                emit(Result2.Success(result.value))
            }
            is Result2.Error -> {
                emit(result)
            }
        }
    }

    suspend fun fetchUser(apiService: LeanNutriApi, userRepository: UserRepository, isMergedAccount: Boolean = true) = flow {
        val process = suspend {
            // The language code is read when the flow is collected, not when fetchUser is called.
            apiService.getCropList(isMergedAccount , userRepository.getLanguageCode())
        }
        when (val result = safeApiCall(apiCall = process)) {
            is Result2.Success -> {
                emit(Result2.Success(result.value))
            }
            is Result2.Error -> {
                emit(result)
            }
        }
    }

    /** Generates the plan for a PCR: the PATCH with generate=1. */
    suspend fun generatePlan(apiService: LeanNutriApi, pcrId: Int, request: PlanGenerationRequest) =
        safeApiCall { apiService.generatePcr(pcrId, 1, request) }

    /** Saves the answers on the PCR without generating the plan (generate=0). */
    suspend fun updatePlanFields(apiService: LeanNutriApi, pcrId: Int, request: PlanGenerationRequest) =
        safeApiCall { apiService.generatePcr(pcrId, 0, request) }

    /** The service details of a paid, active farmer (the active form data); emits one Result2. */
    fun getPaidActiveServiceDetails(apiService: LeanNutriApi) = flow {
        emit(safeApiCall { apiService.getActiveFormData() })
    }

    /** The service details shown before activation; emits one Result2. */
    fun getServiceDetails(apiService: LeanNutriApi) = flow {
        emit(safeApiCall { apiService.getServiceDetails() })
    }
}
