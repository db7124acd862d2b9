package torrivio.feed

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import app.date.DateFormatHelper
import com.misano.leannutri.v3_1.infra.api.models.SatelliteImagery
import com.misano.leannutri.v3_1.infra.api.models.TorriVioLandingData
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TorriVioActivityDetailsData
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TorriVioWbdaDetailsData
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TorriVioFeedData
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TorriVioFeedItemData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

object TorriVioFeedRepository{
    /**
     * Index in the response list of the first item dated today or later, used as the slot where
     * today's group is inserted. It is reset each time a schedule is fetched. -1 means no such
     * item has been seen yet.
     */
    var activityStartIndex: Int = -1

    suspend fun fetchActivityById(
        api: LeanNutriApi,
        userRepository: UserRepository,
        activityId: String
    ): Result2<TorriVioLandingData?>{
        return withContext(Dispatchers.IO){
            val language = userRepository.getLanguageCode()
            // toInt throws NumberFormatException for a non-numeric id. It is thrown inside the
            // safeApiCall block.
            safeApiCall{ api.getTorriVioLanding(language, activityId.toInt())}
        }
    }


    /**
     * This is a suspend function that makes an API call
     *      to fetch the activity schedule of a farm
     * Note: emits [Result2.Success] containing the activities of a farm on success & [Result2.Error] otherwise
     */
    suspend fun fetchActivitySchedule(
        api: LeanNutriApi,
        userRepository: UserRepository,
        farmId: String, cropId: String?,
        failedToSyncHeader: Boolean,
        farmerImage: SatelliteImagery?
    ): Flow<Result2<ArrayList<TorriVioFeedData>>> = flow{

        val language = userRepository.getLanguageCode()

        // Reset on each call to fetch activity schedule for new events
        resetActivityStartIndex()

        // Unlike the other calls, this one does not switch to Dispatchers.IO. It runs in the
        // collector's context, and the flow emits exactly one value.
        val result = safeApiCall { api.getActivitySchedule(farmId, cropId ?: "", language) }
        when(result) {
            is Result2.Success -> {
                val torriVioFeedResponse = result.value
                val torriVioFeedResponseDataList = torriVioFeedResponse.activitySchedule
                val torriVioFeedDataList =
                    mapNetworkDataToDisplayData(farmId, userRepository, torriVioFeedResponseDataList, cropId, failedToSyncHeader, farmerImage, language)

                emit(Result2.Success(torriVioFeedDataList))
            }
            is Result2.Error -> {
                emit(result)
            }
        }
    }

    suspend fun fetchKdActivityDetails(
        api: LeanNutriApi,
        userRepository: UserRepository,
        mainCropId: String,
        activityId: String,
        relativeDay: String,
        activityAdvisoryType: String
    ): Result2<TorriVioActivityDetailsData?> {
        return withContext(Dispatchers.IO) {
            val language = userRepository.getLanguageCode()
            val returnData =
                safeApiCall {
                    api.getTorriVioActivityDetails(mainCropId, activityId, relativeDay, activityAdvisoryType, language)
                }

            LogUtil.logDebugSafely(TAG, "fetchKdOrWbdaActivityDetails called for type=$activityAdvisoryType, data=$returnData")
            return@withContext returnData
        }
    }

    suspend fun fetchWbdaActivityDetails(
        api: LeanNutriApi,
        userRepository: UserRepository,
        mainCropId: String,
        activityId: String,
        relativeDay: String,
        activityAdvisoryType: String
    ): Result2<TorriVioWbdaDetailsData?> {
        return withContext(Dispatchers.IO) {
            val language = userRepository.getLanguageCode()
            val returnData =
                safeApiCall {
                    api.getWbdaActivityDetails(mainCropId, activityId, relativeDay, activityAdvisoryType, language)
                }

            LogUtil.logDebugSafely(TAG, "fetchKdOrWbdaActivityDetails called for type=$activityAdvisoryType, data=$returnData")
            return@withContext returnData
        }
    }

