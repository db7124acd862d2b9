/*
 * Turns product API responses into UI models for the ecommerce screens. fetchProductListings and
 * fetchMoreProductListings each wrap one paged call (page size 20) in a cold Flow that emits a
 * single Result2: errors pass through unchanged, and successes are mapped by buildProductItems or
 * buildListingItems. Both builders ask showVariantsOnListing whether variant and cart data should
 * be attached, then call toProductItem for each network entity. buildListingItems also inserts
 * testimonial and banner sections between products, taking banners from nextBanner, which rotates
 * currentBannerIndex held on this singleton across calls and pages.
 */
package com.misano.leannutri.v3_1.infra.repo.ecommerce

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.v3_1.infra.api.models.CartVariantIdVsCartItemId
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ListingBannerData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItemNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductListingSectionData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductListingVariantsNetworkEntity
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import app.date.DateFormatHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.binding.AppLogger

object EcommerceProductListingRepository {
    /** Quantity of a cart entry; 0 when the item is not in the cart. */
    fun cartQuantityOf(cartItem: CartVariantIdVsCartItemId?): Int = cartItem?.quantity ?: 0

    /** Cart item id of a cart entry; null when the item is not in the cart. */
    fun cartItemIdOf(cartItem: CartVariantIdVsCartItemId?): Int? = cartItem?.cartItemId

    /**
     * Index of the last banner returned by nextBanner; -1 means none yet, so the first call
     * returns element 0. It persists between calls, so the banner rotation continues across pages
     * rather than restarting.
     */
    @JvmField
    var currentBannerIndex: Int = -1

    /**
     * Returns the next banner in a cycle and stores its index. With 3 banners the index runs
     * -1→0→1→2→0. The list must not be empty, which buildListingItems checks before calling.
     */
    fun nextBanner(
        listingBannerData: ArrayList<ListingBannerData>
    ): ListingBannerData {
        // Wraps to the first banner after the last one; otherwise advances by one.
        if (currentBannerIndex == listingBannerData.size - 1)
            currentBannerIndex = 0 else currentBannerIndex++
        if (currentBannerIndex > listingBannerData.size) {
            currentBannerIndex = 0
        }
        return listingBannerData.get(currentBannerIndex)
    }

    /**
     * The flow body runs only when collected, so the language code is read at collection time. A
     * null language code makes the !! throw inside the safeApiCall block.
     */
    suspend fun fetchProductListings(
        page: Int,
        userRepository: UserRepository,
        api: LeanNutriApi
    ): Flow<Result2<ArrayList<ProductItem>>> {
        return flow {
            val languageCode: String? = userRepository.getLanguageCode()
            when (val result =
                safeApiCall {
                    api.getProducts(page, 20, languageCode!!)
                }) {
                is Result2.Success -> {
                    // Successful pages are mapped with the landing-page variant setting and no
                    // banners or testimonials.
                    emit(
                        Result2.Success(
                            buildProductItems(
                                result.value.results,
                                userRepository
                            )
                        )
                    )
                }
                is Result2.Error -> {
                    emit(result)
                }
            }
        }
    }

    fun getCartItemId(cartItem: CartVariantIdVsCartItemId?): Int? {
        return cartItem?.cartItemId
    }

    /**
     * Unlike fetchProductListings, the caller supplies the language code. isCategoryPage keeps its
     * default of false here, so buildListingItems inserts testimonials and banners.
     */
    suspend fun fetchMoreProductListings(
        page: Int,
        categoryId: Int,
        languageCode: String?,
        userRepository: UserRepository,
        api: LeanNutriApi,
        listingBannerData: ArrayList<ListingBannerData>
    ): Flow<Result2<ArrayList<ProductListingSectionData>>> {
        return flow {
            when (val result =
                safeApiCall {
                    api.getProductsByCategory(
                        page,
                        20,
                        categoryId,
                        languageCode!!
                    )
                }) {
                is Result2.Success -> {
                    emit(
                        Result2.Success(
                            buildListingItems(
                                page, result.value.results,
                                listingBannerData, userRepository, categoryId
                            )
                        )
                    )
                }
                is Result2.Error -> {
                    emit(result)
                }
            }
        }
    }

    /**
     * A null title or data is replaced by an empty string. The type codes used in this object are
     * 1 for a product, 2 for a banner and 4 for testimonials.
     */
    fun createListingSection(type: Int, title: String? = "", data: Any? = ""): ProductListingSectionData {
        return ProductListingSectionData(type, title ?: "", data ?: "")
    }

    fun getCartQuantity(cartItem: CartVariantIdVsCartItemId?): Int {
        return cartItem?.quantity ?: 0
    }

