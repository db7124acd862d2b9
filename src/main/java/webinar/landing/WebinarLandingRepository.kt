/*
 * Fetches webinar lists from the API and fills in each WebinarItem's display fields before
 * emitting them: the live-now flag and label, localized call-to-action text, day and month labels,
 * and registered-count text. Each public fetcher wraps its API call in safeApiCall and emits
 * exactly one Result2. On success the payload goes through formatAllFieldsBasedOnList, either
 * directly or through createDisplayData, and errors are re-emitted unchanged. Items are modified
 * in place and the same instances are collected into new lists. Localized strings and the language
 * code come from the UserRepository passed into each call.
 */
package webinar.landing

import android.content.Context
import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import app.binding.AppLogger
import app.date.DateFormatHelper
import com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarItem
import com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarLandingData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.StringUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Date

object WebinarLandingRepository {

    suspend fun fetchRegisteredItems(
        context: Context,
        api: LeanNutriApi,
        repository: UserRepository,
        searchTerm : String
    ): Flow<Result2<ArrayList<WebinarItem>>> = flow {
        // The search term is sent together with the user's language code, so results and labels
        // share one language.
        val result = safeApiCall {
            api.searchWebinars(repository.getLanguageCode(), searchTerm)
        }

        when (result) {
            is Result2.Success -> emit(
                Result2.Success(
                    formatAllFieldsBasedOnList(
                        list = result.value,
                        context = context,
                        repository = repository
                    )
                )
            )
            is Result2.Error -> emit(result)
        }
    }

    suspend fun fetchLandingData(
        context: Context,
        api: LeanNutriApi,
        repository: UserRepository
    ): Flow<Result2<WebinarLandingData>> = flow {
        val result = safeApiCall {
            api.getWebinarLanding(repository.getLanguageCode())
        }

        when (result) {
            is Result2.Success -> emit(
                Result2.Success(
                    createDisplayData(
                        data = result.value,
                        context = context,
                        repository = repository
                    )
                )
            )
            is Result2.Error -> emit(result)
        }
    }

    private fun formatAllFieldsBasedOnList(
        list: ArrayList<WebinarItem>?,
        context: Context,
        repository: UserRepository
    ): ArrayList<WebinarItem> {
        AppLogger.logDebug("WebinarLandingRepository", "formatAllFieldsBasedOnList")
        val formattedArrayList = ArrayList<WebinarItem>()
        // A null list skips the loop, so the caller receives an empty list rather than null.
        list?.forEach { item ->
            item.liveNowDisplayText = repository.getLanguageMappingData("LABEL_LIVE_NOW")

            // Set liveNow-if applicable
            if (StringUtils.isNotEmpty(item.startTime) && StringUtils.isNotEmpty(item.endTime)) {
                // The flag is only ever set to true here and never cleared, so an item that
                // already arrives with isLiveNow true keeps it even when the current time is
                // outside its range.
                if(isWithinRange(
                    testDate = Date(),
                    startDate = DateFormatHelper.parseDate(item.startTime!!, "yyyy-MM-dd'T'kk:mm:ss"),
                    endDate = DateFormatHelper.parseDate(item.endTime!!, "yyyy-MM-dd'T'kk:mm:ss")
                )) {
                    item.isLiveNow = true
                }
            }

            // Create CTA text

            var ctaDisplayText: String? = null
            // When isRegistered is null, ctaDisplayText stays null and that null is still written
            // to item.ctaDisplayText below.
            item.isRegistered?.let {
                if (it) {
                    // Registered
                    if (item.isLiveNow == true) {
                        ctaDisplayText = repository.getLanguageMappingData("LABEL_JOIN_NOW")
                    } else {
                        // This branch parses startTime directly, so it depends on the API
                        // supplying a start time for registered items that are not live.
                        val startDate = DateFormatHelper.parseDate(item.startTime!!, "yyyy-MM-dd'T'kk:mm:ss")
                        val diff = startDate.time - Date().time
                        AppLogger.logInfo("WebinarLandingRepository", "diff: $diff")
                        // Minutes wrap at 60 but hours do not wrap at 24, and all three values
                        // truncate. For example, diff = 90,000,000 ms (25 h) gives diffMinutes =
                        // 1500 % 60 = 0, diffHours = 25 and diffDays = 1.
                        val diffMinutes = diff / (60 * 1000) % 60
                        val diffHours = diff / (60 * 60 * 1000)
                        val diffDays = diff / (24 * 60 * 60 * 1000)
                        AppLogger.logInfo(
                            "WebinarLandingRepository",
                            "days: $diffDays, hours: $diffHours, minutes: $diffMinutes"
                        )

                        // The first positive unit wins, checked as days, then hours, then minutes.
                        // For example, 25 h shows "starts in 1 day", and 59.5 min gives days 0,
                        // hours 0 and minutes 59, which shows the plural minutes label.
                        if (diffDays > 0) {
                            ctaDisplayText = if (diffDays.toInt() == 1) {
                                val prefix = repository.getLanguageMappingData("LABEL_STARTS_IN_DAY")
                                // The localized template carries a {{number}} placeholder that is
                                // replaced with the computed count. Singular and plural keys are
                                // chosen by comparing the count to 1.
                                prefix.replace("{{number}}", diffDays.toString())
                            } else {
                                val prefix = repository.getLanguageMappingData("LABEL_STARTS_IN_DAYS")
                                prefix.replace("{{number}}", diffDays.toString())
                            }
                        } else if (diffHours > 0) {
                            ctaDisplayText = if (diffHours.toInt() == 1) {
                                val prefix = repository.getLanguageMappingData("LABEL_STARTS_IN_HOUR")
                                prefix.replace("{{number}}", diffHours.toString())
                            } else {
                                val prefix = repository.getLanguageMappingData("LABEL_STARTS_IN_HOURS")
                                prefix.replace("{{number}}", diffHours.toString())
                            }
                        } else if (diffMinutes > 0) {
                            ctaDisplayText = if (diffMinutes.toInt() == 1) {
                                val prefix = repository.getLanguageMappingData("LABEL_STARTS_IN_MINUTE")
                                prefix.replace("{{number}}", diffMinutes.toString())
                            } else {
                                val prefix = repository.getLanguageMappingData("LABEL_STARTS_IN_MINUTES")
                                prefix.replace("{{number}}", diffMinutes.toString())
                            }
                        } else {
                            // This branch is reached when the start is less than a minute away or
                            // already past. If endTime exists and is before now, the item is
                            // offered as a replay. Otherwise, including when endTime is null, it
                            // gets the join label.
                            ctaDisplayText = if (item.endTime?.let { DateFormatHelper.parseDate(it, "yyyy-MM-dd'T'kk:mm:ss").before(Date()) } == true) {
                                repository.getLanguageMappingData("LABEL_WATCH_AGAIN")
                            } else {
                                repository.getLanguageMappingData("LABEL_JOIN_NOW")
                            }
                        }
                        AppLogger.logInfo(
                            "WebinarLandingRepository",
                            "ctaDisplayText: $ctaDisplayText"
                        )
                    }
                } else {
                    // Not registered
                    ctaDisplayText = repository.getLanguageMappingData("LABEL_BOOK_NOW")
                }
            }

            // Display date, month
            item.startTime?.let { startTime ->
                item.displayDate = DateFormatHelper.formatDateLocal(
                    startTime,
                    "yyyy-MM-dd'T'kk:mm:ss",
                    "dd"
                )
                // The month label is resolved through the context and the user's language code, so
                // it follows the app language rather than only the device locale.
                item.displayMonth = DateFormatHelper.getMonthShortNameFromJson(context,
                    startTime,
                    "yyyy-MM-dd'T'kk:mm:ss",
                    repository.getLanguageCode())
            }

            // Set CTA Text
            item.ctaDisplayText = ctaDisplayText

            // Register text with register-count
            item.registeredCount?.let { registeredCount ->
                // Set for registered count > 0
                val length = registeredCount.toInt()
                // A count of zero or below leaves registeredTextWithCount untouched. For example,
                // 12 with the label "registered" gives "12 registered".
                if (length > 0) {
                    val registeredText = repository.getLanguageMappingData("LABEL_REGISTERED")
                    item.registeredTextWithCount = length.toString() + " " + registeredText
                }
            }

            formattedArrayList.add(item)
        }
        return formattedArrayList
    }

