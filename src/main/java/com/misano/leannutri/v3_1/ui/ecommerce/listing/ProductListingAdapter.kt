/*
 * Drives a mixed product listing in a RecyclerView: product cards, image banners, paged image
 * carousels with dot indicators, recommendation sections and a trailing loading row, all stored as
 * ProductListingSectionData in one mutable list. getItemViewType turns each entry's section code
 * into a view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts
 * the entry's payload to the type that holder expects. The public mutators post their list edits
 * to the RecyclerView, so the edits run on its UI thread in the order they were posted. Card taps,
 * quantity steps and banner or recommendation taps go to ListingClickListener. The cart-sync
 * methods rewrite product quantities in place and notify only the rows they changed.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.listing

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.AppLogger
import app.binding.adapters.AppBindings
import app.binding.adapters.ViewBindings
import app.databinding.ListSectionBinding
import app.databinding.LoadingBinding
import app.databinding.ProductCardBinding12
import app.databinding.SimpleImageBinding
import app.ecommerce.category.SectionItemAdapter
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ListingBannerData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductListingSectionData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.infra.repo.ecommerce.EcommerceProductListingRepository
import com.misano.leannutri.v3_1.ui.user_cart_v2.landing.adapters.ProductRecommendationAdapter
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import kotlin.math.min
import listener.ProductActionListener

/**
 * productItemList is the single backing list, and the caller's list is used as is, not copied.
 * Every position handed to notify calls and to the listener is an index into it.
 */
