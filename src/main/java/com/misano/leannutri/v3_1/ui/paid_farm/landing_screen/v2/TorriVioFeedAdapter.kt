/*
 * Drives a RecyclerView feed whose rows are TorriVioFeedData entries, and each entry's feedType is
 * used as the view type that picks one of six holders. Callers append rows through updateItems,
 * and they add or drop a trailing loader row through showLoadingItem and removeLoadingItemAsync.
 * These calls post onto the attached RecyclerView, so they need onAttachedToRecyclerView to have
 * run first. Card holders read the activity code on TorriVioFeedItemData to choose the layout, the
 * image source and the labels from viewModel.labels, and every click goes through
 * dispatchItemAction or dispatchCompliance to the TorriVioFeedListener. Rows of type 1 put their
 * card list in a nested adapter, and replaceMapCardWithImageryCard and updateCompliance change
 * card data in place before asking for a rebind.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding.adapters.AppBindings
import app.databinding.ProgressBinding
import app.databinding.RecyclerListBinding7
import app.databinding.SimpleItemBinding
import app.databinding.SimpleTextItemBinding
import app.databinding.StatsCardBinding

import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TorriVioFeedData
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TorriVioFeedItemData
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.UtilsV3

/**
 * The unchecked casts below turn ArrayList<*> into ArrayList<TorriVioFeedItemData>. At runtime
 * only the list itself is type-checked, so an element of another type fails later, where it is
 * read, and not at the cast.
 */
