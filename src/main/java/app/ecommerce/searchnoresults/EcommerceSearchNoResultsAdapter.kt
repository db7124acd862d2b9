/*
 * Builds the list shown when an ecommerce search finds nothing, from one mutable list of
 * NoSearchResultData rows whose section code doubles as the RecyclerView view type. Callers fill
 * the list with addItems and reshape it with addTypeSearchTerms, notifyInsertAfterTrending,
 * appendItem and removeTypeSearchTerms. All of these except addItems queue their edits on the
 * RecyclerView through post. Binding casts each row's untyped payload to the list type its section
 * expects and wraps it in a nested adapter. Taps from those nested adapters come back through the
 * listener interfaces this class implements and are forwarded to the single Listener passed in.
 */
package app.ecommerce.searchnoresults

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppLogger
import app.ecommerce.category.CategoryAdapter
import app.databinding.IconLabelItemBinding
import app.databinding.LabelRowBinding2
import app.databinding.ListSectionBinding
import app.databinding.PlainBinding3
import app.databinding.RecyclerHeaderBinding
import app.databinding.SearchTermItemBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.misano.leannutri.v3_1.infra.api.models.SearchTermsRelatedQueryData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceCategoryData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.NoSearchResultData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.NoSearchResultSectionData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.ui.user_cart_v2.landing.adapters.ProductRecommendationAdapter
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import listener.ProductActionListener

/**
 * The RecyclerView is held only to post list edits onto its UI thread. recommendationsLocationKey
 * is handed to each recommendation holder when that holder is created, and
 * notifyInsertAfterTrending can replace it.
 */
