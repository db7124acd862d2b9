/*
 * Shows a list of WebinarItem in one layout that is picked for the whole adapter by the viewType
 * constructor argument, not per item. onCreateViewHolder maps that value to one of five holder
 * kinds, and onBindViewHolder maps it again to cast the holder and fill it, so the two when blocks
 * must stay in step. Values 6 and 7 draw an error card whose button calls the listener's
 * onCtaClick. Every row, error cards included, reports taps through onItemClick. updateItems and
 * clearItems replace the list and redraw every row.
 */
package webinar

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.misano.leannutri.R
import app.databinding.ItemActionBinding
import app.databinding.WebinarBinding
import app.databinding.WebinarItemBinding
import app.databinding.WebinarItemBinding2
import app.databinding.WebinarItemBinding3
import com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarItem
import com.misano.leannutri.v3_1.utils.UtilsV3

class WebinarAdapter(
    objectList: List<WebinarItem>,
    private val viewType: Int,
    private val listener: WebinarClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until the first onCreateViewHolder call. Error cards dereference it with !! while
     * binding, which works because RecyclerView creates a holder before it binds one.
     */
    var context: Context? = null
    /**
     * Replaced as a whole by updateItems and clearItems, and getItemCount reads its size, so the
     * bound position always indexes into the current list.
     */
    var items: List<WebinarItem>

    init {
        this.items = objectList
    }

    companion object WebinarAdapterCompanion {

    }

    class PosterViewHolder(val binding: WebinarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WebinarItem) {
            binding.webinarItem = item
            binding.executePendingBindings()
        }

        companion object PosterViewHolderFactory {
            fun create(parent: ViewGroup, viewType: Int): PosterViewHolder {
                val binding =
                    WebinarBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                // View type 2 gives a 2:3 portrait image and 3 gives a 1:1 square. Any other value
                // keeps the ratio from the inflated layout.
                val layoutParams = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
                when (viewType) {
                    2 -> {
                        layoutParams.dimensionRatio = "2:3"
                    }
                    3 -> {
                        layoutParams.dimensionRatio = "1:1"
                    }
                }
                // The params are assigned back so the image view picks up the new ratio.
                binding.imageView.layoutParams = layoutParams
                // This receives the view type, not an adapter position.
                binding.position = viewType
                return PosterViewHolder(binding)
            }
        }
    }

    class CardViewHolder(val binding: WebinarItemBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WebinarItem) {
            binding.webinar = item
            binding.executePendingBindings()
        }

        companion object CardViewHolderFactory {
            fun create(parent: ViewGroup, viewType: Int, itemCount: Int): CardViewHolder {
                val binding =
                    WebinarItemBinding3.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // With several cards in view type 4, each card takes 85% of the screen width
                if (viewType == 4 && itemCount != 1) {
                    // This is the whole screen width from the system resources, not the parent's
                    // width. For example, 1080 px gives cards 918 px wide.
                    val displayMetrics = Resources.getSystem().displayMetrics
                    val screenWidth = displayMetrics.widthPixels
                    // A zero width would give zero-width cards, so in that case the inflated width
                    // stays.
                    if (screenWidth != 0) {
                        val layoutParams = binding.root.layoutParams
                        layoutParams.width = (screenWidth * 0.85).toInt()
                        binding.root.layoutParams = layoutParams
                    }
                }
                return CardViewHolder(binding)
            }
        }
    }

    class DefaultViewHolder(val binding: WebinarItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WebinarItem) {
            binding.webinarItem = item
            binding.executePendingBindings()
        }

        companion object DefaultViewHolderFactory {
            fun create(parent: ViewGroup): DefaultViewHolder {
                val binding =
                    WebinarItemBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return DefaultViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ListViewHolder(val binding: WebinarItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WebinarItem) {
            binding.webinar = item
            binding.executePendingBindings()
        }

        companion object ListViewHolderFactory {
            fun create(parent: ViewGroup): ListViewHolder {
                val binding =
                    WebinarItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return ListViewHolder(binding)
            }
        }
    }

    class ErrorViewHolder(val binding: ItemActionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object ErrorViewHolderFactory {
            fun create(parent: ViewGroup): ErrorViewHolder {
                val binding =
                    ItemActionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return ErrorViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // This switches on the adapter-wide viewType rather than on the holder, so each cast
        // matches what onCreateViewHolder built for the same value. Type 0 is not listed and falls
        // to else, which is the DefaultViewHolder that creation also returns for 0.
        when (viewType) {
            2, 3 -> {
                (holder as PosterViewHolder).bind(item)
            }
            1, 4 -> {
                (holder as CardViewHolder).bind(item)
            }
            5 -> {
                (holder as ListViewHolder).apply {
                    bind(item)
                    binding.apply {
                        // Every bind styles dateText again through UtilsV3 with colour #D20F01, so
                        // recycled rows are restyled each time.
                        UtilsV3.applyRoundedBorderWithCorners(
                            null,
                            "#D20F01",
                            dateText,
                            0f,
                            0f,
                            24f,
                            0f
                        )
                    }
                }
            }
            6, 7 -> {
                (holder as ErrorViewHolder).apply {
                    binding.apply {
                        actionButton.text = item.errorCtaText
                        titleText.text = item.errorTitle
                        subtitleText.text = item.errorSubTitle
                        // Type 6 shows the no-internet icon and 7 the server-error icon. The texts
                        // come from the item's error fields in both cases.
                        if (viewType == 6) {
                            actionIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@WebinarAdapter.context!!, R.drawable.ic_error_no_internet
                                )
                            )
                        } else {
                            actionIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@WebinarAdapter.context!!, R.drawable.ic_error_server
                                )
                            )
                        }
                        // Setting the listener on each bind replaces the one left by the holder's
                        // previous item, so the CTA reports the item now shown.
                        actionButton.setOnClickListener {
                            listener.onCtaClick(item)
                        }
                    }
                }
            }
            else -> {
                (holder as DefaultViewHolder).bind(item)
            }
        }
        // This is set after the when for every type and captures the position at bind time, so a
        // tap anywhere on the row passes the item, the adapter's viewType and that position.
        holder.itemView.setOnClickListener { listener.onItemClick(item, viewType, position) }

    }

    /**
     * The type argument is never read, because the adapter-wide viewType alone picks the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            0 -> {
                DefaultViewHolder.create(parent)
            }
            1, 4 -> {
                // The list size at creation time decides the width, so a single card keeps its
                // inflated width.
                CardViewHolder.create(parent, viewType, items.size)
            }
            2, 3 -> {
                PosterViewHolder.create(parent, viewType)
            }
            5 -> {
                ListViewHolder.create(parent)
            }
            6, 7 -> {
                ErrorViewHolder.create(parent)
            }
            else -> {
                DefaultViewHolder.create(parent)
            }
        }
    }

    /**
     * The passed list is kept by reference. notifyDataSetChanged then rebinds all visible rows.
     */
    fun updateItems(list: ArrayList<WebinarItem>) {
        items = list
        notifyDataSetChanged()
    }

    fun clearItems() {
        // After this, getItemCount returns 0 and every row is removed.
        items = ArrayList()
        notifyDataSetChanged()
    }
}
