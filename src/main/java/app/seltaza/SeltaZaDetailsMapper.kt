/*
 * Fetches the details page for one pest through the API and reshapes the payload into rows that
 * are ready for lists before it is emitted. fetchPageDetails runs the call inside safeApiCall and,
 * on success, hands the payload to buildPageDetails. buildPageDetails rewrites the same object in
 * place: it splits multi-line text into one entry per line and flattens two nested combination
 * structures into flat lists of typed rows. While doing so it rewrites product prices as formatted
 * strings and picks a display image for each product. Errors pass through unchanged.
 */
package app.seltaza

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import app.binding.AppLogger
import com.google.gson.Gson
import com.misano.leannutri.v3_1.infra.api.models.MediaThumbnail
import com.misano.leannutri.v3_1.infra.api.models.PopDetailsCustomListItem
import com.misano.leannutri.v3_1.infra.api.models.PopPestDetailsPageData
import com.misano.leannutri.v3_1.infra.api.models.PopPestSymptomsData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.UtilsV3
import com.misano.leannutri.v3_1.utils.StringUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object SeltaZaDetailsMapper {

    private val TAG = "SeltaZaMeasureRepository"

    /**
     * Returns a cold flow, so the request runs only when the flow is collected and runs again on
     * each collection. The language code is read from userRepository at that moment.
     */
    suspend fun fetchPageDetails(
        api: LeanNutriApi,
        pestId: String,
        userRepository: UserRepository
    ): Flow<Result2<PopPestDetailsPageData>> = flow {
        val result = safeApiCall {
            api.getPopPestDetails(pestId, userRepository.getLanguageCode())
        }

        // Only Success and Error are handled, so a collection emits at most one value.
        when (result) {
            is Result2.Success<PopPestDetailsPageData> -> {
                // The processed value is the same instance the API returned, mutated in place.
                val processedData = buildPageDetails(result.value, userRepository)
                emit(Result2.Success(processedData))
            }

            is Result2.Error -> {
                emit(result)
            }
        }
    }

    /**
     * Mutates the nested fields of data and returns the same object. If data.data is null, nothing
     * changes.
     */
    private fun buildPageDetails(data: PopPestDetailsPageData, userRepository: UserRepository): PopPestDetailsPageData {
        data.data?.let { data ->
            data.symptoms?.let { symptoms ->
                val lineData = ArrayList<PopPestSymptomsData>()
                // Each line of a symptom's instruction becomes its own entry carrying that
                // symptom's id. For example, id 7 with "Spray\nRepeat" gives (7,"Spray") and
                // (7,"Repeat"). Symptoms with a null instruction produce no entries and so vanish
                // when symptoms is replaced below.
                for (symptom in symptoms) {
                    symptom.instruction?.let { instruction ->
                        instruction.lines().forEach {
                            lineData.add(PopPestSymptomsData(symptom.id, it))
                        }
                    }
                }
                // String.lines() keeps empty lines, so "a\n\nb" yields three entries, one of them
                // empty.
                data.symptoms = lineData
            }
            data.shortDescription?.let {
                val descData = ArrayList<PopPestSymptomsData>()
                it.lines().forEach {
                    // Every description line is tagged with id 1, whatever its position.
                    descData.add(PopPestSymptomsData(1, it))
                }
                data.descriptionList = descData
            }

            // Flattens each combination into consecutive rows of a single list. There is a
            // content-less type 1 row between combinations, a type 0 text row for a non-blank
            // description, and, per item, an optional type 0 instruction row followed by a type 2
            // product row.
            data.preventiveMeasurePestControlCombinations?.let { pestControlCombinations ->
                var index = 0
                val preventiveMeasureCustomList = ArrayList<PopDetailsCustomListItem>()

                // index counts combinations from 1, so the separator is skipped before the first
                // one. Three combinations give two separators.
                pestControlCombinations.forEach { item ->
                    index++

                    if (index != 1) {
                        preventiveMeasureCustomList.add(PopDetailsCustomListItem(1))
                    }
                    if (StringUtils.isNotBlank(item.description)) {
                        preventiveMeasureCustomList.add(PopDetailsCustomListItem(0, item.description))
                    }

                    item.preventiveMeasureCombinationsItems?.let {
                        AppLogger.logDebug(TAG,"preventiveMeasureCombinationsItems: "+it.size)
                        it.forEach { pestData ->
                            val image: String = pestData.product?.let { product ->
                                product.price = product.price?.let { UtilsV3.formatNumber(it.toDouble()) }
                                // With best price enabled, the offer label and offer are replaced
                                // by their best-price counterparts even when bestPrice is null,
                                // which can overwrite them with null.
                                if (userRepository.isEnableBestPrice()) {
                                    product.sellingPrice = if (product.bestPrice != null)
                                        product.bestPrice?.let { UtilsV3.formatNumber(it.toDouble()) }
                                    else
                                        product.sellingPrice?.let { UtilsV3.formatNumber(it.toDouble()) }
                                    product.displayOfferLabel = product.bestPriceDisplayOfferLabel
                                    product.displayOffer = product.bestPriceDisplayOffer
                                } else {
                                    product.sellingPrice = product.sellingPrice?.let { UtilsV3.formatNumber(it.toDouble()) }
                                }
                                (product.images?.let { images ->
                                    if (images.size > 0) images[0].mediaUrl.toString() else "https://cdn.example/media/Default.png"
                                }
                                    ?: "https://cdn.example/media/Default.png")
                                    .also { pestData.product = product }
                            } ?: "https://cdn.example/media/Default.png"

                            // The known usage codes map to localized unit labels. Any other value
                            // is appended after a space, so "h" becomes " h".
                            val pestDosage = when (pestData.usage) {
                                "a" -> userRepository.getLanguageMappingData("UNIT_ACRE")
                                "t" -> userRepository.getLanguageMappingData("UNIT_TREE")
                                "k" -> userRepository.getLanguageMappingData("UNIT_KG_OF_SEEDS")
                                "l" -> userRepository.getLanguageMappingData("UNIT_LITER")
                                else -> " " + pestData.usage
                            }

                           // The instruction row, when present, is placed just before its product
                           // row, so the two appear together in the list.
                           val instruction =  pestData.instruction
                                if (instruction != null && StringUtils.isNotBlank(instruction.instruction)) {
                                    preventiveMeasureCustomList.add(PopDetailsCustomListItem(0,instruction.instruction))
                                }

                            // The dosage text is built from the LABEL_DOSAGE label, the formatted
                            // quantity, the unit symbol and the unit label. For example, "Dosage",
                            // 2.5, "ml" and "/acre" give "Dosage 2.5 ml/acre", with no space
                            // between the symbol and the label. A missing symbol becomes an empty
                            // string.
                            preventiveMeasureCustomList.add(
                                PopDetailsCustomListItem(
                                    2,
                                    product = pestData.product,
                                    displayProductImage = image,
                                    displayQtyUnitText = userRepository.getLanguageMappingData("LABEL_DOSAGE") +
                                            " ${pestData.quantity?.let { quantityValue -> UtilsV3.formatNumber(quantityValue.toDouble()) }} ${pestData.unit?.symbol?:""}${pestDosage}",
                                    fallbackTitle = pestData.fallbackTitle
                                )
                            )
                        }
                    }
                }
                // Serializes the whole list with Gson on every call, just for the debug log.
                AppLogger.logDebug(TAG,"preventiveMeasureCustomList>>>"+ Gson().toJson(preventiveMeasureCustomList))

                // The list is stored even when it is empty, for example when every combination has
                // no items and no description.
                data.preventiveMeasureCustomList = preventiveMeasureCustomList
            }
            // Built like the preventive list, but a combination's own description is not added,
            // and product rows use type 4 instead of 2.
            data.pestControlCombinations?.let { controlCombinations ->
                var index = 0
                val controlMeasureCustomList = ArrayList<PopDetailsCustomListItem>()
                controlCombinations.forEach { item ->
                    index++
                    if (index != 1) {
                        controlMeasureCustomList.add(
                            PopDetailsCustomListItem(1)
                        )
                    }
                    item.pestControlCombinationsItems?.let {
                        AppLogger.logDebug(TAG,"pestControlCombinationsItems: "+it.size)
                        // Each item goes through the same price formatting and image choice as in
                        // the preventive list. Because product prices are mutated in place, the
                        // product objects end up in both the formatted state and the row.
                        it.forEach { pestData ->
                            val image: String = pestData.product?.let { product ->
                                product.price = product.price?.let { UtilsV3.formatNumber(it.toDouble()) }
                                // As in the preventive list, a null bestPrice falls back to the
                                // existing sellingPrice.
                                if (userRepository.isEnableBestPrice()) {
                                    product.sellingPrice = if (product.bestPrice != null)
                                        product.bestPrice?.let { UtilsV3.formatNumber(it.toDouble()) }
                                    else
                                        product.sellingPrice?.let { UtilsV3.formatNumber(it.toDouble()) }
                                    product.displayOfferLabel = product.bestPriceDisplayOfferLabel
                                    product.displayOffer = product.bestPriceDisplayOffer
                                } else {
                                    product.sellingPrice = product.sellingPrice?.let { UtilsV3.formatNumber(it.toDouble()) }
                                }
                                // The first image's mediaUrl is used when at least one image
                                // exists. Otherwise, or when product is null, a fixed default
                                // image URL is used.
                                val images: ArrayList<MediaThumbnail>? = product.images

                                (if (images != null) {
                                    if (images.size > 0) {
                                        images[0].mediaUrl.toString()
                                    } else {
                                        "https://cdn.example/media/Default.png"
                                    }
                                } else {
                                    "https://cdn.example/media/Default.png"
                                }).also {
                                    pestData.product = product
                                }
                            } ?: "https://cdn.example/media/Default.png"


                            // Same usage-code mapping as the preventive list.
                            val pestDosage = when (pestData.usage) {
                                "a" -> userRepository.getLanguageMappingData("UNIT_ACRE")
                                "t" -> userRepository.getLanguageMappingData("UNIT_TREE")
                                "k" -> userRepository.getLanguageMappingData("UNIT_KG_OF_SEEDS")
                                "l" -> userRepository.getLanguageMappingData("UNIT_LITER")
                                else -> " " + pestData.usage
                            }

                            val instruction =  pestData.instruction
                                if (instruction != null && StringUtils.isNotBlank(instruction.instruction)) {
                                    controlMeasureCustomList.add(PopDetailsCustomListItem(0,instruction.instruction))
                                }

                            // The instruction row, if any, has already been added just before this
                            // product row.
                            controlMeasureCustomList.add(
                                PopDetailsCustomListItem(
                                    4,
                                    product = pestData.product,
                                    displayProductImage = image,
                                    displayQtyUnitText = userRepository.getLanguageMappingData("LABEL_DOSAGE") +
                                            " ${pestData .quantity?.let { quantityValue -> UtilsV3.formatNumber(quantityValue.toDouble()) }} ${pestData .unit?.symbol?:""}${pestDosage}",
                                    fallbackTitle = pestData.fallbackTitle
                                )
                            )
                        }
                    }
                }
                AppLogger.logDebug(TAG,"preventiveMeasureCustomList>>>"+ Gson().toJson(controlMeasureCustomList))
                data.controlMeasureCustomList = controlMeasureCustomList
            }
        }
        // The same instance is returned, whether or not anything inside it was rewritten.
        return data
    }
}
