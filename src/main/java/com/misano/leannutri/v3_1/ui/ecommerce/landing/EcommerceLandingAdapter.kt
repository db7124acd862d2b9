/*
 * Shows a scrolling shop landing page built from a flat list of section records, each mapped to a
 * view type. The adapter turns each record's section type into that view type and picks a holder
 * for it: image carousels with dot indicators, a horizontal category grid, titles, product cards,
 * banners and recommendation rows. Every public method that changes the list posts its work to the
 * host RecyclerView, so changes apply later on the main thread in the order they were posted.
 * Product cards change their own ProductItem objects in place and report changes through
 * EcommerceActionListener. The two notify methods later bring those same objects back in line with
 * the cart.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.landing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.adapters.ViewBindings
import app.binding.adapters.AppBindings
import app.ecommerce.category.CategoryAdapter
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceCategoryData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceLandingData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ListingBannerData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.infra.repo.ecommerce.EcommerceProductListingRepository
import com.misano.leannutri.v3_1.ui.user_cart_v2.landing.adapters.ProductRecommendationAdapter
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import app.databinding.ListSectionBinding
import app.databinding.LoadingBinding
import app.databinding.PlaceholderBinding
import app.databinding.ProductCardBinding12
import app.databinding.RecyclerListBinding
import app.databinding.SimpleImageBinding
import app.databinding.SingleViewBinding
import app.databinding.SingleTextBinding
import app.databinding.TitleTextBinding
import app.ecommerce.EcommerceCategories
import listing.LoaderItemFactory
import listener.ProductActionListener
import app.binding.AppLogger
import app.ecommerce.category.SectionItemAdapter
import java.util.IdentityHashMap

/**
 * Serves as the page's RecyclerView adapter and also receives clicks from the category grid and
 * the recommendation rows it creates, passing them on to the optional listener. When listener is
 * null, those clicks and all card actions do nothing.
 */
