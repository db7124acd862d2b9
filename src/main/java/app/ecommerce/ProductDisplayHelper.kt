/*
 * Turns storefront API responses into values the product screens can show, and each loader returns
 * a cold flow of Result2. The simple loaders read the language code from the user repository and
 * run one API call through safeApiCall. On success they pass the value through a matching format
 * or build step before emitting it, and an error is emitted again as it came. The cart and coupon
 * loaders instead hand the flow's own collector to CartPageFlow, CartCountFlow or ProdBundleFlow,
 * which do the emitting, and then cast each untyped Result2 to the type callers expect.
 */
package app.ecommerce

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcomProductVariantsNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceProductVariantsNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceProductDetailNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ComparisonTableDataEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdBundleDataEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductComparisonTableItemEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDosageItem
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductInformationTableEntity
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Holds no fields: every function takes its repository and API client as arguments, so calls can
 * come in any order.
 */
object ProductDisplayHelper {

    // ECOMMERCE: load product list for the given favourite type
    fun productListLoader(
        userRepo: UserRepository,
        leanNutriApi: LeanNutriApi,
        favType: Int
    ) = flow<Result2<ArrayList<ProductComparisonTableItemEntity>>> {
        // The flow body runs on each collection, so the language is read again every time the flow
        // is collected, and the call needs it to be non-null.
        val langCode = userRepo.getLanguageCode()
        // On success, formatComparisonList gives every item in the favourite list a best price.
        val result = safeApiCall { ProductFavouriteFetch(leanNutriApi, favType, langCode!!) }
        when (result) {
            is Result2.Success -> emit(Result2.Success(formatComparisonList(result.value, userRepo)))
            is Result2.Error -> emit(result)
        }
    }

    // ECOMMERCE: load product details
    fun productDetailLoader(
        userRepo: UserRepository,
        leanNutriApi: LeanNutriApi,
        productId: Int
    ) = flow<Result2<EcommerceProductDetailNetworkEntity>> {
        val langCode = userRepo.getLanguageCode()
        // The returned detail goes through formatProductDetail, which may add a single synthesized
        // variant.
        val result = safeApiCall { leanNutriApi.getProductDetail(productId, langCode!!) }
        when (result) {
            is Result2.Success -> emit(
                Result2.Success(
                    formatProductDetail(
                        result.value,
                        userRepo
                    )
                )
            )
            is Result2.Error -> emit(result)
        }
    }

    // ECOMMERCE: load product variants
    fun productVariantsLoader(
        userRepo: UserRepository,
        leanNutriApi: LeanNutriApi,
        productId: Int
    ) = flow<Result2<EcomProductVariantsNetworkEntity>> {
        val langCode = userRepo.getLanguageCode()
        // formatEcomVariant refreshes only the stock flags of this response and leaves prices
        // untouched.
        val result =
            safeApiCall { leanNutriApi.getProductVariants(productId, langCode!!) }
        when (result) {
            is Result2.Success -> emit(
                Result2.Success(
                    formatEcomVariant(
                        result.value,
                        userRepo
                    )
                )
            )
            is Result2.Error -> emit(result)
        }
    }

    // ECOMMERCE: load product info table
    fun productInfoTableLoader(
        userRepo: UserRepository,
        leanNutriApi: LeanNutriApi,
        productId: Int
    ) = flow<Result2<ArrayList<Pair<String, String>>>> {
        val langCode = userRepo.getLanguageCode()
        // The raw table is flattened into (label, value) rows, so a success may carry an empty
        // list if every field is blank.
        val result =
            safeApiCall { leanNutriApi.getProductInformationTable(productId, langCode!!) }
        when (result) {
            is Result2.Success -> emit(
                Result2.Success(
                    buildProductInfo(
                        result.value,
                        userRepo
                    )
                )
            )
            is Result2.Error -> emit(result)
        }
    }

