/*
 * Renders a search results list in a RecyclerView that mixes product cards, a trailing loading row
 * and server-driven sections (categories, product recommendations, banners, search terms and a
 * suggest-a-product prompt), all held in one untyped items list. List changes requested from
 * outside are posted to the RecyclerView, so they run on its UI thread in the order they were
 * called. getItemViewType maps each entry to a view type, and onCreateViewHolder and
 * onBindViewHolder both switch on that type. Product cards keep their cart quantity on the
 * ProductItem itself, redraw the row with a payload notify and report every tap to the
 * ItemClickListener host. Cart state can later be resynced from UserRepository with
 * notifyAddedOrUpdatedProducts or cleared with resetCartQuantities.
 */
package app.ecommerce.searchnoresults

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppLogger
import app.binding.adapters.ViewBindings
import app.databinding.IconLabelItemBinding
import app.databinding.ListSectionBinding
import app.databinding.LoadingBinding
import app.databinding.ProductCardBinding12
import app.databinding.SearchTermItemBinding
import app.databinding.LabelRowBinding2
import app.ecommerce.category.CategoryAdapter
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.SearchTermsRelatedQueryData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceCategoryData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.NoSearchResultData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.NoSearchResultSectionData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.infra.repo.ecommerce.EcommerceProductListingRepository
import com.misano.leannutri.v3_1.ui.user_cart_v2.landing.adapters.ProductRecommendationAdapter
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import listener.ProductActionListener

/**
 * The adapter also implements ProductActionListener so recommendation rows (view type 4) can
 * report card taps back through it; recyclerView is used only to post list changes, and
 * listItemClickListener is public because the holders reach it through the adapter reference they
 * are handed.
 */