    fun mapNetworkDataToDisplayData(
        farmId: String, userRepository: UserRepository, items: ArrayList<TorriVioFeedItemData>,
        cropId: String?, failedToSyncHeader : Boolean, farmerImage: SatelliteImagery?, currentLanguage: String
    ): ArrayList<TorriVioFeedData>{
        val mappedDataList :ArrayList<TorriVioFeedData> = ArrayList()

        val todayItems :ArrayList<TorriVioFeedItemData> = ArrayList()

        var kdCount = 0
        var weatherCardAdded = false
        var chatbotCardIndex : Int = -1

        //Combine activities of today and show as a nested RecyclerView
        // Where as the activities, which are from yesterday, are shown as parent Recycler View items
        if(items.isNotEmpty()) {
            items.forEachIndexed { index, torriVioFeedResponseData ->
                LogUtil.logDebugSafely(TAG, "mapNetworkDataToDisplayData for loop: i=$index, torriVioFeedResponseData=$torriVioFeedResponseData")
                if(cropId.isNullOrEmpty()) {
                    when {
                        DateFormatHelper.isDateBeforeToday(torriVioFeedResponseData.executionDate, "yyyy-MM-dd") -> {
                            // 0: past activity
                            val item = TorriVioFeedData(0, formatDisplayItem(torriVioFeedResponseData, currentLanguage))
                            mappedDataList.add(item)
                        }
                        DateFormatHelper.isDateEqualToToday(torriVioFeedResponseData.executionDate) -> {
                            // Past items come first and each adds one entry to mappedDataList, so
                            // the first non-past index equals the count of past entries when the
                            // response is in date order. Example: three past items, then today's
                            // at index 3, so the group is inserted at position 3, after the past
                            // cards.
                            if(activityStartIndex==-1)
                                activityStartIndex=index

                            when (torriVioFeedResponseData.advisoryType) {
                                "k" -> {
                                    kdCount++
                                    torriVioFeedResponseData.activity = 1
                                }
                                "w" -> {
                                    torriVioFeedResponseData.activity = 7
                                    weatherCardAdded = true
                                }
                                "c" -> {
                                    torriVioFeedResponseData.activity = 9
                                    // This is a position in todayItems, not in the full response.
                                    // When several "c" items arrive today, the last one wins.
                                    chatbotCardIndex = todayItems.size
                                }
                            }

                            val dateArrayString: List<String> =
                                DateFormatHelper.INSTANCE.getDayAndMonth(torriVioFeedResponseData.executionDate, currentLanguage).split(" ")
                            // getDayAndMonth must return at least two space-separated parts, or
                            // the [1] access below throws.
                            torriVioFeedResponseData.displayDate = dateArrayString[0]
                            torriVioFeedResponseData.displayMonth = dateArrayString[1]

                            // Today's items are not added to mappedDataList one by one. They are
                            // collected and added later as a single nested group.
                            todayItems.add(torriVioFeedResponseData)

                        }
                        DateFormatHelper.INSTANCE.isDateAfterToday(torriVioFeedResponseData.executionDate) -> {
                            if(activityStartIndex==-1)
                                activityStartIndex=index

                            // 2: next activity
                            val item = TorriVioFeedData(2, formatDisplayItem(torriVioFeedResponseData, currentLanguage))
                            mappedDataList.add(item)
                        }
                    }
                }
                else {
                    val item = TorriVioFeedData(0, formatDisplayItem(torriVioFeedResponseData, currentLanguage))
                    mappedDataList.add(item)
                }
            }

            // Still -1 here means no item was today or later, so today's group is appended after
            // the past cards and the index becomes 0.
            if(activityStartIndex==-1) {
                val reinsertedItems = reinsertPendingItem(farmId, userRepository, failedToSyncHeader, farmerImage, todayItems, kdCount, weatherCardAdded, false,  chatbotCardIndex)
                activityStartIndex=0

                if(reinsertedItems.isNotEmpty()) {
                    val dateArrayString: List<String> =
                        DateFormatHelper.INSTANCE.getDayAndMonth(DateFormatHelper.getCurrentDateServerFormat(), currentLanguage).split(" ")
                    val displayDate = dateArrayString[0]
                    val displayMonth = dateArrayString[1]

                    // Insert a fake item at start of the reinsertedItemList
                    // This is used for having the header card at 0th index (top most position)
                    reinsertedItems.add(0, TorriVioFeedItemData(displayDate = displayDate, displayMonth = displayMonth, activity = 8))

                    // 1: today's activities
                    val item = TorriVioFeedData(1, reinsertedItems)
                    mappedDataList.add(item)
                }
            }
            else {
                val reinsertedItems = reinsertPendingItem(farmId, userRepository, failedToSyncHeader, farmerImage, todayItems, kdCount, weatherCardAdded, false, chatbotCardIndex)
                if(reinsertedItems.isNotEmpty()) {
                    val dateArrayString: List<String> =
                        DateFormatHelper.INSTANCE.getDayAndMonth(DateFormatHelper.getCurrentDateServerFormat(), currentLanguage).split(" ")
                    val displayDate = dateArrayString[0]
                    val displayMonth = dateArrayString[1]

                    // Insert a fake item at start of the reinsertedItemList
                    // This is used for having the header card at 0th index (top most position)
                    reinsertedItems.add(0, TorriVioFeedItemData(displayDate = displayDate, displayMonth = displayMonth, activity = 8))

                    val item = TorriVioFeedData(1, reinsertedItems)
                    // Insertion must stay within 0..size. The index depends on the past items
                    // counted in this or an earlier call.
                    mappedDataList.add(activityStartIndex, item)
                }
            }
        } else {
            val reinsertedItems: ArrayList<TorriVioFeedItemData> = ArrayList()
            // An empty response still shows today's group, with the activity 0 card below the
            // header card.
            reinsertedItems.add(0, TorriVioFeedItemData(activity = 0))
            if(reinsertedItems.isNotEmpty()) {
                val dateArrayString: List<String> =
                    DateFormatHelper.INSTANCE.getDayAndMonth(DateFormatHelper.getCurrentDateServerFormat(), currentLanguage).split(" ")
                val displayDate = dateArrayString[0]
                val displayMonth = dateArrayString[1]

                // Insert a fake item at start of the reinsertedItemList
                // This is used for having the header card at 0th index (top most position)
                reinsertedItems.add(0, TorriVioFeedItemData(displayDate = displayDate, displayMonth = displayMonth, activity = 8))

                val item = TorriVioFeedData(1, reinsertedItems)
                mappedDataList.add(0, item)
            }
        }
        return mappedDataList
    }