class EcommerceSearchNoResultsAdapter(
    private val recyclerView: RecyclerView,
    private val context: Context,
    private val userRepository: UserRepository,
    private val listItemClickListener: Listener,
    private var recommendationsLocationKey: String,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ProductActionListener,
    StringListAdapter.ItemClickListener,
    ProductClickListener {

    /**
     * Backing list for every row. Each row's noResultSectionTypeEnum picks both its layout and how
     * its noSearchResultSectionData.any payload is cast when bound.
     */
    private val items = mutableListOf<NoSearchResultData>()
    /**
     * Read once when the adapter is built, so a later translation change does not reach the
     * empty-state row.
     */
    private val noResultsLabel = userRepository.getTranslation("LABEL_NO_RESULTS_FOUND")

    /**
     * Appends at once on the calling thread, unlike the other editing methods, which post their
     * edits; the whole list is then redrawn.
     */
    fun addItems(dataList: List<NoSearchResultData>) {
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Adds query suggestions and an optional extra section in one posted pass. The scan below
     * drops every empty-state row and records where the tags row sits. The extra section then goes
     * in after that row, and finally the suggestions are prepended unless search-item rows were
     * already present.
     */
    fun addTypeSearchTerms(
        searchQueryList: java.util.ArrayList<NoSearchResultData>,
        data: NoSearchResultData?,
    ) {
        AppLogger.logDebug(TAG, "addTypeSearchTerms(): $searchQueryList")
        // The edits and the notify run together inside the posted runnable, so the notify follows
        // the exact edit it describes.
        recyclerView.post {
            // Counts every scanned row except empty-state rows removed during the scan, so
            // tagsAt is an index into the list as it is after removal.
            var itemToUse = 0
            var isExist = false
            var hasProductSection = false
            var tagsAt = 0
            // An explicit iterator is used so that empty-state rows can be removed while scanning.
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                when (item.noResultSectionTypeEnum) {
                    ITEM_TYPE_EMPTY_STATE -> {
                        iterator.remove()
                        itemToUse--
                    }
                    ITEM_TYPE_SEARCH_ITEM -> {
                        isExist = true
                    }
                    // If several tag rows exist, the last one wins. If none exist, tagsAt stays 0
                    // and the pair goes in at index 1, or at the end of a shorter list.
                    ITEM_TYPE_TAG -> {
                        tagsAt = itemToUse
                    }
                    ITEM_TYPE_EXPLORE_SIMILAR_PRODUCTS -> hasProductSection = true
                    else -> {}
                }
                itemToUse++
            }
            // The new section goes right after the trending tags, unless a product section is already shown
            if (data != null && !hasProductSection) {
                // A blank TERMS row goes in front of data. TERMS rows get the plain header holder
                // and have no bind branch, so they show their layout as inflated.
                val noSearchResultDatas = java.util.ArrayList<NoSearchResultData>()
                noSearchResultDatas.add(
                    NoSearchResultData(
                        ITEM_TYPE_TERMS,
                        NoSearchResultSectionData("", ""),
                    ),
                )
                noSearchResultDatas.add(data)
                // Example: rows [EMPTY, TAG, CATEGORY] become [TAG, CATEGORY] with tagsAt 0, so
                // the pair lands at index 1, giving [TAG, TERMS, data, CATEGORY]. For an empty
                // list, minOf turns index 1 into 0.
                items.addAll(minOf(tagsAt + 1, items.size), noSearchResultDatas)
            }
            // Runs after the insertion above, so tagsAt is used before the prepended suggestions
            // shift every index. The suggestions are skipped when the scan saw any search-item
            // row.
            if (!isExist) {
                items.addAll(0, searchQueryList)
            }
            // A full refresh is used because one pass can both remove and insert rows at several
            // places.
            notifyDataSetChanged()
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, so callers must pass
     * current adapter positions.
     */
    fun getItem(position: Int): NoSearchResultData {
        return items[position]
    }

    override fun getItemCount(): Int = items.size

    /**
     * Used for both TERMS and SEARCH_TERMS_HEADER rows; onBindViewHolder never binds it.
     */
    inner class SectionHeaderViewHolder(val binding: PlainBinding3) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Known section codes are returned unchanged as view types, and any other code is shown as an
     * empty-state row. Because of this, onCreateViewHolder only receives values listed in the
     * companion object.
     */
    override fun getItemViewType(position: Int): Int {
        LogUtil.logDebugSafely(TAG, "getItemViewType() called with: position = $position")
        val enum = getItem(position).noResultSectionTypeEnum
        AppLogger.logDebug(TAG, "noResultSectionTypeEnum: $enum")
        return when (enum) {
            ITEM_TYPE_EMPTY_STATE -> ITEM_TYPE_EMPTY_STATE
            ITEM_TYPE_CATEGORY -> ITEM_TYPE_CATEGORY
            ITEM_TYPE_TERMS -> ITEM_TYPE_TERMS
            ITEM_TYPE_RECOMMENDATION -> ITEM_TYPE_RECOMMENDATION
            ITEM_TYPE_SEARCH_ITEM -> ITEM_TYPE_SEARCH_ITEM
            ITEM_TYPE_SEARCH_TERMS_HEADER -> ITEM_TYPE_SEARCH_TERMS_HEADER
            ITEM_TYPE_TAG -> ITEM_TYPE_TAG
            ITEM_TYPE_RECENT_SEARCH -> ITEM_TYPE_RECENT_SEARCH
            ITEM_TYPE_EXPLORE_SIMILAR_PRODUCTS -> ITEM_TYPE_EXPLORE_SIMILAR_PRODUCTS
            DID_NOT_FIND_PRODUCT -> DID_NOT_FIND_PRODUCT
            else -> ITEM_TYPE_EMPTY_STATE
        }
    }

    /**
     * Receives every tap this adapter forwards, including those relayed from its nested adapters.
     */
    interface Listener {

        fun onSearchTermClicked(pos: Int, data: SearchTermsRelatedQueryData)

        fun onSuggestClicked()

        fun onSearchQueryClicked(item: String, pos: Int)

        /**
         * Called for product taps from both the recommendation and the explore-similar sections,
         * with the location key those sections supply.
         */
        fun onRecommendationCardClicked2(
            search: ProductItem,
            pos: Int,
            recommendationsLocationKey: String,
        )

        fun onCategoryClicked(data: EcommerceCategoryData)
    }

    /**
     * Dispatches on view type and reads each payload from the row at the holder's
     * bindingAdapterPosition. TERMS and SEARCH_TERMS_HEADER have no branch here, so their holders
     * stay unbound.
     */
    override fun onBindViewHolder(rvHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_TYPE_EMPTY_STATE -> {
                val vh = rvHolder as EmptyStateViewHolder
                vh.bind()
            }
            ITEM_TYPE_CATEGORY -> {
                val vh = rvHolder as CategoryViewHolder
                val categoryItem = getItem(vh.bindingAdapterPosition).noSearchResultSectionData
                categoryItem?.let {
                    // The category payload is expected to be an ArrayList of
                    // EcommerceCategoryData, and the holder wraps it in a new CategoryAdapter on
                    // every bind.
                    vh.bind(
                        categoryItem.sectionTitle,
                        categoryItem.any as ArrayList<EcommerceCategoryData>,
                    )
                }
            }
            ITEM_TYPE_SEARCH_ITEM -> {
                val vh = rvHolder as EcommerceSearchAdapter.SearchTermsViewHolder
                // A row with no section data, or whose payload is not a
                // SearchTermsRelatedQueryData, is left unbound and gets no new click handler.
                val sectionData =
                    getItem(vh.bindingAdapterPosition).noSearchResultSectionData ?: return
                if (sectionData.any !is SearchTermsRelatedQueryData) return
                val searchTermsRelatedQueryData =
                    sectionData.any as SearchTermsRelatedQueryData
                vh.bind(searchTermsRelatedQueryData, userRepository.languageCode)
                // The click reports the position captured at this bind, together with the payload
                // read again from sectionData.
                vh.itemView.setOnClickListener { v ->
                    listItemClickListener.onSearchTermClicked(
                        position,
                        sectionData.any as SearchTermsRelatedQueryData,
                    )
                }
            }
            ITEM_TYPE_RECOMMENDATION -> {
                val vh = rvHolder as ProductRecommendationAdapter.SectionViewHolder
                val recommendationItem = getItem(vh.bindingAdapterPosition).noSearchResultSectionData
                recommendationItem?.let {
                    // This adapter is passed as the ProductActionListener, so card taps come back
                    // through onProductSelected.
                    vh.bindSection(
                        recommendationItem.sectionTitle,
                        recommendationItem.any as ArrayList<ProductItem>,
                        this,
                        userRepository,
                    )
                }
            }
            ITEM_TYPE_TAG -> {
                val vh = rvHolder as TagsViewHolder
                // Tag rows show the trending title, while recent-search rows reuse the same holder
                // with an empty title.
                vh.bindTitle(trendingSearchTitle)
                // Padding is set on every bind because TAG and RECENT_SEARCH rows share
                // TagsViewHolder and use different horizontal padding (10dp versus 0dp). Without
                // this, a recycled holder would keep the other section's padding.
                vh.binding.itemList.setPadding(
                    LayoutUtils.dpToPx(10f),
                    LayoutUtils.dpToPx(4f),
                    LayoutUtils.dpToPx(10f),
                    LayoutUtils.dpToPx(4f),
                )

                // The title and padding are set before these checks, so a row without a list
                // payload still shows its header.
                val item = getItem(vh.bindingAdapterPosition).noSearchResultSectionData ?: return
                if (item.any !is java.util.ArrayList<*>) {
                    return
                }
                // A fresh FlexboxLayoutManager with the wrap, direction and justify settings below
                // is built on every bind. This adapter is the click target, so tag taps arrive in
                // onItemClick.
                val layoutManager = FlexboxLayoutManager(context)
                layoutManager.flexWrap = 1
                layoutManager.flexDirection = 0
                layoutManager.justifyContent = 0
                vh.binding.itemList.layoutManager = layoutManager
                val itemList = item.any as java.util.ArrayList<String>
                val tagsAdapter =
                    StringListAdapter(
                        itemList,
                        ITEM_TYPE_TAG,
                        this,
                    )
                vh.binding.itemList.adapter = tagsAdapter
            }
            ITEM_TYPE_RECENT_SEARCH -> {
                val vh = rvHolder as TagsViewHolder
                vh.bindTitle("")
                vh.binding.itemList.setPadding(
                    LayoutUtils.dpToPx(0f),
                    LayoutUtils.dpToPx(4f),
                    LayoutUtils.dpToPx(0f),
                    LayoutUtils.dpToPx(4f),
                )
                val item = getItem(vh.bindingAdapterPosition).noSearchResultSectionData ?: return
                if (item.any !is java.util.ArrayList<*>) {
                    return
                }
                // Recent searches are listed vertically by a LinearLayoutManager that is also
                // rebuilt on every bind, and their taps also reach onItemClick.
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = RecyclerView.VERTICAL
                vh.binding.itemList.layoutManager = linearLayoutManager
                val itemList: ArrayList<String> = item.any as ArrayList<String>
                val tagsAdapter =
                    StringListAdapter(itemList, ITEM_TYPE_RECENT_SEARCH, this)
                vh.binding.itemList.adapter = tagsAdapter
            }
            ITEM_TYPE_EXPLORE_SIMILAR_PRODUCTS -> {
                // The payload is a product list shown through RecentlyViewedAdapter. This adapter
                // is the ProductClickListener, so taps arrive in onProductClick.
                val holder = rvHolder as ProductSectionViewHolder
                val sectionData = getItem(holder.bindingAdapterPosition).noSearchResultSectionData
                sectionData?.let {
                    holder.bind(
                        sectionData.sectionTitle,
                        sectionData.any as ArrayList<ProductItem>,
                        this,
                    )
                }
            }
            DID_NOT_FIND_PRODUCT -> {
                val holder = rvHolder as EcommerceSearchAdapter.SuggestProductViewHolder
                // All three texts come from the lazy translation properties, so the first bind of
                // this row is what resolves them.
                holder.bind(didNotFindProductText, suggestSubTitle, suggestProductCta)
                holder.binding.valueView.setOnClickListener {
                    listItemClickListener.onSuggestClicked()
                }
            }
        }
    }

    /**
     * Several view types share layouts: CATEGORY, RECOMMENDATION and EXPLORE_SIMILAR_PRODUCTS all
     * inflate ListSectionBinding but get different holders, and TAG shares TagsViewHolder with
     * RECENT_SEARCH. A view type that matches no branch falls to else and throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ITEM_TYPE_EMPTY_STATE -> {
                val binding = IconLabelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyStateViewHolder(binding)
            }
            ITEM_TYPE_CATEGORY -> {
                val binding = ListSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CategoryViewHolder(binding)
            }
            ITEM_TYPE_SEARCH_ITEM -> {
                val binding = SearchTermItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EcommerceSearchAdapter.SearchTermsViewHolder(binding)
            }
            ITEM_TYPE_RECOMMENDATION -> {
                val binding = ListSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The key held at creation time goes into the holder, so a key set later by
                // notifyInsertAfterTrending only reaches holders created after that.
                ProductRecommendationAdapter.SectionViewHolder(binding, recommendationsLocationKey)
            }
            ITEM_TYPE_TAG, ITEM_TYPE_RECENT_SEARCH -> {
                val binding = RecyclerHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TagsViewHolder(binding)
            }
            ITEM_TYPE_EXPLORE_SIMILAR_PRODUCTS -> {
                val binding = ListSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductSectionViewHolder(binding)
            }
            ITEM_TYPE_TERMS, ITEM_TYPE_SEARCH_TERMS_HEADER -> {
                val binding =
                    PlainBinding3.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                SectionHeaderViewHolder(binding)
            }
            DID_NOT_FIND_PRODUCT -> {
                val binding =
                    LabelRowBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                EcommerceSearchAdapter.SuggestProductViewHolder(binding)
            }
            else -> null
        } ?: throw UninitializedPropertyAccessException("lateinit property viewHolder has not been initialized")

    /**
     * Called by recommendation holders, since this adapter is passed to bindSection; the tap is
     * forwarded unchanged to the Listener.
     */
    override fun onProductSelected(
        productItem: ProductItem,
        position: Int,
        recommendationsLocationKey: String,
    ) {
        AppLogger.logDebug(
            TAG,
            "onRecommendationCardClicked(): $recommendationsLocationKey",
        )
        listItemClickListener.onRecommendationCardClicked2(
            productItem,
            position,
            recommendationsLocationKey,
        )
    }

    override fun onProductWishlisted(
        productItem: ProductItem,
        position: Int,
        recommendationsLocationKey: String,
    ) {
        // Not handled on this screen
    }

    /**
     * Adds newData at the end only when the list is non-empty and its last row is not a
     * recommendation section; otherwise newData is dropped. Example: with three rows ending in
     * TAG, the new row becomes index 3 and notifyItemInserted(3) is sent.
     */
    fun appendItem(newData: NoSearchResultData) {
        recyclerView.post {
            if (items.size > 0 &&
                items[items.size - 1].noResultSectionTypeEnum !=
                ITEM_TYPE_RECOMMENDATION
            ) {
                items.add(items.size, newData)
                notifyItemInserted(items.size - 1)
            }
        }
    }

    /**
     * Places a blank TERMS row and newData right after the first tags row, or at the top when
     * there is no tags row. A non-empty newList first replaces the whole list and is reported as a
     * full refresh. An empty newList keeps the current rows, and only the two inserted positions
     * are reported.
     */
    fun notifyInsertAfterTrending(
        newList: List<NoSearchResultData>,
        newData: NoSearchResultData,
        recommendationsLocationKey: String,
    ) {
        AppLogger.logInfo(
            TAG,
            "notifyDataInsertAfterTrending() part 2: $newData",
        )
        // Stored before the post, so holders created from here on get the new key even if the
        // posted edit has not run yet.
        this.recommendationsLocationKey = recommendationsLocationKey
        recyclerView.post {
            if (newList.isNotEmpty()) {
                items.clear()
                items.addAll(newList)
            }
            val noSearchResultDatas = java.util.ArrayList<NoSearchResultData>()
            noSearchResultDatas.add(
                NoSearchResultData(
                    ITEM_TYPE_TERMS,
                    NoSearchResultSectionData("", ""),
                ),
            )
            noSearchResultDatas.add(newData)
            var itemToUse = 0
            var isExist = false
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                // Incremented before the row is read, so it equals that row's index plus one.
                // Example: a tags row at index 2 gives itemToUse 3, and the pair is inserted at
                // indexes 3 and 4.
                itemToUse++
                val item = iterator.next()
                // Insert right after the trending tags section
                if (item.noResultSectionTypeEnum == ITEM_TYPE_TAG) {
                    isExist = true
                    items.addAll(itemToUse, noSearchResultDatas)
                    if (newList.isNotEmpty()) {
                        notifyDataSetChanged()
                    } else {
                        notifyItemRangeInserted(itemToUse, noSearchResultDatas.size)
                    }
                    // The loop stops right after addAll, so the iterator is never advanced over
                    // the list it was created on once that list has grown. Advancing it would
                    // throw ConcurrentModificationException.
                    break
                }
            }
            if (!isExist) {
                items.addAll(0, noSearchResultDatas)
                if (newList.isNotEmpty()) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(0, noSearchResultDatas.size)
                }
            }
            AppLogger.logDebug("EcommerceSearchNoResultsAdapter", "notifyDataInsertAfterTrending(): $isExist")
        }
    }

    /**
     * Removes every search-item and search-terms-header row and makes sure an empty-state row
     * exists, adding one at the top when the scan found none. Existing empty-state rows stay where
     * they are.
     */
    fun removeTypeSearchTerms() {
        AppLogger.logDebug(TAG, "removeTypeSearchTerms()")
        recyclerView.post {
            var isExist = false
            val iterator = items.iterator()

            while (iterator.hasNext()) {
                val item = iterator.next()

                if (item.noResultSectionTypeEnum == ITEM_TYPE_EMPTY_STATE) {
                    isExist = true
                }

                if (item.noResultSectionTypeEnum == ITEM_TYPE_SEARCH_ITEM ||
                    item.noResultSectionTypeEnum == ITEM_TYPE_SEARCH_TERMS_HEADER
                ) {
                    iterator.remove()
                }
            }

            if (!isExist) {
                items.add(0, NoSearchResultData(ITEM_TYPE_EMPTY_STATE, NoSearchResultSectionData("", "")))
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Receives taps from the tag and recent-search StringListAdapters and passes the query text
     * and pos through unchanged.
     */
    override fun onItemClick(searchQuery: String, pos: Int) {
        listItemClickListener.onSearchQueryClicked(searchQuery, pos)
    }

    /**
     * Receives taps from the RecentlyViewedAdapter inside the explore-similar section and uses the
     * same Listener callback as recommendation taps.
     */
    override fun onProductClick(
        productItem: ProductItem,
        position: Int,
        recommendationsLocationKey: String,
    ) {
        listItemClickListener.onRecommendationCardClicked2(
            productItem,
            position,
            recommendationsLocationKey,
        )
    }

    /**
     * Shows only the translated no-results label read when the adapter was built.
     */
    inner class EmptyStateViewHolder(val binding: IconLabelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.labelText.text = noResultsLabel
            binding.executePendingBindings()
        }
    }

    /**
     * Categories scroll horizontally in a grid of two rows, set once per holder in init. Each
     * category tap goes to the Listener through onSectionItemClick, and the section argument is
     * ignored.
     */
    inner class CategoryViewHolder(val binding: ListSectionBinding) :
        RecyclerView.ViewHolder(binding.root),
        CategoryAdapter.CategoryClickListener {
        init {
            binding.recyclerView.layoutManager =
                GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
            binding.divider.visibility = View.GONE
        }

        override fun onSectionItemClick(
            data: EcommerceCategoryData,
            section: HomePageDUSection?,
        ) {
            LogUtil.logDebugMessage(TAG, "onSectionItemClick data:$data")
            listItemClickListener.onCategoryClicked(data)
        }

        fun bind(sectionTitle: String, ecommerceCategoriesDataList: ArrayList<EcommerceCategoryData>) {
            binding.titleText.text = sectionTitle
            val adapter = CategoryAdapter(ecommerceCategoriesDataList, this)
            binding.recyclerView.adapter = adapter
            binding.executePendingBindings()
        }
    }

    /**
     * Nested rather than inner, so it reaches no adapter state and takes its click listener as a
     * bind argument. Its init clears the inner list's margins and sets 10dp and 4dp padding once
     * per holder.
     */
    class ProductSectionViewHolder(var binding: ListSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            val layoutParams = binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                LayoutUtils.dpToPx(0f),
                LayoutUtils.dpToPx(0f),
                LayoutUtils.dpToPx(0f),
                LayoutUtils.dpToPx(0f),
            )
            binding.recyclerView.setPadding(
                LayoutUtils.dpToPx(10f),
                LayoutUtils.dpToPx(4f),
                LayoutUtils.dpToPx(10f),
                LayoutUtils.dpToPx(4f),
            )
            binding.divider.visibility = View.GONE
        }

        fun bind(
            sectionTitle: String,
            ecommerceCategoriesDataList: ArrayList<ProductItem>,
            listener: ProductClickListener,
        ) {
            binding.titleText.text = sectionTitle
            // A new RecentlyViewedAdapter is built on each bind, given the inner RecyclerView, the
            // products, the listener and a fixed string.
            val adapter =
                RecentlyViewedAdapter(
                    binding.recyclerView,
                    ecommerceCategoriesDataList,
                    listener,
                    "empty_search",
                )
            binding.recyclerView.adapter = adapter
        }
    }

    inner class TagsViewHolder(val binding: RecyclerHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets only the header text; onBindViewHolder sets the inner list's layout manager and
         * adapter for each section.
         */
        fun bindTitle(title: String) {
            binding.headerText = title
            binding.executePendingBindings()
        }
    }

    companion object {
        private const val TAG = "EcommerceSearchNoResultsAdapter"

        /**
         * These values serve both as the section codes stored in NoSearchResultData and as
         * RecyclerView view types.
         */
        private const val ITEM_TYPE_EMPTY_STATE = 0
        private const val ITEM_TYPE_CATEGORY = 1
        private const val ITEM_TYPE_TERMS = 3
        private const val ITEM_TYPE_RECOMMENDATION = 4
        private const val ITEM_TYPE_SEARCH_ITEM = 5
        private const val ITEM_TYPE_SEARCH_TERMS_HEADER = 6
        private const val ITEM_TYPE_TAG = 7
        private const val ITEM_TYPE_RECENT_SEARCH = 8
        private const val ITEM_TYPE_EXPLORE_SIMILAR_PRODUCTS = 9
        private const val DID_NOT_FIND_PRODUCT = 10
    }

    /**
     * Each label below resolves on first use and is then cached for the adapter's lifetime. It
     * uses the repository translation when StringUtils.isValid accepts it, and otherwise UtilsV3's
     * screen fallback, given the key and three JSON strings holding one text per language.
     */
    private val suggestSubTitle by lazy {
        if (StringUtils.isValid(userRepository.getTranslation("SUGGEST_SOMETHING_SUB_TITLE"))) {
            (userRepository.getTranslation("SUGGEST_SOMETHING_SUB_TITLE"))
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                "SUGGEST_SOMETHING_SUB_TITLE",
                userRepository,
                "{\"SUGGEST_SOMETHING_SUB_TITLE\":\"Suggest something & we'll look into it\"}",
                "{\"SUGGEST_SOMETHING_SUB_TITLE\":\"कुछ सुझाव दें और हम उस पर गौर करेंगे\"}",
                "{\"SUGGEST_SOMETHING_SUB_TITLE\":\"काहीतरी सुचवा आणि आम्ही त्याकडे लक्ष देऊ\"}",
            )
        }
    }

    private val suggestProductCta by lazy {
        if (StringUtils.isValid(userRepository.getTranslation("SUGGEST_A_PRODUCT_CTA"))) {
            (userRepository.getTranslation("SUGGEST_A_PRODUCT_CTA"))
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                "SUGGEST_A_PRODUCT_CTA",
                userRepository,
                "{\"SUGGEST_A_PRODUCT_CTA\":\"Suggest a Product\"}",
                "{\"SUGGEST_A_PRODUCT_CTA\":\"उत्पाद सुझाएं\"}",
                "{\"SUGGEST_A_PRODUCT_CTA\":\"उत्पादने सुचवा\"}",
            )
        }
    }

    private val didNotFindProductText by lazy {
        if (StringUtils.isValid(userRepository.getTranslation("DID_NOT_FIND_PRODUCT"))) {
            (userRepository.getTranslation("DID_NOT_FIND_PRODUCT"))
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                "DID_NOT_FIND_PRODUCT",
                userRepository,
                "{\"DID_NOT_FIND_PRODUCT\":\"Did not find what you were looking for?\"}",
                "{\"DID_NOT_FIND_PRODUCT\":\"आपको जो चाहिए वह नहीं मिला?\"}",
                "{\"DID_NOT_FIND_PRODUCT\":\"तुम्ही जे शोधत आहात ते सापडले नाही?\"}",
            )
        }
    }

    /**
     * Used as the header title of every tag row.
     */
    private val trendingSearchTitle by lazy {
        if (StringUtils.isValid(userRepository.getTranslation("TITLE_TRENDING_SEARCH"))) {
            (userRepository.getTranslation("TITLE_TRENDING_SEARCH"))
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                "TITLE_TRENDING_SEARCH",
                userRepository,
                "{\"TITLE_TRENDING_SEARCH\":\"Trending Search\"}",
                "{\"TITLE_TRENDING_SEARCH\":\"लोकप्रिय उत्पाद\"}",
                "{\"TITLE_TRENDING_SEARCH\":\"लोकप्रिय कृषि उत्पादने\"}",
            )
        }
    }
}
