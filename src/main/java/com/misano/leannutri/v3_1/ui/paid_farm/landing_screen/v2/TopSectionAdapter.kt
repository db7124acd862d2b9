package com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TopSectionHeaderData

/**
 * The quick actions under the landing header, in the order buildTopSectionHeaders gives them:
 * satellite, agri shop, crop inputs, soil testing. A tap goes to the view model's click handler.
 */
class TopSectionAdapter(
    private val viewModel: TorriVioLandingViewModel,
    private val items: List<TopSectionHeaderData>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TextView(parent.context)
        view.gravity = Gravity.CENTER
        // side by side, each label keeps a gap to the next
        val gap = (8 * parent.resources.displayMetrics.density).toInt()
        view.setPadding(gap, 0, gap, 0)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView as TextView
        view.text = item.label
        view.setCompoundDrawablesWithIntrinsicBounds(0, item.iconDrawable, 0, 0)
        view.setOnClickListener {
            when (holder.bindingAdapterPosition) {
                0 -> viewModel.clickHandler.onSatelliteClicked(it)
                1 -> viewModel.clickHandler.onAgriShopClicked(it)
                2 -> viewModel.clickHandler.onCropInputsClicked(it)
                3 -> viewModel.clickHandler.onSoilTestingClicked(it)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
