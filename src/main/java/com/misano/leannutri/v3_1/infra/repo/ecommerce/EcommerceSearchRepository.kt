/*
 * Builds the sectioned lists for an e-commerce search screen and fetches search suggestions and
 * product pages over the network. Category JSON stored in UserRepository is parsed, filtered to
 * visible entries and relabeled for the current language, then wrapped by createSection into
 * NoSearchResultData items whose integer viewType selects the section kind. The two list builders
 * assemble mixed ArrayList<Any> results from these sections, capping recent searches and
 * suggestion text. The fetch functions return cold flows that call the APIs through safeApiCall
 * only when collected; suggestion text is also saved per language, and product results are mapped
 * through EcommerceProductListingRepository.
 */
package com.misano.leannutri.v3_1.infra.repo.ecommerce

import api.DeeplinkRemoteApi
import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import app.binding.AppLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceCategoryData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.NoSearchResultData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.NoSearchResultSectionData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItemNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItemNetworkListEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductSearchListEntity
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.StringUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object EcommerceSearchRepository {

    /**
     * Returns an empty list when the stored category string is null or empty or parses to an empty
     * array; otherwise it keeps only entries whose visible flag is true, in stored order. For each
     * kept entry, name is overwritten with nameEn, nameHi or nameMr when the language code is
     * "en", "hi" or "mr"; any other code, including null, keeps name. For example, with language
     * "mr" a visible category whose nameMr is "X" comes back with name "X".
     */
    fun getVisibleCategories(userRepository: UserRepository): ArrayList<EcommerceCategoryData> {
        val finalCategoriesList	= ArrayList<EcommerceCategoryData>()
        val dataCategoriesToString = userRepository.getEcomCategoriesV2()
        if (!dataCategoriesToString.isNullOrEmpty()) {
            val dataCategories = Gson().fromJson(dataCategoriesToString, Array<EcommerceCategoryData>::class.java)
            val categoriesList = dataCategories.toMutableList() as ArrayList<EcommerceCategoryData>
            if (categoriesList.isNotEmpty()) {
                val currentLanguageCode = userRepository.getLanguageCode()
                categoriesList.forEachIndexed { index, ecommerceCategoryData ->
                    if (categoriesList[index].visible) {
                        var categoryName = ""
                        when (currentLanguageCode) {
                            "en" -> {
                                categoryName = ecommerceCategoryData.nameEn
                            }
                            "hi" -> {
                                categoryName = ecommerceCategoryData.nameHi
                            }
                            "mr" -> {
                                categoryName = ecommerceCategoryData.nameMr
                            }
                            else -> {
                                categoryName = ecommerceCategoryData.name
                            }
                        }
                        // Mutates the parsed object, so callers read the localized text from name;
                        // in the else branch name is written back to itself.
                        categoriesList[index].name = categoryName
                        finalCategoriesList.add(categoriesList[index])
                    }
                }
                return finalCategoriesList
            } else
                return finalCategoriesList
        } else {
            return finalCategoriesList
        }
    }

    /**
     * Yields a viewType 1 section holding the visible categories under the translated "shop by
     * category" label, or null when none are visible. The translation must be non-null whenever
     * categories exist, or the !! throws.
     */
    fun getCategorySection(userRepository: UserRepository): NoSearchResultData? {
        val shopByCategoryLabel = userRepository.getTranslation("LABEL_SHOP_BY_CATEGORY")
        val dataCategoriesToShow = getVisibleCategories(userRepository)
        if (dataCategoriesToShow.isNotEmpty())
            return createSection(viewType = 1, label = shopByCategoryLabel!!, data = dataCategoriesToShow)
        else
            return null
    }

    /**
     * viewType becomes noResultSectionTypeEnum; spacer-style sections elsewhere pass an empty
     * label and empty-string data.
     */
    fun createSection(viewType: Int, label: String, data: Any): NoSearchResultData {
        val section = NoSearchResultSectionData(label, data)
        return NoSearchResultData(
                noResultSectionTypeEnum = viewType,
                noSearchResultSectionData = section
        )
    }

    /**
     * Always begins with a viewType 0 section. Only when suggestions exist does it add the first
     * six as viewType 7, then viewType 3, the category section if any, and another viewType 3. For
     * example, nine suggestions with visible categories give the order 0, 7 (six items), 3, 1, 3;
     * no suggestions gives just the 0 section, with no categories.
     */
    fun getSuggestionsResultData(userRepository: UserRepository, suggestionsList: List<String>): ArrayList<Any> {
        val searchResultData = ArrayList<Any>()
        searchResultData.add(createSection(viewType = 0, label = "", data = ""))
        if (suggestionsList.isNotEmpty()) {
            val newList: ArrayList<String> = ArrayList()
            if (suggestionsList.size > 6) {
                newList.addAll(suggestionsList.slice(0 until 6))
            } else {
                newList.addAll(suggestionsList)
            }
            if (newList.size > 0)
                searchResultData.add(createSection(viewType = 7, label = "", data = newList))
            searchResultData.add(createSection(viewType = 3, label = "", data = ""))
            val categories = getCategorySection(userRepository)
            categories?.let {
                searchResultData.add(it)
            }
            searchResultData.add(createSection(viewType = 3, label = "", data = ""))
        }
        return searchResultData
    }

    /**
     * Adds up to three recent searches as viewType 8 followed by viewType 3, then up to six
     * suggestions as viewType 7 followed by viewType 3, and finally the category section whenever
     * it is non-null. For example, five stored recent searches, no suggestions and visible
     * categories give 8 (three items), 3, 1.
     */
    fun getOnlyCategoryResultData(userRepository: UserRepository, suggestionsList: List<String>): ArrayList<Any> {
        val searchResultData = ArrayList<Any>()
        if (StringUtils.isNotBlank(userRepository.getRecentSearch())) {
            AppLogger.logInfo(tag, "userRepository.recentSearchData: " + userRepository.getRecentSearch())
            // The TypeToken carries the generic ArrayList<String> type so Gson parses the stored
            // JSON array into strings.
            val recentSearchList = Gson().fromJson<ArrayList<String>>(userRepository.getRecentSearch(), object: TypeToken<ArrayList<String>>() {}.type).toList()
            if (recentSearchList.isNotEmpty()) {
                val newRecentData = ArrayList<String>()
                if (recentSearchList.size > 3) {
                    newRecentData.addAll(recentSearchList.slice(0 until 3))
                } else {
                    newRecentData.addAll(recentSearchList)
                }
                if (newRecentData.size > 0)
                    searchResultData.add(createSection(viewType = 8, label = "", data = newRecentData))

                searchResultData.add(createSection(viewType = 3, label = "", data = ""))
            }
        }
        if (suggestionsList.isNotEmpty()) {
            val newList: ArrayList<String> = ArrayList()
            if (suggestionsList.size > 6) {
                newList.addAll(suggestionsList.slice(0 until 6))
            } else {
                newList.addAll(suggestionsList)
            }
            if (newList.size > 0)
                searchResultData.add(createSection(viewType = 7, label = "", data = newList))

            searchResultData.add(createSection(viewType = 3, label = "", data = ""))
        }
        val categories = getCategorySection(userRepository)
        categories?.let {
            searchResultData.add(it)
        }

        AppLogger.logInfo(tag, "getOnlyCategoryResultData(): " + searchResultData)
        return searchResultData
    }

    /**
     * Nothing runs until the flow is collected; a successful response body is stored as
     * suggestions under "en" and emitted unchanged, and an error result is passed through as is.
     */
    suspend fun fetchSearchSuggestionsForEn(repository: UserRepository,
                                     deeplinkRemoteApi: DeeplinkRemoteApi, address: String): Flow<Result2<String>> {
        AppLogger.logInfo(tag, "fetchSearchSuggestionsForEn(): " + address)
        return flow {
            when (val result = safeApiCall { deeplinkRemoteApi.getSearchSuggestions(address) }) {
                is Result2.Success -> {
                    emit(Result2.Success(prepareInLocalStorage(result.value, "en", repository)))
                }
                is Result2.Error -> emit(result)
            }
        }
    }

    /**
     * Same request and handling as the "en" variant, with the text stored under "hi".
     */
    suspend fun fetchSearchSuggestionsForHi(repository: UserRepository,
                                     deeplinkRemoteApi: DeeplinkRemoteApi, address: String): Flow<Result2<String>> {
        AppLogger.logInfo(tag, "fetchSearchSuggestionsForHi(): " + address)
        return flow {
            when (val result = safeApiCall { deeplinkRemoteApi.getSearchSuggestions(address) }) {
                is Result2.Success -> {
                    emit(Result2.Success(prepareInLocalStorage(result.value, "hi", repository)))
                }
                is Result2.Error -> emit(result)
            }
        }
    }

    /**
     * Same request and handling as the "en" variant, with the text stored under "mr".
     */
    suspend fun fetchSearchSuggestionsForMr(repository: UserRepository,
                                     deeplinkRemoteApi: DeeplinkRemoteApi, address: String): Flow<Result2<String>> {
        AppLogger.logInfo(tag, "fetchSearchSuggestionsForMr(): " + address)
        return flow {
            when (val result = safeApiCall { deeplinkRemoteApi.getSearchSuggestions(address) }) {
                is Result2.Success -> {
                    emit(Result2.Success(prepareInLocalStorage(result.value, "mr", repository)))
                }
                is Result2.Error -> emit(result)
            }
        }
    }

    /**
     * Splits the response into one entry per line and stores a single-key map from languageCode to
     * those lines; blank text stores nothing. The input is returned unchanged either way. For
     * example, "oats\nmilk" with "hi" stores {"hi": ["oats", "milk"]}.
     */
    private fun prepareInLocalStorage(result: String, languageCode: String, userRepository: UserRepository): String {
        val list = result.split("\n")
        if (StringUtils.isNotBlank(result)) {
            AppLogger.logInfo(tag, "prepareInLocalStorage(): " + languageCode + ": " + list)
            val map = HashMap<String, List<String>>()
            map.put(languageCode, list.toList())
            userRepository.setSearchSuggestions(map)
        }
        return result
    }

    /**
     * Requests one page of results in the user's language, which must be non-null for the !! to
     * pass. The next value from the response is kept in ProductSearchListEntity alongside the
     * mapped products so callers can page on.
     */
    suspend fun fetchSearchProducts(
            page: Int,
            query: String,
            userRepository: UserRepository,
            leanNutriApi: LeanNutriApi
    ): Flow<Result2<ProductSearchListEntity>> {
        return flow {
            val languageCode = userRepository.getLanguageCode()
            // page size of 20
            when (val result = safeApiCall { leanNutriApi.searchProducts(page, 20, query, languageCode!!) }) {
                is Result2.Success -> {
                    // The success value is cast to ProductItemNetworkListEntity; any other type
                    // throws ClassCastException inside the flow.
                    val products = toProductItems((result.value as ProductItemNetworkListEntity).results, userRepository)
                    emit(Result2.Success(ProductSearchListEntity((result.value as ProductItemNetworkListEntity).next, products)))
                }
                is Result2.Error -> emit(result)
            }
        }
    }

    /**
     * showVariants is computed once for the whole batch, then each network item is converted with
     * its position index; the mapped result is cast to ArrayList to match the return type.
     */
    private fun toProductItems(
            items: ArrayList<ProductItemNetworkEntity>,
            userRepository: UserRepository
    ): ArrayList<ProductItem> {
        val showVariants = EcommerceProductListingRepository.showVariantsOnListing(userRepository, null, 2)
        return items.mapIndexed { index, it ->
            EcommerceProductListingRepository.toProductItem(index, it, userRepository, showVariants)
        } as ArrayList<ProductItem>
    }

    /**
     * Tag passed to every AppLogger call in this object.
     */
    private const val tag = "EcommerceSearchRepository"
}