class EcommerceSearchAdapter(
    private val recyclerView: RecyclerView,
    private val userRepository: UserRepository,
    val listItemClickListener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ProductActionListener {
    /**
     * Holds ProductItem entries, NoSearchResultData sections and a single null entry that marks
     * the loading row; the public mutators change it only inside posted blocks.
     */
    private val items: ArrayList<Any?> = ArrayList()
    /**
     * Read once at construction, unlike the lazy labels below, which are resolved on first use and
     * then cached for the adapter's lifetime.
     */
    private val outOfStockLabel: String = userRepository.getTranslation("LABEL_OUT_OF_STOCK")
    /**
     * True while the null loading marker sits at the end of items; it stops showLoadingItem from
     * adding a second marker and lets getItemViewType tell the marker apart from a product.
     */
    private var isLoadingMore = false
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created; bind code wraps its uses in let and skips colors and backgrounds while it is null.
     */
    private var context: Context? = null

    /**
     * Public and resolved on first use; every product card shows it as its subtitle.
     */
    val specialOfferLabel: String by lazy {
        userRepository.getTranslation("LABEL_SPECIAL_OFFER")
    }

    private val addToBagLabel: String by lazy {
        userRepository.getTranslation("BTN_ADD_TO_BAG")
    }

    /**
     * Uses the repository translation when it is not blank, and otherwise calls
     * UtilsV3.getScreenTranslationsWithFallback with three inline JSON fallbacks keyed by the same
     * name; the three labels that follow repeat this pattern.
     */
    private val didNotFindProductText: String by lazy {
        if (StringUtils.isNotBlank(userRepository.getTranslation("DID_NOT_FIND_PRODUCT"))) {
            userRepository.getTranslation("DID_NOT_FIND_PRODUCT")
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                "DID_NOT_FIND_PRODUCT",
                userRepository,
                "{\"DID_NOT_FIND_PRODUCT\":\"Did not find what you were looking for?\"}",
                "{\"DID_NOT_FIND_PRODUCT\":\"आपको जो चाहिए वह नहीं मिला?\"}",
                "{\"DID_NOT_FIND_PRODUCT\":\"तुम्ही जे शोधत आहात ते सापडले नाही?\"}"
            )
        }
    }

    private val suggestSubTitle: String by lazy {
        if (StringUtils.isNotBlank(userRepository.getTranslation("SUGGEST_SOMETHING_SUB_TITLE"))) {
            userRepository.getTranslation("SUGGEST_SOMETHING_SUB_TITLE")
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                "SUGGEST_SOMETHING_SUB_TITLE",
                userRepository,
                "{\"SUGGEST_SOMETHING_SUB_TITLE\":\"Suggest something & we'll look into it\"}",
                "{\"SUGGEST_SOMETHING_SUB_TITLE\":\"कुछ सुझाव दें और हम उस पर गौर करेंगे\"}",
                "{\"SUGGEST_SOMETHING_SUB_TITLE\":\"काहीतरी सुचवा आणि आम्ही त्याकडे लक्ष देऊ\"}"
            )
        }
    }

    private val suggestProductCta: String by lazy {
        if (StringUtils.isNotBlank(userRepository.getTranslation("SUGGEST_A_PRODUCT_CTA"))) {
            userRepository.getTranslation("SUGGEST_A_PRODUCT_CTA")
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                "SUGGEST_A_PRODUCT_CTA",
                userRepository,
                "{\"SUGGEST_A_PRODUCT_CTA\":\"Suggest a Product\"}",
                "{\"SUGGEST_A_PRODUCT_CTA\":\"उत्पाद सुझाएं\"}",
                "{\"SUGGEST_A_PRODUCT_CTA\":\"उत्पादने सुचवा\"}"
            )
        }
    }

    private val variantsListingLabel: String by lazy {
        if (StringUtils.isNotBlank(userRepository.getTranslation("LABEL_VARIANTS_LISTING"))) {
            userRepository.getTranslation("LABEL_VARIANTS_LISTING")
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                "LABEL_VARIANTS_LISTING",
                userRepository,
                "{\"LABEL_VARIANTS_LISTING\":\"Options\"}",
                "{\"LABEL_VARIANTS_LISTING\":\"प्रकार\"}",
                "{\"LABEL_VARIANTS_LISTING\":\"प्रकार\"}"
            )
        }
    }

    // The configured per-item limit (20 when unset), capped by the available stock
    private fun maxQuantityPerItem(item: ProductItem): Int {
        val maxQuantity: CharSequence? = userRepository.prefMaxEcomQtyPerItem
        val maxPerItem = if (!maxQuantity.isNullOrEmpty()) {
            // A non-empty preference that is not a plain integer makes toInt throw
            // NumberFormatException.
            userRepository.prefMaxEcomQtyPerItem.toInt()
        } else {
            20
        }
        // For example, a preference of "5" with stockAvailable 3 gives 3, and an unset preference
        // with stockAvailable 50 gives 20; zero stock gives 0, so onIncrementClicked reports the
        // limit on the first tap.
        return Math.min(maxPerItem, item.stockAvailable)
    }

    /**
     * Appends after the existing entries and rebinds the whole list once the posted block runs.
     */
    fun addAllItems(items: List<ProductItem>) {
        AppLogger.logDebug(TAG, "addAllItems(): ${items.size}")
        recyclerView.post {
            appendItemsOnUi(items)
        }
    }

    private fun appendItemsOnUi(items: List<ProductItem>) {
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    /**
     * Because the check runs inside the posted block, several queued calls still add at most one
     * marker; the null is drawn by LoadingViewHolder because getItemViewType returns 1 for the
     * last position while isLoadingMore is true.
     */
    fun showLoadingItem() {
        recyclerView.post {
            if (!isLoadingMore) {
                isLoadingMore = true
                items.add(null)
                this.notifyItemInserted(this.items.size - 1)
            }
        }
    }

    fun refreshNoResult(newData: NoSearchResultData) {
        recyclerView.post {
            // The section is placed at the index stored for the "search_w_results" key, the same
            // key the type-4 SectionViewHolder is created with; a stored value of -1 falls back to
            // index 6.
            var position: Int? = userRepository.getRecommendationSectionPosition("search_w_results")
            if (position == -1) {
                position = 6
            }
            // Example: with 10 entries and position 6, a recommendation section (type 4) already
            // at index 6 is replaced in place, while any other entry there is pushed down to index
            // 7 by the insert; with 6 or fewer entries the section goes to the end instead.
            if (items.size > position!!) {
                val itemAtPosition = items[position]
                if (itemAtPosition is NoSearchResultData && itemAtPosition.noResultSectionTypeEnum == 4) {
                    items[position] = newData
                    this.notifyItemChanged(position)
                } else {
                    items.add(position, newData)
                    this.notifyItemInserted(position)
                }
            } else {
                // This code already runs on the UI thread, so the second post only defers the
                // append to a later message.
                postNoResultItem(newData)
            }
        }
    }

    private fun postNoResultItem(items: NoSearchResultData) {
        recyclerView.post {
            addNoResultItem(items)
        }
    }

    /**
     * Replaces a trailing recommendation section instead of adding a second one; on an empty list
     * nothing is added at all.
     */
    private fun addNoResultItem(items: NoSearchResultData) {
        if (this.items.isNotEmpty()) {
            val lastItem = this.items[this.items.size - 1]
            if (lastItem is NoSearchResultData && (lastItem).noResultSectionTypeEnum == 4) {
                this.items[this.items.size - 1] = items
                this.notifyItemChanged(this.items.size - 1)
            } else {
                // Adding at index size is a plain append, so size - 1 afterwards is the new
                // entry's position.
                this.items.add(this.items.size, items)
                this.notifyItemInserted(this.items.size - 1)
            }
        }
    }

    fun hideLoadingItem() {
        recyclerView.post {
            // The size check keeps removeAt from running on an empty list, for example after
            // clearItems has already emptied it.
            if (items.size != 0 && isLoadingMore) {
                isLoadingMore = false
                items.removeAt(items.size - 1)
                // After removeAt the size equals the removed index: removing the marker from 11
                // entries leaves 10 and reports index 10.
                this.notifyItemRemoved(items.size)
            }
        }
    }

    fun clearItems() {
        recyclerView.post {
            clearItemsOnUi()
        }
    }

    private fun clearItemsOnUi() {
        items.clear()
        this.notifyDataSetChanged()
    }

    /*
        RECOMMENDATION LIST HANDLING
     */
    override fun onProductSelected(
        productItem: ProductItem,
        position: Int,
        recommendationsLocationKey: String
    ) {
        // Called by the recommendation row's card adapter; it only forwards the tap, with its
        // section key, to the host listener.
        AppLogger.logDebug(
            TAG,
            "onRecommendationCardClicked(): $recommendationsLocationKey"
        )
        listItemClickListener.onRecommendationCardClicked(
            productItem,
            position,
            recommendationsLocationKey
        )
    }

    override fun onProductWishlisted(
        productItem: ProductItem,
        position: Int,
        recommendationsLocationKey: String,
    ) {
        // NO OPERATION NEEDED HERE
    }

    /**
     * Resyncs each product card with the cart held by UserRepository, running directly on the
     * caller's thread instead of posting; for instance, two variants with cart quantities 2 and 1
     * give 3, and a product with no variants always resolves to 0.
     */
    fun notifyAddedOrUpdatedProducts() {
        AppLogger.logDebug(TAG, "notifyAddedOrUpdatedProducts()")
        if (items.isNotEmpty()) {
            items.forEachIndexed { index, recommendation ->
                if (recommendation is ProductItem) {
                    val product = recommendation
                    val variants = product.variants
                    val cartQuantity = if (!variants.isNullOrEmpty()) {
                        variants.sumOf {
                            val cartItem = userRepository.getCartItem(it.id)
                            EcommerceProductListingRepository.cartQuantityOf(cartItem)
                        }
                    } else {
                        0
                    }
                    // Only rows whose total changed are touched, and the product is passed as the
                    // payload; with no payload-aware override, RecyclerView's default
                    // three-argument bind falls through to onBindViewHolder and rebinds the full
                    // card.
                    if (product.totalCartQuantity != cartQuantity) {
                        product.totalCartQuantity = cartQuantity
                        product.isItemAddedToCart = cartQuantity > 0
                        // The cart item id is looked up by the product's own id, while the
                        // quantity above is summed over variant ids.
                        product.cartItemId =
                            EcommerceProductListingRepository.cartItemIdOf(
                                userRepository.getCartItem(product.id)
                            )
                        notifyItemChanged(index, product)
                    }
                }
            }
        }
    }

    /**
     * Clears local cart state, including each variant's itemQuantity, on every product whose total
     * is above zero, and rebinds only those rows; cards already at zero are left untouched.
     */
    fun resetCartQuantities() {
        AppLogger.logDebug(TAG, "notifyOnlyCartItemIdPresentProducts()")
        if (items.isNotEmpty()) {
            items.forEachIndexed { index, recommendation ->
                if (recommendation is ProductItem) {
                    if (recommendation.totalCartQuantity > 0) {
                        recommendation.variants?.forEach {
                            it.itemQuantity = 0
                        }
                        recommendation.totalCartQuantity = 0
                        recommendation.isItemAddedToCart = false
                        recommendation.cartItemId = null
                        notifyItemChanged(index, recommendation)
                    }
                }
            }
        }
    }

    /**
     * Returns null for any position outside items, which covers NO_POSITION (-1) from
     * getBindingAdapterPosition on a holder that is no longer bound.
     */
    fun getItem(position: Int): Any? {
        return if (position >= 0 && items.size > 0 && position < items.size) {
            items[position]
        } else {
            null
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /*
        View types: 0 product, 1 loading, 2 category section, 3 and 6 banners,
        4 recommendations, 5 search terms, 10 suggest a product
     */
    override fun getItemViewType(position: Int): Int {
        // Sections are matched by noResultSectionTypeEnum first, with enum 1 mapping to view type
        // 2. Every other entry, including products, the null marker and sections with other enum
        // values, falls through to the loading check and then to 0.
        return if (items.size > 0) {
            val item = items[position]
            if (item is NoSearchResultData && item.noResultSectionTypeEnum == 4) {
                4
            } else {
                if (item is NoSearchResultData && item.noResultSectionTypeEnum == 1) {
                    2
                } else {
                    if (item is NoSearchResultData && item.noResultSectionTypeEnum == 3) {
                        3
                    } else {
                        if (item is NoSearchResultData && item.noResultSectionTypeEnum == 5) {
                            5
                        } else {
                            if (item is NoSearchResultData && item.noResultSectionTypeEnum == 6) {
                                6
                            } else {
                                if (item is NoSearchResultData && item.noResultSectionTypeEnum == 10) {
                                    10
                                } else {
                                    if (position == items.size - 1 && isLoadingMore) {
                                        1
                                    } else {
                                        0
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Reached only if RecyclerView asks for a type while items is empty, since
            // getItemCount is 0 then.
            1
        }
    }

    /**
     * Each branch re-reads its entry through getBindingAdapterPosition and getItem, so a position
     * with no entry yields null and the branch binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                (holder as ProductViewHolder).bind(getItem(holder.getBindingAdapterPosition()) as ProductItem?)
            }

            // The loading row has nothing to bind.
            1 -> { }

            2 -> {
                val nrh: CategorySectionViewHolder =
                    holder as CategorySectionViewHolder
                val itemData: NoSearchResultData? =
                    getItem(nrh.getBindingAdapterPosition()) as NoSearchResultData?
                if (itemData != null) {
                    val sectionData = itemData.noSearchResultSectionData
                    if (sectionData != null) {
                        // The payload is cast without a check, so a type-2 section must carry a
                        // list of EcommerceCategoryData.
                        nrh.bindSection(
                            sectionData.sectionTitle,
                            sectionData.any as ArrayList<EcommerceCategoryData>
                        )
                    }
                }
            }

            4 -> {
                val pvh: ProductRecommendationAdapter.SectionViewHolder =
                    holder as ProductRecommendationAdapter.SectionViewHolder
                val homePageData: NoSearchResultData? =
                    getItem(pvh.getBindingAdapterPosition()) as NoSearchResultData?
                if (homePageData != null) {
                    val sectionData = homePageData.noSearchResultSectionData
                    if (sectionData != null) {
                        // Passing this adapter as the ProductActionListener routes card taps in
                        // the recommendation row to onProductSelected; the payload must be a list
                        // of ProductItem.
                        pvh.bindSection(
                            sectionData.sectionTitle,
                            sectionData.any as ArrayList<ProductItem>,
                            this,
                            userRepository
                        )
                    }
                }
            }

            // Banner rows are inflated but get no data here.
            3, 6 -> {

            }

            5 -> {
                val nrh: SearchTermsViewHolder =
                    holder as SearchTermsViewHolder
                val itemData: NoSearchResultData? =
                    getItem(nrh.getBindingAdapterPosition()) as NoSearchResultData?
                if (itemData != null) {
                    val sectionData = itemData.noSearchResultSectionData
                    // Unlike the other sections, this payload type is checked, so a mismatched
                    // payload leaves the row unbound and without a click listener.
                    if (sectionData != null && sectionData.any is SearchTermsRelatedQueryData) {
                        val item =
                            sectionData.any as SearchTermsRelatedQueryData
                        // The language code is handed to the row as its text value, alongside the
                        // query data.
                        nrh.bind(
                            item, userRepository.languageCode,
                        )
                        // The listener is replaced on every bind, and the position is read when
                        // the tap happens rather than captured at bind time.
                        nrh.itemView.setOnClickListener(
                            View.OnClickListener { v: View ->
                                onSearchTermsClicked(
                                    nrh.getBindingAdapterPosition(),
                                    sectionData, v
                                )
                            })
                    }
                }
            }

            10 -> {
                val nrh: SuggestProductViewHolder =
                    holder as SuggestProductViewHolder
                // The three lazy labels fill hint, label and value in that order; only the
                // valueView part of the row reacts to taps.
                nrh.bind(
                    didNotFindProductText, suggestSubTitle, suggestProductCta,
                )
                nrh.binding.valueView.setOnClickListener(
                    View.OnClickListener { v: View ->
                        onSuggestClicked(
                            v
                        )
                    })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Set before any holder is built because CategorySectionViewHolder's init block reads this
        // field for its LinearLayoutManager.
        context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        // Every view type that getItemViewType can return (0 to 6 and 10) has a branch below, so
        // viewHolder is always assigned before it is returned.
        lateinit var viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                val itemBinding = ProductCardBinding12.inflate(layoutInflater, parent, false)
                viewHolder = ProductViewHolder(itemBinding)
            }

            1 -> {
                val loadingBinding = LoadingBinding.inflate(layoutInflater, parent, false)
                viewHolder = LoadingViewHolder(loadingBinding)
            }

            2 -> {
                val categoryBinding = ListSectionBinding.inflate(layoutInflater, parent, false)
                viewHolder = CategorySectionViewHolder(categoryBinding)
            }

            // Types 2 and 4 share ListSectionBinding but get different holders; the
            // "search_w_results" key here matches the one refreshNoResult uses to find the section
            // index.
            4 -> {
                val recommendedListBinding =
                    ListSectionBinding.inflate(layoutInflater, parent, false)
                viewHolder = ProductRecommendationAdapter.SectionViewHolder(
                    recommendedListBinding,
                    "search_w_results"
                )
            }

            3, 6 -> {
                val banner = IconLabelItemBinding.inflate(layoutInflater, parent, false)
                viewHolder = BannerViewHolder(banner)
            }

            5 -> {
                val searchTerms = SearchTermItemBinding.inflate(layoutInflater, parent, false)
                viewHolder = SearchTermsViewHolder(searchTerms)
            }

            10 -> {
                val suggestProductBinding = LabelRowBinding2.inflate(layoutInflater, parent, false)
                viewHolder = SuggestProductViewHolder(suggestProductBinding)
            }
        }
        return viewHolder
    }

    private fun onSearchTermsClicked(position: Int, sectionData: NoSearchResultSectionData, view: View) {
        // The cast repeats the type check already made in onBindViewHolder before this listener
        // was attached.
        listItemClickListener.onSearchTermClicked(position, sectionData.any as SearchTermsRelatedQueryData)
    }

    private fun onSuggestClicked(view: View) {
        listItemClickListener.onSuggestClicked()
    }

    /**
     * Inner so the card can read the adapter's labels, context and maxQuantityPerItem; every cart
     * change is written to the ProductItem and the row notified before the host listener is
     * called.
     */
    inner class ProductViewHolder(private val binding: ProductCardBinding12) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: ProductItem?) {
            item?.let {
                binding.setProduct(item)
                binding.setSubtitleText(specialOfferLabel)
                binding.executePendingBindings()
                // Example: an item with index 4 gets 16dp at the start and 6dp at the end of
                // imageCard, while index 5 gets the mirror image.
                if (item.index % 2 == 0) {
                    (binding.imageCard.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                        LayoutUtils.dpToPx(16f)
                    (binding.imageCard.layoutParams as ViewGroup.MarginLayoutParams).marginEnd =
                        LayoutUtils.dpToPx(6f)
                } else {
                    (binding.imageCard.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                        LayoutUtils.dpToPx(6f)
                    (binding.imageCard.layoutParams as ViewGroup.MarginLayoutParams).marginEnd =
                        LayoutUtils.dpToPx(16f)
                }
                // The card body always opens the product through onProductClicked, whatever the
                // cart state.
                binding.cardLayout.setOnClickListener { view: View ->
                    onProductClicked(
                        this,
                        this@EcommerceSearchAdapter,
                        item,
                        view
                    )
                }
                // Out of stock takes precedence over the in-cart state; a product already in the
                // bag hides priceLayout and shows tagContainer instead.
                if (item.enableVariantsOnListing == true) {
                    if (item.isOutOfStock == true) {
                        context?.let { binding.nameText.setTextColor(ContextCompat.getColor(it, R.color.no_result_section_text)) }
                        binding.nameText.text = outOfStockLabel
                        binding.priceLayout.background =
                            context?.let { ContextCompat.getDrawable(it, R.drawable.out_of_stock_bg) }
                        binding.priceLayout.visibility = View.VISIBLE
                        binding.shareIcon.visibility = View.GONE
                        binding.tagContainer.visibility = View.GONE
                    } else if (item.isItemAddedToCart == true) {
                        binding.priceLayout.visibility = View.GONE
                        binding.tagContainer.visibility = View.VISIBLE
                    } else {
                        // Example: three variants show "3 " followed by the variants label in
                        // secondary green; zero or one variant shows the add-to-bag label instead.
                        if (item.variants != null && item.variants!!.size > 1) {
                            binding.shareIcon.visibility = View.VISIBLE
                            val variantsCount = item.variants?.size
                            val variantsLabel = variantsListingLabel
                            binding.nameText.text = "${variantsCount} ${variantsLabel}"
                            context?.let {
                                binding.nameText.setTextColor(
                                    ContextCompat.getColor(it, R.color.secondary_green)
                                )
                                binding.priceLayout.background =
                                    ContextCompat.getDrawable(it, R.drawable.category_tag_bg)
                            }
                        } else {
                            binding.shareIcon.visibility = View.GONE
                            binding.nameText.text = addToBagLabel
                            context?.let {
                                binding.nameText.setTextColor(
                                    ContextCompat.getColor(
                                        it,
                                        R.color.primary_green
                                    )
                                )
                                binding.priceLayout.background =
                                    ContextCompat.getDrawable(it, R.drawable.promo_caution_tag_bg)
                            }
                        }
                        binding.priceLayout.visibility = View.VISIBLE
                        binding.tagContainer.visibility = View.GONE
                    }
                    // Products with no variants or with several variants have all three tap
                    // targets open the item through onItemClicked.
                    if (item.variants == null || item.variants?.size != 1) {
                        binding.tagContainer.setOnClickListener { view: View ->
                            onPrimaryClicked(
                                this,
                                this@EcommerceSearchAdapter,
                                item,
                                view
                            )
                        }
                        binding.tagContainer.isClickable = true
                        binding.productImage.isClickable = false
                        binding.productImage.setOnClickListener { view: View ->
                            onSecondaryClicked(
                                this,
                                this@EcommerceSearchAdapter,
                                item,
                                view
                            )
                        }
                        binding.wishlistIcon.isClickable = false
                        binding.wishlistIcon.setOnClickListener { view: View ->
                            onTertiaryClicked(
                                this,
                                this@EcommerceSearchAdapter,
                                item,
                                view
                            )
                        }
                    } else {
                        // Only a single-variant product gets inline quantity controls:
                        // productImage decrements and wishlistIcon increments, and the increment
                        // icon is tinted once the total reaches maxQuantityPerItem, for example 3
                        // of a limit of 3.
                        val maxCartQuantityReached: Boolean
                            = item.totalCartQuantity >= maxQuantityPerItem(item)
                        if (maxCartQuantityReached) {
                            ViewBindings.setTintColor(binding.wishlistIcon, true)
                        } else {
                            ViewBindings.setTintColor(binding.wishlistIcon, false)
                        }
                        binding.tagContainer.isClickable = false
                        binding.productImage.isClickable = true
                        binding.wishlistIcon.isClickable = true
                        // Clearing this listener stops a recycled holder from keeping the
                        // open-item action it was given for a multi-variant product.
                        binding.tagContainer.setOnClickListener(null)
                        binding.productImage.setOnClickListener { view: View ->
                            onDecrementClicked(
                                this,
                                item,
                                this@EcommerceSearchAdapter,
                                view
                            )
                        }
                        binding.wishlistIcon.setOnClickListener { view: View ->
                            onIncrementClicked(
                                this,
                                item,
                                this@EcommerceSearchAdapter,
                                view
                            )
                        }
                    }
                    // Every variant-listing card routes priceLayout taps to onAddToBagClicked,
                    // which handles the out-of-stock case itself.
                    binding.priceLayout.setOnClickListener { view: View ->
                        onAddToBagClicked(
                            item,
                            this,
                            this@EcommerceSearchAdapter,
                            view
                        )
                    }
                } else {
                    // Cards with variant listing switched off show no price or quantity controls.
                    binding.priceLayout.visibility = View.GONE
                    binding.tagContainer.visibility = View.GONE
                }
            }
        }

        /**
         * The three open-item handlers behave the same and differ only in the view they are
         * attached to.
         */
        private fun onPrimaryClicked(
            viewHolder: ProductViewHolder, adapter: EcommerceSearchAdapter,
            product: ProductItem, view: View
        ) {
            adapter.listItemClickListener.onItemClicked(viewHolder.getBindingAdapterPosition(), product)
        }

        private fun onSecondaryClicked(
            viewHolder: ProductViewHolder, adapter: EcommerceSearchAdapter,
            product: ProductItem, view: View
        ) {
            adapter.listItemClickListener.onItemClicked(viewHolder.getBindingAdapterPosition(), product)
        }

        private fun onTertiaryClicked(
            viewHolder: ProductViewHolder, adapter: EcommerceSearchAdapter,
            product: ProductItem, view: View
        ) {
            adapter.listItemClickListener.onItemClicked(viewHolder.getBindingAdapterPosition(), product)
        }

        private fun onAddToBagClicked(
            product: ProductItem,
            viewHolder: ProductViewHolder,
            adapter: EcommerceSearchAdapter,
            view: View
        ) {
            // An out-of-stock tap acts like a tap on the card body and opens the product instead
            // of adding it.
            if (product.isOutOfStock == true) {
                viewHolder.binding.cardLayout.performClick()
            } else {
                product.totalCartQuantity = 1
                // notifyItemChanged only schedules the rebind, so the card is redrawn after
                // isItemAddedToCart below has been set.
                adapter.notifyItemChanged(viewHolder.getBindingAdapterPosition(), product)
                adapter.listItemClickListener.onItemClicked(viewHolder.getBindingAdapterPosition(), product)
                // Set after the listener, which opens the details for a flagged product instead of
                // adding it; only a one-variant product is added, and an offline reset leaves 0.
                product.isItemAddedToCart = product.totalCartQuantity > 0 && product.variants?.size == 1
            }
        }

        private fun onIncrementClicked(
            viewHolder: ProductViewHolder, product: ProductItem,
            adapter: EcommerceSearchAdapter, view: View
        ) {
            // Example: with a limit of 3, a total of 2 becomes 3 and is reported as an increment,
            // while a total of 3 stays at 3 and the host only gets onMaxQuantityReached.
            val updatedQuantity = product.totalCartQuantity + 1
            if (updatedQuantity <= adapter.maxQuantityPerItem(product)) {
                product.totalCartQuantity = updatedQuantity
                adapter.notifyItemChanged(viewHolder.getBindingAdapterPosition(), product)
                adapter.listItemClickListener.onIncrementQuantity(viewHolder.getBindingAdapterPosition(), product)
            } else {
                adapter.listItemClickListener.onMaxQuantityReached(viewHolder.getBindingAdapterPosition(), product)
            }
        }

        private fun onDecrementClicked(
            viewHolder: ProductViewHolder, product: ProductItem,
            adapter: EcommerceSearchAdapter, view: View
        ) {
            // Example: a total of 1 becomes 0, clears isItemAddedToCart and is reported; a total
            // already at 0 is clamped with no redraw and no callback.
            val updatedQuantity = product.totalCartQuantity - 1
            if (updatedQuantity < 0) {
                product.totalCartQuantity = 0
                product.isItemAddedToCart = false
            } else {
                product.isItemAddedToCart = updatedQuantity != 0
                product.totalCartQuantity = updatedQuantity
                adapter.notifyItemChanged(viewHolder.getBindingAdapterPosition(), product)
                adapter.listItemClickListener.onDecrementQuantity(viewHolder.getBindingAdapterPosition(), product)
            }
        }

        private fun onProductClicked(
            viewHolder: ProductViewHolder, adapter: EcommerceSearchAdapter,
            product: ProductItem, view: View
        ) {
            adapter.listItemClickListener.onProductClicked(product)
        }
    }

    /**
     * Inner so its init can read the adapter's context and its clicks can reach the host listener;
     * category taps are logged and forwarded as onCategoryClicked.
     */
    inner class CategorySectionViewHolder(private val binding: ListSectionBinding) :
        RecyclerView.ViewHolder(binding.getRoot()), CategoryAdapter.CategoryClickListener {

        fun bindSection(
            title: String,
            ecommerceCategoriesDataList: ArrayList<EcommerceCategoryData>
        ) {
            binding.titleText.text = title
            // A new CategoryAdapter is created on every bind, so a recycled row never shows the
            // categories of the section it held before.
            val categoryAdapter = CategoryAdapter(ecommerceCategoriesDataList, this)
            binding.recyclerView.adapter = categoryAdapter
        }

        override fun onSectionItemClick(
            data: EcommerceCategoryData,
            sectionData: HomePageDUSection?
        ) {
            LogUtil.logDebugMessage(
                TAG,
                "onSectionItemClick data:$data"
            )
            listItemClickListener.onCategoryClicked(data)
        }

        init {
            // Runs at construction, which is why onCreateViewHolder must set context before
            // creating this holder.
            binding.recyclerView.setLayoutManager(
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
            binding.divider.setVisibility(View.GONE)
        }
    }

    inner class BannerViewHolder(private val binding: IconLabelItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    inner class LoadingViewHolder(binding: LoadingBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    /**
     * Nested rather than inner, so it has no access to adapter state; onBindViewHolder attaches
     * the click handling.
     */
    class SearchTermsViewHolder(private val binding: SearchTermItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(queries: SearchTermsRelatedQueryData, text: String) {
            binding.queryData = queries
            binding.text = text
            binding.executePendingBindings()
        }
    }

    /**
     * binding is public so onBindViewHolder can attach the click listener to valueView.
     */
    class SuggestProductViewHolder(val binding: LabelRowBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(hint: String, label: String, value: String) {
            binding.setHint(hint)
            binding.setLabel(label)
            binding.setValue(value)
            binding.executePendingBindings()
        }
    }

    /**
     * Every product, section and navigation action ends here; position arguments come from
     * getBindingAdapterPosition at tap time and can be -1 if the row is no longer bound.
     */
    interface ItemClickListener {
        fun onItemClicked(position: Int, item: ProductItem?)
        fun onMaxQuantityReached(position: Int, item: ProductItem?)
        fun onDecrementQuantity(position: Int, item: ProductItem?)
        fun onIncrementQuantity(position: Int, item: ProductItem?)
        fun onProductClicked(item: ProductItem?)
        fun onCategoryClicked(ecommerceCategoriesData: EcommerceCategoryData)
        fun onRecommendationCardClicked(
            product: ProductItem?,
            position: Int,
            recommendationsLocationKey: String
        )

        fun onSearchTermClicked(position: Int, queries: SearchTermsRelatedQueryData)
        fun onSuggestClicked()
    }

    companion object {
        private const val TAG = "EcommerceSearchAdapter"
    }
}
