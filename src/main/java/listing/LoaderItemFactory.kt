package listing

import api.LeanNutriApi
import api.Result2
import app.ecommerce.EcommerceCategories
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceLandingData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ListingBannerData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.infra.repo.ecommerce.EcommerceProductListingRepository
import kotlinx.coroutines.flow.flow

/**
 * Builds the store landing page's list items (EcommerceLandingData, by the landing adapter's section
 * types): one feed page of products as product sections (4), with a listing banner section (5)
 * before every adDelta-th product of the page, as category listings place theirs.
 */
object LoaderItemFactory {

    fun createItem(sectionType: Int, title: String, data: Any): EcommerceLandingData =
        EcommerceCategories.instance.createLandingData(sectionType, title, data)

    /** A cold flow emitting one Result2: the page's items, or the request's error. */
    fun loadProductListingPage(
        page: Int,
        userRepository: UserRepository,
        api: LeanNutriApi,
        banners: ArrayList<ListingBannerData>?,
    ) = flow<Result2<*>> {
        EcommerceProductListingRepository.fetchProductListings(page, userRepository, api).collect { result ->
            emit(if (result is Result2.Success) Result2.Success(toLandingItems(result.value, banners, userRepository)) else result)
        }
    }

    private fun toLandingItems(
        products: ArrayList<ProductItem>,
        banners: ArrayList<ListingBannerData>?,
        userRepository: UserRepository,
    ): ArrayList<EcommerceLandingData> {
        val adDelta = userRepository.prefListingBannerAdDelta?.toIntOrNull()?.takeIf { it > 0 } ?: 6
        val items = ArrayList<EcommerceLandingData>()
        products.forEachIndexed { index, product ->
            if (index > 0 && index % adDelta == 0 && !banners.isNullOrEmpty()) {
                items.add(createItem(5, "", EcommerceProductListingRepository.nextBanner(banners)))
            }
            items.add(createItem(4, "", product))
        }
        return items
    }
}