class ProductListingAdapter(
    val recyclerView: RecyclerView,
    val userRepository: UserRepository,
    val listItemClickListener: ListingClickListener,
    val productItemList: ArrayList<ProductListingSectionData> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ProductActionListener {
    /**
     * True only while a row appended by addLoadingItem is present, because removeLoadingItem drops
     * the last entry only when this is set.
     */
    private var isLoading = false
    /**
     * Taken from the parent in onCreateViewHolder; the carousel dots and the card colors and
     * drawables read it, so it is only filled once a holder has been created.
     */
    private var context: Context? = null
    /**
     * Shared by every carousel holder: any carousel's scroll listener writes its first visible
     * page here, and every carousel bind scrolls to it.
     */
    var scrollPosition = 0

    /**
     * Each lazy label is read from UserRepository on first use and then cached for the adapter's
     * lifetime, so later changes to the stored translation are not seen.
     */
    val specialOfferText by lazy {
        userRepository.getTranslation(TRANSLATION_KEY_LABEL_SPECIAL_OFFER)
    }

    val outOfStockText by lazy {
        userRepository.getTranslation(TRANSLATION_KEY_LABEL_OUT_OF_STOCK)
    }

    private val addToBagText by lazy {
        userRepository.getTranslation(TRANSLATION_KEY_BTN_ADD_TO_BAG)
    }

    private val variantsText by lazy {
        // The repository translation is used when it is not blank; otherwise UtilsV3 resolves the
        // same key from three inline JSON maps, the first of which gives "Options".
        if (StringUtils.isNotBlank(userRepository.getTranslation(TRANSLATION_KEY_LABEL_VARIANTS_LABEL))) {
            userRepository.getTranslation(TRANSLATION_KEY_LABEL_VARIANTS_LABEL)
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                TRANSLATION_KEY_LABEL_VARIANTS_LABEL, userRepository,
                "{\"LABEL_VARIANTS_LISTING\":\"Options\"}",
                "{\"LABEL_VARIANTS_LISTING\":\"\u0938\u093e\u0907\u091c/\u092a\u094d\u0930\u0915\u093e\u0930\"}",
                "{\"LABEL_VARIANTS_LISTING\":\"\u0938\u093e\u0907\u091c/\u092a\u094d\u0930\u0915\u093e\u0930\"}",
            )
        }
    }

    /**
     * The position arguments are bindingAdapterPosition values read when the tap happens, so they
     * can be RecyclerView.NO_POSITION (-1) for a holder that is no longer bound.
     */
    interface ListingClickListener {
        fun onItemClicked(productItem: ProductItem)

        fun onAddToCart(position: Int, productItem: ProductItem)

        fun onQuantityIncreased(position: Int, productItem: ProductItem)

        fun onQuantityDecreased(position: Int, productItem: ProductItem)

        fun onQuantityLimitReached(position: Int, productItem: ProductItem)

        fun onBannerClicked(deepLink: String?, position: Int)

        fun onRecommendationClicked(
            productItem: ProductItem,
            position: Int,
            recommendationsLocationKey: String
        )
    }

    // max quantity per item from preferences (20 when not set), limited by the available stock
    private fun getMaxQtyPerItem(item: ProductItem): Int {
        // The preference is a string; a non-numeric value makes toInt throw. Example: preference
        // "5" with stock 3 gives 3; no preference with stock 50 gives 20. Stock of 0 gives 0, so
        // every increment reports the limit.
        val limit = userRepository.prefMaxEcomQtyPerItem
        val maxLimit = if (limit.isNullOrEmpty()) {
            MAX_QTY_DEFAULT_LIMIT
        } else {
            limit.toInt()
        }
        return min(maxLimit, item.stockAvailable)
    }

    override fun onProductWishlisted(
        productItem: ProductItem,
        position: Int,
        recommendationsLocationKey: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Reached from recommendation section holders, which get this adapter as their
     * ProductActionListener in bindSection; the tap is logged and forwarded with its location key.
     */
    override fun onProductSelected(
        productItem: ProductItem,
        position: Int,
        recommendationsLocationKey: String
    ) {
        AppLogger.logDebug(
            "EcommerceListingAdapter",
            "onRecommendationCardClicked(): $recommendationsLocationKey"
        )
        listItemClickListener.onRecommendationClicked(productItem, position, recommendationsLocationKey)
    }

    /**
     * Holder for the loading row; its layout is shown as inflated and nothing is bound.
     */
    internal inner class PlaceholderViewHolder(binding: LoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    internal inner class BannerViewHolder(val binding: SimpleImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ListingBannerData) {
            // With a null or empty ratio the view keeps whatever dimensionRatio its params already
            // hold, which on a recycled holder is the last banner's.
            if (!data.ratio.isNullOrEmpty()) {
                val layoutParams = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = data.ratio
            }
            AppBindings.loadImageWithFallback(binding.imageView, data.bannerImage)
            binding.rootLayout.setOnClickListener {
                // The position is read at click time, so it reflects inserts made after binding.
                listItemClickListener.onBannerClicked(data.deepLink, bindingAdapterPosition)
            }
        }
    }

    /**
     * Shows a horizontal, page-snapping image strip with one dot per image in rootLayout; the dot
     * at index i stands for page i.
     */
    internal inner class CarouselViewHolder(val binding: ListSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept in step with the children added to rootLayout, so index i here is the dot for page
         * i.
         */
        private var dots: ArrayList<View> = ArrayList()
        private lateinit var dotLayoutParams: LinearLayout.LayoutParams

        /**
         * Must run before addDots, which reads the lateinit dotLayoutParams. It clears the old
         * dots so a recycled holder does not stack a second row.
         */
        private fun initDots() {
            try {
                LogUtil.logDebug("EcommerceListingAdapter", "initDots() called")

                val horizontalDotsMargin = LayoutUtils.dpToPx(2f)
                val verticalDotsMargin = LayoutUtils.dpToPx(4f)

                val circleSize = LayoutUtils.dpToPx(8f)
                // One 8dp square params object with 2dp side and 4dp top/bottom margins, shared by
                // every dot.
                dotLayoutParams = LinearLayout.LayoutParams(circleSize, circleSize)
                dotLayoutParams.setMargins(
                    horizontalDotsMargin,
                    verticalDotsMargin,
                    horizontalDotsMargin,
                    verticalDotsMargin
                )

                dots = ArrayList()
                binding.rootLayout.removeAllViews()
            } catch (e: Exception) {
                LogUtil.logException(e)
                binding.rootLayout.visibility = View.GONE
            }
        }

        /**
         * add bullet point indicator
         *
         */
        private fun addDots(dotCount: Int) {
            // Every dot starts inactive and the first is then set active; a count of 0 adds
            // nothing and leaves the row empty.
            LogUtil.logDebug("EcommerceListingAdapter", "addDots() called with: dotCount = $dotCount")
            try {
                for (i in 0 until dotCount) {
                    val imageView = ImageView(context)
                    imageView.layoutParams = dotLayoutParams
                    binding.rootLayout.addView(imageView)
                    dots.add(imageView)
                    imageView.setBackgroundResource(R.drawable.inactive_item)
                }

                if (dots.size > 0) {
                    val firstImage = dots[0] as ImageView
                    firstImage.setBackgroundResource(R.drawable.active_item)
                }
            } catch (e: Exception) {
                LogUtil.logException(e)
                binding.rootLayout.visibility = View.GONE
            }
        }

        /**
         * Update the indicator.
         * The current selected indicator will be updated with active drawable,
         * other indicator will get the inactive drawable.
         *
         */
        private fun updateIndicators(selectedPosition: Int) {
            // A position outside 0 until dots.size leaves every dot inactive.
            LogUtil.logDebug(
                "EcommerceListingAdapter",
                "updateIndicators() called with: selectedPosition = $selectedPosition"
            )
            try {
                for (i in 0 until dots.size) {
                    val view = dots[i] as ImageView
                    view.setBackgroundResource(if (i == selectedPosition) R.drawable.active_item else R.drawable.inactive_item)
                }
            } catch (e: Exception) {
                LogUtil.logException(e)
                binding.rootLayout.visibility = View.GONE
            }
        }

        fun bind(sectionTitle: String, list: ArrayList<String>) {
            //show title only if it is present
            if (sectionTitle.isNotEmpty()) {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = sectionTitle
            } else {
                binding.titleText.visibility = View.GONE
            }
            // The old dots are cleared before the new ones are added, one per image URL.
            initDots()
            addDots(list.size)
            binding.rootLayout.visibility = View.VISIBLE
            binding.recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val sectionAdapter = SectionItemAdapter(
                binding.recyclerView,
                list
            )
            // snap items into place while scrolling
            val helper: SnapHelper = PagerSnapHelper()
            // attachToRecyclerView throws if an OnFlingListener is already set, so the one left by
            // the previous snap helper on a recycled view is removed first.
            binding.recyclerView.onFlingListener = null
            // Drops the listeners of earlier binds, and the old snap helper's, so indicator
            // updates do not pile up across rebinds.
            binding.recyclerView.clearOnScrollListeners()
            helper.attachToRecyclerView(binding.recyclerView)
            binding.recyclerView.adapter = sectionAdapter
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    //Getting visible item's position using LayoutManager
                    val layoutManager =
                        binding.recyclerView.layoutManager as LinearLayoutManager?
                    val pos = layoutManager!!.findFirstVisibleItemPosition()
                    if (pos > -1) {
                        updateIndicators(pos)
                        scrollPosition = pos
                    }
                }
            })

            // Restores the shared position, so a rebound carousel opens on the page last reached
            // by any carousel.
            binding.recyclerView.scrollToPosition(scrollPosition)
            binding.divider.visibility = View.GONE
        }
    }

    /**
     * Binds a product card through data binding, then sets the add, stepper and out-of-stock
     * controls by hand.
     */
    internal inner class ProductViewHolder(val binding: ProductCardBinding12) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(item: ProductItem) {
            binding.product = item
            binding.setSubtitleText(specialOfferText)
            // Flushes the data binding now, so the view changes made below come after it and are
            // not replaced when pending bindings run later.
            binding.executePendingBindings()

            // Margins follow the item's own index, not its adapter position. Index 0 gets 16dp
            // start and 6dp end, index 1 the mirror image. Inserting a section therefore does not
            // swap them.
            if (item.index % 2 == 0) {
                val layoutParams =
                    binding.imageCard.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = LayoutUtils.dpToPx(16f)
                layoutParams.marginEnd = LayoutUtils.dpToPx(6f)
            } else {
                val layoutParams =
                    binding.imageCard.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = LayoutUtils.dpToPx(6f)
                layoutParams.marginEnd = LayoutUtils.dpToPx(16f)
            }
            binding.cardLayout.setOnClickListener {
                listItemClickListener.onItemClicked(item)
            }
            // A null flag counts as false and hides both the price button and the stepper.
            if (item.enableVariantsOnListing == true) {
                // States in priority order: out of stock, already in the cart (stepper shown),
                // else an add button whose label depends on the variant count.
                if (item.isOutOfStock == true) {
                    context?.let {
                        binding.nameText.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.greyish_brown
                            )
                        )
                    }
                    // nameText is reused as the button label in each state.
                    binding.nameText.text = outOfStockText
                    binding.priceLayout.background =
                        context?.let { ContextCompat.getDrawable(it, R.drawable.cdcfe0_8dp_rounded) }
                    binding.priceLayout.visibility = View.VISIBLE
                    binding.shareIcon.visibility = View.GONE
                    binding.tagContainer.visibility = View.GONE
                } else if (item.isItemAddedToCart == true) {
                    binding.priceLayout.visibility = View.GONE
                    binding.tagContainer.visibility = View.VISIBLE
                } else {
                    // The elvis binds before the comparison, so null variants count as 0. With 3
                    // variants the label reads "3 " plus variantsText.
                    if (item.variants?.size ?: 0 > 1) {
                        binding.shareIcon.visibility = View.VISIBLE
                        binding.nameText.text =
                            StringBuilder().append(item.variants?.size).append(" ")
                                .append(variantsText)
                        context?.let {
                            binding.nameText.setTextColor(ContextCompat.getColor(it, R.color.green_50))
                            binding.priceLayout.background =
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.bg_btn_in_stock_variant_state
                                )
                        }
                    } else {
                        binding.shareIcon.visibility = View.GONE
                        binding.nameText.text = addToBagText
                        context?.let {
                            binding.nameText.setTextColor(ContextCompat.getColor(it, R.color.white))
                            binding.priceLayout.background =
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.bg_btn_in_stock_single_variant_state
                                )
                        }
                    }
                    binding.priceLayout.visibility = View.VISIBLE
                    binding.tagContainer.visibility = View.GONE
                }

                // Only with exactly one variant do the image and the wishlist icon act as minus
                // and plus. A null, empty or multi-variant list routes all three controls to
                // onAddToCart.
                if (item.variants?.size == 1) {
                    // Example: cap 20 and stock 5 give a limit of 5, so a cart quantity of 5
                    // passes true to setTintColor.
                    if (item.totalCartQuantity >= getMaxQtyPerItem(item)) {
                        ViewBindings.setTintColor(binding.wishlistIcon, true)
                    } else {
                        ViewBindings.setTintColor(binding.wishlistIcon, false)
                    }
                    binding.tagContainer.isClickable = false
                    binding.productImage.isClickable = true
                    binding.wishlistIcon.isClickable = true

                    // Clears any listener left from a multi-variant bind of this recycled holder.
                    binding.tagContainer.setOnClickListener(null)
                    binding.productImage.setOnClickListener {
                        // From 1 the quantity goes to 0 and the item leaves the cart. From 0 it
                        // would go to -1, so the state is set to 0 and returns without a notify or
                        // a callback.
                        val quantity = item.totalCartQuantity - 1
                        if (quantity < 0) {
                            item.totalCartQuantity = 0
                            item.isItemAddedToCart = false
                            return@setOnClickListener
                        } else {
                            item.isItemAddedToCart = if (quantity == 0) {
                                false
                            } else {
                                true
                            }
                        }
                        item.totalCartQuantity = quantity
                        // The row is redrawn before the listener hears of the change. The payload
                        // still leads to a full bind, because only the two-argument
                        // onBindViewHolder is overridden.
                        notifyItemChanged(bindingAdapterPosition, item)
                        listItemClickListener.onQuantityDecreased(bindingAdapterPosition, item)
                    }

                    binding.wishlistIcon.setOnClickListener {
                        val quantity = item.totalCartQuantity + 1
                        // Example: limit 5 and current 5 give 6 > 5, so only
                        // onQuantityLimitReached fires and nothing changes.
                        if (quantity > getMaxQtyPerItem(item)) {
                            listItemClickListener.onQuantityLimitReached(bindingAdapterPosition, item)
                        } else {
                            item.totalCartQuantity = quantity
                            notifyItemChanged(bindingAdapterPosition, item)
                            listItemClickListener.onQuantityIncreased(bindingAdapterPosition, item)
                        }

                    }
                } else {
                    binding.tagContainer.isClickable = true
                    binding.productImage.isClickable = false
                    binding.wishlistIcon.isClickable = false

                    binding.tagContainer.setOnClickListener {
                        listItemClickListener.onAddToCart(bindingAdapterPosition, item)
                    }

                    binding.productImage.setOnClickListener {
                        listItemClickListener.onAddToCart(bindingAdapterPosition, item)
                    }

                    binding.wishlistIcon.setOnClickListener {
                        listItemClickListener.onAddToCart(bindingAdapterPosition, item)
                    }
                }

                // An out-of-stock tap is passed on to the card, which ends in onItemClicked.
                // Otherwise the quantity is set to 1 before onAddToCart, for single and
                // multi-variant items alike.
                binding.priceLayout.setOnClickListener {
                    if (item.isOutOfStock == true) {
                        binding.cardLayout.performClick()
                    } else {
                        item.totalCartQuantity = 1
                        notifyItemChanged(bindingAdapterPosition, item)
                        listItemClickListener.onAddToCart(bindingAdapterPosition, item)
                    }

                }
            } else {
                binding.priceLayout.visibility = View.GONE
                binding.tagContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Appends a section with the loading code and empty strings, which getItemViewType maps to the
     * placeholder holder.
     */
    private fun addLoadingItem() {
        isLoading = true
        productItemList.add(
            ProductListingSectionData(CMS_LOADING_LAYOUT, "", "")
        )
        notifyItemInserted(productItemList.size - 1)
    }

    /**
     * Removes whatever is last, so the loading row must still be the final entry when this runs.
     */
    private fun removeLoadingItem() {
        if (productItemList.size == 0) return
        if (isLoading) {
            isLoading = false
            productItemList.removeAt(productItemList.size - 1)
            // The new size equals the removed index. Example: size 11 drops index 10, leaves 10,
            // and notifies 10.
            notifyItemRemoved(productItemList.size)
        }
    }

    /**
     * Posted, so it runs after edits posted before it, such as postRemoveLoadingItem.
     */
    fun addProductItems(productItemList: List<ProductListingSectionData>) {
        recyclerView.post {
            appendItems(productItemList)
        }
    }
    private fun appendItems(items: List<ProductListingSectionData>) {
        this.productItemList.addAll(items)
        // Rebinds every row, with no insert animation.
        notifyDataSetChanged()
    }

    fun showLoading() {
        recyclerView.post {
            addLoadingItem()
        }
    }

    /**
     * For each product, sums the repository cart quantities of all its variants. Only rows whose
     * total differs are updated and notified with the product as payload.
     */
    fun notifyAddedOrUpdatedProducts() {
        AppLogger.logDebug("EcommerceListingAdapter", "notifyAddedOrUpdatedProducts()")
        if (productItemList.isNotEmpty()) {
            var quantity: Int
            // quantity is reset to 0 for each product before its variants are summed.
            productItemList.forEachIndexed { index, item ->
                if (item.productListingSectionEnum == CMS_PRODUCT_LAYOUT) {
                    if (item.any is ProductItem) {
                        val product = item.any as ProductItem
                        quantity = 0
                        // A product with no variants sums to 0, so any stored quantity it has is
                        // cleared.
                        if (!product.variants.isNullOrEmpty()) {
                            product.variants?.forEach {
                                val cartItem = userRepository.getCartItem(it.id)
                                quantity += EcommerceProductListingRepository.cartQuantityOf(cartItem)

                            }
                        }
                        if (product.totalCartQuantity != quantity) {
                            product.totalCartQuantity = quantity
                            product.isItemAddedToCart = quantity > 0
                            // The cart item id is looked up by the product's own id, not by a
                            // variant id.
                            val cartItem = userRepository.getCartItem(product.id)
                            product.cartItemId =
                                EcommerceProductListingRepository.cartItemIdOf(cartItem)
                            notifyItemChanged(index, product)
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends at the end after the posted work queued before it.
     */
    fun postInsertItem(item: ProductListingSectionData) {
        recyclerView.post {
            insertItem(item)
        }
    }
    private fun insertItem(item: ProductListingSectionData) {
        productItemList.add(productItemList.size, item)
        notifyItemInserted(productItemList.size - 1)
    }

    // to show recommendation view after some items,
    // at the position stored for the category page (12 when it is -1)
    fun insertCategoryItem(newData: ProductListingSectionData) {
        // Posted, so the size check below sees the list as it stands after earlier posted edits.
        recyclerView.post {
            insertItemAtCategoryPosition(newData)
        }
    }
    private fun insertItemAtCategoryPosition(newData: ProductListingSectionData) {
        var recyclerViewPosition = userRepository.getRecommendationPosition(
            RECOMMENDATION_CATEGORY_PAGE
        )
        // A stored -1 becomes 12. A null from the repository makes the !! below throw.
        if (recyclerViewPosition != null && recyclerViewPosition.toInt() == -1) {
            recyclerViewPosition = RECOMMENDATION_POSITION_DEFAULT
        }
        // Example: with position 12, a list of 30 gets the section at index 12, while a list of 12
        // or fewer gets it appended by a further post.
        if (productItemList.size > recyclerViewPosition!!) {
            productItemList.add(recyclerViewPosition, newData)
            notifyItemInserted(recyclerViewPosition)
        } else {
            postInsertItem(newData)
        }
    }

    fun postRemoveLoadingItem() {
        recyclerView.post {
            removeLoadingItem()
        }
    }

    /**
     * Clears cart state on every product with a positive quantity: variant quantities, total,
     * added flag and cart item id. Products already at 0 are not notified.
     */
    fun resetCartQuantities() {
        AppLogger.logDebug("EcommerceListingAdapter", "notifyOnlyCartItemIdPresentProducts()")
        if (productItemList.isNotEmpty()) {
            productItemList.forEachIndexed { index, item ->
                if (item.productListingSectionEnum == CMS_PRODUCT_LAYOUT) {
                    if (item.any is ProductItem) {
                        val product = item.any as ProductItem
                        if (product.totalCartQuantity > 0) {
                            if (!product.variants.isNullOrEmpty()) {
                                product.variants?.forEach {
                                    it.itemQuantity = 0
                                }
                            }
                            product.totalCartQuantity = 0
                            product.isItemAddedToCart = false
                            product.cartItemId = null
                            notifyItemChanged(index, product)
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return productItemList.size
    }

    /**
     * Unknown section codes render as banners, so their payload must be a ListingBannerData or the
     * bind cast throws.
     */
    override fun getItemViewType(position: Int): Int {
        if (productItemList.size > 0) {
            val item = getSectionData(position)
            return when (item?.productListingSectionEnum) {
                CMS_PRODUCT_LAYOUT -> VIEW_TYPE_PRODUCT
                CMS_BANNER_LAYOUT -> VIEW_TYPE_BANNER
                CMS_LOADING_LAYOUT -> VIEW_TYPE_LOADING
                CMS_CAROUSEL_LAYOUT -> VIEW_TYPE_CAROUSEL
                CMS_RECOMMENDATIONS_CAROUSEL_LAYOUT -> VIEW_TYPE_RECOMMENDATIONS
                else -> VIEW_TYPE_BANNER
            }
        }
        return VIEW_TYPE_LOADING
    }

    /**
     * Each branch rereads the entry through bindingAdapterPosition; getSectionData returns null
     * for -1, and then nothing is bound. The loading type has no branch.
     */
    override fun onBindViewHolder(rvHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_PRODUCT -> {
                val holder: ProductViewHolder = rvHolder as ProductViewHolder
                val item = getSectionData(holder.bindingAdapterPosition)
                item?.let {
                    holder.bind(item.any as ProductItem)
                }
            }
            VIEW_TYPE_BANNER -> {
                val holder: BannerViewHolder = rvHolder as BannerViewHolder
                val item = getSectionData(holder.bindingAdapterPosition)
                item?.let {
                    holder.bind(item.any as ListingBannerData)
                }
            }
            VIEW_TYPE_RECOMMENDATIONS -> {
                // recommendation sections reuse ProductRecommendationAdapter's section view holder
                val holder: ProductRecommendationAdapter.SectionViewHolder =
                    rvHolder as ProductRecommendationAdapter.SectionViewHolder
                val item = getSectionData(holder.bindingAdapterPosition)
                item?.let {
                    // The cast is unchecked because of erasure, so a wrong element type fails only
                    // when an element is used.
                    val items = item.any as ArrayList<ProductItem>
                    holder.bindSection(item.sectionTitle, items, this, userRepository)
                }
            }
            VIEW_TYPE_CAROUSEL -> {
                val holder: CarouselViewHolder = rvHolder as CarouselViewHolder
                val item = getSectionData(holder.bindingAdapterPosition)
                item?.let {
                    val items = item.any as ArrayList<String>
                    // Carousels are always bound with an empty title, which hides titleText.
                    holder.bind(sectionTitle = "", list = items)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Kept for the holders, which read it when building dots and colors.
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_PRODUCT -> {
                val itemBinding = ProductCardBinding12.inflate(inflater, parent, false)
                ProductViewHolder(itemBinding)
            }
            VIEW_TYPE_LOADING -> {
                val itemBinding = LoadingBinding.inflate(inflater, parent, false)
                PlaceholderViewHolder(itemBinding)
            }

            VIEW_TYPE_BANNER ->  {
                val itemBinding = SimpleImageBinding.inflate(inflater, parent, false)
                BannerViewHolder(itemBinding)
            }

            VIEW_TYPE_RECOMMENDATIONS -> {
                val itemBinding = ListSectionBinding.inflate(inflater, parent, false)
                // Recommendation holders come from ProductRecommendationAdapter and use the
                // category page key, which insertItemAtCategoryPosition also uses for its position
                // lookup.
                ProductRecommendationAdapter.SectionViewHolder(itemBinding, RECOMMENDATION_CATEGORY_PAGE)
            }

            VIEW_TYPE_CAROUSEL -> {
                val itemBinding = ListSectionBinding.inflate(inflater, parent, false)
                CarouselViewHolder(itemBinding)
            }

            else -> throw UninitializedPropertyAccessException(
                "lateinit property viewHolder has not been initialized"
            )

        }
    }

    fun getSectionData(position: Int): ProductListingSectionData? {
        // Negative positions such as NO_POSITION and positions at or past the end return null.
        return if (position >= 0 && productItemList.size > 0 && position < productItemList.size) {
            productItemList[position]
        } else {
            null
        }
    }

    /**
     * Section codes and view types share the values 1, 4 and 10, but banner and loading swap 2 and
     * 3, so getItemViewType must translate rather than pass the code through.
     */
    companion object {
        // section types of ProductListingSectionData
        private const val CMS_PRODUCT_LAYOUT = 1
        private const val CMS_BANNER_LAYOUT = 2
        private const val CMS_LOADING_LAYOUT = 3
        private const val CMS_CAROUSEL_LAYOUT = 4
        private const val CMS_RECOMMENDATIONS_CAROUSEL_LAYOUT = 10

        // view types of this adapter
        private const val VIEW_TYPE_PRODUCT = 1
        private const val VIEW_TYPE_LOADING = 2
        private const val VIEW_TYPE_BANNER = 3
        private const val VIEW_TYPE_CAROUSEL = 4
        private const val VIEW_TYPE_RECOMMENDATIONS = 10

        /**
         * 20 is used when the quantity preference is unset; 12 is used when the stored
         * recommendation position is -1.
         */
        private const val MAX_QTY_DEFAULT_LIMIT = 20
        private const val RECOMMENDATION_POSITION_DEFAULT = 12
        private const val RECOMMENDATION_CATEGORY_PAGE = "category_page"

        /**
         * Keys passed to UserRepository.getTranslation by the lazy labels above.
         */
        private const val TRANSLATION_KEY_LABEL_SPECIAL_OFFER = "LABEL_SPECIAL_OFFER"
        private const val TRANSLATION_KEY_LABEL_OUT_OF_STOCK = "LABEL_OUT_OF_STOCK"
        private const val TRANSLATION_KEY_BTN_ADD_TO_BAG = "BTN_ADD_TO_BAG"
        private const val TRANSLATION_KEY_LABEL_VARIANTS_LABEL = "LABEL_VARIANTS_LISTING"
    }
}
