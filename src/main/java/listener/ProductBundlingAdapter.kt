/*
 * Shows bundle items as RecyclerView cards whose look depends on whether the list holds one item
 * or several. Items arrive through replaceData or clearAdapter, and each holder binds one entity
 * through data binding. A tap on a card's footer disables that entity once and reports it to the
 * listener. Card width and which group is visible are set when a holder is created, but each bind
 * may still make the card taller.
 */
package listener

import android.animation.Animator
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.BundleItemNetworkEntity
import app.databinding.BundleItemBinding
import app.binding.AppLogger

class ProductBundlingAdapter(
    private val recyclerView: RecyclerView,
    var objectList: MutableList<BundleItemNetworkEntity>,
    private val listener: BundleItemListener,
    private val bundleViewHolderType: String
) : RecyclerView.Adapter<ProductBundlingAdapter.BundleViewHolder>() {

    private var context: Context? = null
    private val defaultBackground: Int by lazy { R.drawable.bundle_layout_background }
    private val cartBackground: Int by lazy { R.drawable.cart_bookings_bundle_design }

    /**
     * Copies the items into the existing list instead of swapping the reference, then forces every
     * visible card to rebind.
     */
    fun replaceData(list: MutableList<BundleItemNetworkEntity>) {
        AppLogger.logDebug("ProductBundlingAdapter", "notifyData(): " + list)
        this.objectList.clear()
        this.objectList.addAll(list)
        this.notifyDataSetChanged()
    }

    /**
     * The item is passed as a change payload, but onBindViewHolder has no payload overload here,
     * so the holder is rebound in full.
     */
    fun notifyItemUpdated(position: Int, item: BundleItemNetworkEntity) {
        notifyItemChanged(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleViewHolder {
        AppLogger.logDebug("ProductBundlingAdapter", "onCreateViewHolder()")
        context = parent.context
        val binding = BundleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BundleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BundleViewHolder, position: Int) {

        val data = objectList[position]

        AppLogger.logDebug("ProductBundlingAdapter", "onBindViewHolder(): isClickEnable: "+data.isClickable)
        holder.bind((data))

        holder.itemView.apply {
          // Posted so the check runs after layout, when the width is known. With several items,
          // the card is measured at its current width with free height and can only grow. For
          // example, a card 300 px tall whose content measures 340 px gets height 340, while one
          // measuring 280 px stays at 300.
          post {
            if(objectList.size > 1){
              val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
              val heightSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
              this@apply.measure(widthSpec, heightSpec)
              if (measuredHeight > this@apply.height) {
                layoutParams = layoutParams.apply { height = measuredHeight }
              }
            }
          }
        }

    }

    override fun getItemCount(): Int {
        return objectList.size
    }

    override fun getItemViewType(position: Int): Int {
        // RecyclerView pools holders by view type, so a holder set up for a single item is not
        // reused while several items are shown, and the other way round.
        return if (objectList.size == 1) 1 else 0
    }

    fun clearAdapter() {
        AppLogger.logDebug("ProductBundlingAdapter", "clearAdapter()")
        // The size is read before clearing so the removed range covers every former item.
        val size = objectList.size
        objectList.clear()
        notifyItemRangeRemoved(0, size)
    }

    inner class BundleViewHolder(private val binding: BundleItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * This runs once per holder, so the choices below follow the list size and page type at
         * creation time, not at bind time.
         */
        init {
            binding.apply {
                animationView.apply {
                    addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // This listener is added before playAnimation runs, so the background
                            // set below is removed as soon as the animation starts.
                            binding.footerContainer.setBackgroundResource(0)
                        }
                        override fun onAnimationEnd(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })

                }
                footerContainer.setOnClickListener {
                    onItemClick(this@BundleViewHolder,this@ProductBundlingAdapter, it)
                }

                if (objectList.isEmpty()) return@apply
                if (bundleViewHolderType == "cart_page") {
                    footerContainer.setBackgroundResource(cartBackground)
                    animationView.setAnimation(R.raw.cart_animation)
                } else {
                    footerContainer.setBackgroundResource(defaultBackground)
                    animationView.setAnimation(R.raw.non_cart_animation)
                }
                animationView.playAnimation()
                if (objectList.size == 1) {
                    bottomGroup.visibility = View.VISIBLE
                    topGroup.visibility = View.GONE
                } else {
                    // With several items, each card takes 80% of the screen width, for example 864
                    // px on a 1080 px screen.
                    val sw = Resources.getSystem().displayMetrics.widthPixels
                    if (sw != 0) {
                        val layoutParams = this.root.layoutParams
                        layoutParams.width = (sw * 0.8).toInt()
                        this.root.layoutParams = layoutParams
                    }
                    bottomGroup.visibility = View.GONE
                    topGroup.visibility = View.VISIBLE
                }
            }
        }

        private fun onItemClick(bundleViewHolder: BundleViewHolder,adapter: ProductBundlingAdapter, v: View){
            // A holder with no current place in this adapter gives NO_POSITION, and such taps are
            // ignored.
            val position = bundleViewHolder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val data = adapter.objectList[position]
                if(data.isClickable){
                    // The flag is cleared before notifying and calling the listener, so repeated
                    // taps report the item only once until the flag is set again.
                    data.isClickable = false
                    adapter.notifyItemChanged(position,data)
                    adapter.listener.onBundleItemSelected(position,data)
                }
            }
        }

        fun bind(data: BundleItemNetworkEntity) {
            binding.apply {
                setBundleItem(data)
                // Applies the binding now instead of on the next frame, so the posted measurement
                // sees the bound content.
                executePendingBindings()
            }
        }
    }

    companion object
}
