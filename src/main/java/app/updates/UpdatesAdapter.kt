/*
 * Shows a list of testimony cards in a RecyclerView, each with its own horizontal image pager, dot
 * indicators and like, chat and share buttons. onCreateViewHolder keeps the parent's Context.
 * Until it has run, onBindViewHolder builds no pager and updateLikeView draws nothing. Each bind
 * first clears the pager adapter, scroll listeners and dots that a recycled holder still carries.
 * It then rebuilds them from the testimony's images, with a scroll listener that keeps the counter
 * text, the dots and the listener callbacks in step with the snapped page. Button labels are
 * fetched once, lazily, and shared by every card.
 */
package app.updates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.bharatagri_updates.FarmerTestimony
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.ViewAnimationUtils
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import app.databinding.FarmerTestimonyBinding
import app.binding.AppLogger

/**
 * testimonies is held by reference and changed in place by replaceItems, so the caller's ArrayList
 * changes with it.
 */
class UpdatesAdapter(
    val testimonies: ArrayList<FarmerTestimony>,
    userRepository: UserRepository,
    val listener: UpdatesListener,
    private val lifecycle: Lifecycle
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the pager adapter of the most recently bound card with images. Reading it before any
     * such bind throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ImagePagerAdapter
    private var context: Context? = null
    /**
     * Written by the scroll listener of whichever card was swiped last, so it does not belong to
     * any single card.
     */
    private var selectedPosition = 0
    /**
     * Each label is looked up on first use and cached for this adapter's lifetime, so a later
     * change in the repository is not seen.
     */
    private val likeLabel by lazy { userRepository.getTranslation("BUTTON_LIKE") }
    private val likedLabel by lazy { userRepository.getTranslation("BUTTON_LIKED") }
    private val shareLabel by lazy { userRepository.getTranslation("BUTTON_SHARE") }
    private val chatLabel by lazy { userRepository.getTranslation("BUTTON_CHAT") }
    private val seeMoreLabel by lazy { userRepository.getTranslation("SEE_MORE_TEXT") }

    override fun getItemCount(): Int {
        return testimonies.size
    }

    override fun getItemId(position: Int): Long =
        testimonies[position].id.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val testimony = testimonies[position]
        (holder as ViewHolder).bind(testimony, shareLabel, chatLabel, seeMoreLabel)
        // The stored like state is drawn on every bind, so a recycled holder shows this item's
        // state and not the previous item's.
        updateLikeView(testimony.isLiked, holder.binding.nameText)
        holder.binding.cardTwo.setOnClickListener {
            // null counts as not liked: null or false becomes true, and true becomes false. The
            // model is changed in place before the listener is told.
            testimony.isLiked = testimony.isLiked != true
            updateLikeView(testimony.isLiked, holder.binding.nameText)
            listener.onLikeClick(position, testimony)
        }
        holder.binding.cardThree.setOnClickListener {
            listener.onChatClick(position, testimony)
        }
        holder.binding.cardOne.setOnClickListener {
            listener.onShareClick(position, testimony)
        }
        // Clearing first stops an old card's scroll listener from updating this card's counter and
        // stops its dots from piling up.
        holder.binding.recyclerView.adapter = null
        holder.binding.recyclerView.clearOnScrollListeners()
        holder.binding.linearLayout.removeAllViews()
        val images = testimony.images
        if (images != null) {
            if (images.size > 1) {
                holder.binding.locationText.visibility = View.VISIBLE
                // The counter starts at the first page, so three images show "1/3"; a single image
                // hides it.
                holder.binding.locationText.text = "1/${images.size}"
            } else {
                holder.binding.locationText.visibility = View.GONE
            }

            // context is null only if this adapter has not created a holder yet, and in that case
            // no pager or dots are built.
            context?.let {
                adapter = ImagePagerAdapter(
                    images,
                    it,
                    lifecycle
                )
                var dots = ArrayList<View>()
                if (images.size > 0) {
                    if (images.size > 1) {
                        // Each dot is a 6dp square with 3dp side margins, 8dp above and 4dp below;
                        // all dots share this one LayoutParams object.
                        val marginParam = LayoutUtils.dpToPx(3.toFloat())
                        val marginPTop = LayoutUtils.dpToPx(8.toFloat())
                        val marginBBottom = LayoutUtils.dpToPx(4.toFloat())
                        val sideSize = LayoutUtils.dpToPx(6F)
                        val params = LinearLayout.LayoutParams(sideSize, sideSize)
                        params.setMargins(marginParam, marginPTop, marginParam, marginBBottom)
                        dots = ArrayList<View>()
                        holder.binding.linearLayout.removeAllViews()
                        addDots(
                            dotCount = images.size,
                            layout = holder.binding.linearLayout,
                            dots = dots,
                            params = params
                        )
                    }

                    // PagerSnapHelper makes each fling stop on exactly one image.
                    // attachToRecyclerView throws if an onFlingListener is already set, so the one
                    // left on a recycled view is cleared first.
                    val linearSnapHelper: SnapHelper = PagerSnapHelper()
                    holder.binding.recyclerView.onFlingListener = null
                    linearSnapHelper.attachToRecyclerView(holder.binding.recyclerView)
                }

                holder.binding.recyclerView.adapter = adapter
                holder.binding.recyclerView.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            if (images.size > 1) {
                                // The cast needs the nested list to use a LinearLayoutManager. The
                                // lookup returns -1 while no image is fully on screen, so updates
                                // run only once a page is wholly visible, and they may repeat the
                                // same index on later scroll events.
                                val centeredItem: Int =
                                    ((holder.binding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
                                if (centeredItem > -1) {
                                    AppLogger.logDebug("UpdatesAdapter", "onScrolled(): $centeredItem")
                                    selectedPosition = centeredItem
                                    updateIndicators(centeredItem, dots)
                                    holder.binding.locationText.visibility = View.VISIBLE
                                    // The zero-based index becomes a one-based counter: index 2 of
                                    // 5 images shows "3/5".
                                    holder.binding.locationText.text = "${centeredItem + 1}/${images.size}"
                                    listener.onBannerSwiped(
                                        holder.bindingAdapterPosition,
                                        centeredItem,
                                        testimony
                                    )
                                }
                            } else {
                                holder.binding.locationText.visibility = View.GONE
                            }
                        }
                    }
                )
            }
        }
        holder.binding.contentLayout.setOnClickListener {
            listener.onInteractedWithBanner(position, testimony)
        }
    }

    fun replaceItems(items: List<FarmerTestimony>) {
        // Clearing and refilling the same object redraws every row. Passing testimonies itself as
        // items would leave the list empty.
        testimonies.clear()
        testimonies.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Kept for bind-time work such as building image pagers and resolving colours in
        // updateLikeView.
        context = parent.context
        val binding: FarmerTestimonyBinding = FarmerTestimonyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, /* attachToParent= */
            false
        )
        return ViewHolder(binding)
    }

    companion object

    fun getTestimony(position: Int): FarmerTestimony {
        // Positions past the end fall back to the first item. A negative position, or any position
        // on an empty list, throws IndexOutOfBoundsException.
        return if (position <= testimonies.size - 1) testimonies[position]
        else testimonies[0]
    }

    class ViewHolder(val binding: FarmerTestimonyBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) { // the binding's own `root` field is a child view
        /**
         * Pushes the testimony and the three labels into the data-binding layout and runs the
         * bindings at once, so the views are current before onBindViewHolder changes them further.
         */
        fun bind(
            item: FarmerTestimony,
            shareLabel: String,
            chatLabel: String,
            seeMoreText: String
        ) {
            binding.setTestimony(item)
            binding.setTestimonyText(shareLabel)
            binding.setFarmerName(chatLabel)
            binding.setFarmerLocation(seeMoreText)
            binding.executePendingBindings()
        }
    }

    /**
     * Highlights only the dot whose index equals the page, and resets every other dot to the plain
     * indicator.
     */
    private fun updateIndicators(selectedPosition: Int, dots: ArrayList<View>) {
        LogUtil.logDebugSafely(
            "UpdatesAdapter",
            "updateIndicators() called with: selectedPosition = " + selectedPosition
        )
        val size = dots.size
        for (i in 0 until size) {
            (dots[i] as ImageView).setBackgroundResource(
                if (i == selectedPosition) R.drawable.indicator_drawable_selected
                else R.drawable.indicator_drawable
            )
        }
    }

    /**
     * Adds dotCount views to both the layout and dots, then selects the first to match the pager's
     * starting page; a count of zero adds nothing.
     */
    private fun addDots(
        dotCount: Int,
        layout: LinearLayout,
        dots: ArrayList<View>,
        params: LinearLayout.LayoutParams
    ) {
        LogUtil.logDebugSafely(
            "UpdatesAdapter", "addDots() called with: dotCount = " + dotCount
        )
        for (i in 0 until dotCount) {
            val dot = ImageView(layout.context)
            dot.layoutParams = params
            layout.addView(dot)
            dots.add(dot)
            dot.setBackgroundResource(R.drawable.indicator_drawable)

        }
        if (dots.size > 0) (dots[0] as ImageView).setBackgroundResource(R.drawable.indicator_drawable_selected)
    }

    /**
     * Only true counts as liked; null and false both show the grey unliked style. Only the liked
     * style plays the bounce animation.
     */
    fun updateLikeView(like: Boolean?, ll: AppCompatTextView) {
        if (context != null) {
            if (like == true) {
                ll.setTextColor(ContextCompat.getColor(context as Context, R.color.colorGreen))
                ll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_filled, 0, 0, 0)
                ll.text = likedLabel
                ViewAnimationUtils.INSTANCE.bounceInView(ll, 0.2, 20.0)
            } else {
                ll.setTextColor(ContextCompat.getColor(context as Context, R.color.grey_un_select))
                ll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_empty, 0, 0, 0)
                ll.text = likeLabel
            }
        }

    }
}