@Suppress("UNCHECKED_CAST")
class TorriVioFeedAdapter(
    val context: Context,
    val viewModel: TorriVioLandingViewModel,
    val listener: TorriVioFeedListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG: String = "TorriVioFeedsAdapter"
    /**
     * True only between showLoadingItem and removeLoadingItemAsync. A removal with this flag unset
     * does nothing, so no real row is dropped when no loader was added.
     */
    private var isLoading: Boolean = false
    /**
     * Set in onAttachedToRecyclerView. While it is null, every method that posts through it does
     * nothing.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Backing list for all rows. Indexes in this list are the adapter positions used by every
     * notify call and listener callback.
     */
    val items = ArrayList<TorriVioFeedData>()

    /**
     * Corner radius in pixels for both gradients, converted once from 10dp.
     */
    private val cornerRadius = LayoutUtils.dpToPx(10f)
    /**
     * A drawable holds its bounds and callback, so each access makes a new one for a single card.
     */
    val placeholderDrawable get() = ContextCompat.getDrawable(context, R.drawable.zerostatstransparentcard)
    /**
     * Built fresh on each access, like placeholderDrawable, so two cards never share one drawable.
     * Used behind value1 on activity 7 cards.
     */
    val primaryGradient
        get() = UtilsV3.createGradientDrawable(
            ContextCompat.getColor(context, R.color.color_paid_farm_gradient_start),
            ContextCompat.getColor(context, R.color.color_paid_farm_gradient_end),
            cornerRadius,
        )

    /**
     * Built the same way per access from the green color pair. Used behind value1 on the satellite
     * imagery card (activity 4).
     */
    val secondaryGradient
        get() = UtilsV3.createGradientDrawable(
            ContextCompat.getColor(context, R.color.color_primary_nonprime_green),
            ContextCompat.getColor(context, R.color.color_primary_nonprime),
            cornerRadius,
        )
    /**
     * Tick and cross for icon5 once a compliance answer is known. These are also fetched fresh on
     * each access.
     */
    val compliantIcon get() = ContextCompat.getDrawable(context, R.drawable.tick_primary_21x16)
    val nonCompliantIcon get() = ContextCompat.getDrawable(context, R.drawable.cross_primary_18x18)

    /**
     * Resource ids passed to bindImage. loadingRes is the placeholder everywhere, alternateRes is
     * the fallback for activity 7 and fallbackRes is the fallback for activity 1.
     */
    val loadingRes by lazy { R.drawable.placeholder_rectangular_image_11x10 }
    val alternateRes by lazy { R.drawable.paidfarmbanner }
    val fallbackRes by lazy { R.drawable.placeholder_rectangular_image_16x9 }

    /**
     * Appends rather than replaces, so callers pass only the new rows. The add and the notify run
     * inside post, on the view's thread as a later message, so the list never changes during a
     * layout pass in progress.
     */
    fun updateItems(list: ArrayList<TorriVioFeedData>) {
        recyclerView?.post {
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Marks loading and appends a type 4 row, which becomes a SatelliteImageryViewHolder with
     * nothing to bind. removeLoadingItemAsync expects this row to still be last.
     */
    fun showLoadingItem() {
        recyclerView?.post {
            isLoading = true
            // feed type 4 is the satellite imagery loader row
            items.add(TorriVioFeedData(4, null))
            notifyItemInserted(items.size - 1)
        }
    }

    fun removeLoadingItemAsync() {
        recyclerView?.post {
            // Removes only when a loader was added and the list is not empty, and it assumes the
            // loader is still the last row.
            if (items.size != 0 && isLoading) {
                isLoading = false
                // Example: five rows with the loader at index 4. The loader is removed and the
                // size becomes 4, so notifyItemRemoved(items.size) names the index the loader had.
                val position: Int = items.size - 1
                // remove loading item
                items.removeAt(position)
                // notify adapter
                notifyItemRemoved(items.size)
            }
        }
    }

    /**
     * Swaps one card inside a type 1 row's nested list for a new activity 5 card. The new card is
     * appended rather than put back at siItemPosition: with cards [a, b, c] and siItemPosition 1,
     * the list becomes [a, c, new].
     */
    fun replaceMapCardWithImageryCard(
        todayItemPosition: Int,
        siItemPosition: Int,
    ) {
        // Any exception, such as an index outside items or outside the nested list, is logged here
        // and not rethrown.
        try {
            LogUtil.logDebugSafely(
                TAG,
                "replaceMapFarmOrInvalidMappingWithGeneratingImageryCard() called with: todayItemPosition = $todayItemPosition, siItemPosition = $siItemPosition",
            )
            // A -1 for either index ends the call with nothing changed.
            if (todayItemPosition == -1 || siItemPosition == -1) return

            val todayItem = items[todayItemPosition]
            // feed type 1 holds a list of activity cards
            if (todayItem.feedType == 1 && todayItem.data is ArrayList<*>) {
                // The cast returns the same list object, so removeAt and add change the data the
                // row already holds. The assignment below stores that same list back.
                val list = (todayItem.data as ArrayList<TorriVioFeedItemData>)
                list.removeAt(siItemPosition)
                list.add(TorriVioFeedItemData(activity = 5))
                items[todayItemPosition].data = list
                // Rebinding the whole row makes CarouselViewHolder build a new nested adapter from
                // the changed list.
                notifyItemChanged(todayItemPosition)
            }
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
    }

    /**
     * Sets or clears the compliance answer on a row whose data is a single card, then rebinds that
     * row. Unlike the list updates, it runs at once instead of being posted. A null status clears
     * the answer, so an activity 1 card shows the compliance prompt again.
     */
    fun updateCompliance(
        status: Boolean?,
        clickPosition: Int,
    ) {
        LogUtil.logDebugSafely(
            TAG,
            "updateComplianceForItem() called with: status = $status, complianceItemClickPosition = $clickPosition",
        )
        // Skips -1 and rows whose data is not a single card, such as nested lists or text. Any
        // other index outside items throws.
        if (clickPosition == -1 || items[clickPosition].data !is TorriVioFeedItemData) return
        (items[clickPosition].data as TorriVioFeedItemData).compliance = status
        notifyItemChanged(clickPosition)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Indexes items by bindingAdapterPosition instead of the position argument. Each branch checks
     * the data type first; when it doesn't match, the holder keeps what it showed before.
     * SatelliteImageryViewHolder has no branch because its layout needs no data.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        LogUtil.logDebugSafely(TAG, "onBindViewHolder() called with: position = $position, holder = $holder")

        when (holder) {
            is FeedItemViewHolder -> {
                val item = items[holder.bindingAdapterPosition]
                if (item.data is TorriVioFeedItemData) {
                    holder.bindFeedItem(item.data as TorriVioFeedItemData)
                }
            }

            is CarouselViewHolder -> {
                val item = items[holder.bindingAdapterPosition]
                if (item.data is ArrayList<*>) {
                    holder.bindItems(item.data as ArrayList<TorriVioFeedItemData>)
                }
            }

            is TextViewHolder -> {
                val item = items[holder.bindingAdapterPosition]
                if (item.data is String) {
                    holder.bindText(item.data as String)
                }
            }

            is HeaderViewHolder -> {
                // The header text comes from labels, not from the row's String, which only gates
                // the bind.
                val item = items[holder.bindingAdapterPosition]
                if (item.data is String) {
                    holder.bindHeader()
                }
            }

            is BannerViewHolder -> {
                val item = items[holder.bindingAdapterPosition]
                if (item.data is TorriVioFeedItemData) {
                    holder.bindBanner(item.data as TorriVioFeedItemData)
                }
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * feedType is used as the view type unchanged, so its values must match the cases 0 to 5 in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = items[position].feedType

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Types 0 and 2 inflate the same StatsCardBinding and differ only in the holder that binds
        // it. Any other type throws, so an unknown feedType fails when the row is created.
        return when (viewType) {
            0 ->
                FeedItemViewHolder(
                    StatsCardBinding.inflate(inflater, parent, false),
                )

            1 ->
                CarouselViewHolder(
                    RecyclerListBinding7.inflate(inflater, parent, false),
                )

            2 ->
                BannerViewHolder(
                    StatsCardBinding.inflate(inflater, parent, false),
                )

            3 ->
                TextViewHolder(
                    SimpleTextItemBinding.inflate(inflater, parent, false),
                )

            4 ->
                SatelliteImageryViewHolder(
                    ProgressBinding.inflate(inflater, parent, false),
                )

            5 ->
                HeaderViewHolder(
                    SimpleItemBinding.inflate(inflater, parent, false),
                )

            else -> throw UninitializedPropertyAccessException("lateinit property viewHolder has not been initialized")
        }
    }

    /**
     * Binds single cards of feed type 0, where the activity code decides the layout, the image and
     * which listener method a click reaches.
     */
    inner class FeedItemViewHolder(private val binding: StatsCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindFeedItem(data: TorriVioFeedItemData?) {
            if (data == null) return
            // Activity 9 shows only firstCard with its sized image. Every other code shows the
            // date, month, title, subtitle and thirdCard. Holders are reused, so both branches set
            // each visibility explicitly.
            if (data.activity == null || data.activity != 9) {
                binding.value3.text = data.displayDate
                binding.value4.text = data.displayMonth
                binding.value8.text = data.title
                binding.value6.text = data.subTitle

                binding.firstCard.visibility = View.GONE
                binding.value3.visibility = View.VISIBLE
                binding.value4.visibility = View.VISIBLE
                binding.value8.visibility = View.VISIBLE
                binding.value6.visibility = View.VISIBLE
                binding.thirdCard.visibility = View.VISIBLE
            } else {
                binding.firstCard.visibility = View.VISIBLE
                binding.value3.visibility = View.GONE
                binding.value4.visibility = View.GONE
                binding.value8.visibility = View.GONE
                binding.value6.visibility = View.GONE
                binding.thirdCard.visibility = View.GONE

                binding.icon5.visibility = View.GONE
                binding.value2.visibility = View.GONE
                binding.secondCard.visibility = View.GONE
                binding.value1.visibility = View.GONE
            }

            when (data.activity) {
                7 -> {
                    binding.value2.visibility = View.GONE
                    binding.secondCard.visibility = View.GONE

                    // The thumbnail is used only when both a video URL and a thumbnail exist.
                    // Otherwise the empty path makes bindImage try imageUrl and then alternateRes.
                    // Example: an empty videoUrl with a thumbnail set gives "", so imageUrl is
                    // loaded.
                    val imagePath: String =
                        if (data.videoUrl.isNullOrEmpty() ||
                            data.thumbnail.isNullOrEmpty()
                        ) {
                            ""
                        } else {
                            data.thumbnail!!
                        }
                    bindImage(binding.icon1, imagePath, data.imageUrl, loadingRes, alternateRes)

                    // icon4 appears under the same condition that picked the thumbnail, so it
                    // shows only on cards that have a video.
                    if (data.videoUrl.isNullOrEmpty() ||
                        data.thumbnail.isNullOrEmpty()
                    ) {
                        binding.icon4.visibility = View.GONE
                    } else {
                        binding.icon4.visibility = View.VISIBLE
                    }

                    binding.icon5.visibility = View.GONE

                    binding.value1.visibility = View.VISIBLE
                    // Fresh gradient and placeholder drawables on every bind, because each card
                    // needs its own instance.
                    binding.value1.background = primaryGradient
                    binding.rootLayout.background = placeholderDrawable
                    binding.value1.text = viewModel.labels.viewKdAdvisoryLabel
                }

                1 -> {
                    binding.value1.visibility = View.GONE

                    // Same thumbnail rule as activity 7, but a missing image falls back to
                    // fallbackRes.
                    val imagePath: String =
                        if (data.videoUrl.isNullOrEmpty() ||
                            data.thumbnail.isNullOrEmpty()
                        ) {
                            ""
                        } else {
                            data.thumbnail!!
                        }

                    bindImage(binding.icon1, imagePath, data.imageUrl, loadingRes, fallbackRes)

                    if (data.videoUrl.isNullOrEmpty() ||
                        data.thumbnail.isNullOrEmpty()
                    ) {
                        binding.icon4.visibility = View.GONE
                    } else {
                        binding.icon4.visibility = View.VISIBLE
                    }

                    // A known answer replaces the prompt with a tick or cross in icon5 and clears
                    // the card background. A null answer shows the prompt, whose value5 and value7
                    // clicks report false and true through dispatchCompliance.
                    if (data.compliance != null) {
                        binding.value2.visibility = View.GONE
                        binding.secondCard.visibility = View.GONE
                        binding.icon5.visibility = View.VISIBLE

                        if (data.compliance == true) {
                            binding.icon5.setImageDrawable(compliantIcon)
                        } else {
                            binding.icon5.setImageDrawable(nonCompliantIcon)
                        }
                        binding.rootLayout.background = null
                    } else {
                        binding.value2.visibility = View.VISIBLE
                        binding.secondCard.visibility = View.VISIBLE

                        binding.icon5.visibility = View.GONE
                        binding.value2.text = viewModel.labels.giveComplianceLabel
                        binding.value5.text = viewModel.labels.complianceNotDoneLabel
                        binding.value7.text = viewModel.labels.complianceDoneLabel

                        binding.rootLayout.background = placeholderDrawable
                    }
                }

                4 -> {
                    binding.secondCard.visibility = View.GONE
                    binding.value2.visibility = View.GONE

                    // static image for the satellite imagery card
                    binding.icon1.setImageResource(R.drawable.bg_icon1_torri_vio_feed_adapter)
                    binding.icon4.visibility = View.GONE

                    binding.icon5.visibility = View.GONE

                    binding.value1.visibility = View.VISIBLE
                    binding.value1.background = secondaryGradient
                    binding.rootLayout.background = placeholderDrawable
                    binding.value1.text = viewModel.labels.viewSatelliteImageLabel
                }

                9 -> {
                    // Turns a ratio such as "16x9" into "H,16:9", from which ConstraintLayout
                    // derives icon2's height from its width. An empty or null ratio keeps whatever
                    // ratio the view already had.
                    if (!data.aspectRatio.isNullOrEmpty()) {
                        val value = data.aspectRatio!!.replace("x", ":")
                        (binding.icon2.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "H,$value"
                    }

                    // No thumbnail is passed, so imageUrl is loaded, with loadingRes serving as
                    // both placeholder and fallback.
                    bindImage(binding.icon2, null, data.imageUrl, loadingRes, loadingRes)
                }
            }

            binding.rootLayout.setOnClickListener {
                // bindingAdapterPosition is read at click time, so the listener gets the row's
                // current position. A click on a card with no activity does nothing.
                dispatchItemAction(data.activity ?: return@setOnClickListener, data, bindingAdapterPosition, false)
            }

            // Each bind replaces the listeners set for the previous card, so clicks always carry
            // the current data.
            binding.value1.setOnClickListener {
                dispatchItemAction(data.activity ?: return@setOnClickListener, data, bindingAdapterPosition, false)
            }

            // value7 and value5 are the done and not-done choices of the compliance prompt.
            binding.value7.setOnClickListener {
                dispatchCompliance(true, data, bindingAdapterPosition)
            }

            binding.value5.setOnClickListener {
                dispatchCompliance(false, data, bindingAdapterPosition)
            }

            binding.thirdCard.setOnClickListener {
                dispatchItemAction(data.activity ?: return@setOnClickListener, data, bindingAdapterPosition, false)
            }

            // Only icon4 passes whether a video URL exists, and dispatchItemAction uses that flag
            // only for activity 1.
            binding.icon4.setOnClickListener {
                dispatchItemAction(
                    data.activity ?: return@setOnClickListener,
                    data,
                    bindingAdapterPosition,
                    !data.videoUrl.isNullOrEmpty(),
                )
            }

            binding.icon2.setOnClickListener {
                dispatchItemAction(data.activity ?: return@setOnClickListener, data, bindingAdapterPosition, false)
            }
        }
    }

    inner class BannerViewHolder(private val binding: StatsCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds feed type 2 cards in the same layout as FeedItemViewHolder, but thirdCard stays
         * hidden. Only activities 1 and 9 get extra setup: 1 hides the label, the prompt and the
         * icon, and 9 sizes and loads icon2.
         */
        fun bindBanner(data: TorriVioFeedItemData?) {
            if (data == null) return
            if (data.activity == null || data.activity != 9) {
                binding.value3.text = data.displayDate
                binding.value4.text = data.displayMonth
                binding.value8.text = data.title
                binding.value6.text = data.subTitle

                binding.firstCard.visibility = View.GONE
                binding.value3.visibility = View.VISIBLE
                binding.value4.visibility = View.VISIBLE
                binding.value8.visibility = View.VISIBLE
                binding.value6.visibility = View.VISIBLE
                binding.thirdCard.visibility = View.GONE
            } else {
                binding.firstCard.visibility = View.VISIBLE
                binding.value3.visibility = View.GONE
                binding.value4.visibility = View.GONE
                binding.value8.visibility = View.GONE
                binding.value6.visibility = View.GONE
                binding.thirdCard.visibility = View.GONE

                binding.icon5.visibility = View.GONE
                binding.value2.visibility = View.GONE
                binding.secondCard.visibility = View.GONE
                binding.value1.visibility = View.GONE
            }

            when (data.activity) {
                1 -> {
                    binding.value1.visibility = View.GONE
                    binding.value2.visibility = View.GONE

                    binding.secondCard.visibility = View.GONE

                    binding.icon5.visibility = View.GONE
                    binding.rootLayout.background = null
                }

                9 -> {
                    if (!data.aspectRatio.isNullOrEmpty()) {
                        val value = data.aspectRatio!!.replace("x", ":")
                        (binding.icon2.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "H,$value"
                    }

                    bindImage(binding.icon2, null, data.imageUrl, loadingRes, loadingRes)
                }
            }

            // These listeners use data.activity!!, so a card bound here needs a non-null activity,
            // or a click throws NullPointerException.
            binding.rootLayout.setOnClickListener {
                dispatchItemAction(data.activity!!, data, bindingAdapterPosition, false)
            }

            binding.thirdCard.setOnClickListener {
                dispatchItemAction(
                    data.activity!!,
                    data,
                    bindingAdapterPosition,
                    !data.videoUrl.isNullOrEmpty(),
                )
            }

            binding.icon2.setOnClickListener {
                dispatchItemAction(data.activity!!, data, bindingAdapterPosition, false)
            }
        }
    }

    inner class HeaderViewHolder(private val binding: SimpleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindHeader() {
            // The label is read through get() at bind time, so the header shows that field's value
            // as of the last bind.
            binding.labelText.text = viewModel.labels.krushiDarshikaLabel.get()
        }
    }

    inner class TextViewHolder(private val binding: SimpleTextItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindText(data: String) {
            binding.textView.text = data
        }
    }

    inner class CarouselViewHolder(private val binding: RecyclerListBinding7) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Builds a new TorriVioFeedAdapter2 and LinearLayoutManager on every bind. It passes this
         * row's adapter position along with the shared viewModel and listener.
         */
        fun bindItems(dataList: ArrayList<TorriVioFeedItemData>) {
            val adapter =
                TorriVioFeedAdapter2(
                    context,
                    viewModel,
                    listener,
                    bindingAdapterPosition,
                )
            adapter.submitItems(dataList)
            binding.list.layoutManager = LinearLayoutManager(context)
            binding.list.adapter = adapter
        }
    }

    /**
     * Holds the loader row added by showLoadingItem and never binds data.
     */
    inner class SatelliteImageryViewHolder(
        binding: ProgressBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Receives every card click from both card holders, through dispatchItemAction or
     * dispatchCompliance.
     */
    interface TorriVioFeedListener {
        fun onVideoClick(
            data: TorriVioFeedItemData,
            isVideoAvailable: Boolean,
            position: Int,
        )

        /**
         * No call in this adapter passes eventType, so the default false is what it receives from
         * here.
         */
        fun onSatelliteImageryClick(
            data: TorriVioFeedItemData,
            clickPosition: Int,
            eventType: Boolean = false,
        )

        fun onBannerClick(
            data: TorriVioFeedItemData,
            position: Int,
        )

        fun onComplianceChanged(
            data: TorriVioFeedItemData,
            position: Int,
            compliance: Boolean,
        )

        fun onActivityClick(
            data: TorriVioFeedItemData,
            position: Int,
        )

        fun onRefreshClick()
    }

    /**
     * Maps an activity code to a listener method: 9 to banner, 7 to activity, 1 to video and 4 to
     * satellite imagery. Other codes, such as the activity 5 card from
     * replaceMapCardWithImageryCard, reach no listener. flag matters only for 1, where it tells
     * whether a video URL exists.
     */
    private fun dispatchItemAction(
        activity: Int,
        data: TorriVioFeedItemData,
        position: Int,
        flag: Boolean,
    ) {
        when (activity) {
            9 -> listener.onBannerClick(
                data,
                position,
            )

            7 -> listener.onActivityClick(
                data,
                position,
            )

            1 -> listener.onVideoClick(
                data,
                flag,
                position,
            )

            4 -> listener.onSatelliteImageryClick(
                data,
                position,
            )
        }
    }

    /**
     * The argument order differs from the listener signature: flag goes last as compliance, true
     * for done and false for not done.
     */
    private fun dispatchCompliance(
        flag: Boolean,
        data: TorriVioFeedItemData,
        position: Int,
    ) {
        listener.onComplianceChanged(
            data,
            position,
            flag,
        )
    }

    /**
     * Takes the first non-empty source: thumbnailUrl, then imageUrl, then fallbackRes, which is
     * set directly with no load. Example: an empty thumbnail with imageUrl set hands imageUrl and
     * both resource ids to AppBindings.loadImageWithResources.
     */
    private fun bindImage(
        view: ImageView,
        thumbnailUrl: String?,
        imageUrl: String?,
        placeholderRes: Int,
        fallbackRes: Int,
    ) {
        if (!thumbnailUrl.isNullOrEmpty()) {
            AppBindings.loadImageWithResources(
                view,
                thumbnailUrl,
                placeholderRes,
                fallbackRes,
            )
        } else if (!imageUrl.isNullOrEmpty()) {
            AppBindings.loadImageWithResources(
                view,
                imageUrl,
                placeholderRes,
                fallbackRes,
            )
        } else {
            view.setImageResource(fallbackRes)
        }
    }
}
