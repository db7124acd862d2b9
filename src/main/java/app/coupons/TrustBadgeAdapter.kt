/*
 * Lists trust badges, one card per TrustBadgeData. Each holder is created with its badge icon's
 * dimension ratio set from aspectRatio. It is then bound with the badge data and with fullWidth as
 * the showBadge flag. In the non-full-width layout, a divider separates the cards and is hidden
 * only on the first.
 */
package app.coupons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TrustBadgeBinding
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.TrustBadgeData

/**
 * aspectRatio defaults to "1:1"; null keeps whatever ratio the layout file gives the icon.
 */
class TrustBadgeAdapter(
    private val items: ArrayList<TrustBadgeData>,
    private val fullWidth: Boolean = false,
    private val aspectRatio: String? = "1:1"
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TrustBadgeViewHolder.create(parent, aspectRatio)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val trustBadgeData = items[position]
        val holderItem = holder as TrustBadgeViewHolder
        holderItem.bind(trustBadgeData, fullWidth)
        // Both visibilities are set because recycled holders keep the earlier state; in full-width
        // mode the divider stays as the layout defines it.
        if (fullWidth == false) {
            if (position == 0) {
                holderItem.binding.divider.visibility = View.GONE
            } else {
                holderItem.binding.divider.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class TrustBadgeViewHolder(val binding: TrustBadgeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(trustBadgeData: TrustBadgeData, fullWidth: Boolean) {
            binding.badgeData = trustBadgeData
            binding.showBadge = fullWidth
            binding.executePendingBindings()
        }

        companion object {

            fun create(
                parent: ViewGroup,
                aspectRatio: String?
            ): TrustBadgeViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding: TrustBadgeBinding = TrustBadgeBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                // The cast assumes the badge icon's parent is a ConstraintLayout.
                if (aspectRatio != null) {
                    val layoutParams = binding.badgeIcon.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.dimensionRatio = aspectRatio
                    binding.badgeIcon.layoutParams = layoutParams
                }
                return TrustBadgeViewHolder(binding)
            }
        }

    }

}