    /**
     * Both ends are inclusive, so a test date exactly equal to the start or the end counts as
     * within the range.
     */
    fun isWithinRange(testDate: Date, startDate: Date, endDate: Date): Boolean {
        return !testDate.before(startDate) && !testDate.after(endDate)
    }

    /**
     * Registered and upcoming items get the full formatting. Trending items get only the live-now
     * label and flag, while free and previous are passed through unformatted.
     */
    private fun createDisplayData(
        data: WebinarLandingData,
        context: Context,
        repository: UserRepository
    ): WebinarLandingData {
        AppLogger.logDebug("WebinarLandingRepository", "createDisplayDataForWebinarItems")
        AppLogger.logInfo("WebinarLandingRepository", "createDisplayDataForWebinarItems: $data")

        // Format registered items
        val formattedRegisteredArrayList = formatAllFieldsBasedOnList(data.registered, context, repository)

        // Format upcoming items
        val formattedUpcomingArrayList = formatAllFieldsBasedOnList(data.upcoming, context, repository)

        // Format trending items
        val formattedTrendingArrayList = ArrayList<WebinarItem>()
        // Trending items get no call-to-action, date, month or registered-count text; only their
        // live-now state is computed, using the same inclusive range check as the other lists.
        data.trending?.forEach { item ->
            item.liveNowDisplayText = repository.getLanguageMappingData("LABEL_LIVE_NOW")

            // Set liveNow-if applicable
            if (StringUtils.isNotEmpty(item.startTime) && StringUtils.isNotEmpty(item.endTime)) {
                if(isWithinRange(
                    testDate = Date(),
                    startDate = DateFormatHelper.parseDate(item.startTime!!, "yyyy-MM-dd'T'kk:mm:ss"),
                        endDate = DateFormatHelper.parseDate(item.endTime!!, "yyyy-MM-dd'T'kk:mm:ss")
                )) {
                    item.isLiveNow = true
                }
            }

            formattedTrendingArrayList.add(item)
        }

        // A new WebinarLandingData is built from the three formatted lists, and free and previous
        // are the same list references as in the response.
        return WebinarLandingData(
            trending = formattedTrendingArrayList,
            upcoming = formattedUpcomingArrayList,
            registered = formattedRegisteredArrayList,
            free = data.free,
            previous = data.previous
        )
    }
}