class EcommerceLandingAdapter(
    private val recyclerView: RecyclerView,
    private val userRepository: UserRepository,
    val listener: EcommerceActionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    CategoryAdapter.CategoryClickListener,
    ProductActionListener {
    /**
     * Backing list, changed only inside recyclerView.post blocks, so the list and the notify calls
     * stay in step on the main thread.
     */
    private val items = ArrayList<EcommerceLandingData>()

    /**
     * Read from the repository once, on first use, and then kept for the life of the adapter, as
     * are the other labels below.
     */
    val specialOfferLabel: String by lazy {
        userRepository.getTranslation("LABEL_SPECIAL_OFFER")
    }
    val outOfStockLabel: String by lazy {
        userRepository.getTranslation("LABEL_OUT_OF_STOCK")
    }
    private val addToBagLabel: String by lazy {
        userRepository.getTranslation("BTN_ADD_TO_BAG")
    }
    /**
     * Uses the repository translation when it is not blank; otherwise asks the fallback helper,
     * handing it JSON maps of default text for the key.
     */
    private val variantsLabel: String by lazy {
        if (StringUtils.isNotBlank(userRepository.getTranslation("LABEL_VARIANTS_LISTING"))) {
            userRepository.getTranslation("LABEL_VARIANTS_LISTING")
        } else {
            // The three JSON arguments are fallback values for the same key, for the helper to
            // choose from.
            UtilsV3.getScreenTranslationsWithFallback(
                "LABEL_VARIANTS_LISTING",
                userRepository,
                "{\"LABEL_VARIANTS_LISTING\":\"Options\"}",
                "{\"LABEL_VARIANTS_LISTING\":\"साइज/प्रकार\"}",
                "{\"LABEL_VARIANTS_LISTING\":\"साइज/प्रकार\"}"
            )
        }
    }

    /**
     * Set in onCreateViewHolder before any holder is built, so holder init blocks and binds see
     * the parent's context; it stays null until the first holder is created.
     */
    private var context: Context? = null

    // position of the carousel, kept across rebinds
    var scrollPosition = 0
    /**
     * Keyed by list identity, not content, so each carousel's list object keeps its own saved
     * page, even when two lists hold equal strings.
     */
    private val carouselPositions = IdentityHashMap<List<String>, Int>()

    /**
     * Appends to what is already there rather than replacing it, then redraws everything once the
     * post runs.
     */
    fun submitProducts(ecommerceLandingDataList: List<EcommerceLandingData>) {
        // Posting moves the change out of any layout or scroll pass in progress, where
        // RecyclerView does not accept notify calls.
        recyclerView.post {
            this.items.addAll(ecommerceLandingDataList)
            notifyDataSetChanged()
        }
    }

    /**
     * These flags let the hide methods skip the removal when the matching loader was never shown.
     */
    private var isBottomLoaderShown = false
    private var isTopLoaderShown = false

    /**
     * Returns null for any index outside the list, such as NO_POSITION (-1) from a holder that is
     * no longer bound.
     */
    fun getItemAt(position: Int): EcommerceLandingData? {
        return if (position in 0 until items.size) items[position] else null
    }

    /**
     * Maps a record's sectionTypeEnum to a holder type; for example, section type 7 gives view
     * type 3 and a carousel, and 4 gives view type 7 and a product card.
     */
    override fun getItemViewType(position: Int): Int {
        if (items.size > 0) {
            val ecommerceLandingData = getItemAt(position)
            // Section types 3 and 9 both use the empty placeholder; any type not listed, including
            // a null record, is shown as a banner (view type 8).
            return when (ecommerceLandingData?.sectionTypeEnum) {
                7 -> 3 // section carousel
                8 -> 4 // loader
                1 -> 5 // section title
                3 -> 6 // placeholder
                2 -> 1 // categories grid
                9 -> 6 // placeholder
                4 -> 7 // product item
                5 -> 8 // listing banner
                10 -> 10 // recommendations
                11 -> 11 // footer loader
                else -> 8
            }
        } else {
            // Used only when the list is empty; RecyclerView does not ask for a view type while
            // getItemCount returns zero.
            return 4
        }
    }

    override fun getItemCount() = items.size

    /**
     * Each view type inflates its own binding and wraps it in the matching holder; types 4, 6 and
     * 11 get holders that are never filled in.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Must come first: GridSectionViewHolder's init and the carousel dots read this field.
        context = parent.context
        lateinit var viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            3 -> {
                val binding = ListSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder = SectionCarouselViewHolder(binding)
            }

            1 -> {
                val binding = RecyclerListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder = GridSectionViewHolder(binding)
            }

            5 -> {
                val binding = TitleTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder = SectionTitleViewHolder(binding)
            }

            10 -> {
                val binding = ListSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder =
                    ProductRecommendationAdapter.SectionViewHolder(binding, "")
            }

            4 -> {
                val binding = LoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder = SpacerViewHolder(binding)
            }

            6 -> {
                val binding = SingleViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder = PlaceholderViewHolder(binding)
            }

            7 -> {
                val binding = ProductCardBinding12.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder = ProductItemViewHolder(binding)
            }

            11 -> {
                val binding = PlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder = LoadingViewHolder(binding)
            }

            8 -> {
                val binding = SimpleImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder = ListingBannerViewHolder(binding)
            }

            else -> {
            }
        }
        return viewHolder
    }

    /**
     * Chooses the branch by the view type at position, but each branch then reads its record
     * through bindingAdapterPosition. A record that is missing, or has no section data, leaves the
     * holder as it was.
     */
    override fun onBindViewHolder(rvHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            4 -> {
            }

            6 -> {
            }

            3 -> {
                val holder = rvHolder as SectionCarouselViewHolder

                val index = rvHolder.bindingAdapterPosition
                val item = getItemAt(index)

                val ecommerceSectionData = item?.ecommerceSectionData
                if (ecommerceSectionData != null) {
                    val title = ecommerceSectionData.sectionTitle
                    // The section payload has to be an ArrayList<String> here; the cast fails at
                    // bind time for any other type.
                    holder.bindSection(
                        title,
                        (ecommerceSectionData.any) as ArrayList<String>
                    )
                }
            }

            1 -> {
                val holder = rvHolder as GridSectionViewHolder

                // The category list comes from the shared EcommerceCategories instance, not from
                // this record, so every grid row shows the same categories.
                val categoryList =
                    EcommerceCategories.instance.getCategoryList(
                        userRepository
                    )

                // A new CategoryAdapter is made on each bind with this adapter as its click
                // listener, so taps arrive in onSectionItemClick.
                val categoryAdapter = CategoryAdapter(categoryList, this)
                holder.binding.listView.adapter = categoryAdapter
            }

            5 -> {
                val holder = rvHolder as SectionTitleViewHolder

                val index = rvHolder.bindingAdapterPosition
                val item = getItemAt(index)

                val ecommerceSectionData = item?.ecommerceSectionData
                if (ecommerceSectionData != null) {
                    val title = ecommerceSectionData.sectionTitle
                    holder.bindSectionTitle(title)
                }
            }

            10 -> {
                val holder =
                    rvHolder as ProductRecommendationAdapter.SectionViewHolder

                val index = rvHolder.bindingAdapterPosition
                val item = getItemAt(index)

                val ecommerceSectionData = item?.ecommerceSectionData
                if (ecommerceSectionData != null) {
                    val title = ecommerceSectionData.sectionTitle
                    // Passes this adapter as the ProductActionListener, so card taps in the row
                    // come back through onProductSelected.
                    holder.bindSection(
                        title,
                        ecommerceSectionData.any as ArrayList<ProductItem>,
                        this,
                        userRepository
                    )
                }
            }

            7 -> {
                val holder = rvHolder as ProductItemViewHolder

                val index = rvHolder.bindingAdapterPosition
                val item = getItemAt(index)

                val ecommerceSectionData = item?.ecommerceSectionData
                if (ecommerceSectionData != null) {
                    // The payload of a product record is one ProductItem, which the card then
                    // changes in place when the user taps.
                    holder.bindProduct((ecommerceSectionData.any) as ProductItem)
                }
            }

            8 -> {
                val holder = rvHolder as ListingBannerViewHolder
                val index = rvHolder.bindingAdapterPosition
                val item = getItemAt(index)

                val ecommerceSectionData = item?.ecommerceSectionData
                if (ecommerceSectionData != null) {
                    LogUtil.logDebug(
                        "EcommerceLandingAdapter",
                        "onBindViewHolder listingBannerData: ${ecommerceSectionData.any}"
                    )
                    // The payload has to be a ListingBannerData; the log line prints it before it
                    // is bound.
                    holder.bindBanner((ecommerceSectionData.any) as ListingBannerData)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Wraps the category list and fixes its layout once, when the holder is created.
     */
    inner class GridSectionViewHolder(val binding: RecyclerListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Two spans with HORIZONTAL orientation give two rows that scroll sideways, with
            // categories filling each column top to bottom.
            binding.listView.layoutManager = GridLayoutManager(
                context,
                2,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }

    inner class SectionTitleViewHolder(private val binding: SingleTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the text and 16dp side margins; the bottom margin depends on where the title sits
         * in the list.
         */
        fun bindSectionTitle(sectionTitle: String) {
            binding.textView.text = sectionTitle
            binding.textView.layoutParams.let {
                (it as ViewGroup.MarginLayoutParams)
                it.marginStart = LayoutUtils.dpToPx(16f)
                it.marginEnd = LayoutUtils.dpToPx(16f)
                // Only a title at adapter position 1 gets a 10dp bottom margin; titles anywhere
                // else get 0, which also clears a margin left over from a recycled holder.
                if (bindingAdapterPosition == 1) {
                    it.bottomMargin = LayoutUtils.dpToPx(10f)
                } else {
                    it.bottomMargin = LayoutUtils.dpToPx(0f)
                }
            }
        }
    }

    /**
     * Logs the location key and passes the tapped recommendation on to the listener with the same
     * position and key.
     */
    override fun onProductSelected(
        productItem: ProductItem,
        position: Int,
        recommendationsLocationKey: String
    ) {
        AppLogger.logDebug(
            "EcommerceLandingAdapter",
            "onRecommendationCardClicked(): $recommendationsLocationKey"
        )
        listener?.onRecommendationCardClicked(
            productItem,
            position,
            recommendationsLocationKey
        )
    }

    override fun onProductWishlisted(
        productItem: ProductItem,
        position: Int,
        recommendationsLocationKey: String
    ) {
    }

    /**
     * Shows a horizontally paged image strip and a row of dots in rootLayout, one dot per item,
     * with the dot for the first visible page highlighted.
     */
    inner class SectionCarouselViewHolder(val binding: ListSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Indicator part
        lateinit var imageParam: LinearLayout.LayoutParams
        /**
         * Rebuilt on every bind by initDots, in the same order as the dot views in rootLayout, so
         * index i here is page i.
         */
        var dotViews = ArrayList<ImageView>()

        /**
         * Steps run in order: title, then rebuilding the dots, then the pager setup, then
         * restoring the saved page for this list.
         */
        fun bindSection(
            title: String,
            categories: ArrayList<String>
        ) {
            if (title.isNotEmpty()) {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = title
            } else {
                binding.titleText.visibility = View.GONE
            }

            // initDots clears old dots and sets imageParam, which addDots needs, so the two calls
            // must stay in this order.
            initDots()
            addDots(categories.size)

            // Shows the dot row again, even if a failure on an earlier bind had hidden it.
            binding.rootLayout.visibility = View.VISIBLE

            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.layoutManager = layoutManager
            // Clears listeners from any earlier bind of this holder so that scrolling does not run
            // old callbacks with stale lists.
            binding.recyclerView.clearOnScrollListeners()

            val snapHelper: SnapHelper = PagerSnapHelper()
            // SnapHelper.attachToRecyclerView throws if the view already has an OnFlingListener,
            // which the helper from the previous bind left behind.
            binding.recyclerView.onFlingListener = null
            snapHelper.attachToRecyclerView(binding.recyclerView)

            // A new item adapter is made on each bind from the list passed in.
            val adapter = SectionItemAdapter(binding.recyclerView, categories)

            binding.recyclerView.adapter = adapter
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val linearLayoutManager =
                        binding.recyclerView.layoutManager as LinearLayoutManager
                    // Uses the first item that is even partly visible, so during a swipe the
                    // highlight moves as soon as the next page becomes the leftmost.
                    val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()

                    // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing is laid
                    // out, so those callbacks are skipped.
                    if (firstVisiblePosition > -1) {
                        updateIndicators(firstVisiblePosition)
                        scrollPosition = firstVisiblePosition
                        // scrollPosition is shared by all carousels and holds the last page seen
                        // in any of them, while this map keeps one page for each list.
                        carouselPositions[categories] = firstVisiblePosition
                    }
                }
            })
            // Returns to this list's saved page, or to page 0 the first time; for example, a
            // carousel left on page 2 and then recycled opens on page 2 when its list is bound
            // again.
            binding.recyclerView.scrollToPosition(carouselPositions[categories] ?: 0)
            binding.divider.visibility = View.GONE
        }

        /**
         * Works out the dot size and margins in pixels from the dp constants, then empties
         * rootLayout. Any failure hides the dot row instead of crashing the bind.
         */
        private fun initDots() {
            try {
                LogUtil.logDebugSafely("EcommerceLandingAdapter", "initDots() called")

                // Dots
                val dotSpace = LayoutUtils.dpToPx(DOT_SPACE_DP)
                val dotTopBottomSpace = LayoutUtils.dpToPx(DOT_SPACE_DP_TOP_BOTTOM)

                val dotSize = LayoutUtils.dpToPx(DOT_SIZE_DP)
                imageParam = LinearLayout.LayoutParams(dotSize, dotSize).also {
                    it.setMargins(dotSpace, dotTopBottomSpace, dotSpace, dotTopBottomSpace)
                }

                // Replaced with a new list rather than cleared, so the views from the last bind
                // are no longer referenced.
                dotViews = ArrayList()
                binding.rootLayout.removeAllViews()
            } catch (e: Exception) {
                LogUtil.logException(e)
                binding.rootLayout.visibility = View.GONE
            }
        }

        /**
         * Adds dotCount dots using the shared imageParam and gives all of them the plain drawable;
         * a count of zero adds nothing.
         */
        private fun addDots(dotCount: Int) {
            LogUtil.logDebugSafely("EcommerceLandingAdapter", "addDots() called with: dotCount = $dotCount")
            try {
                for (i in 0 until dotCount) {
                    val imageView = ImageView(context)
                    imageView.layoutParams = imageParam
                    binding.rootLayout.addView(imageView)
                    dotViews.add(imageView)
                    imageView.setBackgroundResource(R.drawable.ic_indicator_dot)
                }
                // Marks dot 0 as selected to match the page shown before the first scroll
                // callback.
                if (dotViews.isNotEmpty()) {
                    dotViews[0].setBackgroundResource(R.drawable.ic_indicator_dot_selected)
                }
            } catch (e: Exception) {
                LogUtil.logException(e)
                binding.rootLayout.visibility = View.GONE
            }
        }

        /**
         * Highlights only the dot whose index equals selectedPosition; a position past the last
         * dot leaves every dot plain.
         */
        private fun updateIndicators(selectedPosition: Int) {
            LogUtil.logDebugSafely(
                "EcommerceLandingAdapter",
                "updateIndicators() called with: selectedPosition = $selectedPosition"
            )
            try {
                // Sets every dot each time, so the dot selected before goes back to plain without
                // being tracked.
                for (i in 0 until dotViews.size) {
                    val imageView = dotViews[i]
                    if (i == selectedPosition) {
                        imageView.setBackgroundResource(R.drawable.ic_indicator_dot_selected)
                    } else {
                        imageView.setBackgroundResource(R.drawable.ic_indicator_dot)
                    }
                }
            } catch (e: Exception) {
                LogUtil.logException(e)
                binding.rootLayout.visibility = View.GONE
            }
        }
    }

    // viewHolder for banner image
    inner class ListingBannerViewHolder(private val binding: SimpleImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Applies the banner's aspect ratio only when one is given; otherwise the layout's current
         * ratio stays.
         */
        fun bindBanner(data: ListingBannerData) {
            // Update the ratio
            if (data.ratio != null && data.ratio!!.isNotEmpty()) {
                (binding.imageView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = data.ratio
            }

            AppBindings.loadImageWithFallback(binding.imageView, data.bannerImage)
            // Reads bindingAdapterPosition when the tap happens, not at bind time, so the listener
            // gets the banner's current position.
            binding.rootLayout.setOnClickListener {
                listener?.onBannerDeepLinkClicked(
                    data.deepLink, bindingAdapterPosition
                )
            }
            binding.executePendingBindings()
        }
    }

    // VIEW HOLDERS
    inner class PlaceholderViewHolder(binding: SingleViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Binds a product card and wires its buttons. When variants are enabled, the card shows one of
     * three states: out of stock, in the cart, or add.
     */
    inner class ProductItemViewHolder(private val binding: ProductCardBinding12) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null item leaves the card exactly as it was.
         */
        fun bindProduct(item: ProductItem?) {
            if (item != null) {
                // Data binding values are set and applied before the manual view changes below, so
                // those changes come after the binding's own updates.
                binding.setProduct(item)
                binding.setSubtitleText(specialOfferLabel)
                binding.executePendingBindings()

                // Radius is in pixels, while the margins are converted from dp.
                binding.imageCard.radius = 16f
                (binding.imageCard.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    LayoutUtils.dpToPx(4f)
                (binding.imageCard.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                    LayoutUtils.dpToPx(4f)

                // Even item.index gets 8dp at the start and 4dp at the end, and odd gets the
                // reverse; for example, index 4 gets start 8dp and end 4dp, and index 5 gets start
                // 4dp and end 8dp.
                if (item.index % 2 == 0) {
                    (binding.imageCard.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                        LayoutUtils.dpToPx(8f)
                    (binding.imageCard.layoutParams as ViewGroup.MarginLayoutParams).marginEnd =
                        LayoutUtils.dpToPx(4f)
                } else {
                    (binding.imageCard.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                        LayoutUtils.dpToPx(4f)
                    (binding.imageCard.layoutParams as ViewGroup.MarginLayoutParams).marginEnd =
                        LayoutUtils.dpToPx(8f)
                }

                // A tap on the card body always opens the product through onItemSelected, whatever
                // state the card is in.
                binding.cardLayout.setOnClickListener {
                    listener?.onItemSelected(item)
                }

                // Any value other than true, including null, hides both the price button and the
                // tag container.
                if (item.enableVariantsOnListing == true) {
                    // Out of stock takes priority over the cart state: white text with the
                    // out-of-stock label on its own background, and no share icon or tag.
                    if (item.isOutOfStock == true) {
                        context?.let { ContextCompat.getColor(it, R.color.white) }
                            ?.let { binding.nameText.setTextColor(it) }
                        binding.nameText.text = outOfStockLabel
                        binding.priceLayout.background =
                            context?.let { ContextCompat.getDrawable(it, R.drawable.bg_rounded_btn_out_of_stock) }
                        binding.priceLayout.visibility = View.VISIBLE
                        binding.shareIcon.visibility = View.GONE
                        binding.tagContainer.visibility = View.GONE
                    } else if (item.isItemAddedToCart == true) {
                        binding.priceLayout.visibility = View.GONE
                        binding.tagContainer.visibility = View.VISIBLE
                    } else {
                        // With more than one variant, the button shows the count and the variants
                        // label, for example "3" followed by the label, on the plain background;
                        // otherwise it shows the add label in green.
                        if ((item.variants?.size ?: 0) > 1) {
                            binding.shareIcon.visibility = View.VISIBLE
                            binding.nameText.text = "${item.variants?.size} $variantsLabel"
                            context?.let {
                                binding.nameText.setTextColor(
                                    ContextCompat.getColor(it, R.color.text_black_dark)
                                )
                                binding.priceLayout.background =
                                    ContextCompat.getDrawable(it, R.drawable.bg_rounded_btn)
                            }
                        } else {
                            binding.shareIcon.visibility = View.GONE
                            binding.nameText.text = addToBagLabel
                            context?.let {
                                binding.nameText.setTextColor(
                                    ContextCompat.getColor(it, R.color.green)
                                )
                                binding.priceLayout.background =
                                    ContextCompat.getDrawable(it, R.drawable.bg_rounded_btn_green)
                            }
                        }
                        binding.priceLayout.visibility = View.VISIBLE
                        binding.tagContainer.visibility = View.GONE
                    }

                    // Exactly one variant makes the product image and wishlist icon act as minus
                    // and plus buttons on the card's quantity; every other count sends all three
                    // views to onAddToCart.
                    if (item.variants != null && item.variants!!.size == 1) {
                        // The tint flag is true once the cart quantity has reached maxQuantityOf
                        // for this item.
                        ViewBindings.setTintColor(binding.wishlistIcon, item.totalCartQuantity >= maxQuantityOf(item))
                        binding.tagContainer.isClickable = false
                        binding.productImage.isClickable = true
                        binding.wishlistIcon.isClickable = true

                        binding.tagContainer.setOnClickListener(null)
                        binding.productImage.setOnClickListener {
                            // Below zero, the count resets to 0 without a redraw or callback.
                            // Otherwise it drops by one; for example, 1 becomes 0,
                            // isItemAddedToCart turns false, the row redraws, and
                            // onDecrementQuantity is called.
                            val quantity = item.totalCartQuantity - 1
                            // if quantity is less than 0, reset the item quantity to 0
                            if (quantity < 0) {
                                item.totalCartQuantity = 0
                                item.isItemAddedToCart = false
                            } else {
                                item.isItemAddedToCart = quantity != 0
                                item.totalCartQuantity = quantity
                                notifyItemChanged(bindingAdapterPosition, item)
                                listener?.onDecrementQuantity(bindingAdapterPosition, item)
                            }
                        }
                        // Raises the count by one unless that would go past the limit; for
                        // example, with a limit of 3 and a count of 3, the next value 4 reports
                        // onMaxQuantityReached and leaves the count at 3.
                        binding.wishlistIcon.setOnClickListener {
                            val quantity = item.totalCartQuantity + 1
                            if (quantity > maxQuantityOf(item)) {
                                listener?.onMaxQuantityReached(bindingAdapterPosition, item)
                            } else {
                                item.totalCartQuantity = quantity
                                notifyItemChanged(bindingAdapterPosition, item)
                                listener?.onIncrementQuantity(bindingAdapterPosition, item)
                            }
                        }
                    } else {
                        // The tag container takes taps here, and the image and icon do not.
                        binding.tagContainer.isClickable = true
                        binding.productImage.isClickable = false
                        binding.wishlistIcon.isClickable = false

                        binding.tagContainer.setOnClickListener {
                            listener?.onAddToCart(bindingAdapterPosition, item)
                        }
                        binding.productImage.setOnClickListener {
                            listener?.onAddToCart(bindingAdapterPosition, item)
                        }
                        binding.wishlistIcon.setOnClickListener {
                            listener?.onAddToCart(bindingAdapterPosition, item)
                        }
                    }

                    // Out of stock forwards to the card body's click so the product opens.
                    // Otherwise the count is set to 1, not raised, before the row redraws and
                    // onAddToCart is called.
                    binding.priceLayout.setOnClickListener {
                        if (item.isOutOfStock == true) {
                            binding.cardLayout.performClick()
                        } else {
                            item.totalCartQuantity = 1
                            notifyItemChanged(bindingAdapterPosition, item)
                            listener?.onAddToCart(bindingAdapterPosition, item)
                        }
                    }
                } else {
                    // Hides both so a recycled card does not keep the cart controls of a product
                    // that had variants enabled.
                    binding.priceLayout.visibility = View.GONE
                    binding.tagContainer.visibility = View.GONE
                }
            }
        }
    }

    inner class LoadingViewHolder(binding: PlaceholderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SpacerViewHolder(binding: LoadingBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Sizes in dp for the carousel dots; initDots turns them into pixels.
     */
    companion object {
        // Indicator part
        private const val DOT_SPACE_DP = 2.0f
        private const val DOT_SIZE_DP = 8.0f
        private const val DOT_SPACE_DP_TOP_BOTTOM = 4.0f
    }

    /**
     * Appends a loader record created with type 11 to the end of the list and marks the top loader
     * as shown.
     */
    fun postShowTopLoader() {
        recyclerView.post {
            isTopLoaderShown = true
            items.add(LoaderItemFactory.createItem(11, "", ""))
            notifyItemInserted(items.size - 1)
        }
    }

    /**
     * Removes whatever record is last, so it must only be called while the top loader is still the
     * final item.
     */
    fun postHideTopLoader() {
        recyclerView.post {
            if (items.isEmpty() || !isTopLoaderShown) return@post
            isTopLoaderShown = false
            // After removal, the size equals the index the loader had; for example, 10 items
            // become 9, and position 9 is reported removed.
            items.removeAt(items.size - 1)
            notifyItemRemoved(items.size)
        }
    }

    /**
     * Appends a loader record created with type 8 and marks the bottom loader as shown.
     */
    fun postShowBottomLoader() {
        recyclerView.post {
            isBottomLoaderShown = true
            items.add(LoaderItemFactory.createItem(8, "", ""))
            notifyItemInserted(items.size - 1)
        }
    }

    /**
     * Like postHideTopLoader, it drops the last record, so the bottom loader has to still be at
     * the end.
     */
    fun postHideBottomLoader() {
        recyclerView.post {
            if (items.isEmpty() || !isBottomLoaderShown) return@post
            isBottomLoaderShown = false
            items.removeAt(items.size - 1)
            notifyItemRemoved(items.size)
        }
    }

    // append the item at the end of the adapter
    fun postAppendLanding(data: EcommerceLandingData) {
        // Inserts at index size, which is an append, and reports the new last position.
        recyclerView.post {
            items.add(items.size, data)
            notifyItemInserted(items.size - 1)
        }
    }

    /**
     * Puts a section at the repository's configured recommendation index, or at 12 when that index
     * is -1.
     */
    fun postInsertLanding(newData: EcommerceLandingData) {
        recyclerView.post {
            // For example, -1 becomes 12. With 15 items, the section goes in at 12; with 8 items,
            // it is appended.
            var insertIndex = userRepository.getRecommendationPosition("ecom_landing")
            if (insertIndex == -1) {
                insertIndex = 12
            }
            if (items.size > insertIndex) {
                items.add(insertIndex, newData)
                notifyItemInserted(insertIndex)
            } else {
                // This call is made from inside a post and posts again, so the append runs on a
                // later pass of the main thread queue.
                postAppendLanding(newData)
            }
        }
    }

    /**
     * Runs on the calling thread without posting. For each product record, it adds up the cart
     * quantity of every variant and, when the total differs from the card, updates the card and
     * redraws that row.
     */
    fun notifyAddedOrUpdatedProducts() {
        AppLogger.logDebug("EcommerceLandingAdapter", "notifyAddedOrUpdatedProducts()")
        if (items.isNotEmpty()) {
            var position = -1
            for (item in items) {
                position++
                if (item.sectionTypeEnum == 4) {
                    val ecommerceData = item.ecommerceSectionData
                    if (ecommerceData?.any is ProductItem) {
                        val productItem = ecommerceData.any as ProductItem
                        var totalQuantity = 0
                        // A product with no variants totals 0, so a positive count on such a card
                        // is cleared.
                        if (!productItem.variants.isNullOrEmpty()) {
                            productItem.variants?.let { variants ->
                                for (variant in variants) {
                                    totalQuantity += EcommerceProductListingRepository.cartQuantityOf(userRepository.getCartItem(variant.id))
                                }
                            }
                        }
                        // Rows whose count already matches are not redrawn; for example, variants
                        // holding 2 and 1 give 3, and a card showing 3 is left as it is.
                        if (productItem.totalCartQuantity != totalQuantity) {
                            productItem.totalCartQuantity = totalQuantity
                            productItem.isItemAddedToCart = totalQuantity > 0
                            // The cart item id is looked up by the product's own id, not by a
                            // variant id.
                            productItem.cartItemId = EcommerceProductListingRepository.cartItemIdOf(userRepository.getCartItem(productItem.id))
                            notifyItemChanged(position, productItem)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the calling thread. It resets every product card that shows a positive quantity to
     * an empty cart state and redraws only those rows.
     */
    fun notifyOnlyCartItemIdPresentProducts() {
        AppLogger.logDebug("EcommerceLandingAdapter", "notifyOnlyCartItemIdPresentProducts()")
        if (items.isNotEmpty()) {
            var position = -1
            for (item in items) {
                position++
                if (item.sectionTypeEnum == 4) {
                    val ecommerceData = item.ecommerceSectionData
                    if (ecommerceData?.any is ProductItem) {
                        val productItem = ecommerceData.any as ProductItem
                        // Cards already at 0 are left alone, so their variants keep their
                        // itemQuantity values.
                        if (productItem.totalCartQuantity > 0) {
                            if (!productItem.variants.isNullOrEmpty()) {
                                productItem.variants?.let { variants ->
                                    for (variant in variants) {
                                        variant.itemQuantity = 0
                                    }
                                }
                            }
                            productItem.totalCartQuantity = 0
                            productItem.isItemAddedToCart = false
                            productItem.cartItemId = null
                            notifyItemChanged(position, productItem)
                        }
                    }
                }
            }
        }
    }

    /**
     * The limit is the smaller of the per-item setting, parsed from a string, and the item's
     * stock.
     */
    private fun maxQuantityOf(item: ProductItem): Int {
        // For example, the setting "5" with stock 3 gives 3; a null or empty setting counts as 20,
        // so stock 30 gives 20.
        val maxAllowed = userRepository.prefMaxEcomQtyPerItem?.takeIf { it.isNotEmpty() }?.toInt() ?: 20
        return minOf(maxAllowed, item.stockAvailable)
    }

    /**
     * Drops the section argument and passes only the category data to the listener.
     */
    override fun onSectionItemClick(data: EcommerceCategoryData, section: HomePageDUSection?) {
        AppLogger.logDebug("EcommerceLandingAdapter", "onSectionItemClick")
        listener?.onSectionItemClick(data)
    }

    /**
     * Callbacks from the host for card, banner, category and recommendation actions. Quantity
     * callbacks come after the adapter has already changed the ProductItem and redrawn the row.
     */
    interface EcommerceActionListener {
        fun onItemSelected(product: ProductItem)
        fun onAddToCart(position: Int, product: ProductItem)
        fun onIncrementQuantity(position: Int, product: ProductItem)
        fun onDecrementQuantity(position: Int, product: ProductItem)
        fun onRecommendationCardClicked(productItem: ProductItem, position: Int, recommendationsLocationKey: String)
        fun onMaxQuantityReached(position: Int, product: ProductItem)
        fun onSectionItemClick(data: EcommerceCategoryData)
        fun onBannerDeepLinkClicked(deepLink: String?, position: Int)
    }
}
