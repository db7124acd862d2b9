/*
 * Starts a one-shot background load of listing banners: after 100 ms on Dispatchers.Default, it
 * collects ListingBannerRepo.fetchBanners using a new scope for each call.
 */
package ecom.banner

import api.LeanNutriApi
import app.ecommerce.ListingBannerRepo
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object EcomBannerListing {

    private val TAG = "EcomBannerListingService"

    fun loadProductListingBanners(userRepository: UserRepository, apiService: LeanNutriApi) {

        val masterJob = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + masterJob)

        LogUtil.logDebugMessage(TAG, "getProductListingBanners")
        scope.launch {
            delay(100)
            ListingBannerRepo.fetchBanners(userRepository, apiService).collect {
                LogUtil.logDebugMessage(TAG, "getProductListingBanners collected")
                // Cancelling inside collect ends the flow after its first value, so later values
                // are never received.
                masterJob.cancel()
                scope.cancel()
            }
        }
    }

}