    /**
     * This function adds/removes the [FailedToSync] Card
     *      at position 0 of today's activities from the [items]
     *
     * This function re-adds the FailedToSync card and [returns] the list containing
     *      all the today's activities together
     */
    private fun reinsertPendingItem(
        farmId: String,
        userRepository: UserRepository,
        failedToSyncHeader: Boolean,
        farmerImage: SatelliteImagery?,
        items: ArrayList<TorriVioFeedItemData>,
        kdCount: Int,
        weatherCardAdded: Boolean,
        showDemoMsg: Boolean,
        chatbotCardIndex : Int
    ): ArrayList<TorriVioFeedItemData> {


        //take out the chatbot item so it can be moved to the end
        var pendingItem: TorriVioFeedItemData? = null
        if(chatbotCardIndex!=-1) {
            // chatbotCardIndex is a position in todayItems. If it is out of range, the last
            // today item is taken.
            if(chatbotCardIndex>items.count()-1) {
                val chatbotItemIndex = items.count() - 1
                pendingItem = items[chatbotItemIndex]
                items.removeAt(chatbotItemIndex)
            }
            else {
                pendingItem = items[chatbotCardIndex]
                // The chatbot item is removed before the header is added at 0, because that
                // insertion would shift the index by one.
                items.removeAt(chatbotCardIndex)
            }
        }

        //add pending header
        if(!failedToSyncHeader) {
            val dummyEntity = TorriVioFeedItemData(activity = 0)
            // The activity 0 card goes first, unless failedToSyncHeader is set.
            items.add(0,dummyEntity)
        }

        //add item with chatbot header
        if(pendingItem != null) {
            // The chatbot item is appended after the header is inserted, so it always ends up
            // last.
            items.add(pendingItem)
        }
        return items
    }

    private fun resetActivityStartIndex() {
        activityStartIndex = -1
    }

    suspend fun uploadActivityFeedback(
        api: LeanNutriApi, userRepository: UserRepository,
        activityId: String, kdFeed: String?, workDid: String?, activityCompliance: Boolean
    ): Result2<retrofit2.Response<okhttp3.ResponseBody>?> {
        return withContext(Dispatchers.IO) {
            //Convert params to form data
            val kdFeedAsReqBody =  kdFeed?.toRequestBody("text/plain".toMediaTypeOrNull())
            val workDidAsReqBody =  workDid?.toRequestBody("text/plain".toMediaTypeOrNull())
            // The Boolean is sent as the text "true" or "false".
            val activityComplianceAsReqBody = activityCompliance.toString().toRequestBody("text/plain".toMediaTypeOrNull())

            val result = safeApiCall {
                api.submitActivityCompliance(kdFeedAsReqBody,workDidAsReqBody,activityComplianceAsReqBody,activityId, userRepository.getLanguageCode())
            }
            return@withContext result
        }
    }

    private fun formatDisplayItem(torriVioFeedResponseData: TorriVioFeedItemData, currentLanguage: String): TorriVioFeedItemData {
        // Other advisory types keep their existing activity value. The same instance is mutated
        // and returned.
        when (torriVioFeedResponseData.advisoryType) {
            "k" -> {
                torriVioFeedResponseData.activity = 1
            }
            "w" -> {
                torriVioFeedResponseData.activity = 7
            }
            "c" -> {
                torriVioFeedResponseData.activity = 9
            }
        }

        val dateArrayString : List<String> = DateFormatHelper.INSTANCE.getDayAndMonth(torriVioFeedResponseData.executionDate, currentLanguage).split(" ")
        torriVioFeedResponseData.displayDate = dateArrayString[0]
        torriVioFeedResponseData.displayMonth = dateArrayString[1]
        return torriVioFeedResponseData
    }

    val TAG : String = "TorriVioFeedRepository"
}
