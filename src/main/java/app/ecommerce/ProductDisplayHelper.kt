package app.ecommerce

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcomProductVariantsNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceProductDetailNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductInformationTableEntity
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import kotlinx.coroutines.flow.flow

/**
 * Each loader returns a cold flow. Nothing is read or requested until it is collected, and every
 * collection reads the language code, calls the API again and emits exactly one value.
 */
object ProductDisplayHelper {

    // ECOMMERCE: load product list for the given favourite type
    fun productListLoader(
        userRepo: UserRepository,
        leanNutriApi: LeanNutriApi,
        favType: Int
    ) = flow<Result2<*>> {
        // This is read inside the flow rather than when the loader is built, so a language change
        // before collection is used.
        val langCode = userRepo.getLanguageCode()
        // The element type in the cast below is erased at runtime. Only the list class is checked,
        // so a wrong element type shows up only where an element is used as Product.
        val result = safeApiCall { leanNutriApi.getFavouriteProducts(favType, langCode!!) }
        // A failed cast throws to the collector instead of being emitted as Result2.Error. Error
        // results from the call are passed on unchanged.
        when (result) {
            is Result2.Success -> emit(Result2.Success(formatComparisonList(result.data as ArrayList<Product>, userRepo)))
            is Result2.Error -> emit(result)
        }
    }

    // ECOMMERCE: load product details
    fun productDetailLoader(
        userRepo: UserRepository,
        leanNutriApi: LeanNutriApi,
        productId: Int
    ) = flow<Result2<*>> {
        val langCode = userRepo.getLanguageCode()
        val result = safeApiCall { leanNutriApi.getProductDetail(productId, langCode!!) }
        when (result) {
            is Result2.Success -> emit(
                Result2.Success(
                    formatProductDetail(
                        result.data as EcommerceProductDetailNetworkEntity,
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
    ) = flow<Result2<*>> {
        val langCode = userRepo.getLanguageCode()
        val result =
            safeApiCall { leanNutriApi.getProductVariants(productId, langCode!!) }
        when (result) {
            is Result2.Success -> emit(
                Result2.Success(
                    formatEcomVariant(
                        result.data as EcomProductVariantsNetworkEntity,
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
    ) = flow<Result2<*>> {
        val langCode = userRepo.getLanguageCode()
        val result =
            safeApiCall { leanNutriApi.getProductInformationTable(productId, langCode!!) }
        when (result) {
            is Result2.Success -> emit(
                Result2.Success(
                    buildProductInfo(
                        result.data as ProductInformationTableEntity,
                        userRepo
                    )
                )
            )
            is Result2.Error -> emit(result)
        }
    }
}