    /**
     * With showVariants, the main product becomes the first variant, followed by each
     * variantStocks entry, and cart quantities are summed over all of them. For example, main
     * quantity 1 plus variant quantity 2 gives cartQuantity 3 and isInCart true. Without
     * showVariants, variants stay empty and cartQuantity is 0, so isInCart is false whatever the
     * cart holds.
     */
    fun toProductItem(
        position: Int,
        networkEntity: ProductItemNetworkEntity,
        userRepository: UserRepository,
        showVariants: Boolean
    ): ProductItem {
        val variants: ArrayList<ProductListingVariantsNetworkEntity> = ArrayList()
        // Starts from the main product's stock and is changed only in the variant branch. For
        // example, main stock 0 with a variant stock of 5 ends as not out of stock.
        var isOutOfStock = networkEntity.stockAvailable <= 0
        val cartItem: CartVariantIdVsCartItemId?
        var cartQuantity: Int
        if (showVariants) {
            val mainVariant = ProductListingVariantsNetworkEntity(
                networkEntity.id,
                networkEntity.stockAvailable <= 0, 0
            )
            cartItem = userRepository.getCartVariantIdVsCartItemId(networkEntity.id)
            cartQuantity = getCartQuantity(cartItem)
            variants.add(mainVariant)
            if (!networkEntity.variantStocks.isNullOrEmpty()) {
                networkEntity.variantStocks.forEach { variantStock ->
                    variants.add(
                        ProductListingVariantsNetworkEntity(
                            variantStock.id,
                            variantStock.stockAvailable <= 0, 0
                        )
                    )
                    cartQuantity += getCartQuantity(userRepository.getCartVariantIdVsCartItemId(variantStock.id))
                }
            }
            // The product is in stock as soon as one of its variants is
            variants.forEach {
                if (it.isOutOfStock == false) {
                    isOutOfStock = false
                }
            }
        } else {
            cartQuantity = 0
            cartItem = null
        }
        val formattedSellingPrice = UtilsV3.formatNumber(networkEntity.sellingPrice)
        val id = networkEntity.id
        val analyticsKey = networkEntity.analyticsKey
        val title = networkEntity.title
        var imageUrl: String? = ""
        // Uses the first image's media URL, or an empty string when there are no images.
        if (!networkEntity.images.isNullOrEmpty()) {
            imageUrl = networkEntity.images[0].mediaUrl
        }
        val images = networkEntity.images
        val stockAvailable = networkEntity.stockAvailable
        val maxQuantity = networkEntity.maxQuantity
        // The formatted selling price must be non-null. It is the fallback for both displayPrice
        // and bestPrice.
        val sellingPrice = formattedSellingPrice!!
        // The best price is displayed only when the user setting is on and the product has one.
        // bestPrice below uses the product's value regardless of the setting.
        val displayPrice = if (userRepository.isBestPriceEnabled() && networkEntity.bestPrice != null)
            UtilsV3.formatNumber(networkEntity.bestPrice!!) else sellingPrice
        val price = UtilsV3.formatNumber(networkEntity.price)
        val subTitle = networkEntity.subTitle
        val specialOfferEnabled = networkEntity.specialOfferEnabled
        val applicableCoins = networkEntity.applicableCoins
        val specialOfferEndTime = networkEntity.specialOfferEndTime
        val displayOfferLabel = if (userRepository.isBestPriceEnabled())
            networkEntity.bestPriceDisplayOfferLabel else networkEntity.displayOfferLabel
        val priceWithoutCoins = networkEntity.priceWithoutCoins
        // Null when the product has no special offer end time.
        val offerEndTimeText = if (networkEntity.specialOfferEndTime != null)
            DateFormatHelper.getTimeRemainingText(networkEntity.specialOfferEndTime, userRepository) else null
        val paymentItem = networkEntity.paymentItem
        val customTag = networkEntity.customTag
        val deliveryDetails = networkEntity.deliveryDetails
        val variantTitleV2 = networkEntity.variantTitleV2
        val variantTitle = networkEntity.variantTitle
        val isInCart = cartQuantity > 0
        // Taken from the main product's cart entry only. A product that is in the cart only
        // through a variant therefore has isInCart true but a null cartItemId.
        val cartItemId = if (showVariants) getCartItemId(cartItem) else null
        val productDetails = networkEntity.productDetails
        val bestPrice = if (networkEntity.bestPrice != null)
            UtilsV3.formatNumber(networkEntity.bestPrice!!) else sellingPrice
        val bestPriceDisplayOfferLabel = networkEntity.bestPriceDisplayOfferLabel
        val bestPriceDiscountAmount = networkEntity.bestPriceDiscountAmount
        // Arguments are positional, so their order must match ProductItem's parameter order.
        return ProductItem(
            id, analyticsKey, title, imageUrl, images, subTitle, displayPrice, price, stockAvailable,
            isOutOfStock, maxQuantity, specialOfferEnabled, applicableCoins, specialOfferEndTime,
            displayOfferLabel, priceWithoutCoins, position, offerEndTimeText, paymentItem, productDetails,
            isInCart, customTag, deliveryDetails, variantTitle, variantTitleV2, cartQuantity, variants,
            cartItemId, showVariants, sellingPrice, bestPrice, bestPriceDisplayOfferLabel,
            bestPriceDiscountAmount
        )
    }

