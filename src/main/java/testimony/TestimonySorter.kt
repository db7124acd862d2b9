/*
 * Fetches farmer testimonies for the user's language as a flow that emits once. On success, the
 * list is sorted newest first and each item's liked state is copied from the user's stored like
 * map. An error result is emitted unchanged.
 */
package testimony

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.misano.leannutri.v3_1.infra.api.models.bharatagri_updates.FarmerTestimony
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object TestimonySorter {
    suspend fun fetchTestimonies(
        apiService: LeanNutriApi,
        userRepository: UserRepository,
    ): Flow<Result2<ArrayList<FarmerTestimony>?>> {
        return flow {
            // Exactly one value is emitted per collection, either the processed list wrapped in
            // Success or the original Error.
            when (val result = safeApiCall { apiService.getNorbeNex(userRepository.getLanguageCode()) }) {
                is Result2.Success -> emit(Result2.Success(sortByDateAndMarkLiked(result.value, userRepository)))
                is Result2.Error -> emit(result)
            }
        }
    }

    private fun sortByDateAndMarkLiked(list: ArrayList<FarmerTestimony>?, userRepository: UserRepository): ArrayList<FarmerTestimony>? {
        // The sort happens in place on the API's list, and a list of one item is skipped.
        if (!list.isNullOrEmpty() && list.size > 1) {
            list.sortWith(CreatedDateComparator())
        }

        val likedStoryMap = userRepository.getUserLikeStoryMap()
        // Items missing from the like map keep whatever isLiked value the response gave them.
        if (!likedStoryMap.isNullOrEmpty() && list != null) {
            for (item in list) {
                val farmerTestimony: FarmerTestimony = item
                if (likedStoryMap.containsKey(farmerTestimony.id)) {
                    farmerTestimony.isLiked = likedStoryMap[farmerTestimony.id]
                }
            }
        }
        return list
    }

    // Newest first
    class CreatedDateComparator : Comparator<FarmerTestimony> {
        override fun compare(o1: FarmerTestimony, o2: FarmerTestimony): Int {
            // Arguments are swapped to reverse ascending order, and since compareValues ranks null
            // lowest, items with a null date end up last.
            return compareValues(o2.getCreatedDate(), o1.getCreatedDate())
        }
    }
}
