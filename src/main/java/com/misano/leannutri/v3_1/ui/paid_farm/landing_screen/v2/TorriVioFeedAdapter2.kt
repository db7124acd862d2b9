/*
 * Renders a feed list in a RecyclerView with five row kinds: a date row at the top, then header,
 * footer, banner and feed cards. getItemViewType picks a kind from each row's position and its
 * item's activity code, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * sends the row to that holder's bind method. Feed cards switch on the activity code to set texts,
 * visibility, backgrounds, margins and click handlers, and every tap is forwarded to the listener,
 * with the constructor's source passed along for video taps. Labels come from viewModel.labels,
 * while margins and resource ids are resolved once through lazy properties backed by the companion
 * object.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2

import app.databinding.CardBinding
import app.databinding.FeedItemBinding
import app.databinding.ImageTextBinding4
import app.databinding.SimpleItemBinding
import app.databinding.TwoLabelBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.binding.adapters.AppBindings

import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TorriVioFeedItemData
import com.misano.leannutri.v3_1.utils.UtilsV3

/**
 * The context argument is not stored as a field; only the lazy margin properties capture it, and
 * the chip backgrounds use each holder's own view context instead.
 */
class TorriVioFeedAdapter2(
    context: Context,
    val viewModel: TorriVioLandingViewModel,
    val listener: TorriVioFeedAdapter.TorriVioFeedListener,
    val source: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until submitItems is called.
     */
    private var items: ArrayList<TorriVioFeedItemData> = arrayListOf()

    fun submitItems(newItems: ArrayList<TorriVioFeedItemData>) {
        // Keeps the caller's list object itself rather than a copy, so later changes the caller
        // makes to that list reach the adapter without any notify call.
        items = newItems
        // Rebinds every visible row because no per-item diff is computed; counts and view types
        // are read again after the swap.
        notifyDataSetChanged()
    }

    /**
     * Resolved on first access and then reused for every bind. getDimension returns pixels as a
     * Float, which toInt truncates when it is applied as a top margin, so 22.5 px becomes 22.
     */
    val topMarginSmall by lazy { getTopMarginSmall(context) }
    val topMarginLarge by lazy { getTopMarginLarge(context) }
    /**
     * Holds a color resource id, not a resolved color, because it is passed to
     * setBackgroundResource.
     */
    val defaultBackgroundRes by lazy { getDefaultBackgroundRes() }
    val accentBackgroundRes by lazy { getAccentBackgroundRes() }
    val secondaryBackgroundRes by lazy { getSecondaryBackgroundRes() }
    val activeBackgroundRes by lazy { getActiveBackgroundRes() }
    /**
     * Drawable ids used as image placeholders; when no URL is usable, loadImage sets them on the
     * view directly.
     */
    val placeholderRes by lazy { getPlaceholderRes() }
    val videoPlaceholderRes by lazy { getVideoPlaceholderRes() }
    val iconRes by lazy { getIconRes() }

    override fun getItemCount(): Int = items.size

    // The first row is always the date row; other rows are typed by their activity code
    override fun getItemViewType(position: Int): Int {
        // Position is checked first, so row 0 is a date row even when its activity is 5, 6 or 9.
        // After that, activity 5, 6 and 9 map to header, footer and banner, and every other code,
        // including 0 to 4 and 7, becomes type 1 and is told apart later inside
        // FeedItemViewHolder.bind. Example: an item with activity 7 at position 3 gets type 1.
        val itemData = items[position]
        return when {
            position == 0 -> 0
            itemData.activity == 5 -> 5
            itemData.activity == 6 -> 6
            itemData.activity == 9 -> 9
            else -> 1
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type, and reads the item at
     * bindingAdapterPosition instead of the position argument. Header and footer ignore their item
     * and show only fixed labels.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DateViewHolder -> holder.bindDate(items[holder.bindingAdapterPosition])
            is HeaderViewHolder -> holder.bindHeader()
            is FooterViewHolder -> holder.bindFooter()
            is FeedItemViewHolder -> holder.bind(items[holder.bindingAdapterPosition])
            is BannerViewHolder -> holder.bind(items[holder.bindingAdapterPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // These values must match what getItemViewType returns; any type other than 0, 5, 6 or 9
        // yields a feed card.
        return when (viewType) {
            0 -> DateViewHolder(
                TwoLabelBinding.inflate(
                    inflater,
                    parent,
                    false,
                ),
            )

            9 -> BannerViewHolder(
                CardBinding.inflate(inflater, parent, false),
            )

            5 -> HeaderViewHolder(
                SimpleItemBinding.inflate(
                    inflater,
                    parent,
                    false,
                ),
            )

            6 -> FooterViewHolder(
                ImageTextBinding4.inflate(
                    inflater,
                    parent,
                    false,
                ),
            )

            else -> FeedItemViewHolder(FeedItemBinding.inflate(inflater, parent, false))
        }
    }

    inner class DateViewHolder(private val binding: TwoLabelBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindDate(itemData: TorriVioFeedItemData) {
            binding.valueText.text = viewModel.labels.todayLabel
            // Joins the first item's displayDate and displayMonth with one space, while the value
            // row always shows the today label regardless of the data.
            binding.titleText.text = "${itemData.displayDate} ${itemData.displayMonth}"
        }
    }

    inner class HeaderViewHolder(private val binding: SimpleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindHeader() {
            binding.iconView.setImageResource(R.drawable.ic_header_field_icon)
            binding.labelText.text = viewModel.labels.krushiDarshikaLabel.get()
        }
    }

    inner class FooterViewHolder(private val binding: ImageTextBinding4) : RecyclerView.ViewHolder(binding.root) {
        fun bindFooter() {
            // Made visible on every bind, so a recycled footer never keeps a hidden picture.
            binding.pictureView.visibility = View.VISIBLE
            binding.iconView.setImageResource(R.drawable.ic_header_field_icon)
            binding.labelText.text = viewModel.labels.callKrushiGuruLabel
        }
    }

    inner class BannerViewHolder(private val binding: CardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemData: TorriVioFeedItemData) {
            // A null or empty aspectRatio leaves the image's current dimensionRatio untouched.
            if (!itemData.aspectRatio.isNullOrEmpty()) {
                // Converts a "WxH" string into ConstraintLayout's ratio form, where the "H,"
                // prefix means the height is derived from the width. Example: "16x9" becomes
                // "H,16:9", so an image 320 px wide gets 180 px of height.
                val ar = "H," + itemData.aspectRatio.replace("x", ":")
                val layoutParams =
                    binding.image.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = ar
            }
            // No primary URL is given, so the banner shows imageUrl when it is non-empty and the
            // placeholder drawable otherwise.
            loadImage(
                view = binding.image,
                primaryUrl = null,
                fallbackUrl = itemData.imageUrl,
                width = placeholderRes,
                placeholder = placeholderRes,
            )
            // The listener captures this bind's itemData and is replaced on each rebind, so a
            // recycled holder reports the item it currently shows.
            binding.image.setOnClickListener { onBannerClick(itemData, this) }
        }

        private fun onBannerClick(itemData: TorriVioFeedItemData, holder: BannerViewHolder) {
            // bindingAdapterPosition is read at tap time, so it reflects moves made since binding;
            // RecyclerView returns NO_POSITION (-1) when the holder is no longer tied to the
            // adapter.
            listener.onBannerClick(itemData, holder.bindingAdapterPosition)
        }
    }

    inner class FeedItemViewHolder(private val binding: FeedItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemData: TorriVioFeedItemData) {
            // Only activity 1 installs a play-button listener, so clearing it first stops a
            // recycled card from handing a tap to an item it showed earlier.
            binding.videoPlayButton.setOnClickListener(null)
            when (itemData.activity) {
                // Status card built only from labels: it hides the image, play button and action
                // row, shows the badge and icon, and a card tap goes to onHelpClick, which asks
                // the listener to refresh.
                0 -> {
                    binding.title.text = viewModel.labels.kdPlanGeneratingLabel
                    binding.subtitle.text = viewModel.labels.krushiGuruPreparingLabel
                    binding.holderImage.visibility = View.GONE
                    binding.videoPlayButton.visibility = View.GONE
                    binding.badge.visibility = View.VISIBLE
                    binding.primaryIcon.visibility = View.VISIBLE
                    binding.actionButton.visibility = View.GONE
                    binding.actionRow.visibility = View.GONE
                    binding.primaryIcon.setImageResource(R.drawable.ic_compliance_required)
                    binding.chipContainer.setBackgroundResource(defaultBackgroundRes)
                    (binding.actionButton.layoutParams as ConstraintLayout.LayoutParams).topMargin = topMarginSmall.toInt()
                    binding.cardContainer.setOnClickListener { onHelpClick() }
                }

                // Card built from the item's own title and subtitle; the card tap and the play
                // button both reach onVideoClick on the listener and differ only in the flag they
                // send.
                1 -> {
                    binding.title.text = itemData.title
                    binding.subtitle.text = itemData.subTitle
                    binding.holderImage.visibility = View.VISIBLE
                    binding.videoPlayButton.visibility = View.VISIBLE
                    binding.badge.visibility = View.GONE
                    binding.primaryIcon.visibility = View.GONE
                    binding.actionButton.visibility = View.VISIBLE
                    binding.actionRow.visibility = View.VISIBLE
                    // The thumbnail is used only when both videoUrl and thumbnail are non-empty;
                    // otherwise the empty string makes loadImage fall back to imageUrl and then to
                    // iconRes. Example: a thumbnail with a null videoUrl gives "", so imageUrl is
                    // shown.
                    val thumbnailUrl = if (itemData.videoUrl.isNullOrEmpty() || itemData.thumbnail.isNullOrEmpty()) "" else itemData.thumbnail

                    loadImage(
                        view = binding.holderImage,
                        primaryUrl = thumbnailUrl,
                        fallbackUrl = itemData.imageUrl,
                        width = placeholderRes,
                        placeholder = iconRes,
                    )
                    binding.actionButton.text = viewModel.labels.viewKdAdvisoryLabel
                    // The chip drawable is built again on each bind, unlike the lazily cached
                    // resource ids.
                    binding.actionButton.background = getChipBackground(binding.root.context)
                    binding.chipContainer.setBackgroundResource(defaultBackgroundRes)
                    (binding.actionButton.layoutParams as ConstraintLayout.LayoutParams).topMargin = topMarginLarge.toInt()
                    // A card tap sends false as the second argument, while the play button below
                    // sends true only when videoUrl is non-empty.
                    binding.cardContainer.setOnClickListener { onVideoPlayClick(itemData) }
                    binding.videoPlayButton.setOnClickListener { onVideoClick(itemData) }
                }

                // Uses the same texts as activity 4 but hides the header image and uses a small
                // top margin; a tap passes true as the third argument to onSatelliteImageryClick.
                2 -> {
                    binding.title.text = viewModel.labels.satelliteImageLabel
                    binding.subtitle.text = viewModel.labels.satelliteImageGeneratedLabel
                    binding.holderImage.visibility = View.GONE
                    binding.videoPlayButton.visibility = View.GONE
                    binding.badge.visibility = View.VISIBLE
                    binding.primaryIcon.visibility = View.VISIBLE
                    binding.actionButton.visibility = View.VISIBLE
                    binding.actionRow.visibility = View.VISIBLE
                    binding.primaryIcon.setImageResource(R.drawable.ic_header_field_icon)
                    binding.actionButton.text = viewModel.labels.viewSatelliteImageLabel
                    binding.actionButton.background = getChipBackgroundAccent(binding.root.context)
                    binding.chipContainer.setBackgroundResource(accentBackgroundRes)
                    (binding.actionButton.layoutParams as ConstraintLayout.LayoutParams).topMargin = topMarginSmall.toInt()
                    binding.cardContainer.setOnClickListener { onPrimaryActionClick(itemData) }
                }

                // Shows a fixed header drawable instead of loading a URL, uses the secondary chip
                // colors, and its tap also passes true to onSatelliteImageryClick.
                3 -> {
                    binding.title.text = viewModel.labels.satelliteLabel
                    binding.subtitle.text = viewModel.labels.viewWeeklySatelliteLabel
                    binding.holderImage.visibility = View.VISIBLE
                    binding.videoPlayButton.visibility = View.VISIBLE
                    binding.badge.visibility = View.GONE
                    binding.primaryIcon.visibility = View.GONE
                    binding.actionButton.visibility = View.VISIBLE
                    binding.actionRow.visibility = View.VISIBLE
                    binding.holderImage.setImageResource(R.drawable.ic_satellite_imagery_header)
                    binding.actionButton.text = viewModel.labels.viewSatelliteImageLabel
                    binding.actionButton.background = getChipBackgroundSecondary(binding.root.context)
                    binding.chipContainer.setBackgroundResource(secondaryBackgroundRes)
                    (binding.actionButton.layoutParams as ConstraintLayout.LayoutParams).topMargin = topMarginLarge.toInt()
                    binding.cardContainer.setOnClickListener { onSecondaryActionClick(itemData) }
                }

                // Shows both the icon and the header image with the generating label; its tap
                // calls the two-argument form of onSatelliteImageryClick.
                4 -> {
                    binding.title.text = viewModel.labels.satelliteImageLabel
                    binding.subtitle.text = viewModel.labels.satelliteImageGeneratedLabel
                    binding.holderImage.visibility = View.VISIBLE
                    binding.videoPlayButton.visibility = View.VISIBLE
                    binding.badge.visibility = View.GONE
                    binding.primaryIcon.visibility = View.VISIBLE
                    binding.actionButton.visibility = View.VISIBLE
                    binding.actionRow.visibility = View.VISIBLE
                    binding.primaryIcon.setImageResource(R.drawable.ic_header_field_icon)
                    binding.holderImage.setImageResource(R.drawable.ic_satellite_imagery_header)
                    binding.actionButton.text = viewModel.labels.generatingSiLabel
                    binding.actionButton.background = getChipBackgroundAccent(binding.root.context)
                    binding.chipContainer.setBackgroundResource(accentBackgroundRes)
                    (binding.actionButton.layoutParams as ConstraintLayout.LayoutParams).topMargin = topMarginLarge.toInt()
                    binding.cardContainer.setOnClickListener { onCardActionClick(itemData) }
                }

                // Follows the same thumbnail rule as activity 1, but its final placeholder is
                // videoPlaceholderRes. primaryIcon is hidden further down rather than with the
                // other visibility settings, and a card tap reports the item and holder position
                // through onActivityClick.
                7 -> {
                    binding.title.text = itemData.title
                    binding.subtitle.text = viewModel.labels.weatherAdvisoryLabel
                    binding.holderImage.visibility = View.VISIBLE
                    binding.videoPlayButton.visibility = View.VISIBLE
                    binding.badge.visibility = View.GONE
                    binding.actionButton.visibility = View.VISIBLE
                    binding.actionRow.visibility = View.VISIBLE
                    val thumbnailUrl = if (itemData.videoUrl.isNullOrEmpty() || itemData.thumbnail.isNullOrEmpty()) "" else itemData.thumbnail

                    loadImage(
                        view = binding.holderImage,
                        primaryUrl = thumbnailUrl,
                        fallbackUrl = itemData.imageUrl,
                        width = placeholderRes,
                        placeholder = videoPlaceholderRes,
                    )
                    binding.actionButton.text = viewModel.labels.viewWeatherAdvisoryLabel
                    binding.primaryIcon.visibility = View.GONE
                    binding.actionButton.background = getChipBackgroundDefault(binding.root.context)
                    binding.chipContainer.setBackgroundResource(activeBackgroundRes)
                    (binding.actionButton.layoutParams as ConstraintLayout.LayoutParams).topMargin = topMarginLarge.toInt()
                    binding.cardContainer.setOnClickListener { onCardDetailClick(itemData, this) }
                }
            }
        }

        private fun onHelpClick() {
            listener.onRefreshClick()
        }

        private fun onVideoClick(itemData: TorriVioFeedItemData) {
            // The second argument tells the listener whether the item has a non-empty videoUrl;
            // source is the value given to the constructor.
            listener.onVideoClick(itemData, itemData.videoUrl.isNullOrEmpty().not(), source)
        }

        private fun onVideoPlayClick(itemData: TorriVioFeedItemData) {
            listener.onVideoClick(itemData, false, source)
        }

        private fun onPrimaryActionClick(itemData: TorriVioFeedItemData) {
            // Reads bindingAdapterPosition at tap time, like onCardDetailClick.
            listener.onSatelliteImageryClick(itemData, bindingAdapterPosition, true)
        }

        /**
         * Makes the same call as onPrimaryActionClick, including the true flag.
         */
        private fun onSecondaryActionClick(itemData: TorriVioFeedItemData) {
            listener.onSatelliteImageryClick(itemData, bindingAdapterPosition, true)
        }

        private fun onCardActionClick(itemData: TorriVioFeedItemData) {
            listener.onSatelliteImageryClick(itemData, bindingAdapterPosition)
        }

        private fun onCardDetailClick(
            itemData: TorriVioFeedItemData,
            feedItemViewHolder: FeedItemViewHolder,
        ) {
            // The position comes from the holder passed in at bind time, read when the tap
            // happens.
            listener.onActivityClick(itemData, feedItemViewHolder.bindingAdapterPosition)
        }
    }

    // Helper to load images from both primary and fallback URLs
    private fun loadImage(
        view: ImageView,
        primaryUrl: String?,
        fallbackUrl: String?,
        width: Int,
        placeholder: Int,
    ) {
        // Tries primaryUrl, then fallbackUrl, each only when it is non-null and non-empty, and
        // hands the first match to AppBindings.loadImageWithResources with the given placeholder.
        // When neither URL qualifies, the placeholder is set directly. Example: primaryUrl "" with
        // a null fallbackUrl leaves just the placeholder.
        when {
            !primaryUrl.isNullOrEmpty() -> AppBindings.loadImageWithResources(
                view,
                primaryUrl,
                width,
                placeholder,
            )
            !fallbackUrl.isNullOrEmpty() -> AppBindings.loadImageWithResources(
                view,
                fallbackUrl,
                width,
                placeholder,
            )
            else -> {
                view.setImageResource(placeholder)
            }
        }
    }

    /**
     * Private, so these lookups are reachable only inside the adapter; the ones that need a
     * Context take it as an argument because the companion holds none.
     */
    private companion object {
        fun getTopMarginSmall(context: Context): Float = context.resources.getDimension(R.dimen.main_margin8)

        fun getTopMarginLarge(context: Context): Float = context.resources.getDimension(R.dimen.main_margin16)

        fun getDefaultBackgroundRes(): Int = R.color.color_int_torri_vio_feed_adapter2

        fun getAccentBackgroundRes() = R.color.color_get_accent_background_res_torri_vio_feed_adapter2

        fun getSecondaryBackgroundRes() = R.color.color_get_secondary_background_res_torri_vio_feed_adapter2

        fun getActiveBackgroundRes() = R.color.color_get_active_background_res_torri_vio_feed_adapter2

        fun getPlaceholderRes() = R.drawable.leaf_placeholder

        fun getVideoPlaceholderRes() = R.drawable.ic_waitlist_paid_farm_header

        fun getIconRes() = R.drawable.ic_help_rectangle_red

        /**
         * Each chip background passes two colors, resolved from the given context with
         * ContextCompat, into UtilsV3.createGradientDrawable.
         */
        private fun getChipBackgroundDefault(context: Context) = UtilsV3.createGradientDrawable(
            ContextCompat.getColor(context, R.color.background_light_gray),
            ContextCompat.getColor(context, R.color.color_white),
            0,
        )

        private fun getChipBackgroundAccent(context: Context) = UtilsV3.createGradientDrawable(
            ContextCompat.getColor(context, R.color.r_card_background_support),
            ContextCompat.getColor(context, R.color.p_card_background),
            0,
        )

        private fun getChipBackgroundSecondary(context: Context) = UtilsV3.createGradientDrawable(
            ContextCompat.getColor(context, R.color.g_card_background),
            ContextCompat.getColor(context, R.color.g_card_background_support),
            0,
        )

        private fun getChipBackground(context: Context) = UtilsV3.createGradientDrawable(
            ContextCompat.getColor(context, R.color.grey),
            ContextCompat.getColor(context, R.color.o_card_background_support),
            0,
        )
    }
}