    /**
     * Positions are 0-based and follow the response order.
     */
    private fun buildProductItems(productNetworkEntities: ArrayList<ProductItemNetworkEntity>,
                                  userRepository: UserRepository): ArrayList<ProductItem> {
        // 0: landing page variant setting
        val showVariantsOnListing = showVariantsOnListing(userRepository, null, 0)

        val productItems: ArrayList<ProductItem> = ArrayList<ProductItem>()
        var index: Int = 0
        productNetworkEntities.forEach {
            productItems.add(
                toProductItem(index++, it, userRepository, showVariantsOnListing)
            )
        }
        return productItems

    }

    /**
     * Products are wrapped as type 1 sections. Before each product whose index is a positive
     * multiple of adDelta, one extra section is added. On page 1 this is the testimonials once, if
     * there are any, and otherwise a banner. Example with adDelta 6, page 1, testimonials and 14
     * products: products 0–5, testimonials, products 6–11, a banner, products 12–13. The index
     * restarts at 0 on every call, so later pages get banners at 6, 12 and so on.
     */
    fun buildListingItems(page: Int, productNetworkEntities: ArrayList<ProductItemNetworkEntity>,
                          listingBannerData: ArrayList<ListingBannerData>, userRepository: UserRepository,
                          categoryId: Int?, isCategoryPage: Boolean = false) :
            ArrayList<ProductListingSectionData> {

        // The default interval of 6 applies when the preference is null or empty. A non-numeric
        // value makes toInt throw NumberFormatException, and a value of 0 makes the modulo below
        // throw ArithmeticException.
        val productAdDelta = userRepository.prefListingBannerAdDelta
        var adDelta: Int = 6
        if (productAdDelta != null && productAdDelta.isNotEmpty()) {
            adDelta = userRepository.prefListingBannerAdDelta.toInt()
        }

        val userTestimonialData = userRepository.ecomLandingTestimonials

        val listingItems: ArrayList<ProductListingSectionData> = ArrayList()

        var showUserTestimonial = false
        var index: Int = 0

        // 1: category variant setting
        val showVariantsOnListing = showVariantsOnListing(userRepository, categoryId, 1)

        productNetworkEntities.forEach {
            val productItem = toProductItem(index, it, userRepository, showVariantsOnListing)

            // A category page gets no inserted sections, only products.
            if (!isCategoryPage && index > 0 && index % adDelta == 0) {
                // Only display product ads in ecommerce landing page
                if (page == 1 && !showUserTestimonial && userTestimonialData != null && userTestimonialData.isNotEmpty()) {
                    // 4: user testimonials section
                    listingItems.add(createListingSection(4, data = userTestimonialData))
                    // The flag is local to this call, so testimonials appear at most once per
                    // page-1 build.
                    showUserTestimonial = true
                } else {
                    // Testimonials are shown once on the first page,
                    // after that show ads on every nth index in every page
                    if (listingBannerData.size > 0) {
                        // 2: listing banner section
                        listingItems.add(createListingSection(2,
                            data = nextBanner(listingBannerData)))
                    }
                }
            }
            // 1: product listing section
            listingItems.add(createListingSection(1, data = productItem))
            // Counts products only, so the position passed to toProductItem ignores the inserted
            // sections.
            index++
        }
        return listingItems
    }

    /**
     * ecommerceType 0 is the landing page, 1 a category and 2 search; any other value gives false.
     * For categories, the preference holds a JSON integer array, and the result is true only when
     * categoryId is listed in it; a null categoryId gives false. Malformed JSON makes Gson throw.
     * A null landing or search flag leaves the result false.
     */
    fun showVariantsOnListing(
        userRepository: UserRepository,
        categoryId: Int?,
        ecommerceType: Int?
    ): Boolean {
        var shouldShowVariantsOnListing = false

        if (ecommerceType == 0) {
            // landing page
            if (userRepository.enableVariantsOnEcomLanding() != null) {
                shouldShowVariantsOnListing = userRepository.enableVariantsOnEcomLanding()
            }
        } else if (ecommerceType == 1) {
            // category page: check json string is not blank
            if (StringUtils.isNotBlank(userRepository.variantsEcomCategories)) {
                // list of category ids in JSON serialised string
                val categoryList: ArrayList<Int>? = Gson().fromJson<ArrayList<Int>>(userRepository.variantsEcomCategories,
                    object :
                        TypeToken<ArrayList<Int?>?>() {}.getType()
                )
                if (categoryList != null && categoryId != null) {
                    // checking if categoryId is present in list of category Ids or not
                    if (categoryList.size > 0 && categoryList.contains(categoryId)) {
                        shouldShowVariantsOnListing = true
                    }
                }
            }

        } else if (ecommerceType == 2) {
            // search
            if (userRepository.enableVariantsOnEcomSearch() != null) {
                shouldShowVariantsOnListing = userRepository.enableVariantsOnEcomSearch()
            }
        }

        // Logs each decision with its inputs.
        AppLogger.logInfo("EcommerceProductRepository", "showVariantsOnListing(): categoryId: $categoryId, "+
                "ecommerceEnum: $ecommerceType, enableVariantsOnListing: $shouldShowVariantsOnListing")

        return shouldShowVariantsOnListing

    }
}