    // QUICK BUY: the virtual cart of one item with its quantity, coupon, bundles and VIP item
    fun fetchVirtualCartForQuickBuy(
        apiClient: LeanNutriApi,
        userRepository: UserRepository,
        paymentId: Int,
        productCount: Int,
        appliedCoupon: String?,
        bundleIndexMap: Map<Int, Int>?,
        paymentMethodTag: String?
    ) = flow<Result2<*>> {
        // The collector itself is passed in, so whatever CartPageFlow emits is what this flow
        // emits. Here the bundle index map goes in the second slot and the coupon and payment tag
        // are forwarded, unlike in fetchVirtualCart.
        CartPageFlow(this, bundleIndexMap, null, userRepository, apiClient, paymentId, productCount, appliedCoupon, null, paymentMethodTag)
    }

    // ECOMMERCE: offer coupons of a variant
    fun getOfferCoupons(variantId: Int?, api: LeanNutriApi) =
        flow<Result2<*>> { CartCountFlow(this, api, variantId) }.map { it as Result2<ArrayList<Coupon>> }

    // ECOMMERCE: combo bundle of a variant
    fun fetchCartVariantDetail(api: LeanNutriApi, variantId: Int, userRepo: UserRepository) =
        flow<Result2<*>> { ProdBundleFlow(this, userRepo, api, variantId) }.map { it as Result2<ProdBundleDataEntity> }

    // ECOMMERCE: virtual cart of one item for buy-now
    fun fetchVirtualCart(api: LeanNutriApi, userRepo: UserRepository, paymentItemId: Int, quantity: Int, bundleMap: Map<String, Any?>?) =
        flow<Result2<*>> {
            // Only the bundle map's keys are sent, joined by commas: {"12": x, "15": y} gives
            // "12,15" and the values are ignored, while a null map passes null. The cast in map is
            // unchecked under erasure, so a wrong element type only shows up where the items are
            // read.
            CartPageFlow(this, null, bundleMap?.keys?.joinToString(","), userRepo, api, paymentItemId, quantity, null, null, null)
        }.map { it as Result2<CartPageData> }

    /** Marks stock-outs and fills a missing best price with the selling price, for the product and its variants. */
    fun formatProductDetail(entity: EcommerceProductDetailNetworkEntity, userRepo: UserRepository): EcommerceProductDetailNetworkEntity {
        // Both fields are set before the fallback variant below, because that variant copies
        // isOutOfStock and bestPrice from the entity. For example, stockAvailable 0 marks it out
        // of stock, and a null bestPrice with sellingPrice 499 becomes 499.
        entity.isOutOfStock = entity.stockAvailable <= 0
        entity.bestPrice = entity.bestPrice ?: entity.sellingPrice
        // A listing card carries no variant list: its own variant (its payment item) is the one shown.
        if (entity.variants.isEmpty()) entity.variants = arrayListOf(EcommerceProductVariantsNetworkEntity(entity.id, entity.url,
            entity.subTitle, entity.title, entity.price, entity.sellingPrice, entity.stockAvailable, entity.isOutOfStock,
            entity.variantTitle, entity.variantSubTitle, entity.maxQuantity, true, entity.productDetails, entity.paymentItem,
            entity.benefitsUrl, entity.applicableCoins, entity.specialOfferEndTime, entity.badges, entity.displayOfferLabel,
            entity.paymentItem.id, entity.priceWithoutCoins, entity.deliveryDetails, entity.discountAmount, entity.wspId,
            entity.images, entity.productDosage, entity.bestPrice, entity.bestPriceDisplayOfferLabel, entity.bestPriceDiscountAmount))
        // This loop also covers the synthesized variant, where the values just copied are
        // recomputed to the same result.
        for (variant in entity.variants) {
            variant.isOutOfStock = variant.stockAvailable <= 0
            variant.bestPrice = variant.bestPrice ?: variant.sellingPrice
        }
        return entity
    }

    /**
     * Refreshes only the stock flags, for the response and for each variant, and skips a null
     * variant list.
     */
    fun formatEcomVariant(entity: EcomProductVariantsNetworkEntity, userRepo: UserRepository): EcomProductVariantsNetworkEntity {
        entity.isOutOfStock = entity.stockAvailable <= 0
        entity.variants?.forEach { it.isOutOfStock = it.stockAvailable <= 0 }
        return entity
    }

