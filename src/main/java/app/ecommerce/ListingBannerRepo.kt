/*
 * Fetches listing banners in the user's language as a cold flow that emits one result each time it
 * is collected. On success with a non-empty list, the list is sorted in place by order and stored
 * as JSON through the user repository, so the emitted result carries the sorted list; errors are
 * only logged.
 */
package app.ecommerce

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ListingBannerData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import kotlinx.coroutines.flow.flow
import com.google.gson.Gson

object ListingBannerRepo {
    private val TAG = "EcomListingBannerRepo"

    suspend fun fetchBanners(appPreferenceRepository: UserRepository, apiService: LeanNutriApi) = flow {
        LogUtil.logDebugMessage(TAG, "getProductListingBanners")
        val languageCode = appPreferenceRepository.getLanguageCode()
        val responseData = safeApiCall {
            apiService.getListingBanners(languageCode!!)
        }
        LogUtil.logDebugMessage(TAG, "getProductListingBanners: responseData=$responseData")
        when (responseData) {
            is Result2.Success -> {
                val list = responseData.value.results
                if (!list.isNullOrEmpty()) {
                    if (list.size > 1) { // if there are more than one, sort them
                        // compareValues puts a null order before any non-null one, and the stable
                        // sort keeps banners with equal order in their received sequence.
                        list.sortWith { o1, o2 -> compareValues(o1.order, o2.order) }
                    }

                    saveBanners(list, appPreferenceRepository)
                }
            }
            is Result2.Error -> {
                LogUtil.logThrowable(responseData.throwable)
            }
        }
        // Emitted for success and error alike, so collectors always see the outcome.
        emit(responseData)
    }

    private fun saveBanners(list: ArrayList<ListingBannerData>, appPreferenceRepository: UserRepository) {
        appPreferenceRepository.setEcommerceListingBanners(
            Gson().toJson(list)
        )
    }
}