    /**
     * Returns the bundle unchanged and does not read the repository.
     */
    fun formatBundle(entity: ProdBundleDataEntity, userRepo: UserRepository) = entity

    /** The information table as (label, value) rows in the user's language; empty values are left out. */
    fun buildProductInfo(entity: ProductInformationTableEntity, userRepo: UserRepository): ArrayList<Pair<String, String>> {
        // Falls back to "en" when no language is set, unlike the loaders, which require one.
        val lang = userRepo.getLanguageCode() ?: "en"
        val rows = ArrayList<Pair<String, String>>()
        // The label is the translated text for the key, or the key itself if no mapping exists,
        // and null or empty values add no row.
        fun row(key: String, value: String?) {
            if (!value.isNullOrEmpty()) rows.add(Pair(userRepo.getLanguageMappingData(key) ?: key, value))
        }
        // The order of these calls fixes the order of the rows shown.
        row("LABEL_CATEGORY", entity.category(lang))
        row("LABEL_SUB_CATEGORY", entity.subCategory(lang))
        row("LABEL_MANUFACTURER", entity.manufacturer(lang))
        // Null molecule names are dropped before joining, so ["A", null, "B"] gives "A, B". An
        // empty list joins to "" and a null list gives null, and neither adds a row.
        row("LABEL_TECHNICAL_CONTENT", entity.molecules?.mapNotNull { it.molecule(lang) }?.joinToString(", "))
        row("LABEL_DOSAGE", entity.dosage(lang))
        row("LABEL_CROPS", entity.crops?.mapNotNull { it.name(lang) }?.joinToString(", "))
        return rows
    }

    fun formatComparisonList(list: ArrayList<ProductComparisonTableItemEntity>, userRepo: UserRepository): ArrayList<ProductComparisonTableItemEntity> {
        // Fills a missing best price from the selling price in place, and the same list is
        // returned.
        list.forEach { it.bestPrice = it.bestPrice ?: it.sellingPrice }
        return list
    }

    /**
     * Returns a new list with the same items, widened to Any, and does not use the repository.
     */
    fun buildDosageInfoList(items: ArrayList<ProductDosageItem>, userRepo: UserRepository): ArrayList<Any> = ArrayList(items)

    /** One column per compared product. */
    fun buildComparisonItems(data: ArrayList<*>): ArrayList<ComparisonTableDataEntity> =
        data.filterIsInstance<ProductComparisonTableItemEntity>().mapTo(ArrayList()) {
            // Elements of data that are not comparison items were dropped by the filter above.
            // Each column carries type tag 1, and the icon falls back to the first product image's
            // media URL or stays null if both are missing.
            ComparisonTableDataEntity(1, it.id, it.productName, it.icon ?: it.productImage?.firstOrNull()?.mediaUrl, it.variantTitle,
                it.avgRating, it.totalReviews, it.price, it.sellingPrice, it.displayOfferLabel)
        }

    /** Rows of the comparison: each product's dosage and manufacturer in the user's language. */
    fun buildComparisonTable(data: ArrayList<*>, userRepo: UserRepository): ArrayList<ComparisonTableDataEntity> {
        // Uses the same "en" fallback as buildProductInfo.
        val lang = userRepo.getLanguageCode() ?: "en"
        val products = data.filterIsInstance<ProductComparisonTableItemEntity>()
        val rows = ArrayList<ComparisonTableDataEntity>()
        // All tag-2 rows come before all tag-3 rows, so products p1 and p2 give p1 and p2 with tag
        // 2, then p1 and p2 with tag 3.
        products.mapTo(rows) { ComparisonTableDataEntity(2, it.id, it.productName, description = it.dosage(lang)) }
        products.mapTo(rows) { ComparisonTableDataEntity(3, it.id, it.productName, description = it.manufacturer(lang)) }
        return rows
    }
}
